package com.solralin.musicampofficial

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.download.MusicDownloader
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.services.MusicDownloadService
import com.solralin.musicampofficial.ui.DashboardActivity
import com.tapadoo.alerter.Alert
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Downloads: a favorite's download button fetches the song's audio from the provider's stream URL
 * through MusicDownloadService into the app's cache; the dashboard's alerts, the row's state,
 * offline play and clearing the cache in Settings.
 *
 * Under Robolectric a started service does not run by itself: [deliverStartedServices] does the
 * system's part, building and creating MusicDownloadService for the start intents the app sends
 * and handing each intent to its onStartCommand (and destroying it once it stopped itself).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app = RunningApp()
    private var service: MusicDownloadService? = null
    private var startId = 0
    /** Whether the system runs the started services now; the download intents handed over. */
    private var systemRunsServices = true
    private val delivered = mutableListOf<String?>()

    @Before
    fun newProcess() = DownloadService.clearDownloadManagerHelpers()

    @After
    fun tearDown() {
        app.stop()
        // Static in the app's one process; each test is a new process.
        MusicDownloader.pendingSongs.clear()
        DownloadService.clearDownloadManagerHelpers()
    }

    @Test
    fun aDownloadedFavoritePlaysOfflineUntilTheCacheIsCleared() {
        showFavorite()
        row().find<View>(R.id.ivDownload).performClick()
        app.waitFor("the download's success alert") { alert() != null }

        assertEquals(listOf(app.activity.getString(R.string.download_success_title), "Morning Lantern"), app.texts(alert()!!))
        val download = downloader().downloadManager.downloadIndex.getDownload(ID)!!
        assertEquals(Download.STATE_COMPLETED, download.state)
        assertTrue(download.request.uri.toString().endsWith("/audio/$ID.wav"))
        assertTrue(downloader().isDownloaded(ID))
        assertTrue(MusicDownloader.pendingSongs.isEmpty())
        app.waitFor("the row's done icon") { shows(row().find(R.id.ivDownload), R.drawable.ic_download_done) }
        assertFalse(row().find<View>(R.id.ivDownload).hasOnClickListeners())

        app.server.stop()
        row().find<View>(R.id.clRow).performClick()
        val player = (app.activity as DashboardActivity).exoPlayer
        app.waitFor("the downloaded song playing from the cache") {
            player.playbackState == Player.STATE_READY && player.isPlaying
        }
        assertNull(player.playerError)
        player.stop()

        app.view<View>(R.id.bottomNavigationView).find<View>(R.id.trendsFragment).performClick()
        app.waitFor("the Trends screen") { app.activity.findViewById<View>(R.id.rvSong) != null }
        shadowOf(app.activity).clickMenuItem(R.id.action_settings)
        app.waitFor("the Settings screen") { app.activity.findViewById<View>(R.id.cached)?.isShown == true }
        app.view<View>(R.id.cached).performClick()
        app.waitFor("no download left") { downloader().downloadManager.downloadIndex.getDownloads().use { it.count == 0 } }
        assertFalse(downloader().isDownloaded(ID))
        assertEquals(0L, downloader().downloadCache.cacheSpace)
    }

    @Test
    fun failedLookupsAndDownloadsLeaveTheSongDownloadable() {
        showFavorite()
        app.server.setFailing(true)
        row().find<View>(R.id.ivDownload).performClick()
        app.idle(1500)
        // The stream URL can't be had: nothing starts, and the row offers the download again.
        assertTrue(MusicDownloader.pendingSongs.isEmpty() && delivered.isEmpty())
        assertDownloadable()

        app.server.setFailing(false)
        systemRunsServices = false
        row().find<View>(R.id.ivDownload).performClick()
        app.waitFor("the download's start") { ID in MusicDownloader.pendingSongs }
        // The audio fails once the URL was found: the download manager retries, then gives up.
        app.server.setFailing(true)
        systemRunsServices = true
        app.waitFor("the download's failure alert", 40) { alert() != null }

        assertEquals(listOf(app.activity.getString(R.string.download_fail_title), "Morning Lantern"), app.texts(alert()!!))
        assertEquals(Download.STATE_FAILED, downloader().downloadManager.downloadIndex.getDownload(ID)?.state)
        assertFalse(downloader().isDownloaded(ID))
        assertTrue(MusicDownloader.pendingSongs.isEmpty())
        assertDownloadable()
    }

    /** Morning Lantern as the only favorite, shown on the favorites screen. */
    private fun showFavorite() {
        app.systemWork = ::deliverStartedServices
        app.launch()
        runBlocking { localDataSource().insertAndDeleteFavoriteSong(Song(ID, "Morning Lantern")) }
        app.view<View>(R.id.bottomNavigationView).find<View>(R.id.dortaFenFragment).performClick()
        app.waitFor("the favorite's row") { app.activity.findViewById<RecyclerView>(R.id.rvDortaFen)?.childCount == 1 }
    }

    private fun assertDownloadable() {
        val icon = row().find<ImageView>(R.id.ivDownload)
        assertTrue(shows(icon, R.drawable.ic_download) && icon.visibility == View.VISIBLE && icon.hasOnClickListeners())
        assertEquals(View.GONE, row().find<View>(R.id.circularProgressBar).visibility)
    }

    private fun rvFavorites(): RecyclerView = app.view(R.id.rvDortaFen)

    private fun row(): View = rvFavorites().getChildAt(0)

    private fun shows(view: ImageView, drawable: Int) = view.drawable?.let { shadowOf(it).createdFromResId } == drawable

    /** The dashboard's alert banner, when one shows. */
    private fun alert(root: View = app.activity.window.decorView): Alert? = when (root) {
        is Alert -> root.takeIf { it.isShown }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { alert(root.getChildAt(it)) }
        else -> null
    }

    /** What the download side holds, for a timed-out wait. */
    private fun diag(): String {
        val manager = downloader().downloadManager
        return "pending ${MusicDownloader.pendingSongs.keys}, delivered $delivered, downloads " +
            "${manager.currentDownloads.map { "${it.request.id}:${it.state}" }}, unmet requirements ${manager.notMetRequirements}"
    }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun localDataSource() = app.component.localDataSourceProvider.get()

    private fun downloader() = app.component.musicDownloaderProvider.get()

    /** The system's part: runs MusicDownloadService for each start intent the app sent. */
    private fun deliverStartedServices() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (systemRunsServices) {
            val intent = application.nextStartedService ?: return
            if (intent.component?.className != MusicDownloadService::class.java.name) continue
            // The controller's create() and startCommand() idle the main looper, which the
            // row's spinner keeps busy: the lifecycle calls are made as the system makes them.
            service?.takeIf { shadowOf(it).isStoppedBySelf }?.let { it.onDestroy(); service = null }
            val running = service ?: Robolectric.buildService(MusicDownloadService::class.java, intent).get().also { it.onCreate(); service = it }
            running.onStartCommand(intent, 0, ++startId)
            delivered += intent.action
        }
    }

    private companion object {
        const val ID = "aaaaaaaaa01"
    }
}
