// Stand-in for the Google Mobile Ads SDK's MobileAds settings manager (built name z3.hq): the one instance that initialisation works on, no remote service behind it.
package z3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

public class hq {
    public static final hq h = new hq();
    /** Listeners waiting for initialisation. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public a_3 c;
    /** d: initialisation started; e: initialisation done. */
    public boolean d, e;
    public InitializationStatus g;

    public static hq a() {
        return h;
    }

    /** The stand-in's version string. */
    public String b() {
        return "1.1";
    }

    public InitializationStatus c() {
        return g;
    }

    public void d(Context context) {
        c = new a_3();
    }

    /** Stand-in for the settings manager the SDK binds to; it keeps nothing. */
    public static class a_3 {
        public void t1(gq listener) throws RemoteException {
        }

        public void T0(o00 adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void V2(String adUnitId, ObjectWrapper<?> context) throws RemoteException {
        }
    }
}
