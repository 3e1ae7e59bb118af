// Stand-in for the Google Mobile Ads SDK's AppOpenAd (built name w2.a): a plain ad; showing it reports shown, then dismissed, through its content callback.
package w2;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    public FullScreenContentCallback c;

    public void a(FullScreenContentCallback callback) {
        c = callback;
    }

    public void b(Activity activity) {
        c.onAdShowedFullScreenContent();
        c.onAdDismissedFullScreenContent();
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback: b gets the loaded ad, a the error. */
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(u2.l_2 error);
    }
}
