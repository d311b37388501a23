/*
 * Static helpers that start Google Mobile Ads loads. The banner helper loads into an existing
 * AdView. The interstitial and rewarded helpers hand their results to the caller's callback
 * through a forwarding callback. Each call builds a fresh default AdRequest. The loads are
 * asynchronous, so results reach the caller later through the callback and never as a return
 * value.
 */
package app.helpers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.google.android.gms.ads.AdView;


import kotlin.jvm.internal.Intrinsics;

public final class AdLoader {
    public static final void loadBanner(AdView adView) {
        // The AdView shows the result itself, so there is nothing to return or forward here.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static final void loadInterstitial(Context context, InterstitialAdLoadCallback callback) {
        // A null context or callback throws here, before any request is built or any load starts.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new ForwardingAdCallback(callback)
        );
    }

    public static final void loadRewarded(Context context, RewardedAdLoadCallback callBack) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Same null checks as the interstitial path, run before the request is built.
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(
                context,
                "YOUR_REWARDED_AD_UNIT_ID",
                adRequest,
                new ForwardingRewardCallback(callBack)
        );
    }
}
