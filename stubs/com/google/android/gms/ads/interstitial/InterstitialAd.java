// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a load answers at once with a plain ad, which shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import z3.cq;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, cq request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
    }
}
