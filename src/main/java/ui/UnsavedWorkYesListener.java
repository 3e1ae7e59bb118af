/*
 * Handles the yes button of the unsaved-work dialog: it closes the dialog, then finishes the
 * editor activity that the UnsavedWorkHelper holds.
 */
package ui;

import android.app.Dialog;
import android.view.View;

public class UnsavedWorkYesListener implements View.OnClickListener {
    public final Dialog dialog;
    public final UnsavedWorkHelper helper;

    public UnsavedWorkYesListener(UnsavedWorkHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Leaves the editor; the unsaved work is dropped.
        this.dialog.dismiss();
        this.helper.context.finish();
    }
}
