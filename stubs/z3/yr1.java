// Stand-in for the Google Mobile Ads SDK's request mapper (built name z3.yr1): the stand-in's ad manager takes the request as it is.
package z3;

import android.content.Context;

public class yr1 {
    public static final yr1 g = new yr1();

    public cq a(Context context, cq request) {
        return request;
    }
}
