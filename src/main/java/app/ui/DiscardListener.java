/*
 * On click, closes the dialog, deletes the saved-work file at SaveWork.selectedIndex on disk and
 * in the list, then finishes the holder's context, which must be an Activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.FenroLix.MockupMaker.SavedWorking.SaveWork;

public class DiscardListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ContextHolder holder;

    public DiscardListener(ContextHolder owner, Dialog dialog) {
        this.holder = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The file is read before it is removed, since afterwards the same index points at the
        // next entry.
        SaveWork.savedFiles.get(SaveWork.selectedIndex).delete();
        SaveWork.savedFiles.remove(SaveWork.selectedIndex);
        ((Activity) this.holder.context).finish();
    }
}
