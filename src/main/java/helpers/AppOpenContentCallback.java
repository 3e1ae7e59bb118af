package helpers;

import com.FenroLix.MockupMaker.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Content callback of a shown app-open ad. AppOpenManager.isShowingAd stays true while the ad
 * shows; on dismissal the spent ad is dropped and the next one is loaded.
 */
public class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
