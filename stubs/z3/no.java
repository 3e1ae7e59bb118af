// Stand-in for the Google Mobile Ads SDK's ad manager (built name z3.no): a load answers at once with a plain app-open ad.
package z3;

import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class no {
    public th a;

    public void s0(fn options) throws RemoteException {
    }

    public void y3(th listener) throws RemoteException {
        a = listener;
    }

    public void d3(cq request) throws RemoteException {
        a.a.onAdLoaded(new AppOpenAd());
    }
}
