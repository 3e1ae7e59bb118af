package editor;

import android.view.MotionEvent;
import android.view.View;

import com.FenroLix.MockupMaker.EditorActivity;
import com.xiaopo.flying.logoSticker.StickerView;

public class StickerParamsTouchListener implements View.OnTouchListener {
    public final EditorActivity activity;

    public StickerParamsTouchListener(EditorActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached only for touches the sticker view lets through, that is where no sticker is: such a
     * touch clears the selection. The touch is not consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        StickerView.handlingSticker = null;
        EditorActivity.stickerView.invalidate();
        return false;
    }
}
