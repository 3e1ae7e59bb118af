package editor;

import com.FenroLix.MockupMaker.EditorActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picks the gradient's end colour, shows it on the second swatch and redraws the preview.
 */
public class GradientColor2ClickListener extends GradientColor1ClickListener {

    public GradientColor2ClickListener(EditorActivity activity) {
        super(activity);
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.gradientEndColor = color;
        activity.gradientColor2ImageView.setBackgroundColor(color);
        redraw(activity);
    }
}
