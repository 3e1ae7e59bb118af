// Stand-in for the Google Mobile Ads SDK's InterstitialAd (built name d3.a): a load answers at once with a plain ad, which shows nothing.
package d3;

import android.app.Activity;
import android.content.Context;

import z3.cq;

public class a_2 {
    public static void a(Context context, String adUnitId, cq request, b_2 callback) {
        callback.b(new a_2());
    }

    public void show(Activity activity) {
    }

    public void d(Activity activity) {
    }
}
