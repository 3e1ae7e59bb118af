/*
 * Robolectric tests of the editor's backgrounds panel, run with native graphics so drawing gives
 * real pixels. Each test opens a tab by its button, taps an item and checks
 * EditorActivity.mainBackground. The check reads either the centre pixel of the view drawn into a
 * bitmap or the drawable the view was given. settle runs the main looper between short sleeps, so
 * work posted by clicks and image loads finishes before the checks.
 */
package com.FenroLix.MockupMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import catalog.AppState;
import com.FenroLix.MockupMaker2023.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone-sized screen: the default 470dp leaves the panel under the canvas no height.
@Config(qualifiers = "h640dp")
public class BackgroundsPanelTest {
    /**
     * Each test gets a new activity, because JUnit makes one instance per test method.
     */
    final EditorActivity a = Robolectric.buildActivity(EditorActivity.class).setup().get();

    void settle() throws InterruptedException {
        // Twenty rounds of idling with 50 ms sleeps, about one second in all, give background
        // loads time to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    void click(int id) throws Exception {
        a.findViewById(id).performClick();
        settle();
    }

    /** Taps item pos of the list: a grid cell's image, or a colour swatch. */
    void tap(int list, int pos) throws Exception {
        View item = ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
        // Grid cells take the click on their image child; colour swatches have no such child and
        // take it on the item itself.
        View image = item.findViewById(R.id.otherloadimage);
        (image == null ? item : image).performClick();
        settle();
    }

    /** Presses OK on the colour picker. */
    void ok() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The centre pixel of the canvas background as drawn. */
    int shown() {
        View v = EditorActivity.mainBackground;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // The view's own draw gives the background as it is scaled and shown; the tests compare
        // its centre pixel.
        v.draw(new Canvas(b));
        return centre(b);
    }

    void tapsShowImages(int tab, int[] images) throws Exception {
        click(tab);
        for (int i = 0; i < 2; i++) {
            tap(R.id.backgroundsRecyclerView, i);
            // Only centre pixels are compared, so the check holds however the image is scaled, as
            // long as its centre lands on the view's centre.
            assertEquals(centre(BitmapFactory.decodeResource(a.getResources(), images[i])), shown());
        }
    }

    @Test
    public void templatesTab() throws Exception {
        tapsShowImages(R.id.bgTemplatesImageView, AppState.backgrounds);
    }

    @Test
    public void backgroundsTab() throws Exception {
        tapsShowImages(R.id.bgBackgroundImageView, AppState.secondaryBackgrounds);
    }

    @Test
    public void texturesTabTilesPattern() throws Exception {
        click(R.id.bgTextureImageView);
        for (int i = 0; i < 2; i++) {
            tap(R.id.textureRecyclerView, i);
            BitmapDrawable tile = (BitmapDrawable) EditorActivity.mainBackground.getBackground();
            // REPEAT on the Y axis shows the pattern is tiled, and sameAs checks that the tile is
            // the bitmap decoded from the pattern resource.
            assertEquals(Shader.TileMode.REPEAT, tile.getTileModeY());
            assertTrue(tile.getBitmap().sameAs(BitmapFactory.decodeResource(a.getResources(), AppState.patterns[i])));
        }
    }

    @Test
    public void coloursTab() throws Exception {
        click(R.id.bgColorsImageView);
        // Positions 3 and 4 are the red and green swatches. Position 0 opens the colour picker
        // instead, and OK with no change gives blue, the picker's start colour.
        tap(R.id.bgColorsRecyclerView, 3);
        assertEquals(a.getColor(R.color.red), shown());
        tap(R.id.bgColorsRecyclerView, 4);
        assertEquals(a.getColor(R.color.green), shown());
        tap(R.id.bgColorsRecyclerView, 0);
        ok();
        assertEquals(a.getColor(R.color.blue), shown());
    }

    @Test
    public void gradientTab() throws Exception {
        click(R.id.bgGradientImageView);
        // The first colour is accepted unchanged, so it stays blue.
        click(R.id.gradientColor1);
        ok();
        click(R.id.gradientColor2);
        // A touch near the top of the hue bar turns the picker's blue to red.
        View hue = ShadowDialog.getLatestDialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        hue.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 1, 0));
        ok();
        // The radial type, together with the gradient bar set to 150, gives the radius checked
        // below.
        click(R.id.radiaGradient);
        ((SeekBar) a.findViewById(R.id.gradientSeekBar)).setProgress(150);
        click(R.id.applyGradient);
        GradientDrawable g = (GradientDrawable) EditorActivity.mainBackground.getBackground();
        // The second colour is read back from its swatch, because the test fixes only that the hue
        // touch makes it differ from blue.
        int end = ((ColorDrawable) a.findViewById(R.id.gradientColor2).getBackground()).getColor();
        assertArrayEquals(new int[]{a.getColor(R.color.blue), end}, g.getColors());
        assertNotEquals(a.getColor(R.color.blue), end);
        assertEquals(GradientDrawable.RADIAL_GRADIENT, g.getGradientType());
        assertEquals(150, g.getGradientRadius(), 0);
    }

    @Test
    public void galleryTab() throws Exception {
        // GalleryProvider serves a photo of that single colour; the photo's bytes are kept so they
        // can be compared after the pick.
        Uri uri = GalleryProvider.register(0xFF336699);
        byte[] photo = Files.readAllBytes(GalleryProvider.file("" + 0xFF336699).toPath());
        click(R.id.bgGalleryImageView);
        // Answers the gallery intent the tab started, as though a photo had been picked.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        assertEquals(0xFF336699, shown());
        // The user's photo is only read.
        assertArrayEquals(photo, Files.readAllBytes(GalleryProvider.file("" + 0xFF336699).toPath()));
    }
}
