package com.solralin.musicampofficial.ui;

import app.helpers.AdLoader;
import app.helpers.ConfirmDialogs;

import android.app.Notification;

import adsdk.AdError;

import com.solralin.musicampofficial.data.model.Song;

import app.data.dao.AdsPreferences;

import databinding.DashboardBinding;

public final class DashboardLifecycleHandler extends android.support.v4.media.a_2 {
    public final DashboardActivity activity;

    public DashboardLifecycleHandler(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void o() {
        // The interstitial reference is cleared on every call, before the branch.
        activity.interstitialAd = null;
        // The flag is consumed once. The first call resumes playback; later calls ask for
        // confirmation and then finish the activity.
        if (activity.isStarted) {
            activity.isStarted = false;
            // The connector may still be null here; when it exists, it is pointed back at the
            // activity's player.
            if (activity.playerConnector != null) activity.playerConnector.setPlayer(activity.getExoPlayer());
            final Song currentSong = ((DashboardBinding) activity.getBinding()).playerView.getCurrentSong();
            String musicId = currentSong.getMusicId();

            if (activity.getDownloadServiceUtil().isDownloaded(musicId == null ? "" : musicId)) {
                ((DashboardBinding) activity.getBinding()).playerView.playSong(currentSong);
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
    public final void u(AdError loadAdError) {
        Notification notification = DashboardActivity.lastNotification;

        // The interstitial preference at properties[0] is zeroed before anything else runs.
        activity.getTrendsViewModel().adsPreferences.interstitialPreference.setValue(AdsPreferences.properties[0], 0.0F);

        if (activity.playerConnector != null) {
            activity.playerConnector.setPlayer(activity.getExoPlayer());
        }

        // A rewarded ad already loaded is shown before the next one is requested.
        if (activity.rewardedAd != null) {
            activity.rewardedAd.show(activity);
        }
        AdLoader.loadRewarded(activity, activity.rewardedCallback);
    }

    @Override
    public final void x() {}
}
