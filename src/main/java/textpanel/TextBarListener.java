package textpanel;

import android.text.TextPaint;
import android.widget.SeekBar;

/**
 * Base of the text panel's bar listeners: each move changes the selected text's paint through
 * TextPanelController.edit.
 */
public abstract class TextBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextPanelController controller;

    public TextBarListener(TextPanelController controller) {
        this.controller = controller;
    }

    /**
     * Changes paint for the bar's new progress.
     */
    abstract void change(TextPaint paint, int progress);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        controller.edit(paint -> change(paint, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
