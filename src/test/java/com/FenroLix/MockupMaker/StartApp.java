/*
 * Finds the launch activity through the package manager and loads the class it names, so no
 * activity class appears in the code, then builds it through setup. After time is advanced and the
 * looper drained, the decor view is drawn into an ARGB bitmap of its own size and written as a PNG
 * relative to the working directory.
 */
package com.FenroLix.MockupMaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host (not a test): Robolectric launches the manifest's launcher activity,
 * the splash runs out and the window is drawn to target/home.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // Five virtual seconds fire delayed posts such as the splash hide; the forty 50 ms rounds
        // then give other threads about two real seconds to post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View window = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the window must be laid out by now.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen drawn to " + png);
    }
}
