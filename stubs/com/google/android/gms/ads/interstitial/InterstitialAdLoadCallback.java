// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: onAdLoaded gets the loaded ad.
package com.google.android.gms.ads.interstitial;

public interface InterstitialAdLoadCallback {
    void onAdLoaded(InterstitialAd ad);
}
