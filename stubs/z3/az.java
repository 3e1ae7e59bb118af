// Stand-in for the Google Mobile Ads SDK's mediation-adapter setup (built name z3.az); the stand-in has no adapters.
package z3;

import android.content.Context;

public class az {
    public static az i;

    public az(int kind) {
    }

    public void f(Context context, String unused) {
    }
}
