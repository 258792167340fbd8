// Ads SDK stand-in: ad listener: failed to load (a) and loaded (d).
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a(int errorCode) {
    }

    public void d() {
    }
}
