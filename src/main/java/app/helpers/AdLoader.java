package app.helpers;

import android.content.Context;

import adrequest.AdLoadRequest;

import adsupport.RewardedAdUnit;

import com.google.android.gms.ads.AdView;
import com.solralin.musicampofficial.ui.DashboardActivity.InterstitialAdCallback;
import com.solralin.musicampofficial.ui.DashboardActivity.RewardedAdCallback;

import interstitial.InterstitialAdUnit;

import runtime.NullChecks;

public final class AdLoader {
    /**
     * Each call builds a fresh request with no options set on the builder.
     */
    public static final void loadBanner(AdView adView) {
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        adView.loadAd(adRequest);
    }

    /**
     * A null context or callback fails before any request is built. The result reaches callback
     * through ForwardingAdCallback.
     */
    public static final void loadInterstitial(Context context, InterstitialAdCallback callback) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(callback, "callback");
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        InterstitialAdUnit.load(
                context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new ForwardingAdCallback(callback)
        );
    }

    /**
     * Same checks as loadInterstitial. The result reaches callBack through
     * ForwardingRewardCallback, which rejects a null ad.
     */
    public static final void loadRewarded(Context context, RewardedAdCallback callBack) {
        NullChecks.checkParameterNotNull(context, "<this>");
        NullChecks.checkParameterNotNull(callBack, "callBack");
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builder);

        RewardedAdUnit.load(
                context,
                "YOUR_REWARDED_AD_UNIT_ID",
                adRequest,
                new ForwardingRewardCallback(callBack)
        );
    }
}
