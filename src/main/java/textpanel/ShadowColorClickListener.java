package textpanel;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker for the selected text's shadow; OK gives the shadow that colour.
 */
public class ShadowColorClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
    public final TextPanelController controller;

    public ShadowColorClickListener(TextPanelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(controller.context, Color.BLACK, true, this).show();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        controller.edit(paint -> controller.applyShadow(paint, color));
    }
}
