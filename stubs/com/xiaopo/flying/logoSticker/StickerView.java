// Stand-in for the sticker-view library's StickerView: draws its stickers, selects, drags and double-taps them.
package com.xiaopo.flying.logoSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sticker.StickerSession;

/**
 * The sticker list and current sticker are static here, shared by every StickerView; the library
 * keeps them in each view.
 */
public class StickerView extends View {
    /** The stickers on the canvas, bottom first. */
    public static List<StickerSession> stickers = new ArrayList<>();
    /** The current sticker. */
    public static StickerSession handlingSticker;
    public OnStickerOperationListener onStickerOperationListener;
    private final GestureDetector gestureDetector;
    private float lastX, lastY;

    public interface OnStickerOperationListener {
        default void onStickerDoubleTapped(StickerSession sticker) {
        }
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                }
                return true;
            }
        });
    }

    /** Adds the sticker centred on the view (at 0,0 before layout) and makes it current. */
    public void addSticker(StickerSession sticker) {
        // Before layout the sticker stays at 0,0, and it is never scaled; the library posts the
        // add until the view is laid out and scales the sticker to the view.
        if (getWidth() > 0) {
            sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public StickerSession getCurrentSticker() {
        return handlingSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerSession sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    /** A down selects the top-most sticker under the finger, or returns false on none; a move drags it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            StickerSession hit = null;
            for (StickerSession sticker : stickers) {
                if (sticker.contains(x, y)) {
                    hit = sticker;
                }
            }
            if (hit == null) {
                return false;
            }
            handlingSticker = hit;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && handlingSticker != null) {
            handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
