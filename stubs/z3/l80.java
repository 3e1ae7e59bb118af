// Stand-in for the Google Mobile Ads SDK's main-thread handler holder (built name z3.l80).
package z3;

import android.os.Handler;
import android.os.Looper;

public class l80 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
