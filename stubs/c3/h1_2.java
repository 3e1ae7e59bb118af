// Stand-in for the Google Mobile Ads SDK's logger (built name c3.h1): writes to the Android log.
package c3;

import android.util.Log;

public class h1_2 {
    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
