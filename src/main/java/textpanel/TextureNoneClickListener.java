/*
 * Clears the shader on the selected text's paint when the none swatch is clicked; with no text
 * selected, TextPanelController.edit shows a toast instead.
 */
package textpanel;

import android.view.View;

/**
 * Removes the selected text's texture.
 */
public class TextureNoneClickListener implements View.OnClickListener {
    public final TextPanelController controller;

    public TextureNoneClickListener(TextPanelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.edit(paint -> paint.setShader(null));
    }
}
