package ads;

import android.app.Activity;

import com.FenroLix.MockupMaker.MainActivity;
import com.FenroLix.MockupMaker2023.R;
import com.facebook.ads.InterstitialAd;

import z3.bq;
import z3.cq;

/**
 * Loads the full-screen ads that the editor and the share screen show on entry: the AdMob
 * interstitial into MainActivity.adMobInterstitialAd, and the Facebook interstitial.
 */
public class InterstitialAdLoader {

    /**
     * adMobInterstitialAd is the static's value at the call; the load callback writes the static
     * itself.
     */
    public InterstitialAdLoader(Activity activity, com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd, InterstitialAd interstitialAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.interstitialAd), new cq(new bq()), ad -> MainActivity.adMobInterstitialAd = ad);
        interstitialAd.loadAd();
    }
}
