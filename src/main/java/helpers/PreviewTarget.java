package helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.FenroLix.MockupMaker.ShareActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows the loaded bitmap in the share screen's preview.
 */
public class PreviewTarget extends CustomTarget<Bitmap> {
    public final ShareActivity activity;

    public PreviewTarget(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.preview_image.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Glide is taking the bitmap back, so the preview must stop showing it.
        activity.preview_image.setImageDrawable(placeholder);
    }
}
