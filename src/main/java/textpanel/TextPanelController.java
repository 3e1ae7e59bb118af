package textpanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.MockupMaker.EditorActivity;

import java.util.function.Consumer;

import sticker.TextSticker;

/**
 * The text tools' views, as EditorActivity.setupTextPanel finds them, and the steps the tools
 * share. Of the colors views it keeps none: ColorPanelClickListener handles that tab.
 */
public class TextPanelController {
    public final Context context;
    public final LinearLayout seekBarLayout;
    public final RelativeLayout fontsLayout, colorsLayout, shadowLayout, textureLayout;
    public final RecyclerView fontsRecyclerView, textureRecyclerView;
    public final ImageView fontNoneView, textureNoneView, shadowColorPicker;
    public final SeekBar dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar, opacitySeekBar;

    public TextPanelController(Context context, LinearLayout seekBarLayout, RelativeLayout fontsLayout, RelativeLayout colorsLayout, RelativeLayout shadowLayout, RelativeLayout textureLayout, RecyclerView fontsRecyclerView, RecyclerView colorsRecyclerView, RecyclerView textureRecyclerView, ImageView fontNoneView, ImageView textureNoneView, ImageView colorPicker, ImageView shadowColorPicker, SeekBar dxSeekBar, SeekBar dySeekBar, SeekBar radiusSeekBar, SeekBar letterSpacingSeekBar, SeekBar opacitySeekBar) {
        this.context = context;
        this.seekBarLayout = seekBarLayout;
        this.fontsLayout = fontsLayout;
        this.colorsLayout = colorsLayout;
        this.shadowLayout = shadowLayout;
        this.textureLayout = textureLayout;
        this.fontsRecyclerView = fontsRecyclerView;
        this.textureRecyclerView = textureRecyclerView;
        this.fontNoneView = fontNoneView;
        this.textureNoneView = textureNoneView;
        this.shadowColorPicker = shadowColorPicker;
        this.dxSeekBar = dxSeekBar;
        this.dySeekBar = dySeekBar;
        this.radiusSeekBar = radiusSeekBar;
        this.letterSpacingSeekBar = letterSpacingSeekBar;
        this.opacitySeekBar = opacitySeekBar;
    }

    /**
     * Shows only the fonts sub-panel: the platform typefaces, and the none swatch that gives the
     * text the default typeface back.
     */
    public void showFontsPanel() {
        fontsLayout.setVisibility(View.VISIBLE);
        colorsLayout.setVisibility(View.GONE);
        shadowLayout.setVisibility(View.GONE);
        textureLayout.setVisibility(View.GONE);
        seekBarLayout.setVisibility(View.GONE);
        fontsRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        fontsRecyclerView.setAdapter(new FontAdapter(this));
        fontNoneView.setOnClickListener(v -> edit(paint -> paint.setTypeface(Typeface.DEFAULT)));
    }

    /**
     * Applies change to the selected text's paint, measures the text again and redraws. With no
     * text selected it shows a toast and changes nothing.
     */
    public void edit(Consumer<TextPaint> change) {
        if (!(EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker)) {
            Toast.makeText(context, "Select Text", Toast.LENGTH_SHORT).show();
            return;
        }
        TextSticker text = (TextSticker) EditorActivity.stickerView.getCurrentSticker();
        change.accept(text.paint);
        text.refresh();
        EditorActivity.stickerView.invalidate();
    }

    /**
     * Sets the shadow from the three bars, in color; 0 keeps the shadow colour the text has (black
     * at first). A radius of 0 draws no shadow.
     */
    public void applyShadow(TextPaint paint, int color) {
        if (color == 0) {
            color = paint.getShadowLayerColor() == 0 ? Color.BLACK : paint.getShadowLayerColor();
        }
        paint.setShadowLayer(radiusSeekBar.getProgress(), dxSeekBar.getProgress(), dySeekBar.getProgress(), color);
    }
}
