/*
 * Click handler that only closes its dialog, so the current screen stays open.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissListener(ContextHolder owner, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
