package com.solralin.musicampofficial

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.download.MusicDownloader
import ui.dortafen.DortaFenAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.ExoPlayer
import com.solralin.musicampofficial.base.recyclerview.swipeable.SwipeRevealLayout
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.DashboardActivity
import com.solralin.musicampofficial.ui.dortafen.DortaFenFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Favorites (DortaFen): songs hearted in the player are listed, filtered by the search box, played
 * with a tap and removed with the swipe's action; the screen's limit of three pending downloads.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val app = RunningApp()

    @Before
    fun newProcess() = MusicDownloader.pendingSongs.clear()

    @After
    fun tearDown() {
        app.stop()
        // The pending map is static, as in the app's one process; each test starts a new "process".
        MusicDownloader.pendingSongs.clear()
    }

    @Test
    fun heartedSongsAreListedFilteredRemovedAndPlayed() {
        app.launch()
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }
        heartInPlayer("Morning Lantern")
        heartInPlayer("River of Glass")
        openFavorites()
        app.waitFor("both favorites") { titles() == listOf("Morning Lantern", "River of Glass") }

        search("lantern")
        app.waitFor("the filtered list") { titles() == listOf("Morning Lantern") }
        search("")
        app.waitFor("the whole list again") { titles() == listOf("Morning Lantern", "River of Glass") }

        // The last row first opens and closes by itself, to hint at the swipe (nothing draws
        // here, so its slide stays at "closing"); the swipe follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val row = row("River of Glass")
        val swipe = row.find<SwipeRevealLayout>(R.id.registeredSwipe)
        assertTrue("the row is closed or closing", swipe.state == 0 || swipe.state == 1)
        swipeRight(swipe)
        assertTrue("the swipe opens the row", swipe.state == 2 || swipe.state == 3)
        row.find<View>(R.id.viewBackground).performClick()
        app.waitFor("the list without the removed song") { titles() == listOf("Morning Lantern") }
        app.waitFor("the table without the removed song") { favoriteIds() == listOf("aaaaaaaaa01") }

        row("Morning Lantern").find<View>(R.id.clRow).performClick()
        app.waitFor("the song in the player") { app.view<TextView>(R.id.tvMiniTitle).text == "Morning Lantern" }
        val player = (app.activity as DashboardActivity).exoPlayer
        app.waitFor("the song's stream in the player") { streamUri(player)?.endsWith("/audio/aaaaaaaaa01.wav") == true }
    }

    @Test
    fun aFourthDownloadWhileThreeArePendingShowsTheLimitWarning() {
        app.launch()
        val titles = listOf("Morning Lantern", "River of Glass", "Copper Skyline", "Velvet Thunder")
        runBlocking {
            titles.forEachIndexed { i, title -> localDataSource().insertAndDeleteFavoriteSong(Song("aaaaaaaaa0${i + 1}", title)) }
        }
        openFavorites()
        app.waitFor("the four favorites") { adapterTitles() == titles }

        // The started download service is not run here, so the three downloads stay pending.
        for (title in titles.take(3)) row(title).find<View>(R.id.ivDownload).performClick()
        app.waitFor("three pending downloads") { MusicDownloader.pendingSongs.size == 3 }
        row("Velvet Thunder").find<View>(R.id.ivDownload).performClick()
        app.idle()

        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        assertTrue(app.texts(dialog.window!!.decorView).contains(app.activity.getString(R.string.download_limit_warning)))
        app.idle(1000)
        assertEquals(setOf("aaaaaaaaa01", "aaaaaaaaa02", "aaaaaaaaa03"), MusicDownloader.pendingSongs.keys)
    }

    /** Taps the trend song, then the player's heart once the player shows it. */
    private fun heartInPlayer(title: String) {
        row(app.view(R.id.rvTrend), title).performClick()
        app.waitFor("$title in the player") { app.view<TextView>(R.id.tvMiniTitle).text == title }
        app.view<View>(R.id.ivFavoriteAdd).performClick()
        app.idle()
    }

    /** The favorites screen, once it is resumed (its enter animation over) and takes typing. */
    private fun openFavorites() {
        app.view<View>(R.id.bottomNavigationView).find<View>(R.id.dortaFenFragment).performClick()
        val host = (app.activity as DashboardActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        app.waitFor("the favorites screen") { host.childFragmentManager.primaryNavigationFragment.let { it is DortaFenFragment && it.isResumed } }
    }

    /** Types the query; the box hands it on once it has rested for its debounce time. */
    private fun search(query: String) {
        app.view<SearchView>(R.id.searchView).setQuery(query, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** A finger dragging the row from its left part to the right, as a user swipes it. */
    private fun swipeRight(view: View) {
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) {
            val event = MotionEvent.obtain(down, down + t, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 20f, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, 20f + i * 30f, i * 16L)
        send(MotionEvent.ACTION_UP, 320f, 176)
        app.idle()
    }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun rvFavorites(): RecyclerView = app.view(R.id.rvDortaFen)

    private fun titles(): List<String> {
        val rv = rvFavorites()
        return (0 until rv.childCount).map { rv.getChildAt(it).find<TextView>(R.id.tvName).text.toString() }
    }

    private fun adapterTitles() = (rvFavorites().adapter as DortaFenAdapter).currentList.map { it.entity.title }

    /** The favorite's row, scrolled into sight first when the screen doesn't show it. */
    private fun row(title: String): View {
        val rv = rvFavorites()
        if ((0 until rv.childCount).none { title in app.texts(rv.getChildAt(it)) }) {
            rv.scrollToPosition(adapterTitles().indexOf(title))
            app.idle()
        }
        return row(rv, title)
    }

    private fun row(rv: RecyclerView, title: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in app.texts(it) }

    private fun localDataSource() =
        app.component.localDataSourceProvider.get()

    private fun favoriteIds() = runBlocking { localDataSource().playlistDetailDao.getFavorites().first()!!.map { it.musicId } }

    private fun streamUri(player: ExoPlayer) = player.currentMediaItem?.localConfiguration?.uri?.toString()
}
