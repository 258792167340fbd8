package x1014.russian.arabic.language.translator;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.i;

public class InterstitialAdManager {
    /**
     * Static, so every new manager replaces the one ad shared by all callers; getInterstitialAd()
     * returns null until a manager has been constructed.
     */
    private static i interstitialAd;
    private Activity activity;
    private String adUnitId;

    public InterstitialAdManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        // Loading starts at construction, so the activity passed in must already be usable.
        loadAd();
    }

    public static i getInterstitialAd() {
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
        interstitialAd = new i(activity);
        interstitialAd.a(adUnitId);

        interstitialAd.a(new b_2() {
            @Override
            public void a(int i) {
                super.a(i);
            }

            @Override
            public void d() {
                super.d();
                Log.d("XXX", "Get Interstitial load from admob");
            }
        });
        requestAd();
    }

    /**
     * Requires that loadAd() has run first, since interstitialAd is dereferenced without a null
     * check.
     */
    public void requestAd() {
        Log.d("XXX", "Request Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");
        // Only request a new ad when none is currently pending
        if (!interstitialAd.b()) {
            d_2 adRequest = new d_2.a_2().a();
            interstitialAd.a(adRequest);
            Log.d("XXX", "ADS Request Google ADMOB INTERSTITIAL AAAAAAAAAAAAAAAAAAAAAAA");

        }
    }


}
