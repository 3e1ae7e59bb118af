package editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

import app.ui.OtherItemsAdapter;
import catalog.AppState;

/**
 * Opens the logos panel on its list of logos. The tabs switch the list between logos (category
 * 5), logos on black (6) and stickers (7); a tapped item is added to the canvas as a sticker.
 */
public class LogosMenuClickListener extends MenuClickListener {

    public LogosMenuClickListener(EditorActivity activity, ImageView text, ImageView logos, ImageView backgrounds, ImageView effects, ImageView image, ImageView save) {
        super(activity, text, logos, backgrounds, effects, image, save);
    }

    @Override
    public void onClick(View v) {
        select(LOGOS, EditorActivity.logosButtonLayout);
        activity.logosRecyclerView = activity.findViewById(R.id.logosRecyclerView);
        activity.logosLayout = activity.findViewById(R.id.logosLayout);
        activity.findViewById(R.id.logosTabLogos).setOnClickListener(tab -> showSet(5, AppState.logos));
        activity.findViewById(R.id.logosTabOnBlack).setOnClickListener(tab -> showSet(6, AppState.logosOnBlack));
        activity.findViewById(R.id.logosTabStickers).setOnClickListener(tab -> showSet(7, AppState.stickers));
        showSet(5, AppState.logos);
    }

    /**
     * Shows the list (hiding the logo options) filled with the given set, in five columns.
     */
    void showSet(int category, int[] ids) {
        activity.logosLayout.setVisibility(View.GONE);
        activity.logosRecyclerView.setVisibility(View.VISIBLE);
        AppState.category = category;
        activity.logosRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        activity.logosRecyclerView.setAdapter(new OtherItemsAdapter(activity, activity.buildThemeItems(ids)));
    }
}
