/*
 * Save menu icon: highlights the save icon, hides every panel and opens save_dialog with a JPG and
 * a PNG button.
 */
package editor;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

import app.ui.ImageSaver;
import app.ui.SaveJpgListener;
import app.ui.SavePngListener;

public class SaveMenuClickListener extends MenuClickListener {

    public SaveMenuClickListener(EditorActivity activity, ImageView text, ImageView logos, ImageView backgrounds, ImageView effects, ImageView image, ImageView save) {
        super(activity, text, logos, backgrounds, effects, image, save);
    }

    @Override
    public void onClick(View v) {
        select(SAVE, null);
        // Offers the two formats; either one saves the canvas and opens the share screen.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.save_dialog);
        // One ImageSaver holding the activity serves both buttons; each button's listener also
        // gets the dialog.
        ImageSaver imageSaver = new ImageSaver(activity);
        dialog.findViewById(R.id.saveJpg).setOnClickListener(new SaveJpgListener(imageSaver, dialog));
        dialog.findViewById(R.id.savePng).setOnClickListener(new SavePngListener(imageSaver, dialog));
        dialog.show();
    }
}
