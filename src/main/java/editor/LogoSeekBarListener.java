/*
 * The constructor keeps nothing; each bar change reads the selected sticker from the static
 * EditorActivity.stickerView, sets its drawable's alpha and redraws the view.
 */
package editor;

import android.widget.SeekBar;

import com.FenroLix.MockupMaker.EditorActivity;

import sticker.DrawableSticker;

/**
 * The logo bar sets the selected logo's opacity (0 to 255). With no logo selected nothing changes.
 */
public class LogoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public LogoSeekBarListener(EditorActivity activity) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // instanceof is false for null and for text stickers, so only a selected DrawableSticker
        // is changed.
        if (EditorActivity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            ((DrawableSticker) EditorActivity.stickerView.getCurrentSticker()).drawable.mutate().setAlpha(progress);
            EditorActivity.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
