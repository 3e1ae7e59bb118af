// Stand-in for the Google Mobile Ads SDK's app-open load listener (built name z3.th): wraps the project's load callback.
package z3;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class th {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public th(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        a = callback;
    }
}
