/*
 * Runs the mockup editor screen. onCreate shows one entry ad, clears stickers left from an earlier
 * session, wires the six bottom menu buttons to their listeners, sizes the canvas as a square and
 * opens the backgrounds panel. Static fields such as stickerView, mainBackground and the button
 * rows let listener classes in other packages reach the canvas and panels. setupBackgroundsPanel
 * and setupTextPanel build tab rows that swap which list is visible, and some tabs record the
 * shown list in AppState.category. A gallery pick passes through openImagePicker and
 * onActivityResult, where pendingImagePick decides whether the picked image becomes the background
 * or a new sticker.
 */
package com.FenroLix.MockupMaker;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.MockupMaker2023.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.xiaopo.flying.logoSticker.StickerView;

import app.ui.OtherItemViewHolder;
import app.ui.OtherItemsAdapter;
import ui.PermissionHelper;
import ui.UnsavedWorkHelper;
import ui.UnsavedWorkNoListener;
import ui.UnsavedWorkYesListener;

import catalog.AppState;

import editor.ApplyGradientClickListener;
import editor.BackgroundsMenuClickListener;
import editor.EffectsMenuClickListener;
import editor.GradientColor1ClickListener;
import editor.GradientColor2ClickListener;
import editor.GradientSeekBarListener;
import editor.ImageMenuClickListener;
import editor.LinearGradientClickListener;
import editor.LogoColorListener;
import editor.LogoSeekBarListener;
import editor.LogosMenuClickListener;
import editor.RadialGradientClickListener;
import editor.SaveMenuClickListener;
import editor.StickerParamsTouchListener;
import editor.TextMenuClickListener;

import ads.BannerAdLoader;

import com.bumptech.glide.Glide;

import model.ImageItem;

import textpanel.LetterSpacingListener;
import textpanel.OpacityListener;
import textpanel.ShadowColorClickListener;
import textpanel.ShadowDxListener;
import textpanel.ShadowDyListener;
import textpanel.ShadowRadiusListener;
import textpanel.TextPanelController;
import textpanel.TextureNoneClickListener;

import sticker.DrawableSticker;
import sticker.StickerSession;
import sticker.TextSticker;

import colors.ColorAdapter;
import colors.ColorItem;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.FileDescriptor;
import java.util.ArrayList;

public class EditorActivity extends AppCompatActivity {
    /**
     * These fields are static so that listeners outside this class can reach the canvas, the
     * background and the button rows. Each is reassigned in onCreate, so the newest editor
     * instance replaces the previous values.
     */
    public static StickerView stickerView;
    /**
     * Created again and attached on every onCreate.
     */
    public static TextSticker stickerLoader;
    public static RelativeLayout backgroundsButtonLayout;
    public static RelativeLayout logosButtonLayout;
    public static RelativeLayout mainButtonsLayout;
    public static RelativeLayout mainSavedLayout;
    public static ImageView mainBackground;
    public static ImageView effectsImageView;
    public static RelativeLayout stickerParamsLayout;
    /**
     * These views are looked up only when the gradient tab is clicked, so they stay null until
     * then. They are assigned before the gradient listeners, which receive this activity, are
     * attached.
     */
    public ImageView showGridImageView, gradientColor1ImageView, gradientColor2ImageView, applyGradientImageView, linearGradientImageView, radialGradientImageView;
    /**
     * Both colors start at 0 and keep their values across clicks on the gradient tab. Each click
     * builds the preview from them.
     */
    public int gradientStartColor, gradientEndColor;
    public GradientDrawable gradientDrawable;
    public SeekBar gradientSeekBar, effectsSeekBar;
    public Bitmap selectedBitmap;
    public RecyclerView logosRecyclerView;
    public String[] colorResourceNames;
    /**
     * buildColorItems appends to this list and never clears it. After two calls over a 20-entry
     * color array, for example, it holds 40 ids.
     */
    public ArrayList<Integer> colorResourceIds = new ArrayList<>();
    public RelativeLayout logosLayout, textButtonLayout, effectsButtonLayout;
    /**
     * Read when the gradient tab opens. A value of 2 draws a radial preview; 0, 1 and any other
     * value draw a linear one.
     */
    public int gradientMode = 0;
    public int lastGradientMode = 0;
    /**
     * The backgrounds gallery tab sets this to true before the picker opens, and onActivityResult
     * sets it back to false once the picked image has become the background. When it is false, a
     * picked image becomes a sticker instead.
     */
    public boolean pendingImagePick;

