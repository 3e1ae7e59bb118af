// Stand-in for the Google Mobile Ads SDK's AppOpenAd: a plain ad; showing it reports shown, then dismissed, through its content callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback: onAdLoaded gets the loaded ad, onAdFailedToLoad the error. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError error);
    }
}
