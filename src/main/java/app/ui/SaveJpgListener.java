/*
 * On click, closes the dialog and captures EditorActivity's sticker layout as a bitmap. It stores
 * the bitmap with ImageSaver.saveBitmap, passing false, in a folder under the app's files
 * directory, and also exports it. It then opens ShareActivity with the stored file's URI and
 * finishes the current activity.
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

public class SaveJpgListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final ImageSaver owner;

    public SaveJpgListener(ImageSaver owner, Dialog dialog) {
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
            // mkdir creates only this one folder; getFilesDir supplies the directory above it.
            fileWallpapers.mkdir();
        }
        // The cache is enabled before it is built, so getDrawingCache returns a bitmap of the
        // layout as it looks now.
        EditorActivity.stickerParamsLayout.setDrawingCacheEnabled(true);
        EditorActivity.stickerParamsLayout.buildDrawingCache();
        Bitmap bitmap = EditorActivity.stickerParamsLayout.getDrawingCache();
        File jpgImage = imageSaver.saveBitmap(fileWallpapers, bitmap, currentTime, false);
        try {
            Context context = imageSaver.context;
            // The export name is the milliseconds since the epoch followed by logo.jpg. If it
            // throws IOException, the error is printed and the share screen still opens with the
            // stored file.
            ImageSaver.exportBitmap(context, bitmap, context.getResources().getString(R.string.fileName), System.currentTimeMillis() + "logo.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(imageSaver.context, ShareActivity.class);
        intent.putExtra("fileuri", Uri.fromFile(jpgImage).toString());
        imageSaver.context.startActivity(intent);
        ((Activity) imageSaver.context).finish();
    }
}
