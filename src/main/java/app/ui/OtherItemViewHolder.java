/*
 * Builds one grid cell whose look and tap action depend on the global AppState.category. The
 * constructor sets padding, scale type, card colour and a square cell size. The tap listener
 * either opens the editor or changes EditorActivity's shared background, its sticker view or the
 * selected text sticker, using the item at this row's position. The category is read again on
 * every tap, so changing it after the row is built changes what the tap does.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker.MainActivity;
import com.FenroLix.MockupMaker2023.R;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import catalog.AppState;
import sticker.DrawableSticker;
import sticker.TextSticker;

public class OtherItemViewHolder extends RecyclerView.ViewHolder {
    public static int selectedPosition;
    public ImageView image;
    public CardView card;

    public OtherItemViewHolder(View itemView) {
        super(itemView);
        this.image = itemView.findViewById(R.id.otherloadimage);
        this.card = itemView.findViewById(R.id.othersCardView);
        // Categories 1 to 8 get styled cells; any other category only gets the square size from
        // the last branch.
        if (AppState.category == 1 || AppState.category == 2 || AppState.category == 3 || AppState.category == 4 || AppState.category == 5 || AppState.category == 6 || AppState.category == 7 || AppState.category == 8) {
            // Categories 5 and 6 keep a 10 px inset around the image, on a black card for 6 and a
            // white card for 5. The rest of 1 to 8 fill the cell with FIT_XY on white.
            if (AppState.category == 5 || AppState.category == 6) {
                this.image.setPadding(10, 10, 10, 10);
                this.image.invalidate();
                if (AppState.category == 6) {
                    this.card.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.black));
                } else {
                    this.card.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
                }
            } else {
                this.image.setPadding(0, 0, 0, 0);
                this.image.setScaleType(ImageView.ScaleType.FIT_XY);
                this.image.invalidate();
                this.card.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
            }
            if (AppState.category == 1) {
                Context context = itemView.getContext();
                LinearLayout imageviewLayout = itemView.findViewById(R.id.bgimageLoadLayout);
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics displaymetrics = new DisplayMetrics();
                display.getMetrics(displaymetrics);
                // Category 1 fits three cells across the screen and every other category fits
                // five; on a 1080 px wide display that makes 360 px squares versus 216 px.
                int scWidth = displaymetrics.widthPixels / 3;
                // Width and height are both the computed value, so the item container becomes
                // square.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(scWidth, scWidth);
                imageviewLayout.setLayoutParams(params);
            } else {
                Context context2 = itemView.getContext();
                LinearLayout imageviewLayout2 = itemView.findViewById(R.id.bgimageLoadLayout);
                Display display2 = ((WindowManager) context2.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics displaymetrics2 = new DisplayMetrics();
                display2.getMetrics(displaymetrics2);
                int scWidth2 = displaymetrics2.widthPixels / 5;
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(scWidth2, scWidth2);
                imageviewLayout2.setLayoutParams(params2);
            }
        } else {
            Context context3 = itemView.getContext();
            LinearLayout imageviewLayout3 = itemView.findViewById(R.id.bgimageLoadLayout);
            Display display3 = ((WindowManager) context3.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics displaymetrics3 = new DisplayMetrics();
            display3.getMetrics(displaymetrics3);
            int scWidth3 = displaymetrics3.widthPixels / 5;
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(scWidth3, scWidth3);
            imageviewLayout3.setLayoutParams(params3);
        }
        this.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.category == 1) {
                    // Both statics are set before startActivity, so they already hold this tap's
                    // values when the editor is launched.
                    MainActivity.showInterstitial = true;
                    OtherItemViewHolder.selectedPosition = getAdapterPosition();
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), EditorActivity.class));
                } else if (AppState.category == 2) {
                    // The colour, background drawable and bitmap are all cleared first, so nothing
                    // from an earlier choice stays under the image Glide loads next.
                    EditorActivity.mainBackground.setBackgroundColor(Color.TRANSPARENT);
                    EditorActivity.mainBackground.setBackground(null);
                    EditorActivity.mainBackground.setImageBitmap(null);
                    Glide.with(itemView.getContext()).load(AppState.backgrounds[getAdapterPosition()]).into(EditorActivity.mainBackground);
                    EditorActivity.mainBackground.invalidate();
                } else if (AppState.category == 3) {
                    EditorActivity.mainBackground.setBackgroundColor(Color.TRANSPARENT);
                    EditorActivity.mainBackground.setBackground(null);
                    EditorActivity.mainBackground.setImageBitmap(null);
                    // Works like category 2, but takes the image from secondaryBackgrounds at this
                    // row's position.
                    Glide.with(itemView.getContext()).load(AppState.secondaryBackgrounds[getAdapterPosition()]).into(EditorActivity.mainBackground);
                    EditorActivity.mainBackground.invalidate();
                } else if (AppState.category == 4) {
                    try {
                        EditorActivity.mainBackground.setBackground(null);
                        EditorActivity.mainBackground.setImageBitmap(null);
                        EditorActivity.mainBackground.setBackgroundColor(Color.TRANSPARENT);
                        // The pattern resource is decoded and wrapped so it repeats in both
                        // directions across the whole background.
                        Bitmap decodeResource = BitmapFactory.decodeResource(view.getContext().getResources(), AppState.patterns[getAdapterPosition()]);
                        BitmapDrawable drawableImg = new BitmapDrawable(decodeResource);
                        drawableImg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        // Each tile is drawn at its pixel size times 100 divided by the bitmap's
                        // density, so a bitmap with density 400 tiles at a quarter of its pixel
                        // size.
                        drawableImg.setTargetDensity(100);
                        EditorActivity.mainBackground.setBackground(drawableImg);
                        EditorActivity.mainBackground.invalidate();
                    } catch (Exception ef) {
                        ef.printStackTrace();
                    }
                } else if (AppState.category == 5) {
                    // Categories 5, 6 and 7 each add a new drawable sticker, taken from logos,
                    // logosOnBlack or stickers at this row's position, and show the same hint.
                    EditorActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), AppState.logos[getAdapterPosition()])));
                    EditorActivity.stickerView.invalidate();
                    Toast.makeText(itemView.getContext(), "Double Tap for Logo Options", Toast.LENGTH_SHORT).show();
                } else if (AppState.category == 6) {
                    EditorActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), AppState.logosOnBlack[getAdapterPosition()])));
                    EditorActivity.stickerView.invalidate();
                    Toast.makeText(itemView.getContext(), "Double Tap for Logo Options", Toast.LENGTH_SHORT).show();
                } else if (AppState.category == 7) {
                    EditorActivity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(view.getContext(), AppState.stickers[getAdapterPosition()])));
                    EditorActivity.stickerView.invalidate();
                    Toast.makeText(itemView.getContext(), "Double Tap for Logo Options", Toast.LENGTH_SHORT).show();
                } else if (AppState.category == 8) {
                    int position = getAdapterPosition();
                    try {
                        // Row 0 in category 8 removes the texture: with a null shader the text
                        // sticker is painted in its plain paint colour again.
                        if (position == 0) {
                            if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                                ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).paint.setShader(null);
                                EditorActivity.stickerView.invalidate();
                                // Returns early, so the "Select Text" hint appears only when no
                                // text sticker is selected.
                                return;
                            }
                            Toast.makeText(itemView.getContext(), "Select Text", Toast.LENGTH_SHORT).show();
                        } else if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
                            ((TextSticker) EditorActivity.stickerView.getCurrentSticker()).paint.setShader(new BitmapShader(BitmapFactory.decodeResource(view.getContext().getResources(), AppState.textTextures[getAdapterPosition()]), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                            EditorActivity.stickerLoader.refresh();
                            EditorActivity.stickerView.invalidate();
                        } else {
                            Toast.makeText(view.getContext(), "Select Text", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }
}
