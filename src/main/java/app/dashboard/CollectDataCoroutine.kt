/*
 * Ties a dashboard activity's screen to four streams of events, each collected in its own
 * coroutine for as long as the activity is at least created. Song URL results drive the loading
 * dialog and start playback. Favourite state sets the player's heart icon. Play requests rebuild
 * the player's playlist and then choose between a rewarded ad prompt, an interstitial ad or
 * playback. Playback is either direct or through a URL load that returns via the first stream.
 * Update notices open a warning dialog.
 */
package app.dashboard

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.solralin.musicampofficial.SolralinApp
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.DashboardActivity
import app.dialogs.createLoadingDialog
import app.helpers.ConfirmDialogs
import app.helpers.ForegroundCompat
import result.Result
import kotlinx.coroutines.launch

class CollectDataCoroutine(private val activity: DashboardActivity) {

    suspend fun collectData() {

        // repeatOnLifecycle runs this block each time the activity reaches CREATED and cancels all
        // four child coroutines when it drops below that state.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {

            launch {
                activity.trendsViewModel.songUrlEvents.collect { result ->
                    when (result) {
                        is Result.Loading -> if (activity.loadingCount == 0) {
                            // The dialog is created lazily once and then reused by later loads.
                            if (activity.loadingDialog == null) {
                                activity.loadingDialog = createLoadingDialog(activity)
                            }
                            activity.loadingDialog?.let { dialog ->
                                if (!dialog.isShowing) {
                                    // loadingCount is raised only when the dialog is actually
                                    // shown, so further Loading results are ignored until
                                    // hideLoading runs.
                                    activity.loadingTimeoutTimer.start()
                                    dialog.show()
                                    activity.loadingCount++
                                }
                            }
                        }

                        is Result.Success<*> -> {
                            // Playback starts from the song carried in the result, and the loading
                            // dialog is then dismissed.
                            val song = result.data as Song
                            activity.binding.musicPlayer.playSong(song)
                            activity.hideLoading()
                        }

                        is Result.Failure -> {
                            activity.hideLoading()
                            // The failure message is sent to analytics under the key "type".
                            val bundle = bundleOf("type" to result.message)
                            activity.firebaseAnalytics.logEvent("yt_api_error", bundle)
                        }

                        else -> {
                            // Any other result only closes the loading dialog.
                            activity.hideLoading()
                        }
                    }
                }
            }

            launch {
                activity.sharedViewModel.favoriteFlow.collect { isFavorite ->
                    activity.binding.musicPlayer.binding.ivFavoriteAdd.setImageResource(
                        if (isFavorite) R.drawable.ic_favorite_red_24px else R.drawable.ic_favorite_24px
                    )
                }
            }

            launch {
                activity.sharedViewModel.playSongEventFlow.collect { (song, songList) ->
                    activity.trendsViewModel.apply {
                        // Both ad scores are raised on every play request before the ad checks
                        // below read them.
                        updateInterstitialScore(true)
                        updateRewardedScore(true)
                    }
                    activity.sharedViewModel.currentMusicId = song.musicId
                    activity.updateNotificationInfo(
                        song.musicTitle.orEmpty(),
                        song.minResImageUrl.orEmpty()
                    )

                    activity.binding.musicPlayer.apply {
                        if (shuffleEnabled) {
                            // The playlist goes in shuffled.
                            playlist = songList.shuffled().toMutableList()
                            // The chosen song is moved to index 0.
                            playlist.apply {
                                // This swaps the chosen song to the front. For example, a shuffled
                                // list [B, A, C] with song A at index 1 first becomes [B, B, C],
                                // then [A, B, C] after index 0 is set.
                                indexOf(song).let { index ->
                                    this[index] = this[0]
                                }
                                this[0] = song
                            }
                        } else {
                            // The playlist is built anew.
                            playlist = songList.toMutableList()
                        }
                        // The unshuffled order is kept separately from the playlist that is
                        // played.
                        originalPlaylist = songList.toMutableList()
                        // The current track is stopped before the new song is shown.
                        exoPlayer?.stop()
                        showSong(song)
                    }

                    activity.bottomSheetBehavior.setDraggable(true)

                    activity.trendsViewModel.adsPreferences.let { adPreference ->
                        // Rewarded ad
                        if (adPreference.rewardedScore?.let { it >= adPreference.rewardedScoreLimit } == true && activity.rewardedAd != null) {
                            // The rewarded path drops the foreground service and detaches the
                            // notification player. It then asks for confirmation, and
                            // return@collect skips playback for this event.
                            activity.playerService?.let { ForegroundCompat.stopForegroundCompat(it) }
                            activity.playerNotificationManager?.setPlayer(null)

                            ConfirmDialogs.showConfirmDialog(activity, ShowRewardedAdAction(activity))
                            return@collect
                        }

                        // Interstitial ad
                        if (SolralinApp.interstitialEnabled && adPreference.interstitialScore?.let { it >= adPreference.interstitialScoreLimit } == true && activity.interstitialAd != null) {
                            // When the interstitial is shown, this event does not start the song.
                            activity.interstitialAd?.show(activity)
                        } else {
                            // A song without a musicId is not played. A downloaded song plays at
                            // once; otherwise loadSongUrl is called, and its result reaches the
                            // songUrlEvents collector above.
                            song.musicId?.let { musicId ->
                                if (activity.musicDownloader.isDownloaded(musicId)) {
                                    activity.binding.musicPlayer.playSong(song)
                                } else {
                                    activity.trendsViewModel.loadSongUrl(song)
                                }
                            }
                        }
                    }

                }
            }

            launch {
                activity.sharedViewModel.updateInfo.collect { model ->
                    val openPlayStore = OpenPlayStoreAction(activity)
                    // A new dialog is built for every update notice that is received.
                    val dialog = MaterialDialog(activity)
                    // With auto-dismiss off, pressing the positive button opens the store but
                    // leaves the dialog on screen.
                    dialog.noAutoDismiss()
                    dialog.title(R.string.dialog_title_warning)
                    dialog.message(R.string.dialog_update_message)
                    dialog.positiveButton(R.string.dialog_update_button) { openPlayStore() }
                    // Closable unless the update is required.
                    dialog.cancelable(!model.isMajorUpdate)
                    dialog.show()
                }
            }

        }
    }

}
