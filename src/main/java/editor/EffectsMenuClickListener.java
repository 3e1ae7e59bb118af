/*
 * A menu tap highlights the effects icon and panel, shows the overlay at the bar's current value
 * and makes this listener the bar's listener, so the bar drives the overlay only once the effects
 * menu has been opened.
 */
package editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.FenroLix.MockupMaker.EditorActivity;

/**
 * Shows the effects overlay over the canvas; the effects bar (0 to 255) is its opacity.
 */
public class EffectsMenuClickListener extends MenuClickListener implements SeekBar.OnSeekBarChangeListener {

    public EffectsMenuClickListener(EditorActivity activity, ImageView text, ImageView logos, ImageView backgrounds, ImageView effects, ImageView image, ImageView save) {
        super(activity, text, logos, backgrounds, effects, image, save);
    }

    @Override
    public void onClick(View v) {
        select(EFFECTS, activity.effectsButtonLayout);
        // Set before the overlay is shown, so it appears at the opacity the bar already shows and
        // not at an older alpha.
        EditorActivity.effectsImageView.setImageAlpha(activity.effectsSeekBar.getProgress());
        EditorActivity.effectsImageView.setVisibility(View.VISIBLE);
        activity.effectsSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EditorActivity.effectsImageView.setImageAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
