/*
 * Drives the dashboard after an interstitial ad. Once the ad is dismissed, the current song is
 * played directly if it is already downloaded, or else its URL is requested through the trends
 * view model. A new interstitial is then requested with the activity's own callback.
 */
package com.solralin.musicampofficial.ui;

import app.helpers.AdLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;


import com.solralin.musicampofficial.data.model.Song;


public final class InterstitialAdContentCallback extends FullScreenContentCallback {

    public final DashboardActivity activity;

    public InterstitialAdContentCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Song currentSong = activity.getBinding().musicPlayer.getCurrentSong();
        String musicId = currentSong.getMusicId();
        if (activity.getMusicDownloader().isDownloaded(musicId == null ? "" : musicId)) {
            activity.getBinding().musicPlayer.playSong(currentSong);
        } else {
            activity.getTrendsViewModel().loadSongUrl(currentSong);
        }
        // Reloaded with the same callback, so this class also handles the next ad.
        AdLoader.loadInterstitial(activity, activity.interstitialCallback);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        activity.interstitialAd = null;
        // The interstitial ad reference is dropped and its score is reset to zero.
        activity.getTrendsViewModel().adsPreferences.setInterstitialScore(0.0F);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only requests a new ad; playback is not resumed here.
        AdLoader.loadInterstitial(activity, activity.interstitialCallback);
    }
}
