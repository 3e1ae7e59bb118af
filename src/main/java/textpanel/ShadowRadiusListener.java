package textpanel;

import android.text.TextPaint;

/**
 * Blurs the selected text's shadow (radius 0 to 25).
 */
public class ShadowRadiusListener extends TextBarListener {

    public ShadowRadiusListener(TextPanelController controller) {
        super(controller);
    }

    @Override
    void change(TextPaint paint, int progress) {
        controller.applyShadow(paint, 0);
    }
}
