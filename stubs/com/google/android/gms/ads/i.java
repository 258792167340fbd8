// Ads SDK stand-in: interstitial ad: no network; a load completes on the main
// looper's next turn and then tells the listener that the ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private b_2 listener;
    private boolean loading;

    public i(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return loading;
    }

    public void a(d_2 request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            listener.d();
        });
    }
}
