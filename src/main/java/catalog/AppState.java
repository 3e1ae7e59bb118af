package catalog;

import com.FenroLix.MockupMaker2023.R;

/**
 * The app's catalog of images and the list that is showing. Each array holds R.drawable ids;
 * category says which list a tapped grid item belongs to (see OtherItemViewHolder).
 */
public class AppState {
    public static int templatesShown;
    public static int category;
    public static int[] backgrounds = {R.drawable.template_1, R.drawable.template_2, R.drawable.template_3,
            R.drawable.template_4, R.drawable.template_5, R.drawable.template_6};
    public static int[] secondaryBackgrounds = {R.drawable.background_1, R.drawable.background_2,
            R.drawable.background_3, R.drawable.background_4};
    public static int[] patterns = {R.drawable.pattern_1, R.drawable.pattern_2, R.drawable.pattern_3,
            R.drawable.pattern_4};
    /** Entry 0 is the 'none' entry that removes the texture. */
    public static int[] textTextures = {R.drawable.none, R.drawable.texture_1, R.drawable.texture_2,
            R.drawable.texture_3, R.drawable.texture_4};
    public static int[] logos = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3, R.drawable.logo_4};
    public static int[] logosOnBlack = {R.drawable.logo_black_1, R.drawable.logo_black_2,
            R.drawable.logo_black_3, R.drawable.logo_black_4};
    public static int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
            R.drawable.sticker_4};
}
