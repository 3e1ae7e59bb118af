package textpanel;

import android.view.View;

import com.FenroLix.MockupMaker2023.R;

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
        // The picker starts at R.color.blue, like the editor's other colour pickers.
        new AmbilWarnaDialog(controller.context, controller.context.getResources().getColor(R.color.blue), true, this).show();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        controller.edit(paint -> controller.applyShadow(paint, color));
    }
}
