// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK). The app reads nothing
// from an error, so the stand-in keeps nothing of it.
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message, String domain) {
    }
}
