package colors;

/**
 * One palette entry: the R.array.androidcolors resource (a @color, or @drawable/color_picker for
 * entry 0) its swatch shows.
 */
public class ColorItem {
    public int resourceId;
}
