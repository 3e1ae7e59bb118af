/*
 * Robolectric tests of the app's ads. The first test covers the banners and interstitials loaded
 * on the home screen, and which interstitial the editor and share screens use up. The others cover
 * how AppOpenManager loads, shows and expires its app-open ad as the process returns to the
 * foreground. foreground drives the process lifecycle through stop and then start, so each call
 * counts as a fresh return.
 */
package com.FenroLix.MockupMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.FenroLix.MockupMaker2023.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Moves the whole app to the background and back to the foreground. */
    static void foreground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void homeLoadsAdsAndEntryShowsAdMobFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The SDK init block ran to its last branch, which sets the status.
        assertNotNull(z3.hq.a().g);
        ViewGroup adMob = main.findViewById(R.id.adView), fb = main.findViewById(R.id.fbBannerLayout);
        // Each banner container holds one ad view; the Facebook container wraps its ad in one
        // further layout.
        assertEquals(1, adMob.getChildCount());
        assertEquals(1, fb.getChildCount());
        assertEquals(1, ((ViewGroup) fb.getChildAt(0)).getChildCount());
        InterstitialAd fbAd = MainActivity.interstitialAd;
        assertNotNull(MainActivity.adMobInterstitialAd);
        assertTrue(fbAd.isAdLoaded());

        ArrayList<View> create = new ArrayList<>();
        // Finds the home screen's Create button by its text, then builds the editor from the
        // intent the click started.
        main.getWindow().getDecorView().findViewsWithText(create, "Create", View.FIND_VIEWS_WITH_TEXT);
        create.get(0).performClick();
        Robolectric.buildActivity(EditorActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The AdMob ad came first, so the Facebook one is still unspent.
        assertTrue(fbAd.isAdLoaded());
        // Without an AdMob ad the share screen shows the Facebook one.
        MainActivity.adMobInterstitialAd = null;
        Robolectric.buildActivity(ShareActivity.class, new Intent(main, ShareActivity.class).putExtra("fileuri", "a.png")).setup();
        assertFalse(fbAd.isAdLoaded());
    }

    @Test
    public void appOpenAdLoadsThenShowsOnNextForeground() {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The process is stopped before the manager is built, so the manager sees the next start
        // as a return to the foreground.
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        // No ad is loaded yet, so this first foreground only loads one.
        foreground();
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);
        // Shown with the content callback, which on dismissal loaded the next ad.
        foreground();
        assertNotSame(ad, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        // While an ad shows, a foreground shows nothing.
        ad = manager.appOpenAd;
        // isShowingAd is static, so it is set back to false afterwards to keep other tests from
        // seeing it true.
        AppOpenManager.isShowingAd = true;
        foreground();
        AppOpenManager.isShowingAd = false;
        assertSame(ad, manager.appOpenAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursCountsAsMissing() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        manager.loadAd();
        AppOpenAd ad = manager.appOpenAd;
        // Moves the load time back by 14,399,000 ms, one second under four hours, so the ad still
        // counts as fresh and loadAd keeps it.
        manager.loadTime -= 4 * 3600 * 1000 - 1000;
        manager.loadAd();
        assertSame(ad, manager.appOpenAd);
        // Two more seconds make the ad 14,401,000 ms old, past four hours, so loadAd replaces it.
        manager.loadTime -= 2000;
        manager.loadAd();
        assertNotSame(ad, manager.appOpenAd);
    }
}
