// Stand-in for the Google Mobile Ads SDK's initialisation status of a session without initialisation functionality (built name i3.b0).
package i3;

import com.google.android.gms.ads.initialization.InitializationStatus;

import z3.hq;

public class b0_2 implements InitializationStatus {
    public b0_2(hq manager) {
    }
}
