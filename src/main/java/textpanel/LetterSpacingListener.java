package textpanel;

import android.text.TextPaint;

/**
 * Sets the selected text's letter spacing: the 0 to 500 bar gives 0 to 5 ems.
 */
public class LetterSpacingListener extends TextBarListener {

    public LetterSpacingListener(TextPanelController controller) {
        super(controller);
    }

    @Override
    void change(TextPaint paint, int progress) {
        paint.setLetterSpacing(progress / 100f);
    }
}
