/*
 * Backgrounds menu icon: highlights its icon and shows the backgrounds panel while hiding the
 * others, then has the activity's setupBackgroundsPanel fill that panel.
 */
package editor;

import android.view.View;
import android.widget.ImageView;

import com.FenroLix.MockupMaker.EditorActivity;

public class BackgroundsMenuClickListener extends MenuClickListener {

    public BackgroundsMenuClickListener(EditorActivity activity, ImageView text, ImageView logos, ImageView backgrounds, ImageView effects, ImageView image, ImageView save) {
        super(activity, text, logos, backgrounds, effects, image, save);
    }

    @Override
    public void onClick(View v) {
        select(BACKGROUNDS, EditorActivity.backgroundsButtonLayout);
        activity.setupBackgroundsPanel();
    }
}
