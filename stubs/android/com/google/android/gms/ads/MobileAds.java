// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): initialization
// completes at once and nothing is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
