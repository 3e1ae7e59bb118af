/*
 * Keeps one app-open ad cached and shows it each time the whole app process comes to the
 * foreground. The constructor registers the object in two ways. As a process lifecycle observer,
 * onStart runs on every process ON_START. As activity lifecycle callbacks, it keeps
 * currentActivity pointing at the latest started or resumed activity. onStart shows a cached ad
 * younger than four hours on that activity; otherwise it calls loadAd, whose callback stores the
 * ad and its load time for the next start. The static isShowingAd flag blocks a second show while
 * it is true.
 */
package com.FenroLix.MockupMaker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c3.h1_2;

import com.FenroLix.MockupMaker2023.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import helpers.AppOpenContentCallback;

import java.util.Date;

import z3.bq;
import z3.cq;
import z3.fn;
import z3.mn;
import z3.no;
import z3.o00;
import z3.rn;
import z3.th;
import z3.tn;
import z3.yr1;
import z3.zm;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Rebuilt on each loadAd call that is not skipped; its onAdLoaded is the only place in this
     * class that writes appOpenAd and loadTime.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    /**
     * Epoch milliseconds of the last successful load, 0 until then; isAdAvailable measures the
     * ad's age from it.
     */
    public long loadTime = 0;
    public AppOpenAd appOpenAd = null;
    public static boolean isShowingAd = false;
    /**
     * Kept as passed; used for the ad unit resource and the ad request.
     */
    public final Context appContext;


    public AppOpenManager(Context context) {
        appContext = context;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Tracks the current activity, where onStart shows the ad.
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public void loadAd(){
        // A cached ad younger than four hours is kept, so no new request replaces it.
        if(isAdAvailable()){
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd loadedAd) {
                        appOpenAd = loadedAd;
                        loadTime = (new Date()).getTime();
                        Log.d("AppOpenManager", "Will show ad.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("AppOpenManager", "Will show ad.");
                    }
                };
        bq requestConfig = new bq();
        requestConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq request = new cq(requestConfig);
        Context context = appContext;
        // The ad unit id comes from the string resource R.string.appOpenAd.
        String adUnitId = context.getResources().getString(R.string.appOpenAd);
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        o00 adapterCreator = new o00();
        yr1 requestMapper = yr1.g;
        // Request the app open ad through the ads SDK
        try {
            zm adSize = zm.d();
            rn clientFactory = tn.f.b;
            no adManager = (no) new mn(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
            fn orientation = new fn(1);
            // When this is null, no request is sent and nothing is logged, so appOpenAd stays as
            // it was.
            if (adManager != null) {
                adManager.s0(orientation);
                adManager.y3(new th(callback, adUnitId));
                adManager.d3(requestMapper.a(context, request));
            }
        } catch (RemoteException e) {
            // No retry here; while appOpenAd stays null, the next onStart calls loadAd again.
            h1_2.l("#007 Could not call remote method.", e);
        }
    }

    /**
     * For example, an ad loaded at t=0 is available at 3h59m, but at exactly 14,400,000 ms the
     * comparison is false and it counts as expired.
     */
    public boolean isAdAvailable() {
        // A loaded ad is used for up to four hours
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenContentCallback fullScreenContentCallback =
                    new AppOpenContentCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // This start shows nothing; a successful load only serves a later ON_START.
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both the started and resumed callbacks set it, so it follows whichever activity is in
        // front.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, so currentActivity stays null until another
        // activity starts or resumes.
        currentActivity = null;
    }
}
