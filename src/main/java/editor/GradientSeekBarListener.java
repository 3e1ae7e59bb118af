package editor;

import android.widget.SeekBar;

import com.FenroLix.MockupMaker.EditorActivity;

/**
 * The gradient bar sets the gradient radius in pixels (used by the radial type) and redraws the
 * preview.
 */
public class GradientSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorActivity activity;

    public GradientSeekBarListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.gradientDrawable.setGradientRadius(progress);
        GradientColor1ClickListener.redraw(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
