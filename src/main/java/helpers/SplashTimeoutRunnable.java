/*
 * Runnable that hides the static MainActivity.splashScreen; the activity argument is not kept,
 * since the view is reached statically.
 */
package helpers;

import android.view.View;

import com.FenroLix.MockupMaker.MainActivity;

public class SplashTimeoutRunnable implements Runnable {

    public SplashTimeoutRunnable(MainActivity activity) {
    }

    @Override
    public void run() {
        // Hides the splash overlay that MainActivity.onCreate showed.
        MainActivity.splashScreen.setVisibility(View.GONE);
    }
}
