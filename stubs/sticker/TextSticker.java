// Stand-in for the sticker-view library's TextSticker: one line of text drawn with its paint.
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

public class TextSticker extends StickerSession {
    /** Colour, shader, shadow, typeface, letter spacing and alpha of the text. */
    public TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int width, height;

    public TextSticker(Context context) {
        paint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLACK);
    }

    public TextSticker setText(String text) {
        this.text = text;
        refresh();
        return this;
    }

    public String getText() {
        return text;
    }

    public void attach() {
        refresh();
    }

    /** Measures the text with the paint again, after a change to its size or spacing. */
    public void refresh() {
        width = (int) Math.ceil(paint.measureText(text));
        height = (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }

    @Override
    public void release() {
        text = "";
        refresh();
    }
}
