package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    /**
     * The activity that saves; SaveJpgListener and SavePngListener start the share screen from it.
     */
    public final Context context;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * Writes the bitmap into folder as name.png or name.jpg and returns that file. A failed write
     * is only printed.
     */
    public File saveBitmap(File folder, Bitmap bitmap, String name, boolean png) {
        File file = new File(folder, name + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Writes a public copy to Pictures/folderName/fileName, as PNG when the name ends in ".png"
     * and as JPEG otherwise.
     */
    public static void exportBitmap(Context context, Bitmap bitmap, String folderName, String fileName) throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            bitmap.compress(fileName.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
