/*
 * Applies a chosen colour to the text sticker currently selected in the editor's shared static
 * stickerView. Position 0 of the colour list opens an AmbilWarnaDialog, and onOk applies the
 * picked colour. Any other position reads its colour from R.array.androidcolors. Both paths clear
 * the paint's shader before setting the colour, because a shader on a Paint overrides its flat
 * colour, and then redraw the view. Any other kind of sticker gets a toast instead.
 */
package com.FenroLix.MockupMaker;

import android.content.res.TypedArray;
import android.widget.Toast;

import colors.ColorAdapter;

import com.FenroLix.MockupMaker2023.R;

import sticker.TextSticker;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorOptionListener implements ColorAdapter.OnColorClickListener {
    /**
     * Supplies the activity used for resources, the dialog and toasts.
     */
    public final ColorPanelClickListener panelListener;

    public ColorOptionListener(ColorPanelClickListener panelListener) {
        this.panelListener = panelListener;
    }

    @Override
    public void onColorClick(int pos) {

        // The first entry opens the custom colour picker
        if (pos == 0) {
            // The picker starts at R.color.blue. The chosen colour is applied in onOk.
            new AmbilWarnaDialog(panelListener.activity, panelListener.activity.getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    try {
                        if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                            ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).paint.setShader(null);
                            ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).paint.setColor(color);
                            EditorActivity.stickerView.invalidate();
                        } else {
                            Toast.makeText(ColorOptionListener.this.panelListener.activity.getApplicationContext(), "Select Text", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel(AmbilWarnaDialog dialog) {

                }
            }).show();
        } else {
            TypedArray colors = panelListener.activity.getResources().obtainTypedArray(R.array.androidcolors);
            // The position indexes the array directly, so position 3 reads entry 3; entry 0 is
            // never read because position 0 opens the picker, and an entry without a colour yields
            // 0.
            int color = colors.getColor(pos, 0);
            // A TypedArray must be recycled after use, and the colour was already copied out.
            colors.recycle();
            try {
                if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).paint.setShader(null);
                    ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).paint.setColor(color);
                    EditorActivity.stickerView.invalidate();
                } else {
                    Toast.makeText(ColorOptionListener.this.panelListener.activity, "Select Text Sticker", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
