/*
 * Tapping the linear icon records mode 1, makes only the linear icon blue and redraws the preview
 * with the current colours.
 */
package editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

/**
 * Selects the linear gradient (gradientMode 1), shows its icon in blue and redraws the preview.
 */
public class LinearGradientClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public LinearGradientClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.gradientMode = 1;
        activity.linearGradientImageView.setBackgroundResource(R.drawable.linear_blue);
        activity.radialGradientImageView.setBackgroundResource(R.drawable.radial_black);
        // Changes the drawable the preview shares; the canvas holds its own copy from
        // ApplyGradientClickListener, so it changes only when the gradient is applied again.
        activity.gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        GradientColor1ClickListener.redraw(activity);
    }
}
