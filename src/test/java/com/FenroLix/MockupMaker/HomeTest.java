/*
 * Robolectric tests of MainActivity's home screen: the splash, the template grid, Create, the
 * suggestion panel and the outside links. start launches through setup, click finds a control by
 * its visible text, tapTemplate taps a bound grid cell and returns the intent it started, and
 * settle gives other threads time to post back. Many checks read static fields of MainActivity,
 * OtherItemViewHolder and AppState, so a test that depends on one sets it first, as
 * createOpensEmptyEditor does with showInterstitial.
 */
package com.FenroLix.MockupMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.OtherItemViewHolder;
import catalog.AppState;
import com.FenroLix.MockupMaker2023.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static ActivityController<MainActivity> start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.FenroLix.MockupMaker2023");
        // setup runs create, start, postCreate, resume and visible, so views are attached and
        // measured before any test reads sizes.
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    /** Clicks the visible control that carries this word, as a user would. */
    static void click(Activity a, String word) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the word, ignoring case, and only
        // the first match is clicked; no match throws IndexOutOfBoundsException, and a view
        // without a click listener fails with the word as message.
        assertTrue(word, found.get(0).performClick());
    }

    static void settle() throws InterruptedException {
        // Twenty rounds of idle with a 50 ms sleep, about one second of real time, let other
        // threads finish and post their results, which a single idle would not wait for.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Taps template i and returns the intent it started. */
    static Intent tapTemplate(MainActivity a, int i) {
        RecyclerView grid = a.findViewById(R.id.mainTemplatesRecyclerView);
        ((OtherItemViewHolder) grid.findViewHolderForAdapterPosition(i)).image.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started after the previous call.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void splashThenTemplatesGrid() throws Exception {
        MainActivity a = start().get();
        View splash = MainActivity.splashScreen, content = a.findViewById(android.R.id.content);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(content.getWidth(), splash.getWidth());
        assertEquals(content.getHeight(), splash.getHeight());
        // idleFor advances the looper's virtual clock by five seconds without sleeping, which runs
        // the splash's delayed hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, splash.getVisibility());
        RecyclerView grid = a.findViewById(R.id.mainTemplatesRecyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(AppState.backgrounds.length, grid.getAdapter().getItemCount());
        settle();
        for (int i = 0; i < AppState.backgrounds.length; i++) {
            OtherItemViewHolder h = (OtherItemViewHolder) grid.findViewHolderForAdapterPosition(i);
            assertNotNull("template " + i, h.image.getDrawable());
        }
    }

    @Test
    public void templateOpensEditorAlsoAfterComingBack() {
        ActivityController<MainActivity> c = start();
        Intent editor = tapTemplate(c.get(), 2);
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, OtherItemViewHolder.selectedPosition);
        assertTrue(MainActivity.showInterstitial);
        // The editor leaves another category set.
        AppState.category = 5;
        // Pause and resume take the activity through onResume again; the grid must still open the
        // editor after the category changed.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(tapTemplate(c.get(), 4));
        assertEquals(4, OtherItemViewHolder.selectedPosition);
    }

    @Test
    public void createOpensEmptyEditor() {
        MainActivity a = start().get();
        // Set beforehand so the check below proves Create clears the flag, not that it was already
        // false.
        MainActivity.showInterstitial = true;
        click(a, "Create");
        assertEquals(EditorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MainActivity.showInterstitial);
    }

    @Test
    public void suggestionPanelSendsEmail() {
        MainActivity a = start().get();
        click(a, "Suggest us");
        assertEquals(View.VISIBLE, a.suggestionLayout.getVisibility());
        Spinner spinner = a.findViewById(R.id.spinner);
        assertEquals(5, spinner.getCount());
        spinner.setSelection(3);
        // Idling delivers the spinner's selection callback, which may be posted rather than called
        // at once.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.messageEditText)).setText("Hello");
        a.findViewById(R.id.sendEmailButton).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Advertise Your Business", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
        a.findViewById(R.id.hideEmailLayout).performClick();
        assertEquals(View.GONE, a.suggestionLayout.getVisibility());
        click(a, "Suggest us");
        a.onBackPressed();
        assertEquals(View.GONE, a.suggestionLayout.getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void linksStartViewIntents() {
        MainActivity a = start().get();
        for (String word : new String[]{"More apps", "Rate us", "Privacy policy"}) {
            click(a, word);
            assertEquals(word, Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        }
    }
}
