/*
 * Home screen. It initialises the Google mobile ads SDK and creates the Facebook interstitial,
 * which it hands with the AdMob one to InterstitialAdLoader. It also shows a splash overlay for a
 * timed runnable and fills a three-column grid with the templates in AppState.backgrounds. The
 * static interstitial fields are read later by ShareActivity. A "suggest us" panel builds a
 * feedback form on each tap, and the back button closes that panel before anything else.
 * setupMainContent sets AppState.templatesShown to 1, so onResume rebuilds the banners and grid
 * unless other code has changed that flag.
 */
package com.FenroLix.MockupMaker;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.OtherItemsAdapter;

import ads.BannerAdLoader;
import ads.InterstitialAdLoader;

import catalog.AppState;

import c3.h1_2;

import com.FenroLix.MockupMaker.SavedWorking.SaveWork;
import com.FenroLix.MockupMaker2023.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import helpers.HideSuggestionClickListener;
import helpers.OptionSelectedListener;
import helpers.SendEmailClickListener;
import helpers.SplashTimeoutRunnable;

import i3.b0_2;

import model.ImageItem;

import java.util.ArrayList;
import java.util.Random;

import z3.az;
import z3.fq;
import z3.gq;
import z3.hq;
import z3.ir;
import z3.l80;
import z3.nr;
import z3.o00;
import z3.un;

public class MainActivity extends AppCompatActivity {

    public RelativeLayout suggestionLayout;
    public String storedValue;
    public int counter;
    public static InterstitialAd interstitialAd;


    public static RelativeLayout splashScreen;
    /**
     * The AdMob interstitial. The editor and ShareActivity read this; when it is non-null it
     * takes precedence there over the Facebook interstitial.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;

    public static boolean showInterstitial;
    /**
     * Becomes 1 after the first swallowed back press and is never reset here, so every later back
     * press exits.
     */
    public int exitPending = 0;
    /**
     * When it is 1, onResume hides the suggestion panel.
     */
    public int hideSuggestionOnResume = 0;



