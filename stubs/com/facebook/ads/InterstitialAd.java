// Stand-in for the Facebook Audience Network SDK's InterstitialAd: a load answers at once; showing spends the ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
