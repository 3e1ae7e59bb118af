/*
 * Robolectric tests, with native graphics, of the editor's text tools. add types into the Text
 * dialog and returns the paint of the new text sticker, so checks read that TextPaint directly;
 * click and bar drive views by id, pickerOk accepts the latest alert dialog and drains the looper,
 * and tap is shared with LogosPanelTest. Each test gets a fresh EditorActivity from the field
 * initializer.
 */
package com.FenroLix.MockupMaker;

import static com.FenroLix.MockupMaker.LogosPanelTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.widget.EditText;
import android.widget.SeekBar;

import com.FenroLix.MockupMaker2023.R;
import com.xiaopo.flying.logoSticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolsTest {
    EditorActivity a = Robolectric.buildActivity(EditorActivity.class).setup().get();

    /** Adds text through the Text menu and returns its paint. */
    TextPaint add(String text) {
        click(R.id.addText);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.textInput)).setText(text);
        d.findViewById(R.id.textInputAdd).performClick();
        // The sticker is read from StickerView's static current sticker, so add relies on the
        // editor making new text current.
        return ((TextSticker) StickerView.handlingSticker).paint;
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    void bar(int id, int progress) {
        ((SeekBar) a.findViewById(id)).setProgress(progress);
    }

    void pickerOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers anything the OK handler posts before the colour is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsTwoTextsToTheCanvas() {
        add("One");
        add("Two");
        assertEquals(2, StickerView.stickers.size());
        assertEquals("One", ((TextSticker) StickerView.stickers.get(0)).getText());
        assertEquals("Two", ((TextSticker) StickerView.stickers.get(1)).getText());
    }

    @Test
    public void eachToolChangesTheSelectedText() {
        TextPaint p = add("Hi");
        tap(a, R.id.textFontsRecyclerView, 2);
        assertEquals(Typeface.SERIF, p.getTypeface());
        click(R.id.textFontNone);
        assertEquals(Typeface.DEFAULT, p.getTypeface());
        click(R.id.textColorsImageView);
        tap(a, R.id.textColorsRecyclerView, 3);
        assertEquals(a.getColor(R.color.red), p.getColor());
        // Cell 0 opens a colour picker instead of setting a colour; accepting it as offered must
        // leave the text blue.
        tap(a, R.id.textColorsRecyclerView, 0);
        pickerOk();
        int blue = a.getColor(R.color.blue);
        assertEquals(blue, p.getColor());
        click(R.id.textShadowImageView);
        bar(R.id.dxSeekBar, 5);
        // The shadow bars map progress straight to pixels: 5, 6 and 7 give dx 5, dy 6 and radius
        // 7.
        assertEquals(5, p.getShadowLayerDx(), 0);
        bar(R.id.dySeekBar, 6);
        assertEquals(6, p.getShadowLayerDy(), 0);
        bar(R.id.radiusSeekBar, 7);
        assertEquals(7, p.getShadowLayerRadius(), 0);
        // Until a shadow colour is picked the shadow is black.
        assertEquals(Color.BLACK, p.getShadowLayerColor());
        click(R.id.textShadowcolorPicker);
        pickerOk();
        assertEquals(blue, p.getShadowLayerColor());
        // Moving a bar again must keep the picked shadow colour rather than falling back to black.
        bar(R.id.dxSeekBar, 8);
        assertEquals(blue, p.getShadowLayerColor());
        click(R.id.textTextureImageView);
        tap(a, R.id.textTextureRecyclerView, 1);
        assertTrue(p.getShader() instanceof BitmapShader);
        click(R.id.textTextureNone);
        assertNull(p.getShader());
        click(R.id.textOpacityImageView);
        bar(R.id.opacitySeekBar, 100);
        assertEquals(100, p.getAlpha());
        bar(R.id.letterSpacingSeekBar, 150);
        // Letter spacing is progress divided by 100: 150 gives 1.5 em.
        assertEquals(1.5f, p.getLetterSpacing(), 0);
    }

    @Test
    public void colourOrTextureWithNoTextSelectedOnlyToasts() {
        TextPaint p = add("Hi");
        // With no current sticker every tool below acts as if no text is selected.
        StickerView.handlingSticker = null;
        // Counting from here ignores toasts raised while the editor was built or the text added.
        int shown = ShadowToast.shownToastCount();
        click(R.id.textColorsImageView);
        tap(a, R.id.textColorsRecyclerView, 3);
        click(R.id.textTextureImageView);
        tap(a, R.id.textTextureRecyclerView, 1);
        click(R.id.textTextureNone);
        assertEquals(shown + 3, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Select Text"));
        assertEquals(Color.BLACK, p.getColor());
        assertNull(p.getShader());
    }
}
