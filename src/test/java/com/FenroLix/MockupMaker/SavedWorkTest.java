/*
 * Robolectric tests of the SaveWork screen reached from the home screen's Saved works control.
 * save writes two 4x4 PNGs into the files folder named by R.string.fileName with fixed
 * modification times; open starts MainActivity, clicks the control and builds SaveWork from the
 * intent that click started; choose taps a grid cell, waits, and returns the preview dialog it
 * must show. Results are read from SaveWork's static savedFiles list.
 */
package com.FenroLix.MockupMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.GridView;
import android.widget.ImageView;

import com.FenroLix.MockupMaker.SavedWorking.SaveWork;
import com.FenroLix.MockupMaker2023.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedWorkTest {
    File older, newer;

    /** Two saved images, as the editor's save jobs leave them. */
    void save() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = new File(ctx.getFilesDir(), ctx.getString(R.string.fileName));
        dir.mkdir();
        older = new File(dir, "a.png");
        newer = new File(dir, "b.png");
        for (File f : new File[]{older, newer}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Times of 1,000,000 and 2,000,000 ms make b.png the newer, so newest first puts newer at
        // grid position 0 and older at 1, the cell that choose(s, 1) picks.
        older.setLastModified(1000000);
        newer.setLastModified(2000000);
    }

    /** The home screen's Saved works control. */
    static SaveWork open() {
        MainActivity a = HomeTest.start().get();
        HomeTest.click(a, "Saved works");
        return Robolectric.buildActivity(SaveWork.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsSavedImagesNewestFirst() throws Exception {
        save();
        SaveWork s = open();
        assertEquals(Arrays.asList(newer, older), SaveWork.savedFiles);
        assertEquals(2, ((GridView) s.findViewById(R.id.savedGridView)).getAdapter().getCount());
    }

    Dialog choose(SaveWork s, int i) throws Exception {
        GridView grid = s.findViewById(R.id.savedGridView);
        // getChildAt indexes laid-out children, which match adapter positions only while the grid
        // is scrolled to its top.
        grid.performItemClick(grid.getChildAt(i), i, i);
        // settle gives the preview image time to load before its drawable is checked.
        HomeTest.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(((ImageView) d.findViewById(R.id.savedImageView)).getDrawable());
        return d;
    }

    @Test
    public void cancelKeepsAndDiscardDeletes() throws Exception {
        save();
        SaveWork s = open();
        Dialog d = choose(s, 1);
        d.findViewById(R.id.cancelButton).performClick();
        assertFalse(d.isShowing());
        assertTrue(older.exists());
        assertFalse(s.isFinishing());
        // The same cell is opened again after cancel, so the grid must still offer the kept file.
        d = choose(s, 1);
        d.findViewById(R.id.discardButton).performClick();
        assertFalse(d.isShowing());
        assertFalse(older.exists());
        assertEquals(Arrays.asList(newer), SaveWork.savedFiles);
        assertTrue(s.isFinishing());
    }

    @Test
    public void opensEmptyWithoutSavedImages() {
        SaveWork s = open();
        assertEquals(0, ((GridView) s.findViewById(R.id.savedGridView)).getAdapter().getCount());
    }
}
