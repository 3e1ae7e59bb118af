/*
 * Robolectric tests of what the editor produces: the effects overlay, picked images that become
 * stickers, saved JPEG and PNG files, and the share screen that opens them. Each test starts from
 * a fresh editor built by EditorShellTest.open. save paints the canvas blue, runs the save dialog
 * and returns the intent the save starts; that intent carries the file path in its fileuri extra.
 */
package com.FenroLix.MockupMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import com.FenroLix.MockupMaker2023.R;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import sticker.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
public class EditorOutputTest {
    EditorActivity a;

    @Before
    public void open() throws Exception {
        a = EditorShellTest.open(null);
    }

    @Test
    public void e5EffectsBarSetsOverlayOpacity() {
        a.findViewById(R.id.addEffects).performClick();
        assertTrue(EditorActivity.effectsImageView.isShown());
        SeekBar bar = a.findViewById(R.id.effectsSeekbar);
        for (int p : new int[]{40, 230}) {
            // The bar's progress goes straight to the overlay's image alpha, checked at a low
            // value and a high value.
            bar.setProgress(p);
            assertEquals(p, EditorActivity.effectsImageView.getImageAlpha());
        }
    }

    @Test
    public void e6PickedImageBecomesSticker() throws Exception {
        Uri uri = GalleryProvider.register(Color.RED);
        a.findViewById(R.id.addImage).performClick();
        // Returns the red photo as the result of the started picker; it becomes the first sticker.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        Bitmap b = ((BitmapDrawable) ((DrawableSticker) StickerView.stickers.get(0)).drawable).getBitmap();
        assertEquals(Color.RED, b.getPixel(20, 20));
    }

    /** Saves a blue canvas by the dialog's control; returns the started intent. */
    Intent save(int control) {
        EditorActivity.mainBackground.setBackgroundColor(Color.BLUE);
        a.findViewById(R.id.saveButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(control).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static File file(Intent share) {
        // The extra holds a URI string, and its path is the saved file on disk.
        return new File(Uri.parse(share.getStringExtra("fileuri")).getPath());
    }

    /** PNG or JPEG by name, showing the blue canvas. */
    static void checkImage(File f) throws Exception {
        // The first byte is 0x89 for the PNG signature and 0xFF for the JPEG start marker.
        assertEquals(f.getName().endsWith("png") ? (byte) 0x89 : (byte) 0xFF, Files.readAllBytes(f.toPath())[0]);
        Bitmap b = BitmapFactory.decodeFile(f.getPath());
        assertEquals(EditorActivity.mainSavedLayout.getWidth(), b.getWidth());
        // A tolerance of 8 on the blue channel allows for JPEG loss.
        assertEquals(255, Color.blue(b.getPixel(5, 5)), 8);
    }

    @Test
    public void e7SaveWritesJpgAndPngAndOpensShare() throws Exception {
        for (String type : new String[]{"jpg", "png"}) {
            Intent share = save(type.equals("jpg") ? R.id.saveJpg : R.id.savePng);
            assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
            // Files go to the MockupMaker folder in the app's files directory, named with word
            // characters and the type's extension.
            assertTrue(file(share).getPath().matches(a.getFilesDir() + "/MockupMaker/\\w+\\." + type));
            checkImage(file(share));
            // Reopening gives a fresh editor for the next save.
            open();
        }
        File[] copies = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MockupMaker").listFiles();
        // Each save also leaves a copy in the public Pictures MockupMaker folder, so two copies
        // exist after both types are saved.
        assertEquals(2, copies.length);
        for (File f : copies) checkImage(f);
    }

    @Test
    public void s1SharePreviewShowsFileOrFinishes() throws Exception {
        ShareActivity s = Robolectric.buildActivity(ShareActivity.class, save(R.id.savePng)).setup().get();
        EditorShellTest.idle();
        assertEquals(Color.BLUE, ((BitmapDrawable) s.preview_image.getDrawable()).getBitmap().getPixel(5, 5));
        // Built without an intent, the share screen finds no file, shows a toast and finishes.
        s = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("value not found", ShadowToast.getTextOfLatestToast());
        assertTrue(s.isFinishing());
    }

    @Test
    public void s2ShareSendsProviderUriAndRateOpensStore() throws Exception {
        Intent saved = save(R.id.saveJpg);
        ShareActivity s = Robolectric.buildActivity(ShareActivity.class, saved).setup().get();
        s.findViewById(R.id.share).performClick();
        // The share button starts a chooser, and the send intent sits inside its EXTRA_INTENT.
        Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a FileProvider URI whose authority is the package name plus .provider, not
        // a raw file path.
        assertEquals(FileProvider.getUriForFile(s, s.getPackageName() + ".provider", file(saved)), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The rate button opens the store page for the app's own package.
        s.findViewById(R.id.rateUs).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + s.getPackageName(), shadowOf(s).getNextStartedActivity().getDataString());
    }
}
