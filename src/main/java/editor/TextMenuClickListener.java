/*
 * Each tap highlights the text icon, shows and sets up the text panel, then opens a fresh
 * text_input dialog.
 */
package editor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

import sticker.TextSticker;

/**
 * Opens the text tools and asks for a text; "Add" puts it on the canvas as a new, selected
 * TextSticker.
 */
public class TextMenuClickListener extends MenuClickListener {

    public TextMenuClickListener(EditorActivity activity, ImageView text, ImageView logos, ImageView backgrounds, ImageView effects, ImageView image, ImageView save) {
        super(activity, text, logos, backgrounds, effects, image, save);
    }

    @Override
    public void onClick(View v) {
        select(TEXT, activity.textButtonLayout);
        activity.setupTextPanel();
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.text_input);
        final EditText input = dialog.findViewById(R.id.textInput);
        // The text is read when Add is tapped, not when the dialog opens; an empty field still
        // adds a sticker with empty text. Closing the dialog any other way adds nothing.
        dialog.findViewById(R.id.textInputAdd).setOnClickListener(add -> {
            EditorActivity.stickerView.addSticker(new TextSticker(activity).setText(input.getText().toString()));
            dialog.dismiss();
        });
        dialog.show();
    }
}
