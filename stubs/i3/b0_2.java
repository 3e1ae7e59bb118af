// Stand-in for the Google Mobile Ads SDK's initialisation status of a session without initialisation functionality (built name i3.b0).
package i3;

import z3.hq;

public class b0_2 implements z2.a_2 {
    public b0_2(hq manager) {
    }
}