    @Override
    public void onBackPressed() {
        // While the suggestion panel is visible, back only hides it and the activity stays.
        if (suggestionLayout.getVisibility() == View.GONE) {
            // The first back press may be swallowed at random
            int random = new Random().nextInt(5) + 1;
            // nextInt(5)+1 yields 1 to 5, so three draws in five reach the exitPending check. For
            // example, the first press draws 3 with exitPending 0, is swallowed and sets it to 1;
            // any later press then exits, whatever it draws.
            if (random == 1 || random == 3 || random == 5) {

                if (exitPending == 0) {
                    exitPending = 1;
                } else {
                    super.onBackPressed();
                }

            } else{
                super.onBackPressed();
            }
        }else{
            suggestionLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        };

        // Initialise the mobile ads SDK once
        hq manager = hq.a();
        // If manager.d is already true, the listener is only queued. If manager.e is true,
        // manager.c() runs instead. Otherwise d is set to true before the setup, so a second
        // onCreate takes the first branch.
        synchronized (manager.b) {
            if (manager.d) {
                hq.a().a.add(initListener);
            } else if (manager.e) {
                manager.c();
            } else {
                manager.d = true;
                hq.a().a.add(initListener);
                try {
                    // az.i is created only the first time and then reused.
                    if (az.i == null) {
                        az.i = new az(4);
                    }
                    az.i.f(this, null);
                    manager.d(this);
                    manager.c.t1(new gq(manager));
                    manager.c.T0(new o00());
                    manager.c.b();
                    manager.c.V2(null, new ObjectWrapper<>(null));
                    nr.a(this);
                    ir<Boolean> flag = nr.i3;
                    if (!un.d.c.a(flag) && !manager.b().endsWith("0")) {
                        h1_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.g = new b0_2(manager);
                        l80.b.post(new fq(manager, initListener, 0));
                    }
                } catch (RemoteException e) {
                    h1_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // The placement id comes from R.string.facebookInterstitial; the instance is static so
        // ShareActivity can check isAdLoaded and show it.
        interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.facebookInterstitial));

        new InterstitialAdLoader(this, adMobInterstitialAd, interstitialAd);

        suggestionLayout = findViewById(R.id.suggestionLayout);

        TextView suggestUs =findViewById(R.id.suggestUs);
        // Each tap looks up the views again, rebuilds the spinner adapter and replaces the
        // listeners, so reopening the panel starts from a fresh form.
        suggestUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suggestionLayout.setVisibility(View.VISIBLE);
                EditText toSendEditText = findViewById(R.id.toSendEditText);
                ImageView hideEmailLayout = findViewById(R.id.hideEmailLayout);
                hideEmailLayout.setOnClickListener(new HideSuggestionClickListener(MainActivity.this));
                EditText messageEditText = findViewById(R.id.messageEditText);
                Spinner spinner = findViewById(R.id.spinner);
                Button sendEmailButton = findViewById(R.id.sendEmailButton);

                // Clears the message typed during any earlier opening of the panel.
                messageEditText.setText(null);

                ArrayList<String> itemsList = new ArrayList<>();
                itemsList.add("Choose Option");
                itemsList.add("Report a Problem");
                itemsList.add("Request a Logo Category");
                itemsList.add("Advertise Your Business");
                itemsList.add("Others");
                ArrayAdapter<String> dataAdapter;
                dataAdapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, itemsList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(dataAdapter);
                // Set after the adapter, which resets the selection. The list holds 5 items, so
                // 5 − 4 = 1, the index of "Report a Problem".
                spinner.setSelection(itemsList.size()-4);
                spinner.setOnItemSelectedListener(new OptionSelectedListener(MainActivity.this));

                sendEmailButton.setOnClickListener(new SendEmailClickListener(MainActivity.this, messageEditText));



            }
        });

        splashScreen = findViewById(R.id.splashScreen);
        splashScreen.setVisibility(View.VISIBLE);
        ProgressBar splashProgressBar = findViewById(R.id.splashProgressBar);
        splashProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.MULTIPLY);
        // The runnable fires 5,000 ms after onCreate on the thread that created the Handler, here
        // the main thread.
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 5000);

        setupMainContent();

    }

    /**
     * Runs from onCreate and again from onResume, so each call creates a new Facebook AdView and
     * BannerAdLoader and replaces the grid adapter.
     */
    public final void setupMainContent() {

        com.facebook.ads.AdView fbBannerAdView = new com.facebook.ads.AdView(this, this.getResources().getString(R.string.facebookBanner), AdSize.BANNER_HEIGHT_50);
        com.google.android.gms.ads.AdView adMobBannerAdView = findViewById(R.id.adView);
        LinearLayout fbBannerLayout = findViewById(R.id.fbBannerLayout);
        new BannerAdLoader(this, adMobBannerAdView, fbBannerLayout, fbBannerAdView);

        int itemsPerRow = 3;
        // onResume checks this flag to decide whether to rebuild this content.
        AppState.templatesShown = 1;
        // The grid's taps open the editor only under category 1.
        AppState.category = 1;

        RecyclerView recyclerView = findViewById(R.id.mainTemplatesRecyclerView);
        int[] templates = AppState.backgrounds;
        ArrayList<ImageItem> items = new ArrayList<>();
        // One ImageItem per drawable id in AppState.backgrounds, in order; an empty array gives an
        // empty grid.
        for (int i = 0; i < templates.length; i++) {
            items.add(new ImageItem(templates[i]));
        }
        OtherItemsAdapter otherItemsAdapter = new OtherItemsAdapter(this, items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, itemsPerRow);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(otherItemsAdapter);

        
    }


    public void CreateWork(View view) {
            // Clears the shared showInterstitial flag before the editor starts.
            showInterstitial = false;

            Intent intent = new Intent(this, EditorActivity.class);
            startActivity(intent);
        


    }

    public void saveWork(View view){

        Intent intent = new Intent(this, SaveWork.class);
        startActivity(intent);
    }

    public void ProVersionDialog(View view){
    }

    public void moreApps(View view) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(intent);
    }

    public void RateUSMain(View view) {
        // The package name comes from the running app, so the store page is the one for this
        // installed package.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

    }
    @Override
    public void onResume() {
        super.onResume();
        if(AppState.templatesShown == 1){
            setupMainContent();
        }
        // Otherwise only a verbose log line is written and the panel keeps its current visibility.
        if(hideSuggestionOnResume == 1){
            suggestionLayout.setVisibility(View.GONE);
        }else{
            Log.v("error", "visibility");
        }

    }

    public void PrivacyPolicy(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW,

                Uri.parse(""));

        startActivity(intent);
    }
}
