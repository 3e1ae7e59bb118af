package textpanel;

import android.text.TextPaint;

/**
 * Moves the selected text's shadow down (0 to 50 px).
 */
public class ShadowDyListener extends TextBarListener {

    public ShadowDyListener(TextPanelController controller) {
        super(controller);
    }

    @Override
    void change(TextPaint paint, int progress) {
        controller.applyShadow(paint, 0);
    }
}
