/*
 * Tests the Settings screen, which is opened from the dashboard's settings menu item once the
 * trend list has loaded. openSettings waits for a known trend title before clicking the item, then
 * waits for the settings rows. Rows are TableViewCell views found by id, and detail() reads the
 * text of a cell's detail label. The quality test follows a choice from the bottom sheet into
 * AppPreferences and on into the format key that SyriTecRepository passes to convertVideo. The
 * cache test completes a download before opening settings, and the intent test reads started
 * activities and dialogs from Robolectric's shadows.
 */
package com.solralin.musicampofficial

import android.content.Intent
import android.net.Uri
import android.view.View
import app.download.AppPreferences
import app.download.MusicDownloader
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solralin.musicampofficial.base.components.TableViewCell
import com.solralin.musicampofficial.ui.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import syritec.SyriTecApiService
import syritec.SyriTecRepository

/**
 * Settings, opened from the Trends menu item: the song-quality sheet, the cache row, and the
 * contact, feedback and share rows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.stop()

    /**
     * A getter, so the cast runs on each read and picks up the new activity after recreate().
     */
    private val dashboard get() = app.activity as DashboardActivity

    private fun openSettings() {
        // The menu is clicked only after the home screen shows its trend songs.
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }
        // The shadow delivers the click as if the options item had been selected.
        shadowOf(app.activity).clickMenuItem(R.id.action_settings)
        app.waitFor("the settings rows") { "Song quality" in app.texts() }
    }

    private fun cell(id: Int): TableViewCell = app.view(id)

    private fun detail(id: Int) = cell(id).binding.textViewDetail.text.toString()

    /** Taps the quality row, then the given row of the sheet it opens. */
    private fun chooseQuality(row: Int) {
        cell(R.id.quality).performClick()
        app.waitFor("the quality sheet") { qualitySheet() != null }
        val sheet = qualitySheet()!!
        sheet.findViewById<TableViewCell>(row)!!.performClick()
        // Callers read the quality row only after the sheet has closed.
        app.waitFor("the sheet to close") { !sheet.isShowing }
    }

    /**
     * Dismissed dialogs stay in getShownDialogs(), so isShowing filters them out and lastOrNull
     * takes the newest open bottom sheet; the result is null while none is open.
     */
    private fun qualitySheet() = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing }

    @Test
    fun songQualityIsChosenInTheSheetKeptAndShownOnItsRow() {
        app.launch()
        openSettings()
        assertTrue(app.texts().containsAll(listOf("Contact us", "Feedback", "Share", "Song quality", "Clear cache")))
        for (row in listOf(R.id.contact, R.id.feedback, R.id.share, R.id.quality, R.id.cached))
            // Each listed row must have an icon set.
            assertNotNull(cell(row).binding.imageView.drawable)
        // The stand-in consent needs no privacy options, so the row stays hidden.
        assertEquals(View.GONE, cell(R.id.privacy).visibility)
        // Before any choice is made, the row shows "low".
        assertEquals("low", detail(R.id.quality))

        chooseQuality(R.id.high)
        assertEquals("high", detail(R.id.quality))
        // The choice must outlive the activity being rebuilt.
        app.controller.recreate()
        app.waitFor("the settings rows after the restart") { "Song quality" in app.texts() }
        assertEquals("high", detail(R.id.quality))

        chooseQuality(R.id.normal)
        assertEquals("normal", detail(R.id.quality))
        assertEquals(AppPreferences.SONG_QUALITY_NORMAL, dashboard.defaultPreferences.songQuality)
        // The video id, a colon and the bitrate expected for the normal quality, exactly as
        // convertVideo receives it.
        assertEquals("aaaaaaaaa01:256kbps", y2mateKeyChosen())
    }

    /** The y2mate format key SyriTecRepository converts for a song, at the kept quality. */
    private fun y2mateKeyChosen(): String {
        val service = app.component.y2mateServiceProvider.get()
        val keys = mutableListOf<String>()
        // Kotlin delegation passes every call through to the DI service and overrides only
        // convertVideo, which records its key after the real call returns, so a call that throws
        // records nothing.
        val recording = object : SyriTecApiService by service {
            override suspend fun convertVideo(title: String, key: String) = service.convertVideo(title, key).also { keys += key }
        }
        // A new repository built with the dashboard's preferences, so it reads the quality chosen
        // in the sheet.
        runBlocking { SyriTecRepository(recording, dashboard.defaultPreferences).getSongWithVideoId("aaaaaaaaa01") }
        // single() fails unless exactly one conversion was requested.
        return keys.single()
    }

    @Test
    fun cacheRowRemovesTheDownloadsAndConfirms() {
        app.launch()
        val downloader: MusicDownloader = dashboard.musicDownloader
        val manager = downloader.downloadManager
        manager.addDownload(DownloadRequest.Builder("aaaaaaaaa01", Uri.parse(app.server.baseUrl() + "audio/aaaaaaaaa01.wav")).build())
        // Keeps the manager from staying paused, so the queued download actually starts.
        manager.resumeDownloads()
        app.waitFor("the download") { downloader.isDownloaded("aaaaaaaaa01") }
        openSettings()
        // A detail starting with "0" means an empty cache, so this checks that the download takes
        // up space.
        assertFalse(detail(R.id.cached).startsWith("0"))

        cell(R.id.cached).performClick()
        app.waitFor("the snackbar") { "Cache cleared" in app.texts() }
        assertTrue(detail(R.id.cached).startsWith("0"))
        app.waitFor("the downloads removed") {
            // getDownloads() returns a cursor that has to be closed, hence use; both the index and
            // the cache space must reach zero, which may happen after the snackbar shows.
            manager.downloadIndex.getDownloads().use { it.count == 0 } && downloader.downloadCache.cacheSpace == 0L
        }
    }

    @Test
    fun contactFeedbackAndShareRowsStartTheirIntents() {
        app.launch()
        openSettings()

        cell(R.id.contact).performClick()
        // Each row's intent is taken from the shadow's queue of started activities, one per click.
        val mail = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@mail.example", mail.dataString)
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        cell(R.id.feedback).performClick()
        // Runs pending work so the rating dialog is shown before it is looked up.
        app.idle()
        val rating = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(rating.isShowing)
        assertEquals("Rate this app", shadowOf(rating).title)
        // Dismissed so that the dialog doesn't stay open over the screen when the share row is
        // clicked.
        rating.dismiss()

        cell(R.id.share).performClick()
        val share = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // Sharing sends plain text holding the app's store page.
        assertEquals("text/plain", share.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.solralin.musicampofficial",
            share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
