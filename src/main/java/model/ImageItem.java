package model;

/**
 * One entry of a grid: the R.drawable id of its image.
 */
public class ImageItem {
    public int image;

    public ImageItem(int image) {
        this.image = image;
    }
}
