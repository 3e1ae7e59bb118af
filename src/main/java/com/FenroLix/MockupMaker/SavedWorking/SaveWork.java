/*
 * On creation it lists the files in getFilesDir()/fileName into the static savedFiles, sorts them
 * newest first and shows them in a grid whose inline ArrayAdapter loads each file with Glide. A
 * tapped cell stores its position in selectedIndex before its dialog is built, so DiscardListener
 * acts on the entry the dialog shows. savedFiles is replaced on each onCreate, so the list and the
 * grid always start from what is on disk.
 */
package com.FenroLix.MockupMaker.SavedWorking;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ContextHolder;
import app.ui.DiscardListener;
import app.ui.DismissListener;

import com.FenroLix.MockupMaker2023.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Saved works: every image the editor saved in getFilesDir()/fileName, newest first. Choosing one
 * opens a dialog to discard it (DiscardListener) or close the dialog (DismissListener).
 */
public class SaveWork extends AppCompatActivity {
    /**
     * DiscardListener deletes and removes the entry at selectedIndex.
     */
    public static ArrayList<File> savedFiles;
    /**
     * Index into savedFiles of the last tapped cell; grid positions and list indexes match because
     * the adapter reads savedFiles directly.
     */
    public static int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_work);
        savedFiles = new ArrayList<>();
        // listFiles gives null when nothing was saved yet (no folder).
        File[] files = new File(getFilesDir(), getString(R.string.fileName)).listFiles();
        if (files != null) {
            savedFiles.addAll(Arrays.asList(files));
        }
        // The reversed comparator puts the largest lastModified at index 0; sorting an empty list
        // does nothing.
        savedFiles.sort(Comparator.comparingLong(File::lastModified).reversed());
        GridView grid = findViewById(R.id.savedGridView);
        // The layout id 0 is never used, because getView inflates saved_item itself.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, savedFiles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused when the grid offers one; saved_item's root must be an
                // ImageView for the cast below.
                View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.saved_item, parent, false);
                Glide.with(SaveWork.this).load(getItem(position)).into((ImageView) view);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_saved_work);
            Glide.with(this).load(savedFiles.get(position)).into((ImageView) dialog.findViewById(R.id.savedImageView));
            dialog.findViewById(R.id.discardButton).setOnClickListener(new DiscardListener(new ContextHolder(this), dialog));
            dialog.findViewById(R.id.cancelButton).setOnClickListener(new DismissListener(new ContextHolder(this), dialog));
            dialog.show();
        });
    }
}
