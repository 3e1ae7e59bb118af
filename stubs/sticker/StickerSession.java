// Stand-in for the sticker-view library's sticker base: a sized, drawable item placed by a matrix.
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class StickerSession {
    /** Maps the sticker's own coordinates to the view's. */
    public Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker in its own coordinates, from 0,0 to its width and height. */
    public abstract void draw(Canvas canvas);

    /** Drops what the sticker holds. */
    public abstract void release();

    /** Whether the view point x, y falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
