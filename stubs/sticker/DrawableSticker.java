// Stand-in for the sticker-view library's DrawableSticker: a drawable at its intrinsic size.
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends StickerSession {
    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    /** A drawable without an intrinsic size (such as a BitmapDrawable of no bitmap) takes 200. */
    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 200;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 200;
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    @Override
    public void release() {
        drawable = null;
    }
}
