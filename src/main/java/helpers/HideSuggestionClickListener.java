/*
 * Click listener that hides MainActivity's suggestion panel by setting it GONE, so the panel also
 * gives up its layout space.
 */
package helpers;

import android.view.View;

import com.FenroLix.MockupMaker.MainActivity;

public class HideSuggestionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HideSuggestionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the suggestion panel.
        this.activity.suggestionLayout.setVisibility(View.GONE);
    }
}
