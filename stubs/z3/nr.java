// Stand-in for the Google Mobile Ads SDK's flags and their reader (built name z3.nr): every flag reads as its default.
package z3;

import android.content.Context;

public class nr {
    public static final ir<Boolean> i3 = new ir<>(false);

    /** Loads the flags; the stand-in's flags have no stored values. */
    public static void a(Context context) {
    }

    public <T> T a(ir<T> flag) {
        return flag.a;
    }
}
