package ui;

import android.app.Dialog;

import app.ui.DismissListener;

/**
 * Closes the unsaved-work dialog and stays in the editor, as DismissListener does.
 */
public class UnsavedWorkNoListener extends DismissListener {

    public UnsavedWorkNoListener(UnsavedWorkHelper helper, Dialog dialog) {
        super(null, dialog);
    }
}
