/*
 * Checks the dashboard home screen against the served catalogue: trend songs and explore stations,
 * the fallback when the channel page fails, the offline error view and retry, a station's playlist
 * screen, and the settings menu item. Lists fill asynchronously, so each test waits for a known
 * title before it acts or asserts. failChannelPage puts a local HttpServer between the app and the
 * server, which relays every request except channel pages and is reached through the
 * solralin.youtubeUrl system property. It has to run before launch, and tearDown stops that proxy
 * before stopping the app.
 */
package com.solralin.musicampofficial

import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL

/**
 * Trends home (the trend songs and the explore stations of the stub server's catalogue), its
 * error view and retry, a station's playlist detail screen, and the menu item to Settings.
 */
@RunWith(RobolectricTestRunner::class)
class TrendsTest {
    private val app = RunningApp()
    /**
     * Null unless failChannelPage ran in this test.
     */
    private var proxy: HttpServer? = null

    @After
    fun tearDown() {
        // A delay of 0 stops the proxy at once, without waiting for open exchanges.
        proxy?.stop(0)
        app.stop()
    }

    @Test
    fun listsTheTrendSongsAndStationsAndATrendSongTapReachesThePlayer() {
        app.launch()
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("Trending songs", "River of Glass", "Explore",
            "Trending Radio", "Alternative Radio", "Chill Radio", "Hits Mix")))
        // The trend row scrolls sideways to the playlist's last song.
        app.view<RecyclerView>(R.id.rvTrend).scrollToPosition(3)
        app.waitFor("the last trend song") { "Velvet Thunder" in app.texts() }

        app.tap("Velvet Thunder")
        app.waitFor("the tapped song in the player") { app.playerTitles() == listOf("Velvet Thunder", "Velvet Thunder") }
    }

    @Test
    fun whereExploreFailsTheAlternativePlaylistTakesItsPlace() {
        // Runs before launch, so the first explore request already goes through the proxy.
        failChannelPage()
        app.launch()
        // With the channel page failing, the Explore section lists the alternative playlist's
        // songs, and no station appears.
        app.waitFor("the alternative songs") { "Paper Boats" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("Morning Lantern", "Explore", "Midnight Orchard", "Static Hearts")))
        assertFalse("Chill Radio" in app.texts())
    }

    @Test
    fun offlineShowsTheErrorViewAndRetryListsTheSongsOnceBackOnline() {
        // The device has no network and the server can't be reached.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The server fails as well, so no request can succeed while the device is offline.
        app.server.setFailing(true)
        app.launch()
        app.waitFor("the error view") { "Retry" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("No connection", "Check your internet connection and try again.")))
        assertFalse("Morning Lantern" in app.texts())

        // The network comes back as a device reports it, and the user taps retry.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // A copy of the callbacks is iterated, so one that unregisters while being called doesn't
        // disturb the loop.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }
        app.server.setFailing(false)
        // Retry is tapped only after both the network and the server are back.
        app.tap("Retry")
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }
        assertTrue("Chill Radio" in app.texts())
        assertFalse("Retry" in app.texts())
    }

    @Test
    fun aStationTapOpensItsPlaylistAndASongTapThereReachesThePlayer() {
        app.launch()
        app.waitFor("the stations") { "Chill Radio" in app.texts() }
        app.tap("Chill Radio")
        app.waitFor("the station's songs") { app.texts().containsAll(listOf("Golden Hour Drive", "Midnight Orchard", "River of Glass")) }
        assertEquals(R.id.detailFragment, currentDestination())
        // The detail screen's action bar shows the station's name.
        assertEquals("Chill Radio", (app.activity as AppCompatActivity).supportActionBar!!.title.toString())
        assertFalse("Morning Lantern" in app.texts())

        app.tap("Midnight Orchard")
        app.waitFor("the tapped song in the player") { app.playerTitles() == listOf("Midnight Orchard", "Midnight Orchard") }
    }

    @Test
    fun theSettingsMenuItemOpensSettings() {
        app.launch()
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }
        // The settings menu item is tapped by its title text.
        app.tap("Settings")
        app.idle()
        assertEquals(R.id.settingsFragment, currentDestination())
        assertTrue(app.view<View>(R.id.quality).isShown)
        assertFalse("Morning Lantern" in app.texts())
    }

    private fun currentDestination() =
        Navigation.findNavController(app.activity, R.id.nav_host_container).currentDestination?.id

    /** Points the app's video-site URL at a proxy of the stub server whose channel page fails. */
    private fun failChannelPage() {
        val target = app.server.baseUrl().removeSuffix("/")
        // Port 0 lets the system choose a free port; a backlog of 0 uses the system default.
        proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val uri = ex.requestURI.toString()
                if (uri.startsWith("/youtube/channel/")) {
                    // A length of -1 sends the 500 status with no body.
                    ex.sendResponseHeaders(500, -1)
                } else {
                    val connection = URL(target + uri).openConnection() as HttpURLConnection
                    val body = connection.inputStream.use { it.readBytes() }
                    // The relayed response keeps the server's content type, status and body bytes.
                    ex.responseHeaders.set("Content-Type", connection.contentType)
                    ex.sendResponseHeaders(connection.responseCode, body.size.toLong())
                    ex.responseBody.use { it.write(body) }
                }
                // Closing ends the exchange on both branches.
                ex.close()
            }
            start()
        }
        // The port is read after start(), when the chosen port is known; the app uses this URL for
        // its video-site requests.
        System.setProperty("solralin.youtubeUrl", "http://127.0.0.1:${proxy!!.address.port}/youtube/")
    }
}
