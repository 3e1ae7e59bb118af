// Stand-in for the Google Mobile Ads SDK's ad request builder (built name z3.bq): d lists test devices.
package z3;

import java.util.ArrayList;
import java.util.List;

public class bq {
    public final List<String> d = new ArrayList<>();
}
