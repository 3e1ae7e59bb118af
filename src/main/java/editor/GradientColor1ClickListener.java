package editor;

import android.view.View;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picks the gradient's start colour, shows it on the first swatch and redraws the preview.
 */
public class GradientColor1ClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
    public final EditorActivity activity;

    public GradientColor1ClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The picker starts at R.color.blue, like the editor's other colour pickers.
        new AmbilWarnaDialog(activity, activity.getResources().getColor(R.color.blue), true, this).show();
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.gradientStartColor = color;
        activity.gradientColor1ImageView.setBackgroundColor(color);
        redraw(activity);
    }

    /**
     * Gives the gradient the current start and end colours and shows it on the preview.
     */
    static void redraw(EditorActivity activity) {
        activity.gradientDrawable.setColors(new int[]{activity.gradientStartColor, activity.gradientEndColor});
        activity.showGridImageView.setBackground(activity.gradientDrawable);
        activity.showGridImageView.invalidate();
    }
}
