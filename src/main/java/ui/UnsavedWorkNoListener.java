package ui;

import android.app.Dialog;
import android.view.View;

public class UnsavedWorkNoListener implements View.OnClickListener {
    public final Dialog dialog;

    public UnsavedWorkNoListener(UnsavedWorkHelper helper, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog and stays in the editor.
        this.dialog.dismiss();
    }
}
