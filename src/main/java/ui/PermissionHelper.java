package ui;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {
    /**
     * Asks the user for the permission and returns true once the request is made; the answer
     * arrives later.
     */
    public static boolean requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return true;
    }
}
