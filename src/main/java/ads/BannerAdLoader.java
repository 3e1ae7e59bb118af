package ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import z3.bq;
import z3.cq;

/**
 * Loads a screen's banners: the AdMob banner into its view, and the Facebook banner into the
 * layout that hosts it. The screens build a new loader each time they set up their content.
 */
public class BannerAdLoader {

    public BannerAdLoader(Context context, AdView adMobView, LinearLayout fbBannerLayout, com.facebook.ads.AdView fbAdView) {
        adMobView.loadAd(new cq(new bq()));
        // The layout hosts one banner, so an earlier one is replaced.
        fbBannerLayout.removeAllViews();
        fbBannerLayout.addView(fbAdView);
        fbAdView.loadAd();
    }
}
