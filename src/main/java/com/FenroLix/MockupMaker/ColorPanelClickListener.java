/*
 * Shows the text panel's color section when its tab is clicked. It hides the fonts, shadow,
 * texture and seek-bar sections, then fills the color grid with a new adapter built from the
 * activity's color resources. Of the many constructor arguments, it keeps only the activity, five
 * section layouts and the color list, and exposes them as public fields. The color option listener
 * receives this object, so it can reach those fields.
 */
package com.FenroLix.MockupMaker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorAdapter;

public class ColorPanelClickListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final LinearLayout seekBarLayout;
    public final RelativeLayout fontsLayout;
    public final RelativeLayout colorsLayout;
    public final RelativeLayout shadowLayout;
    public final RelativeLayout textureLayout;
    public final RecyclerView colorsRecyclerView;


    public ColorPanelClickListener(EditorActivity activity, LinearLayout seekBarLayout, RelativeLayout fontsLayout, RelativeLayout colorsLayout, RelativeLayout shadowLayout, RelativeLayout textureLayout, RecyclerView fontsRecyclerView, RecyclerView colorsRecyclerView, RecyclerView textureRecyclerView, ImageView textFontNoneImageView, ImageView textTextureNoneImageView, ImageView textColorPicker, ImageView textShadowColorPicker, SeekBar dxSeekBar, SeekBar dySeekBar, SeekBar radiusSeekBar, SeekBar letterSpacingSeekBar, SeekBar opacitySeekBar) {
        this.activity = activity;
        this.seekBarLayout = seekBarLayout;
        this.fontsLayout = fontsLayout;
        this.colorsLayout = colorsLayout;
        this.shadowLayout = shadowLayout;
        this.textureLayout = textureLayout;
        this.colorsRecyclerView = colorsRecyclerView;
    }

    @Override
    public void onClick(View view) {
        fontsLayout.setVisibility(View.GONE);
        colorsLayout.setVisibility(View.VISIBLE);
        shadowLayout.setVisibility(View.GONE);
        textureLayout.setVisibility(View.GONE);
        seekBarLayout.setVisibility(View.GONE);
        // A new color list and adapter are built on every click. buildColorItems also appends
        // every color id to the activity's colorResourceIds each time it runs.
        ColorAdapter colorAdapter = new ColorAdapter(activity.buildColorItems(), activity, new ColorOptionListener(this));
        colorsRecyclerView.setAdapter(colorAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Five colors per row. Setting the grid manager on each click replaces whatever manager
        // the list had before.
        colorsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
    }
}
