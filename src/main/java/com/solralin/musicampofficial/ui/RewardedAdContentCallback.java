package com.solralin.musicampofficial.ui;

import app.helpers.AdLoader;
import app.helpers.ConfirmDialogs;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.solralin.musicampofficial.data.model.Song;



public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final DashboardActivity activity;

    public RewardedAdContentCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The rewarded reference is cleared on every call, before the branch.
        activity.rewardedAd = null;
        // The flag is consumed once. The first call resumes playback; later calls ask for
        // confirmation and then finish the activity.
        if (activity.isRewardEarned) {
            activity.isRewardEarned = false;
            // The notification manager may still be null here; when it exists, it is pointed back at the
            // activity's player.
            if (activity.getPlayerNotificationManager() != null) activity.getPlayerNotificationManager().setPlayer(activity.getExoPlayer());
            final Song currentSong = activity.getBinding().musicPlayer.getCurrentSong();
            String musicId = currentSong.getMusicId();

            if (activity.getMusicDownloader().isDownloaded(musicId == null ? "" : musicId)) {
                activity.getBinding().musicPlayer.playSong(currentSong);
            } else {
                activity.getTrendsViewModel().loadSongUrl(currentSong);
            }
        } else {
            ConfirmDialogs.showConfirmDialog(activity, new FinishActivityAction(activity));
        }
        // Requested in both branches, so a rewarded ad is always pending afterwards.
        AdLoader.loadRewarded(activity, activity.rewardedCallback);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        // The rewarded score is zeroed before anything else runs.
        activity.getTrendsViewModel().adsPreferences.setRewardedScore(0.0F);

        if (activity.getPlayerNotificationManager() != null) {
            activity.getPlayerNotificationManager().setPlayer(activity.getExoPlayer());
        }

        // An interstitial already loaded is shown before the next rewarded ad is requested.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        AdLoader.loadRewarded(activity, activity.rewardedCallback);
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
