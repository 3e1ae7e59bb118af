package editor;

import android.view.View;

import com.FenroLix.MockupMaker.EditorActivity;

/**
 * Puts the gradient on the canvas background. The image is cleared so it does not cover it; the
 * background gets a copy, so later changes in the gradient tab touch only the preview.
 */
public class ApplyGradientClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public ApplyGradientClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditorActivity.mainBackground.setImageBitmap(null);
        EditorActivity.mainBackground.setBackground(activity.gradientDrawable.getConstantState().newDrawable().mutate());
        EditorActivity.mainBackground.invalidate();
    }
}
