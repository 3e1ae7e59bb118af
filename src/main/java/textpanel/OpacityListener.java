/*
 * Maps the opacity bar's progress straight to the selected text paint's alpha, through
 * TextBarListener's shared edit path.
 */
package textpanel;

import android.text.TextPaint;

/**
 * Sets the selected text's opacity (0 to 255).
 */
public class OpacityListener extends TextBarListener {

    public OpacityListener(TextPanelController controller) {
        super(controller);
    }

    @Override
    void change(TextPaint paint, int progress) {
        paint.setAlpha(progress);
    }
}
