package editor;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;

import colors.ColorAdapter;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker2023.R;

import sticker.DrawableSticker;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Tints the selected logo. Position 0 opens a colour picker; any other position takes the colour
 * at the same index of R.array.androidcolors. With no logo selected nothing changes.
 */
public class LogoColorListener implements ColorAdapter.OnColorClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
    public final EditorActivity activity;

    public LogoColorListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorClick(int position) {
        if (position == 0) {
            // The picker starts at R.color.blue, like the editor's other colour pickers.
            new AmbilWarnaDialog(activity, activity.getResources().getColor(R.color.blue), true, this).show();
        } else {
            TypedArray colors = activity.getResources().obtainTypedArray(R.array.androidcolors);
            tint(colors.getColor(position, 0));
            colors.recycle();
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        tint(color);
    }

    void tint(int color) {
        if (EditorActivity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            // mutate() keeps the tint off other stickers made from the same image.
            ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            EditorActivity.stickerView.invalidate();
        }
    }
}
