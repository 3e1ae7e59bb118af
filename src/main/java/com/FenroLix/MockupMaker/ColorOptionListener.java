package com.FenroLix.MockupMaker;

import android.widget.Toast;

import colors.ColorAdapter;

import com.FenroLix.MockupMaker2023.R;

import m4.g_2;

/**
 * Applies a colour to the selected text sticker. Position 0 opens a colour picker. Any other
 * position takes the colour at the same index of R.array.androidcolors.
 */
public class ColorOptionListener implements ColorAdapter.OnColorClickListener {
    public final EditorActivity.ColorPanelClickListener panelListener;

    public ColorOptionListener(EditorActivity.ColorPanelClickListener panelListener) {
        this.panelListener = panelListener;
    }

    @Override
    public void onColorClick(int pos) {

        // The first entry opens the custom colour picker
        if (pos == 0) {
            // The picker starts at R.color.blue. The chosen colour is applied in b.
            new n4.a_2(panelListener.editor, panelListener.editor.getResources().getColor(R.color.blue), true, new n4.a_2.h_2() {
                @Override
                public void b(n4.a_2 dialog, int color) {
                    try {
                        // This is false when no sticker is selected, since instanceof is false for
                        // null, so that case also shows the toast.
                        if (EditorActivity.stickerView.getCurrentSticker() instanceof g_2) {
                            ((g_2) EditorActivity.stickerView.getCurrentSticker()).s.setShader(null);
                            ((g_2) EditorActivity.stickerView.getCurrentSticker()).s.setColor(color);
                            // The shader is cleared before setting the colour so only the plain
                            // colour remains. The view is then redrawn.
                            EditorActivity.stickerView.invalidate();
                        } else {
                            Toast.makeText(ColorOptionListener.this.panelListener.editor.getApplicationContext(), "Select Text", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void a(n4.a_2 dialog) {

                }
            }).a.show();
        } else {
            // Position 0 always goes to the picker, so entry 0 of the array is never read here.
            int color = panelListener.editor.getResources().obtainTypedArray(R.array.androidcolors).getColor(pos, 0);
            try {
                if (EditorActivity.stickerView.getCurrentSticker() instanceof g_2) {
                    ((g_2) EditorActivity.stickerView.getCurrentSticker()).s.setShader(null);
                    ((g_2) EditorActivity.stickerView.getCurrentSticker()).s.setColor(color);
                    EditorActivity.stickerView.invalidate();
                } else {
                    Toast.makeText(ColorOptionListener.this.panelListener.editor, "Select Text Sticker", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
