/*
 * Does the same as the JPG listener, but passes true to ImageSaver.saveBitmap and exports under a
 * logo.png name. The order is: close the dialog, capture the sticker layout, store it under the
 * files directory, export a copy, then open ShareActivity with the stored file's URI and finish
 * the activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.FenroLix.MockupMaker.EditorActivity;
import com.FenroLix.MockupMaker.ShareActivity;
import com.FenroLix.MockupMaker2023.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SavePngListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final ImageSaver owner;

    public SavePngListener(ImageSaver owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        ImageSaver imageSaver = this.owner;
        // The stored name is a timestamp: eight date digits, an underscore, then six time digits.
        String currentTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        File fileWallpapers = new File(imageSaver.context.getFilesDir(), imageSaver.context.getResources().getString(R.string.fileName));
        if (!fileWallpapers.exists()) {
            // Creates only this single folder under the existing files directory.
            fileWallpapers.mkdir();
        }
        // Enabling and building the cache before reading it gives a bitmap of the layout's current
        // contents.
        EditorActivity.stickerParamsLayout.setDrawingCacheEnabled(true);
        EditorActivity.stickerParamsLayout.buildDrawingCache();
        Bitmap bitmap = EditorActivity.stickerParamsLayout.getDrawingCache();
        File pngImage = imageSaver.saveBitmap(fileWallpapers, bitmap, currentTime, true);
        try {
            Context context = imageSaver.context;
            // If exporting fails with IOException, the error is printed and sharing still goes
            // ahead with the stored file.
            ImageSaver.exportBitmap(context, bitmap, context.getResources().getString(R.string.fileName), System.currentTimeMillis() + "logo.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(imageSaver.context, ShareActivity.class);
        intent.putExtra("fileuri", Uri.fromFile(pngImage).toString());
        imageSaver.context.startActivity(intent);
        ((Activity) imageSaver.context).finish();
    }
}
