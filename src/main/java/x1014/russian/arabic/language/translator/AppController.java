/*
 * Keeps the running Application in a static field so other code can reach it and check network
 * state through isOnline, which relies on onCreate having already run. At startup it starts the
 * Mobile Ads SDK with an empty completion callback and points four system typeface slots at one
 * bundled font.
 */
package x1014.russian.arabic.language.translator;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import x1014.russian.arabic.language.translator.utils.FontUtils;

public class AppController extends Application {
    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    /**
     * Goes through the stored instance, so it only works after onCreate has assigned it.
     */
    public static boolean isOnline() {
        return instance.isNetworkConnected();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo yields null when no network is active, which makes this return
        // false instead of throwing.
        return null != activeNetwork && activeNetwork.isConnected();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance and isOnline work for anything that runs later in startup.
        instance = this;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        // Replace the default system typefaces with the bundled font
        FontUtils.overrideFont(this, "DEFAULT", "openSans.ttf");
        FontUtils.overrideFont(this, "MONOSPACE", "openSans.ttf");
        FontUtils.overrideFont(this, "SERIF", "openSans.ttf");
        FontUtils.overrideFont(this, "SANS_SERIF", "openSans.ttf");


    }
}
