// Ads SDK stand-in: entry point: initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.v.b_2;
import com.google.android.gms.ads.v.c_2;

public class k {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
