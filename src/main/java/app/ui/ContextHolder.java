/*
 * Holds a Context so click listeners can reach their activity.
 */
package app.ui;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context ctx) {
        this.context = ctx;
    }
}
