/*
 * Robolectric tests of the editor's shell: opening it from the home grid or the create action,
 * switching its panels, selecting and moving stickers, and leaving through the unsaved-work
 * dialog. idle and open are shared with EditorOutputTest. open builds the editor from an intent,
 * or from none, and lets its posted work run.
 */
package com.FenroLix.MockupMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.FenroLix.MockupMaker2023.R;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.OtherItemViewHolder;
import sticker.DrawableSticker;

@RunWith(RobolectricTestRunner.class)
public class EditorShellTest {

    static void idle() throws Exception {
        // Ten rounds of idling with 50 ms sleeps give image loads time to finish.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static EditorActivity open(Intent intent) throws Exception {
        EditorActivity a = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        idle();
        return a;
    }

    @Test
    public void e1OpensFromGridAndCreateAndMenusSwitchPanels() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewGroup grid = main.findViewById(R.id.mainTemplatesRecyclerView);
        grid.getChildAt(1).findViewById(R.id.otherloadimage).performClick();
        // Tapping grid cell 1 records it as the selected template.
        assertEquals(1, OtherItemViewHolder.selectedPosition);
        open(shadowOf(main).getNextStartedActivity());
        assertTrue(EditorActivity.mainBackground.getDrawable().getIntrinsicWidth() > 0);
        main.CreateWork(null);
        EditorActivity a = open(shadowOf(main).getNextStartedActivity());
        // A blank canvas from CreateWork has a drawable with a negative intrinsic width, unlike
        // the template image.
        assertTrue(EditorActivity.mainBackground.getDrawable().getIntrinsicWidth() < 0);
        int w = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(w, EditorActivity.mainSavedLayout.getWidth());
        // The canvas is square and as wide as the screen.
        assertEquals(w, EditorActivity.mainSavedLayout.getHeight());
        assertEquals(View.VISIBLE, EditorActivity.backgroundsButtonLayout.getVisibility());
        int[] buttons = {R.id.addText, R.id.addLogos, R.id.addBackgrounds, R.id.addEffects, R.id.addImage, R.id.saveButton};
        View[] panels = {a.textButtonLayout, EditorActivity.logosButtonLayout, EditorActivity.backgroundsButtonLayout, a.effectsButtonLayout};
        // After each button click, only that button's icon uses a _blue resource. Of the first
        // four buttons, which have panels, only the clicked button's panel is visible.
        for (int k = 0; k < 6; k++) {
            a.findViewById(buttons[k]).performClick();
            for (int i = 0; i < 6; i++) {
                View icon = ((ViewGroup) a.findViewById(buttons[i])).getChildAt(0);
                int res = shadowOf(icon.getBackground()).getCreatedFromResId();
                assertEquals(i == k, a.getResources().getResourceEntryName(res).endsWith("_blue"));
                if (i < 4) assertEquals(i == k, panels[i].getVisibility() == View.VISIBLE);
            }
        }
    }

    /** Touches the 320 px canvas at x, 160. */
    static void touch(int action, float x) {
        // Dispatched to the layout over the canvas, with a down time of 0.
        EditorActivity.stickerParamsLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 160, 0));
    }

    @Test
    public void e8StickersSelectAndMoveAndBackAsks() throws Exception {
        EditorActivity a = open(null);
        DrawableSticker s = new DrawableSticker(a.getDrawable(R.drawable.logo_1));
        EditorActivity.stickerView.addSticker(s);
        // A down at 160, on the sticker, then a move to 60 drags the sticker 100 px left, so it
        // then covers x 20 but not x 150.
        touch(MotionEvent.ACTION_DOWN, 160);
        touch(MotionEvent.ACTION_MOVE, 60);
        assertTrue(s.contains(20, 160) && !s.contains(150, 160));
        // A touch at 2, outside the sticker, clears the selection; a touch at 20 selects it again.
        touch(MotionEvent.ACTION_DOWN, 2);
        assertNull(StickerView.handlingSticker);
        touch(MotionEvent.ACTION_DOWN, 20);
        assertSame(s, StickerView.handlingSticker);

        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps the editor open; Yes, after a second back press, finishes
        // the editor.
        d.findViewById(R.id.unSaveNo).performClick();
        assertFalse(d.isShowing() || a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.unSaveYes).performClick();
        assertTrue(a.isFinishing());
    }
}
