/*
 * Launches the whole app under Robolectric through RunningApp, whose launch, waitFor, idle and
 * view lookups drive each test, and tearDown stops it. The tests check the start screen, the
 * update dialog, an activity recreation and the notification warning. The native graphics mode
 * lets the screenshot and the pixel check read really drawn bitmaps.
 */
package com.solralin.musicampofficial

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardDownloadListener
import app.dashboard.DashboardUpdateListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.exoplayer2.offline.DownloadManager
import com.solralin.musicampofficial.ui.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: the app launched through the manifest against the stub server. The first test is the
 * README's start command: it writes target/screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.stop()

    /**
     * Returns null when the latest dialog is not a MaterialDialog or is already dismissed, so a
     * closed earlier dialog never counts as shown.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as? MaterialDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.md_text_message)?.text?.toString()

    @Test
    fun startsOnTrendsWithTheFourTabs() {
        app.launch()
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }
        // The first song's art: the stub's image of its id, in one colour.
        val art = { app.view<RecyclerView>(R.id.rvSong).getChildAt(0)?.findViewById<ImageView>(R.id.ivArt)?.drawable }
        // Pixel (0,0) must be opaque, with the low 24 bits of the id's hashCode as its RGB. Any
        // other drawable, or art not yet loaded, keeps the wait going.
        app.waitFor("the first trend song's art") {
            (art() as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == 0xFF000000.toInt() or ("aaaaaaaaa01".hashCode() and 0xFFFFFF)
        }
        app.screenshot(File("target/screen.png"))
        println("Visible texts: " + app.texts())
        assertTrue(app.texts().containsAll(listOf("Trends", "Search", "Favorites", "My Books")))
    }

    @Test
    fun theUpdateDialogShowsForANewerMinAppVersionOnly() {
        app.launch()
        val activity = app.activity as DashboardActivity
        fun configure(version: String) {
            // The JSON is set as a remote config default, which fetchAndActivate then activates.
            // DashboardUpdateListener reacts on completion, and idle lets its dialog appear.
            activity.remoteConfig.setDefaultsAsync(mapOf("update_dialog_config" to """{"minAppVersion":"$version","isMajorUpdate":false}"""))
            activity.remoteConfig.fetchAndActivate().addOnCompleteListener(activity, DashboardUpdateListener(activity))
            app.idle()
        }
        val message = app.activity.getString(R.string.dialog_update_message)
        // Together with the next check, this passes only if the app's own version is at least
        // 1.2.2 and below 1.10.0.
        configure("1.2.2")
        assertTrue(dialogMessage() != message)
        // Compared by number: 1.10.0 is newer than 1.2.2.
        configure("1.10.0")
        assertEquals(message, dialogMessage())

        // With no store app, the update button opens the store's web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solralin.musicampofficial"))
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The started activity's data must equal the web address, which shows the button fell back
        // to it.
        assertEquals(web.data, shadowOf(app.activity).nextStartedActivity.data)
    }

    @Test
    fun aRecreatedDashboardLeavesNeitherItsServiceBindingNorItsDownloadListener() {
        app.launch()
        app.controller.recreate()
        app.idle()
        // After recreation exactly one service connection and one DashboardDownloadListener must
        // remain, both owned by the current activity, so the destroyed dashboard released its own.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).boundServiceConnections.size)
        val manager = app.component.musicDownloaderProvider.get().downloadManager
        // DownloadManager keeps its listeners in a private field, which is read here by
        // reflection.
        val listeners = DownloadManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(manager) as Set<*>
        assertEquals(listOf(app.activity), listeners.filterIsInstance<DashboardDownloadListener>().map { it.activity })
    }

    @Test
    fun theNotificationWarningIsNotShownAgainAfterDontShowAgain() {
        fun launchAndDeny() {
            app.launch()
            val request = shadowOf(app.activity).lastRequestedPermission
            // The launch must ask for the notification permission and for nothing else.
            assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
            // Delivers a refusal of the request, then idles so the warning can show.
            app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
            app.idle()
        }
        launchAndDeny()
        val warning = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(app.activity.getString(R.string.disallow_notification_warning), dialogMessage())
        // The negative button closes the warning and is expected to record that it should not be
        // shown again.
        warning.getActionButton(WhichButton.NEGATIVE).performClick()
        app.idle()

        launchAndDeny()
        // On the second refusal no new dialog is made: the latest dialog is still the first
        // warning, and it stays closed.
        assertSame(warning, ShadowDialog.getLatestDialog())
        assertTrue(!warning.isShowing)
    }
}
