/*
 * Keeps one interstitial ad in a static field that all managers share. Building a manager at once
 * creates a new ad for its activity and unit id and starts loading it, so the most recently built
 * manager replaces the shared ad. getInterstitialAd hands out that shared ad to any caller,
 * whether it has finished loading or not. requestAd reuses the ad made by loadAd and needs loadAd
 * to have run first.
 */
package x1014.russian.arabic.language.translator;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {
    /**
     * Static so getInterstitialAd works without a manager instance; each loadAd call overwrites
     * it.
     */
    private static InterstitialAd interstitialAd;
    private Activity activity;
    private String adUnitId;

    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        loadAd();
    }

    /**
     * Returns the ad whether or not it has loaded, and null only if no manager has ever been
     * constructed.
     */
    public static InterstitialAd getInterstitialAd() {
        Log.d("XXX", "Call getAd Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");
        if (interstitialAd != null) {
            Log.d("xxx", "found mInterstitialdAd");
            return interstitialAd;

        }

        Log.d("xxx", "not found mInterstitialdAd");
        return null;
    }

    public void loadAd() {
        Log.d("XXX", "Create Ad Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);

        interstitialAd.setAdListener(new AdListener() {
            // Failures are only passed to the superclass; nothing here retries the load.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("XXX", "Get Interstitial load from admob");
            }
        });
        requestAd();
    }

    /**
     * Dereferences interstitialAd, so loadAd must have created it; later calls can reload the same
     * ad object.
     */
    public void requestAd() {
        Log.d("XXX", "Request Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");
        // Only request a new ad when none is currently pending
        if (!interstitialAd.isLoading()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            Log.d("XXX", "ADS Request Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");

        }
    }


}
