// Stand-in for the Google Mobile Ads SDK's ad-manager creator (built name z3.mn): makes a local ad manager for the ad unit.
package z3;

import android.content.Context;

public class mn {
    public mn(rn clientFactory, Context context, zm adSize, String adUnitId, o00 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new no();
    }
}
