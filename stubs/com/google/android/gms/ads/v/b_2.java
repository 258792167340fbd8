// Ads SDK stand-in: initialisation status.
package com.google.android.gms.ads.v;

public class b_2 {
}
