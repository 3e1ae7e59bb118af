/*
 * Final screen after a save. It shows an interstitial if one is ready, loads the banner ads,
 * previews the image whose path arrives in the "fileuri" intent extra, and offers sharing. Without
 * that extra the screen shows a toast and closes. Share turns the stored path into a content URI
 * under this app's provider authority and sends it through the system chooser.
 */
package com.FenroLix.MockupMaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import ads.BannerAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.FenroLix.MockupMaker2023.R;
import com.facebook.ads.AdSize;

import helpers.PreviewTarget;

import java.io.File;

public class ShareActivity extends AppCompatActivity {

    public ImageView preview_image;
    /**
     * Holds the file path from the "fileuri" extra. As a field named Uri, it hides the
     * android.net.Uri class in expressions, which is why the class is written fully qualified
     * where its methods are called.
     */
    public String Uri = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // The AdMob interstitial comes first. The Facebook interstitial is shown only when there is
        // no AdMob one and the Facebook one has finished loading.
        if (MainActivity.adMobInterstitialAd != null) {
            MainActivity.adMobInterstitialAd.show(ShareActivity.this);
        }else if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
            MainActivity.interstitialAd.show();
        }else{
            Log.v("Error", "AdLoading");
        }
        com.facebook.ads.AdView fbBannerAdView = new com.facebook.ads.AdView(this, this.getResources().getString(R.string.facebookBanner), AdSize.BANNER_HEIGHT_50);
        com.google.android.gms.ads.AdView adMobBannerAdView = findViewById(R.id.adView);
        LinearLayout fbBannerLayout = findViewById(R.id.fbBannerLayout);
        new BannerAdLoader(this, adMobBannerAdView, fbBannerLayout, fbBannerAdView);


        preview_image = findViewById(R.id.img);
        // Both a null intent and a missing extra lead to the toast and finish, so Share never runs
        // with the field still null from this path.
        if (getIntent() != null && getIntent().getStringExtra("fileuri") != null) {
            Uri = getIntent().getStringExtra("fileuri");

            // Load the saved image as a bitmap into the preview
            Glide.with(this).asBitmap().load(getIntent().getStringExtra("fileuri")).into(new PreviewTarget(this));

        } else {
            Toast.makeText(this, "value not found", Toast.LENGTH_SHORT).show();
            finish();
        }


    }
    public void Share(View view) {


                // Only the file name is used below: for a path a/b/x.png, the URI ends in x.png.
                File file = new File(Uri);



                // The URI is built by hand from the package name, the folder name in
                // R.string.fileName and the file name, not from the full stored path.
                Uri fileLocation = android.net.Uri.parse("content://"+getPackageName()+".provider/files/"+getResources().getString(R.string.fileName)+"/"+file.getName());
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // Starts the chooser in a new task.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileLocation);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "For create more great logos install this application https://play.google.com/store/apps/details?id="+getPackageName());
                // The wildcard type lets any app that accepts a sent stream appear in the chooser.
                shareIntent.setType("*/*");
                startActivity(Intent.createChooser(shareIntent, "Share with"));

    }

    public void RateUS(View view) {
        // Opens the store page for this installed package, as on the home screen.
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

    }
}
