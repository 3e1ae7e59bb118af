package editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

/**
 * Base of the editor's six menu listeners. Each gets the activity and the six menu icons, in the
 * order text, logos, backgrounds, effects, image, save.
 */
public abstract class MenuClickListener implements View.OnClickListener {
    public static final int TEXT = 0, LOGOS = 1, BACKGROUNDS = 2, EFFECTS = 3, IMAGE = 4, SAVE = 5;
    public static final int[] UNSELECTED = {R.drawable.main_text_black, R.drawable.main_logos_black,
            R.drawable.main_bg_black, R.drawable.main_effects_black, R.drawable.main_gallery_black,
            R.drawable.main_save_black};
    public static final int[] SELECTED = {R.drawable.main_text_blue, R.drawable.main_logos_blue,
            R.drawable.main_bg_blue, R.drawable.main_effects_blue, R.drawable.main_gallery_blue,
            R.drawable.main_save_blue};
    public final EditorActivity activity;
    public final ImageView[] icons;

    public MenuClickListener(EditorActivity activity, ImageView... icons) {
        this.activity = activity;
        this.icons = icons;
    }

    /**
     * Highlights the icon at index and shows panel, hiding the other panels; a null panel hides
     * them all.
     */
    public void select(int index, RelativeLayout panel) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setBackgroundResource(i == index ? SELECTED[i] : UNSELECTED[i]);
        }
        RelativeLayout[] panels = {activity.textButtonLayout, EditorActivity.logosButtonLayout,
                EditorActivity.backgroundsButtonLayout, activity.effectsButtonLayout};
        for (RelativeLayout p : panels) {
            p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        }
    }
}
