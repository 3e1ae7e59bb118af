package textpanel;

import android.text.TextPaint;

/**
 * Moves the selected text's shadow sideways (0 to 50 px).
 */
public class ShadowDxListener extends TextBarListener {

    public ShadowDxListener(TextPanelController controller) {
        super(controller);
    }

    @Override
    void change(TextPaint paint, int progress) {
        controller.applyShadow(paint, 0);
    }
}