    /**
     * The order of steps matters. The layout is set before any lookup, the canvas view is found
     * before the sticker list is cleared, and the backgrounds panel is built last, once its button
     * row is visible.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off every StrictMode thread-policy check for the main thread. The file reads that
        // onActivityResult does on that thread therefore raise no violation.
        android.os.StrictMode.ThreadPolicy policy = new android.os.StrictMode.ThreadPolicy.Builder().permitAll().build();
        android.os.StrictMode.setThreadPolicy(policy);
        // This must come before every findViewById below. Without it, those lookups would return
        // null.
        setContentView(R.layout.activity_editor);

        // Read permission is requested only when write permission is missing and
        // PermissionHelper.requestPermission returns true for it. Because && stops at the first
        // false operand, neither request is made if write permission is already granted.
        if (ContextCompat.checkSelfPermission(EditorActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && PermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ContextCompat.checkSelfPermission(EditorActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // The object is built only for its side effects on this activity; no reference to it is
        // kept.
        new AppOpenManager(this);
        // At most one full-screen ad is shown on entry. The AdMob interstitial takes priority; the
        // Facebook interstitial is used only if it has finished loading; otherwise only a log line
        // is written.
        if (MainActivity.adMobInterstitialAd != null) {
            MainActivity.adMobInterstitialAd.show(this);
        } else if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
            MainActivity.interstitialAd.show();
        } else {
            Log.v("Error", "AdLoading");
        }
        // The Facebook banner view is created here and handed to BannerAdLoader together with the
        // layout's two banner slots.
        AdView adViewF = new AdView(this, getResources().getString(R.string.facebookBanner), AdSize.BANNER_HEIGHT_50);
        new BannerAdLoader(this, findViewById(R.id.adView), findViewById(R.id.fbBannerLayout), adViewF);
        mainButtonsLayout = findViewById(R.id.mainButtonsLayout);
        final ProgressBar progressBar = findViewById(R.id.logosLoadingProgressBar);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        int color = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        // Tints the logo loading spinner by multiplying its indeterminate drawable with holo blue.
        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        final LinearLayout errorLayout = findViewById(R.id.errorLogosLoadingLayout);
        final ImageView networkIssueImageView = findViewById(R.id.errorLogosLoadingImageView);
        Button refreshButton = findViewById(R.id.logosReloadButton);
        final RelativeLayout progressLayout = findViewById(R.id.progressLayout);
        final RelativeLayout pngManagementLayout = findViewById(R.id.pngManagementLayout);
        stickerView = findViewById(R.id.sticker_view);
        stickerLoader = new TextSticker(this);

        stickerLoader.attach();

        // Drop stickers left over from a previous editing session
        StickerView.stickers.clear();
        // The static selected sticker is released and cleared as well, so a sticker chosen in an
        // earlier editor does not remain selected. invalidate then redraws the emptied canvas.
        StickerSession handlingSticker = StickerView.handlingSticker;
        if (handlingSticker != null) {
            handlingSticker.release();
            StickerView.handlingSticker = null;
        }
        stickerView.invalidate();

        // Only double taps are handled here. A double tap on a sticker that is not a
        // DrawableSticker does nothing.
        stickerView.onStickerOperationListener = new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerDoubleTapped(StickerSession sticker) {
                // A logo's options live in the logos panel, which sets logosLayout and
                // logosRecyclerView for setupLogoPicker.
                if (sticker instanceof DrawableSticker) {
                    // The click has to run first, so that the logos panel sets up its fields
                    // before the static setupLogoPicker reads them.
                    findViewById(R.id.addLogos).performClick();
                    setupLogoPicker(EditorActivity.this);
                }
            }
        };

        final LinearLayout addText = findViewById(R.id.addText);
        final LinearLayout addLogos = findViewById(R.id.addLogos);
        final LinearLayout addBackgrounds = findViewById(R.id.addBackgrounds);
        final LinearLayout addEffects = findViewById(R.id.addEffects);
        final LinearLayout addImage = findViewById(R.id.addImage);
        final LinearLayout addSave = findViewById(R.id.saveButton);
        final ImageView addTextImageView = findViewById(R.id.addTextImageView);
        final ImageView addLogosImageView = findViewById(R.id.addLogosImageView);
        final ImageView addBackgroundsImageView = findViewById(R.id.addBackgroundsImageView);
        final ImageView addEffectsImageView = findViewById(R.id.addEffectsImageView);
        final ImageView addImageImageView = findViewById(R.id.addGalleryImageView);
        final ImageView addSaveImageView = findViewById(R.id.addSaveImageView);
        // Every menu icon starts in its black variant. Each of the six menu listeners receives
        // this activity and all six icon views.
        addTextImageView.setBackgroundResource(R.drawable.main_text_black);
        addLogosImageView.setBackgroundResource(R.drawable.main_logos_black);
        addBackgroundsImageView.setBackgroundResource(R.drawable.main_bg_black);
        addEffectsImageView.setBackgroundResource(R.drawable.main_effects_black);
        addImageImageView.setBackgroundResource(R.drawable.main_gallery_black);
        addSaveImageView.setBackgroundResource(R.drawable.main_save_black);

        // If the window manager or display is missing, displayMetrics keeps its default values
        // instead of throwing.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = null;
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(displayMetrics);
        }

        addText.setOnClickListener(new TextMenuClickListener(this, addTextImageView, addLogosImageView, addBackgroundsImageView, addEffectsImageView, addImageImageView, addSaveImageView));
        addBackgrounds.setOnClickListener(new BackgroundsMenuClickListener(this, addTextImageView, addLogosImageView, addBackgroundsImageView, addEffectsImageView, addImageImageView, addSaveImageView));
        addLogos.setOnClickListener(new LogosMenuClickListener(this, addTextImageView, addLogosImageView, addBackgroundsImageView, addEffectsImageView, addImageImageView, addSaveImageView));
        addEffects.setOnClickListener(new EffectsMenuClickListener(this, addTextImageView, addLogosImageView, addBackgroundsImageView, addEffectsImageView, addImageImageView, addSaveImageView));
        addImage.setOnClickListener(new ImageMenuClickListener(this, addTextImageView, addLogosImageView, addBackgroundsImageView, addEffectsImageView, addImageImageView, addSaveImageView));
        addSave.setOnClickListener(new SaveMenuClickListener(this, addTextImageView, addLogosImageView, addBackgroundsImageView, addEffectsImageView, addImageImageView, addSaveImageView));
        mainBackground = findViewById(R.id.main_background);
        effectsImageView = findViewById(R.id.effects_imageview);
        // The template chosen on the previous screen is looked up by
        // OtherItemViewHolder.selectedPosition, so that index must be within AppState.backgrounds.
        // Otherwise the background starts empty.
        if (MainActivity.showInterstitial) {
            // Glide loads the template asynchronously into the background view. An index outside
            // AppState.backgrounds would throw ArrayIndexOutOfBoundsException here.
            Glide.with(this).load(AppState.backgrounds[OtherItemViewHolder.selectedPosition]).into(mainBackground);
        } else {
            mainBackground.setImageBitmap(null);
            mainBackground.invalidate();
            Log.i("error", "string");
        }
        Display display2 = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display2.getMetrics(outMetrics);
        // For example, a screen 1080 pixels wide gives a 1080 x 1080 canvas.
        int screenWidth = outMetrics.widthPixels;

        // The editing canvas is kept square, as wide as the screen
        mainSavedLayout = findViewById(R.id.mainSavedLayout);
        // The existing layout params are changed in place, before the view is first measured.
        mainSavedLayout.getLayoutParams().height = screenWidth;
        mainSavedLayout.getLayoutParams().width = screenWidth;

        effectsSeekBar = findViewById(R.id.effectsSeekbar);
        // Progress is set while the default maximum of 100 still applies, so 100 is in range. It
        // stays 100 after the maximum rises to 255, which is about 39% of the new range.
        effectsSeekBar.setProgress(100);
        effectsSeekBar.setMax(255);
        stickerParamsLayout = findViewById(R.id.stickerPramsEditableLayout);
        // Touches on the sticker-parameters panel are handled by StickerParamsTouchListener, which
        // receives this activity.
        stickerParamsLayout.setOnTouchListener(new StickerParamsTouchListener(this));
        textButtonLayout = findViewById(R.id.mainTextButtonLayout);
        logosButtonLayout = findViewById(R.id.mainLogosButtonLayout);
        backgroundsButtonLayout = findViewById(R.id.mainBackgroundsButtonLayout);
        effectsButtonLayout = findViewById(R.id.mainEffectsButtonLayout);

        // At start only the backgrounds button row is visible, which matches the panel that
        // setupBackgroundsPanel builds next.
        textButtonLayout.setVisibility(View.GONE);
        logosButtonLayout.setVisibility(View.GONE);
        backgroundsButtonLayout.setVisibility(View.VISIBLE);
        effectsButtonLayout.setVisibility(View.GONE);

        setupBackgroundsPanel();
    }

    /**
     * Returns one ColorItem per entry of R.array.androidcolors, in array order, each holding that
     * entry's resource id. colorResourceNames is refreshed from the same array, and its length
     * bounds the loop.
     */
    public ArrayList<ColorItem> buildColorItems() {
        ArrayList<ColorItem> items = new ArrayList<>();
        colorResourceNames = getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < colorResourceNames.length; i++) {
            // The typed array is obtained and recycled once for each index, so none is left open
            // after an iteration. getResourceId returns 0 for an entry that is not a resource
            // reference.
            TypedArray colorsArray = getResources().obtainTypedArray(R.array.androidcolors);
            int id = colorsArray.getResourceId(i, 0);
            colorsArray.recycle();
            colorResourceIds.add(id);
            ColorItem item = new ColorItem();
            item.resourceId = id;
            items.add(item);
        }
        return items;
    }

    /**
     * Wraps each id in an ImageItem and keeps the array order. An empty array gives an empty list,
     * and a null array throws NullPointerException.
     */
    public ArrayList<ImageItem> buildThemeItems(int[] themeIds) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < themeIds.length; i++) {
            ImageItem item = new ImageItem(themeIds[i]);
            items.add(item);
        }
        return items;
    }

    public void openImagePicker() {
        Intent imagePickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1 links this pick to the check in onActivityResult, so the two must change
        // together.
        startActivityForResult(imagePickerIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri selectImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectImage,
                    filePathColumn, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                cursor.close();
            }
            // This reset ensures that a bitmap from an earlier pick is never reused when the
            // current one fails to load.
            selectedBitmap = null;
            // The picked file is only read, and its descriptor is closed on every path. A failed
            // open or decode leaves selectedBitmap null, and nothing is applied.
            try (ParcelFileDescriptor parcelFileDescriptor =
                         getContentResolver().openFileDescriptor(selectImage, "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                selectedBitmap = image;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (selectedBitmap == null) {
                Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // For a background pick, the view's background color is set to 0 (transparent) first.
            // Otherwise a color chosen earlier from the colors tab would show through transparent
            // parts of the image.
            if (pendingImagePick) {
                mainBackground.setBackgroundColor(0);
                Glide.with(this).load(selectedBitmap).into(mainBackground);
                pendingImagePick = false;
                return;
            }
            // For a sticker pick, the bitmap is wrapped as a DrawableSticker and added to the
            // canvas, and the logos row gives way to the main button row.
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), selectedBitmap)));
            stickerView.invalidate();
            logosButtonLayout.setVisibility(View.GONE);
            mainButtonsLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Reached when the request code is not 1, the result is not RESULT_OK, or no data came
        // back.
        Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        UnsavedWorkHelper unsavedWorkHelper = new UnsavedWorkHelper(this);
        Dialog dialog = new Dialog(unsavedWorkHelper.context);
        dialog.setContentView(R.layout.unsavedwork);
        TextView noButton = dialog.findViewById(R.id.unSaveNo);
        ((TextView) dialog.findViewById(R.id.unSaveYes))
                .setOnClickListener(new UnsavedWorkYesListener(unsavedWorkHelper, dialog));
        noButton.setOnClickListener(new UnsavedWorkNoListener(unsavedWorkHelper, dialog));
        dialog.setCanceledOnTouchOutside(false);
        // The dialog keeps the keyboard hidden, takes the full width and its content's height, and
        // has a transparent window background, so only the layout's own drawing is visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public interface EmptyCallback {
    }

    /**
     * This method is static and takes the activity explicitly. activity.logosLayout and
     * activity.logosRecyclerView must be set before it runs, or it throws NullPointerException;
     * the double-tap handler clicks the logos menu first for this reason. It hides the logo list,
     * shows the panel, resets the logo seek bar, and fills a five-column color grid whose clicks
     * go to LogoColorListener.
     */
    public static void setupLogoPicker(final EditorActivity activity) {
        RelativeLayout logosLayout = activity.logosLayout;
        RecyclerView logosRecyclerView = activity.logosRecyclerView;
        logosRecyclerView.setVisibility(View.GONE);
        logosLayout.setVisibility(View.VISIBLE);
        SeekBar seekBar = activity.findViewById(R.id.logoSeekBar);
        seekBar.setMax(255);
        // Progress is read from getMax after setMax, so the seek bar starts at its top value of
        // 255.
        seekBar.setProgress(seekBar.getMax());
        seekBar.setOnSeekBarChangeListener(new LogoSeekBarListener(activity));
        RecyclerView recyclerView = activity.findViewById(R.id.logoColorsRV);
        ColorAdapter colorAdapter = new ColorAdapter(
                activity.buildColorItems(),
                activity,
                new LogoColorListener(activity)
        );
        recyclerView.setAdapter(colorAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
    }

    /**
     * Builds the backgrounds panel with the templates list showing. AppState.category records
     * the visible list: 2 for templates, 3 for backgrounds, 4 for background textures. The colors
     * and gradient tabs leave it unchanged.
     */
    public void setupBackgroundsPanel() {
        final ProgressBar progressBarBackgrounds = findViewById(R.id.backgroundsLoadingProgressBar);
        final Button refreshBackgroundsButton = findViewById(R.id.main_btnLogosRefresh);
        final ImageView networkIssueBackgroundsImageView = findViewById(R.id.main_networkIssueHolderImage);
        final LinearLayout progressLayoutBackgrounds = findViewById(R.id.main_progress_circular);
        final LinearLayout networkProbLayBackgrounds = findViewById(R.id.main_networkProbLay);
        Drawable drawableBackgrounds = progressBarBackgrounds.getIndeterminateDrawable();
        int colorBackgrounds = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        // Gives the backgrounds spinner the same holo blue tint that onCreate applies to the logos
        // spinner.
        drawableBackgrounds.setColorFilter(colorBackgrounds, PorterDuff.Mode.MULTIPLY);

        final RecyclerView textureRecyclerView = findViewById(R.id.textureRecyclerView);
        final RecyclerView backgroundsRecyclerView = findViewById(R.id.backgroundsRecyclerView);
        final RelativeLayout customGradientLayout = findViewById(R.id.customGradientLayout);
        final RecyclerView bgColorsRecyclerView = findViewById(R.id.bgColorsRecyclerView);
        final TextView bgTemplatesImageView = findViewById(R.id.bgTemplatesImageView);
        final TextView bgBackgroundImageView = findViewById(R.id.bgBackgroundImageView);
        final TextView bgColorsImageView = findViewById(R.id.bgColorsImageView);
        final TextView bgGradientImageView = findViewById(R.id.bgGradientImageView);
        final TextView bgGalleryImageView = findViewById(R.id.bgGalleryImageView);
        final TextView bgTextureImageView = findViewById(R.id.bgTextureImageView);
        // All six tab labels are reset to the same shape and text color, so no tab is drawn as
        // selected.
        bgTemplatesImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        bgBackgroundImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        bgColorsImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        bgGradientImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        bgGalleryImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        bgTextureImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        bgTemplatesImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        bgBackgroundImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        bgColorsImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        bgGradientImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        bgGalleryImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        bgTextureImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        textureRecyclerView.setVisibility(View.GONE);
        customGradientLayout.setVisibility(View.GONE);
        backgroundsRecyclerView.setVisibility(View.VISIBLE);
        bgColorsRecyclerView.setVisibility(View.GONE);
        AppState.category = 2;

        // The first grid shows AppState.backgrounds in five columns, the same list the templates
        // tab rebuilds when clicked.
        ArrayList<ImageItem> values = new ArrayList<>();
        for (int i = 0; i < AppState.backgrounds.length; i++) {
            final int key = AppState.backgrounds[i];
            final ImageItem item = new ImageItem(key);
            values.add(item);
        }
        OtherItemsAdapter otherItemsAdapter = new OtherItemsAdapter(this, values);
        backgroundsRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        backgroundsRecyclerView.setAdapter(otherItemsAdapter);
        // Each click recreates the templates adapter from AppState.backgrounds instead of reusing
        // the first one.
        bgTemplatesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.category = 2;
                textureRecyclerView.setVisibility(View.GONE);
                customGradientLayout.setVisibility(View.GONE);
                backgroundsRecyclerView.setVisibility(View.VISIBLE);
                bgColorsRecyclerView.setVisibility(View.GONE);
                final Context context = v.getContext();
                ArrayList<ImageItem> values = new ArrayList<ImageItem>();
                for (int i = 0; i < AppState.backgrounds.length; i++) {
                    final int key = AppState.backgrounds[i];
                    final ImageItem item = new ImageItem(key);
                    values.add(item);
                }
                OtherItemsAdapter otherItemsAdapter = new OtherItemsAdapter(context, values);
                backgroundsRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                backgroundsRecyclerView.setAdapter(otherItemsAdapter);
            }
        });
        // This tab reuses the same grid view but fills it from AppState.secondaryBackgrounds.
        bgBackgroundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.category = 3;
                textureRecyclerView.setVisibility(View.GONE);
                customGradientLayout.setVisibility(View.GONE);
                backgroundsRecyclerView.setVisibility(View.VISIBLE);
                bgColorsRecyclerView.setVisibility(View.GONE);
                final Context context = v.getContext();
                ArrayList<ImageItem> values = new ArrayList<ImageItem>();
                for (int i = 0; i < AppState.secondaryBackgrounds.length; i++) {
                    final int key = AppState.secondaryBackgrounds[i];
                    final ImageItem item = new ImageItem(key);
                    values.add(item);
                }
                OtherItemsAdapter otherItemsAdapter = new OtherItemsAdapter(context, values);
                backgroundsRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                backgroundsRecyclerView.setAdapter(otherItemsAdapter);
            }
        });
        bgColorsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tab leaves AppState.category at its previous value.
                customGradientLayout.setVisibility(View.GONE);
                backgroundsRecyclerView.setVisibility(View.GONE);
                textureRecyclerView.setVisibility(View.GONE);
                bgColorsRecyclerView.setVisibility(View.VISIBLE);
                // Position 0 opens a free color picker. Any other position reads the color at that
                // same index from R.array.androidcolors, so adapter positions must follow that
                // array's order, which buildColorItems keeps.
                ColorAdapter colorAdapter = new ColorAdapter(buildColorItems(), EditorActivity.this, new ColorAdapter.OnColorClickListener() {
                    @Override
                    public void onColorClick(int position) {
                        if (position != 0) {
                            TypedArray colorsArray = getResources().obtainTypedArray(R.array.androidcolors);
                            // If that index holds no value, the default of 0 is returned, which is
                            // fully transparent.
                            int color = colorsArray.getColor(position, 0);
                            colorsArray.recycle();
                            // The image bitmap is cleared first, because an image drawn in the
                            // view would hide its background color.
                            mainBackground.setImageBitmap(null);
                            mainBackground.setBackgroundColor(color);
                        } else {
                            // The first entry opens a free color picker
                            new AmbilWarnaDialog(EditorActivity.this, getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                                @Override
                                public void onCancel(AmbilWarnaDialog dialog) {
                                }

                                @Override
                                public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
                                    mainBackground.setImageBitmap(null);
                                    mainBackground.setBackgroundColor(selectedColor);
                                }
                            }).show();
                        }
                    }
                });
                bgColorsRecyclerView.setAdapter(colorAdapter);
                LinearLayoutManager llm = new LinearLayoutManager(EditorActivity.this);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                bgColorsRecyclerView.setLayoutManager(new GridLayoutManager(EditorActivity.this, 5));
            }
        });

        // Each click makes a new GradientDrawable and looks up the gradient views into the
        // activity's fields again. Only then are the gradient listeners attached, each receiving
        // the activity.
        bgGradientImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradientDrawable = new GradientDrawable();
                showGridImageView = findViewById(R.id.showGrid);
                gradientColor1ImageView = findViewById(R.id.gradientColor1);
                gradientColor2ImageView = findViewById(R.id.gradientColor2);
                linearGradientImageView = findViewById(R.id.linearGradient);
                radialGradientImageView = findViewById(R.id.radiaGradient);
                linearGradientImageView.setBackgroundResource(R.drawable.linear_blue);
                radialGradientImageView.setBackgroundResource(R.drawable.radial_black);
                applyGradientImageView = findViewById(R.id.applyGradient);
                gradientSeekBar = findViewById(R.id.gradientSeekBar);
                // The maximum and the starting progress are both 400. The value is used as the
                // gradient radius, which GradientDrawable applies only to radial gradients.
                gradientSeekBar.setMax(400);
                gradientSeekBar.setProgress(gradientSeekBar.getMax());
                gradientColor1ImageView.setBackgroundColor(getResources().getColor(R.color.white));
                gradientColor2ImageView.setBackgroundColor(getResources().getColor(R.color.white));
                // gradientMode decides the preview type and which icon is shown in blue. The
                // colors come from the stored start and end colors, which are both 0 on the first
                // click, so the first preview is fully transparent.
                if (gradientMode == 1) {

                    linearGradientImageView.setBackgroundResource(R.drawable.linear_blue);
                    radialGradientImageView.setBackgroundResource(R.drawable.radial_black);
                    gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setGradientRadius(gradientSeekBar.getProgress());
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                } else if (gradientMode == 2) {
                    linearGradientImageView.setBackgroundResource(R.drawable.linear_black);
                    radialGradientImageView.setBackgroundResource(R.drawable.radial_blue);
                    gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setGradientRadius(gradientSeekBar.getProgress());
                    gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                } else {
                    linearGradientImageView.setBackgroundResource(R.drawable.linear_blue);
                    radialGradientImageView.setBackgroundResource(R.drawable.radial_black);
                    gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setGradientRadius(gradientSeekBar.getProgress());
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                }
                // Only the preview view's background changes here; the canvas background is left
                // as it was.
                showGridImageView.setBackground(gradientDrawable);
                showGridImageView.invalidate();
                gradientColor1ImageView.setOnClickListener(new GradientColor1ClickListener(EditorActivity.this));
                gradientColor2ImageView.setOnClickListener(new GradientColor2ClickListener(EditorActivity.this));
                gradientSeekBar.setOnSeekBarChangeListener(new GradientSeekBarListener(EditorActivity.this));
                linearGradientImageView.setOnClickListener(new LinearGradientClickListener(EditorActivity.this));
                radialGradientImageView.setOnClickListener(new RadialGradientClickListener(EditorActivity.this));
                applyGradientImageView.setOnClickListener(new ApplyGradientClickListener(EditorActivity.this));
                // The gradient editor replaces all three lists while it is shown.
                customGradientLayout.setVisibility(View.VISIBLE);
                backgroundsRecyclerView.setVisibility(View.GONE);
                textureRecyclerView.setVisibility(View.GONE);
                bgColorsRecyclerView.setVisibility(View.GONE);
            }
        });

        bgGalleryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before the picker opens, so that onActivityResult uses the
                // result as the background rather than adding a sticker.
                pendingImagePick = true;
                openImagePicker();
            }
        });
        bgTextureImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customGradientLayout.setVisibility(View.GONE);
                backgroundsRecyclerView.setVisibility(View.GONE);
                textureRecyclerView.setVisibility(View.VISIBLE);
                // The texture list loads no network content, so the refresh, error and progress
                // views are hidden along with the other lists.
                refreshBackgroundsButton.setVisibility(View.GONE);
                networkIssueBackgroundsImageView.setVisibility(View.GONE);
                progressLayoutBackgrounds.setVisibility(View.GONE);
                networkProbLayBackgrounds.setVisibility(View.GONE);
                bgColorsRecyclerView.setVisibility(View.GONE);
                AppState.category = 4;
                // The texture grid is built from AppState.patterns through buildThemeItems, five
                // columns per row.
                OtherItemsAdapter otherItemsAdapter = new OtherItemsAdapter(EditorActivity.this, buildThemeItems(AppState.patterns));
                textureRecyclerView.setLayoutManager(new GridLayoutManager(EditorActivity.this, 5));
                textureRecyclerView.setAdapter(otherItemsAdapter);
            }
        });
    }

    /**
     * Hides every text section, sets the seek bar ranges, resets the tab styles, then shows the
     * fonts section through a TextPanelController. The fonts, shadow, texture and opacity tabs
     * each build a new controller over the same views on every click, and their listeners receive
     * that new controller.
     */
    public void setupTextPanel() {
        RelativeLayout textFontsLayout = findViewById(R.id.textFontsLayout);
        RelativeLayout textColorsLayout = findViewById(R.id.textColorsLayout);
        RelativeLayout textShadowLayout = findViewById(R.id.textShadowLayout);
        RelativeLayout textTextureLayout = findViewById(R.id.textTextureLayout);
        LinearLayout textSeekBarLayout = findViewById(R.id.textSeekBarLayout);

        textFontsLayout.setVisibility(View.GONE);
        textColorsLayout.setVisibility(View.GONE);
        textShadowLayout.setVisibility(View.GONE);
        textTextureLayout.setVisibility(View.GONE);
        textSeekBarLayout.setVisibility(View.GONE);

        RecyclerView textFontsRecyclerView = findViewById(R.id.textFontsRecyclerView);
        RecyclerView textColorsRecyclerView = findViewById(R.id.textColorsRecyclerView);
        RecyclerView textTextureRecyclerView = findViewById(R.id.textTextureRecyclerView);
        ImageView textFontNoneImageView = findViewById(R.id.textFontNone);
        ImageView textTextureNoneImageView = findViewById(R.id.textTextureNone);
        ImageView textColorPicker = findViewById(R.id.textColorPicker);
        ImageView textShadowColorPicker = findViewById(R.id.textShadowcolorPicker);
        SeekBar dxSeekBar = findViewById(R.id.dxSeekBar);
        SeekBar dySeekBar = findViewById(R.id.dySeekBar);
        SeekBar radiusSeekBar = findViewById(R.id.radiusSeekBar);
        SeekBar letterSpacingSeekBar = findViewById(R.id.letterSpacingSeekBar);
        SeekBar opacitySeekBar = findViewById(R.id.opacitySeekBar);
        // Each progress value is set to 0 before its maximum, and 0 is in range for any maximum.
        // dx and dy run from 0 to 50, and radius from 0 to 25.
        dxSeekBar.setProgress(0);
        dxSeekBar.setMax(50);
        dySeekBar.setProgress(0);
        dySeekBar.setMax(50);
        radiusSeekBar.setProgress(0);
        radiusSeekBar.setMax(25);
        // Here the maximum is set first, so the opacity seek bar can start at 255.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(opacitySeekBar.getMax());
        TextView textFontsImageView = findViewById(R.id.textFontsImageView);
        TextView textColorsImageView = findViewById(R.id.textColorsImageView);
        TextView textShadowImageView = findViewById(R.id.textShadowImageView);
        TextView textTextureImageView = findViewById(R.id.textTextureImageView);
        TextView textOpacityImageView = findViewById(R.id.textOpacityImageView);
        textFontsImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        textColorsImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        textShadowImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        textTextureImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        textOpacityImageView.setBackgroundResource(R.drawable.inner_btn_shape);
        textFontsImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        textColorsImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        textShadowImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        textTextureImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        textOpacityImageView.setTextColor(getResources().getColor(R.color.innerTextColor));
        TextPanelController textPanelController =
                new TextPanelController(
                        this,
                        textSeekBarLayout, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                        textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                        textFontNoneImageView, textTextureNoneImageView,
                        textColorPicker, textShadowColorPicker,
                        dxSeekBar, dySeekBar,
                        radiusSeekBar, letterSpacingSeekBar, opacitySeekBar
                );
        textPanelController.showFontsPanel();
        textFontsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = v.getContext();
                TextPanelController textPanelController =
                        new TextPanelController(
                                context,
                                textSeekBarLayout, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                                textFontNoneImageView, textTextureNoneImageView,
                                textColorPicker, textShadowColorPicker,
                                dxSeekBar, dySeekBar,
                                radiusSeekBar, letterSpacingSeekBar, opacitySeekBar
                        );
                textPanelController.showFontsPanel();
            }
        });
        // Unlike the other tabs, the colors tab uses a single listener object that is created once
        // here and reused on every click.
        textColorsImageView.setOnClickListener(new ColorPanelClickListener(this, textSeekBarLayout, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                textFontNoneImageView, textTextureNoneImageView,
                textColorPicker, textShadowColorPicker,
                dxSeekBar, dySeekBar,
                radiusSeekBar, letterSpacingSeekBar, opacitySeekBar));
        textShadowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = v.getContext();
                TextPanelController textPanelController =
                        new TextPanelController(
                                context,
                                textSeekBarLayout, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                                textFontNoneImageView, textTextureNoneImageView,
                                textColorPicker, textShadowColorPicker,
                                dxSeekBar, dySeekBar,
                                radiusSeekBar, letterSpacingSeekBar, opacitySeekBar
                        );
                // Only the shadow section is shown. Each click rewires the dx, dy and radius seek
                // bars and the shadow color picker to this click's controller.
                textFontsLayout.setVisibility(View.GONE);
                textPanelController.colorsLayout.setVisibility(View.GONE);
                textPanelController.shadowLayout.setVisibility(View.VISIBLE);
                textPanelController.textureLayout.setVisibility(View.GONE);
                textPanelController.seekBarLayout.setVisibility(View.GONE);
                textPanelController.dxSeekBar.setOnSeekBarChangeListener(new ShadowDxListener(textPanelController));
                textPanelController.dySeekBar.setOnSeekBarChangeListener(new ShadowDyListener(textPanelController));
                textPanelController.radiusSeekBar.setOnSeekBarChangeListener(new ShadowRadiusListener(textPanelController));
                textPanelController.shadowColorPicker.setOnClickListener(new ShadowColorClickListener(textPanelController));
            }
        });
        textTextureImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = v.getContext();
                TextPanelController textPanelController =
                        new TextPanelController(
                                context,
                                textSeekBarLayout, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                                textFontNoneImageView, textTextureNoneImageView,
                                textColorPicker, textShadowColorPicker,
                                dxSeekBar, dySeekBar,
                                radiusSeekBar, letterSpacingSeekBar, opacitySeekBar
                        );
                // AppState.category 8 marks the text-texture list. It is set before that list's
                // adapter is created.
                AppState.category = 8;
                textFontsLayout.setVisibility(View.GONE);
                textPanelController.colorsLayout.setVisibility(View.GONE);
                textPanelController.shadowLayout.setVisibility(View.GONE);
                textPanelController.textureLayout.setVisibility(View.VISIBLE);
                textPanelController.seekBarLayout.setVisibility(View.GONE);
                ArrayList<ImageItem> values = new ArrayList<>();
                for (int i = 0; i < AppState.textTextures.length; i++) {
                    final int key = AppState.textTextures[i];
                    final ImageItem item = new ImageItem(key);
                    values.add(item);
                }
                // The texture grid uses the controller's context and the AppState.textTextures
                // list, five columns per row.
                OtherItemsAdapter otherItemsAdapter = new OtherItemsAdapter(textPanelController.context, values);
                textPanelController.textureRecyclerView.setLayoutManager(new GridLayoutManager(textPanelController.context, 5));
                textPanelController.textureRecyclerView.setAdapter(otherItemsAdapter);
                // The texture "none" view is also bound to this click's controller.
                textPanelController.textureNoneView.setOnClickListener(new TextureNoneClickListener(textPanelController));
            }
        });
        textOpacityImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = v.getContext();
                TextPanelController textPanelController =
                        new TextPanelController(
                                context,
                                textSeekBarLayout, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                                textFontNoneImageView, textTextureNoneImageView,
                                textColorPicker, textShadowColorPicker,
                                dxSeekBar, dySeekBar,
                                radiusSeekBar, letterSpacingSeekBar, opacitySeekBar
                        );
                textFontsLayout.setVisibility(View.GONE);
                textPanelController.colorsLayout.setVisibility(View.GONE);
                textPanelController.shadowLayout.setVisibility(View.GONE);
                textPanelController.textureLayout.setVisibility(View.GONE);
                textPanelController.seekBarLayout.setVisibility(View.VISIBLE);
                // Letter spacing resets to 0 each time this tab opens, with a range of 0 to 500.
                // The opacity seek bar is not reset here, so it keeps its last position.
                textPanelController.letterSpacingSeekBar.setProgress(0);
                textPanelController.letterSpacingSeekBar.setMax(500);
                textPanelController.letterSpacingSeekBar.setOnSeekBarChangeListener(new LetterSpacingListener(textPanelController));
                textPanelController.opacitySeekBar.setOnSeekBarChangeListener(new OpacityListener(textPanelController));
            }
        });
    }
}
