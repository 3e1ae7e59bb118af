/*
 * Robolectric tests of the editor's logos panel: adding images from its three tabs as stickers,
 * and the double-tap options that tint and fade a logo. Each test gets a fresh EditorActivity from
 * the field initializer and reads results from StickerView's static sticker list and current
 * sticker.
 */
package com.FenroLix.MockupMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.MockupMaker2023.R;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import catalog.AppState;
import sticker.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
public class LogosPanelTest {
    EditorActivity a = Robolectric.buildActivity(EditorActivity.class).setup().get();

    /** Lays out the list and taps item pos (its image, if it has one). */
    static void tap(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // Measuring and laying out at a fixed 1000 px square binds holders for the first
        // positions; without it findViewHolderForAdapterPosition can give null.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        rv.measure(spec, spec);
        rv.layout(0, 0, 1000, 1000);
        View item = rv.findViewHolderForAdapterPosition(pos).itemView;
        View image = item.findViewById(R.id.otherloadimage);
        (image != null ? image : item).performClick();
    }

    @Test
    public void eachSetAddsTheTappedImage() {
        a.findViewById(R.id.addLogos).performClick();
        int[] tabs = {R.id.logosTabLogos, R.id.logosTabOnBlack, R.id.logosTabStickers};
        int[][] sets = {AppState.logos, AppState.logosOnBlack, AppState.stickers};
        for (int i = 0; i < 3; i++) {
            a.findViewById(tabs[i]).performClick();
            // Each pass taps its cell twice, so after pass i the list holds 2i+2 and index 2i is
            // the first of the pair: pass 1 (On black) taps position 2 and compares
            // stickers.get(2) with logosOnBlack[2].
            tap(a, R.id.logosRecyclerView, i + 1);
            tap(a, R.id.logosRecyclerView, i + 1);
            assertEquals(2 * i + 2, StickerView.stickers.size());
            BitmapDrawable added = (BitmapDrawable) ((DrawableSticker) StickerView.stickers.get(2 * i)).drawable;
            // sameAs compares pixels, so the sticker must hold that very resource image, not just
            // one of the same size.
            assertTrue(added.getBitmap().sameAs(BitmapFactory.decodeResource(a.getResources(), sets[i][i + 1])));
        }
    }

    @Test
    public void doubleTapOpensOptionsThatTintAndFadeTheLogo() {
        a.findViewById(R.id.addLogos).performClick();
        tap(a, R.id.logosRecyclerView, 0);
        DrawableSticker logo = (DrawableSticker) StickerView.handlingSticker;
        float[] p = {10, 10};
        // Point (10,10) in the logo's own coordinates, mapped through its matrix, lands on the
        // logo wherever addSticker placed it.
        logo.matrix.mapPoints(p);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 4; i++) {
            // Four events 60 ms apart alternate down (0) and up (1), since the action is i % 2,
            // making a double tap for the view's GestureDetector.
            EditorActivity.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i, i % 2, p[0], p[1], 0));
        }
        assertEquals(View.VISIBLE, a.logosLayout.getVisibility());
        tap(a, R.id.logoColorsRV, 3);
        PorterDuffColorFilter red = new PorterDuffColorFilter(a.getColor(R.color.red), PorterDuff.Mode.SRC_IN);
        assertEquals(red, logo.drawable.getColorFilter());
        SeekBar bar = a.findViewById(R.id.logoSeekBar);
        bar.setProgress(100);
        assertEquals(100, logo.drawable.getAlpha());
        // With no logo selected, a swatch and the bar change nothing.
        StickerView.handlingSticker = null;
        tap(a, R.id.logoColorsRV, 5);
        bar.setProgress(50);
        assertEquals(red, logo.drawable.getColorFilter());
        assertEquals(100, logo.drawable.getAlpha());
    }
}
