/*
 * Tapping the radial icon records mode 2, makes only the radial icon blue and redraws the preview
 * with the current colours.
 */
package editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

/**
 * Selects the radial gradient (gradientMode 2), shows its icon in blue and redraws the preview.
 */
public class RadialGradientClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public RadialGradientClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.gradientMode = 2;
        activity.linearGradientImageView.setBackgroundResource(R.drawable.linear_black);
        activity.radialGradientImageView.setBackgroundResource(R.drawable.radial_blue);
        // The radius from the gradient bar shows only in this type; the drawable is shared with
        // the preview, while the canvas keeps the copy made when the gradient was applied.
        activity.gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        GradientColor1ClickListener.redraw(activity);
    }
}
