/*
 * Drives the search screen of a launched app: each test opens search from its navigation item,
 * types a query, lets the search delay pass and polls the results list until it settles. It then
 * checks the rows, the empty view, clearing, recreation, the network error view or navigation from
 * a row. The helpers results() and row() read only the RecyclerView's attached children, so they
 * see only rows that are laid out. JUnit builds a new instance, and so a new RunningApp, for each
 * test, and tearDown stops it afterwards.
 */
package com.solralin.musicampofficial

import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Search: a typed query lists the catalogue's matching songs from the stub server, a query with no
 * match shows the empty view, clearing empties the list, a tapped result reaches the player, the
 * query and its results survive the screen being recreated, offline shows the error view, and a
 * row's action opens the My Books sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aQueryListsTheMatchingSongsAndATapPutsOneInThePlayer() {
        openSearch()
        type("per")
        // Only these two titles match "per", in this order; the condition is false while a row is
        // missing, extra or out of order.
        app.waitFor("the matching songs") { results() == listOf("Copper Skyline", "Paper Boats") }

        app.tap(row("Copper Skyline"))
        // Both entries that playerTitles() returns must equal the tapped title.
        app.waitFor("the tapped song in the player") { app.playerTitles() == listOf("Copper Skyline", "Copper Skyline") }

        // The row's action opens the My Books sheet.
        row("Paper Boats").findViewById<View>(R.id.btnAction)!!.performClick()
        // Runs pending main-thread work, so the navigation from the click has happened before the
        // destination is read.
        app.idle()
        assertEquals(R.id.myBooksBottomSheetFragment, Navigation.findNavController(app.activity, R.id.nav_host_container).currentDestination?.id)
    }

    @Test
    fun noMatchShowsTheEmptyViewAndClearingEmptiesTheList() {
        openSearch()
        type("zzz")
        app.waitFor("the empty view") { "No songs found" in app.texts() }
        // results() also gives an empty list when the RecyclerView is hidden, so this holds
        // whether the empty view hides the list or the list has no rows.
        assertEquals(emptyList<String>(), results())

        type("riv")
        app.waitFor("the matching songs") { results() == listOf("River of Glass", "Golden Hour Drive") }
        // The empty view goes away once a later query matches again.
        assertFalse("No songs found" in app.texts())

        // The SearchView's own clear button; the cleared query goes through the same delay as a
        // typed one.
        app.view<View>(androidx.appcompat.R.id.search_close_btn).performClick()
        app.debounce()
        app.waitFor("an empty list") { results().isEmpty() }
        assertEquals("", app.view<EditText>(androidx.appcompat.R.id.search_src_text).text.toString())
        // An empty query clears the list without the "No songs found" view, unlike a query with no
        // match.
        assertFalse("No songs found" in app.texts())
    }

    @Test
    fun theQueryAndItsResultsSurviveTheScreenBeingRecreated() {
        openSearch()
        type("per")
        app.waitFor("the matching songs") { results() == listOf("Copper Skyline", "Paper Boats") }

        // Destroys and rebuilds the activity; the destination, the query text and the results must
        // all come back without typing again.
        app.controller.recreate()
        app.idle()
        assertEquals(R.id.searchFragment, Navigation.findNavController(app.activity, R.id.nav_host_container).currentDestination?.id)
        assertEquals("per", app.view<EditText>(androidx.appcompat.R.id.search_src_text).text.toString())
        app.waitFor("the results again") { results() == listOf("Copper Skyline", "Paper Boats") }
    }

    @Test
    fun offlineShowsTheErrorViewUntilTheNetworkIsBack() {
        openSearch()
        type("per")
        app.waitFor("the matching songs") { results().size == 2 }

        // The current NetworkInfo is kept so the same network can be restored later.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val info = connectivity.activeNetworkInfo
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The callbacks are copied with toList() before being called, so a callback that
        // unregisters during onLost doesn't change the collection being looped over.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onLost(network) }
        app.waitFor("the error view") { "No connection" in app.texts() }
        assertTrue(results().isEmpty())

        shadowOf(connectivity).setActiveNetworkInfo(info)
        // activeNetwork is read after the info is restored, so onAvailable reports the restored
        // network.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }
        app.waitFor("the results again") { results() == listOf("Copper Skyline", "Paper Boats") }
        assertFalse("No connection" in app.texts())
    }

    private fun openSearch() {
        app.launch()
        // The same id names the search destination, so clicking this navigation item navigates
        // there.
        app.view<View>(R.id.searchFragment).performClick()
        app.idle()
        // The result is unused; the lookup only checks that the search screen's SearchView is
        // present.
        app.view<View>(R.id.searchView)
    }

    /** Types the query into the search box and lets the search box's debounce run out. */
    private fun type(query: String) {
        app.view<EditText>(androidx.appcompat.R.id.search_src_text).setText(query)
        app.debounce()
    }

    /** The titles of the shown result rows, in order. */
    private fun results(): List<String> {
        val list = app.view<RecyclerView>(R.id.rvSearch)
        // A hidden list counts as no results, even if it still holds rows from an earlier query.
        if (!list.isShown) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
    }

    private fun row(title: String): View {
        val list = app.view<RecyclerView>(R.id.rvSearch)
        // first() throws NoSuchElementException when no attached row shows this title, for example
        // when that row is scrolled out of view.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == title }
    }
}
