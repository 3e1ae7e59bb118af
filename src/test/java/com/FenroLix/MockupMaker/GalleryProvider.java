/*
 * Serves solid-colour images to tests as a content provider. register writes the colour's PNG into
 * the app cache as <colour>.png, installs the provider under the authority gallery and returns its
 * URI. query and openFile turn any URI back into that cache file through its last path segment, so
 * a URI resolves only after register has written the file. query answers with a single row holding
 * the file path in the MediaStore DATA column.
 */
package com.FenroLix.MockupMaker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Plays the gallery: content://gallery/<colour> is a 40x40 PNG of that colour. Its descriptors
 * are writable whatever the mode asked, as some providers' are.
 */
public class GalleryProvider extends ContentProvider {

    public static Uri register(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // The file name is the colour as a signed decimal int, the same text the returned URI ends
        // with: opaque red 0xFFFF0000 gives -65536.png.
        b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file("" + color)));
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery");
        return Uri.parse("content://gallery/" + color);
    }

    static File file(String n) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), n + ".png");
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        // The path is built whether or not the file exists; nothing here checks it.
        c.addRow(new Object[]{file(uri.getLastPathSegment()).getPath()});
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
