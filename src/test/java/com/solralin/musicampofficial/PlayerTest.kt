/*
 * Drives the running app under Robolectric to check playback started from a list of trend songs:
 * the mini player's title, the notification and media session, playing on in the background, next,
 * previous, shuffle and repeat, the heart that adds to favorites, and a stream found when media
 * requests fail. Each test launches the app, taps a song found by its text in the trend list, then
 * polls with waitFor, which keeps running the main looper while the player and network work go on.
 * Player listeners record playing states as they happen, so a test still sees a start that has
 * already stopped by the time it checks.
 */
package com.solralin.musicampofficial

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.solralin.musicampofficial.ui.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Playing a song from a list: the player sheet, its controls, the heart, the notification. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * A new RunningApp per test instance, so each test gets its own stub server, started when the
     * field is built; tearDown stops it.
     */
    private val app = RunningApp()
    /**
     * Read through the controller on each access, so it is only valid after launch.
     */
    private val activity get() = app.activity as DashboardActivity
    private val miniTitle get() = app.view<TextView>(R.id.tvMiniTitle).text.toString()

    @After
    fun tearDown() = app.stop()

    /**
     * Waits until the title shows anywhere, then clicks within the trend list, where clickable
     * climbs from the text to the nearest view with a click listener.
     */
    private fun tapTrendSong(title: String) {
        app.waitFor("the trend songs") { title in app.texts() }
        app.clickable(title, app.view(R.id.rvSong)).performClick()
    }

    /**
     * The drawable's resource id as Robolectric recorded it, compared below with R.drawable ids to
     * tell the icon's state.
     */
    private fun iconOf(id: Int) = shadowOf(app.view<ImageView>(id).drawable).createdFromResId

    /**
     * Titles of every notification posted so far; a notification without a title gives null.
     */
    private fun notificationTitles(): List<String?> {
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
    }

    @Test
    fun aTappedSongPlaysWithItsTitleInThePlayerTheNotificationAndTheSession() {
        app.launch()
        // Latches true, because isPlaying can turn false again between two polls.
        var played = false
        activity.exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                played = played || isPlaying
            }
        })
        tapTrendSong("Morning Lantern")

        assertEquals("Morning Lantern", miniTitle)
        app.waitFor("the song to play") { played }
        app.waitFor("the notification") { "Morning Lantern" in notificationTitles() }
        // The service's last startForeground notification, which must carry the same title.
        val foreground = shadowOf(activity.playerService).lastForegroundNotification
        assertEquals("Morning Lantern", foreground.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(activity.mediaSessionCompat.isActive)
    }

    @Test
    fun theSongPlaysOnWhileTheAppIsInTheBackground() {
        app.launch()
        // The songs that start playing, by their audio's file name.
        val played = mutableListOf<String>()
        activity.exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Logs each start by file name, so a repeat adds an entry every time the song
                // starts again.
                if (isPlaying) played += activity.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment!!
            }
        })
        tapTrendSong("Morning Lantern")
        // With repeat the one-second song starts again and again while it plays on.
        app.view<View>(R.id.repeat).performClick()
        app.waitFor("the song to play") { played.isNotEmpty() }
        // Home: the activity is paused and stopped.
        app.controller.pause().stop()
        app.idle(500)
        // Only a start that comes after this count proves the song went on playing while the
        // activity was stopped.
        val before = played.size
        app.waitFor("the song to play on") { played.size > before }

        app.controller.start().resume()
        tapTrendSong("River of Glass")
        // River of Glass is aaaaaaaaa02, so its file shows up once it starts after the resume.
        app.waitFor("the tapped song to play") { "aaaaaaaaa02.wav" in played }
    }

    @Test
    fun nextPreviousShuffleAndRepeatWorkOnTheTappedList() {
        app.launch()
        // Shuffle turned on and off before any song is shown.
        app.view<View>(R.id.shuffle).performClick()
        app.view<View>(R.id.shuffle).performClick()
        tapTrendSong("Morning Lantern")
        app.view<View>(R.id.nextSong).performClick()
        assertEquals("River of Glass", miniTitle)
        app.view<View>(R.id.previousSong).performClick()
        assertEquals("Morning Lantern", miniTitle)
        // On the first song, previous stays on it.
        app.view<View>(R.id.previousSong).performClick()
        assertEquals("Morning Lantern", miniTitle)

        app.view<View>(R.id.shuffle).performClick()
        assertEquals(R.drawable.ic_shuffle_enabled, iconOf(R.id.shuffle))
        app.view<View>(R.id.shuffle).performClick()
        assertEquals(R.drawable.ic_shuffle, iconOf(R.id.shuffle))

        // With repeat on, a song that ends plays again; the next button still moves on.
        app.view<View>(R.id.repeat).performClick()
        assertEquals(R.drawable.ic_repeat_enabled, iconOf(R.id.repeat))
        // Three seconds is longer than the one-second song, so with repeat on it ends at least
        // once and the title stays.
        app.idle(3000)
        assertEquals("Morning Lantern", miniTitle)
        app.view<View>(R.id.repeat).performClick()
        assertEquals(R.drawable.ic_repeat, iconOf(R.id.repeat))
        // With repeat off, the song's end moves the player to the next song in the tapped list.
        app.waitFor("the next song after the end") { miniTitle == "River of Glass" }
    }

    @Test
    fun theHeartAddsTheSongToFavoritesAndASecondTapRemovesIt() {
        app.launch()
        val store = app.component.localDataSourceProvider.get()
        tapTrendSong("Morning Lantern")
        // Repeat keeps the one-second song current while the heart is tapped.
        app.view<View>(R.id.repeat).performClick()
        app.idle(500)
        assertEquals(R.drawable.ic_favorite_24px, iconOf(R.id.ivFavoriteAdd))

        app.view<View>(R.id.ivFavoriteAdd).performClick()
        app.waitFor("the red heart") { iconOf(R.id.ivFavoriteAdd) == R.drawable.ic_favorite_red_24px }
        // Checked in the app's own store, not just from the icon.
        assertTrue(runBlocking { store.isFavoriteSong("aaaaaaaaa01") })

        app.view<View>(R.id.ivFavoriteAdd).performClick()
        app.waitFor("the plain heart") { iconOf(R.id.ivFavoriteAdd) == R.drawable.ic_favorite_24px }
        assertFalse(runBlocking { store.isFavoriteSong("aaaaaaaaa01") })
    }

    @Test
    fun theBackupProviderGivesTheUrlWhenTheFirstFails() {
        app.launch()
        // Every stub request under "/media/" fails from here on, yet the player must still get a
        // stream ending in the stub's audio path.
        app.server.setFailing("/media/")
        var played = false
        activity.exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                played = played || isPlaying
            }
        })
        tapTrendSong("River of Glass")
        app.waitFor("the song to play from the backup's URL") { played }
        assertTrue(activity.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/audio/aaaaaaaaa02.wav"))
    }
}
