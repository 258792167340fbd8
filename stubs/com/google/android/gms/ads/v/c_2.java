// Ads SDK stand-in: initialisation listener.
package com.google.android.gms.ads.v;

public interface c_2 {
    void a(b_2 status);
}
