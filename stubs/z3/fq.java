// Stand-in for the Google Mobile Ads SDK's runnable that tells an initialisation listener the status (built name z3.fq).
package z3;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class fq implements Runnable {
    public final hq a;
    public final OnInitializationCompleteListener b;

    public fq(hq manager, OnInitializationCompleteListener listener, int kind) {
        a = manager;
        b = listener;
    }

    @Override
    public void run() {
        b.onInitializationComplete(a.g);
    }
}
