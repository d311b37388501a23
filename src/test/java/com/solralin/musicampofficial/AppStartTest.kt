package com.solralin.musicampofficial

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the app launched through the manifest against the stub server. It writes
 * target/screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun startsOnTrendsWithTheFourTabs() {
        app.launch()
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }
        app.screenshot(File("target/screen.png"))
        println("Visible texts: " + app.texts())
        assertTrue(app.texts().containsAll(listOf("Trends", "Search", "Favorites", "My Books")))
    }
}
