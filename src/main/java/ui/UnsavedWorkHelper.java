package ui;

import com.FenroLix.MockupMaker.EditorActivity;

public class UnsavedWorkHelper {
    /**
     * The editor that the unsaved-work dialog belongs to.
     */
    public final EditorActivity context;

    public UnsavedWorkHelper(EditorActivity context) {
        this.context = context;
    }
}
