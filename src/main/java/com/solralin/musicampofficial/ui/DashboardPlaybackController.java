package com.solralin.musicampofficial.ui;

import app.helpers.AdLoader;

import adsdk.AdError;

import app.data.dao.AdsPreferences;

import com.solralin.musicampofficial.data.model.Song;

import databinding.DashboardBinding;

/**
 * On the events below, it starts playback of the current song and queues the next ad.
 */
public final class DashboardPlaybackController extends android.support.v4.media.a_2 {

    public final DashboardActivity activity;

    public DashboardPlaybackController(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void o() {
        Song currentSong = ((DashboardBinding) activity.getBinding()).playerView.getCurrentSong();
        String musicId = currentSong.getMusicId();
        // A null music id is looked up as an empty string. A downloaded song plays directly;
        // otherwise its URL is loaded first.
        if (activity.getDownloadServiceUtil().isDownloaded(musicId == null ? "" : musicId)) {
            ((DashboardBinding) activity.getBinding()).playerView.playSong(currentSong);
        } else {
            activity.getTrendsViewModel().loadSongUrl(currentSong);
        }
        // Runs after either branch, so an interstitial is always requested.
        AdLoader.loadInterstitial(activity, activity.interstitialCallback);
    }

    @Override
    public final void x() {
        activity.rewardedAd = null;
        // The rewarded ad reference is dropped and the preference at properties[1] is reset to
        // zero.
        activity.getTrendsViewModel().adsPreferences.rewardedPreference.setValue(AdsPreferences.properties[1], 0.0F);
    }

    @Override
    public final void u(AdError loadAdError) {
        AdLoader.loadInterstitial(activity, activity.interstitialCallback);
    }
}
