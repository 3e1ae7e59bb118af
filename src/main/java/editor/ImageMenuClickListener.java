/*
 * Image menu icon: highlights the image icon, hides all four panels through the null panel and
 * opens the image picker, whose result the activity handles.
 */
package editor;

import android.view.View;
import android.widget.ImageView;

import com.FenroLix.MockupMaker.EditorActivity;

public class ImageMenuClickListener extends MenuClickListener {

    public ImageMenuClickListener(EditorActivity activity, ImageView text, ImageView logos, ImageView backgrounds, ImageView effects, ImageView image, ImageView save) {
        super(activity, text, logos, backgrounds, effects, image, save);
    }

    @Override
    public void onClick(View v) {
        select(IMAGE, null);
        // Cleared so that onActivityResult adds the picked image as a sticker.
        activity.pendingImagePick = false;
        activity.openImagePicker();
    }
}
