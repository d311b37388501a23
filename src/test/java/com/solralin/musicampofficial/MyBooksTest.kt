package com.solralin.musicampofficial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.LocalDataSource
import app.ui.mybooks.MyBooksAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.textfield.TextInputLayout
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.ui.mybooks.MyBooksFragment
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksBottomSheetFragment
import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment
import com.solralin.musicampofficial.ui.search.SearchFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import result.Result
import ui.mybooks.detail.SongListAdapter
import ui.mybooks.detail.SongViewHolder

/**
 * My Books through the running app: the books sheet from the player's add button and from a
 * search result, the add-song sheet that makes a book, the My Books tab and a book's songs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyBooksTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun makesABookFromThePlayerAddsASearchResultAndListsIt() {
        app.launch()
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }

        // The player's add button opens the books sheet for the player's song; "new" opens the
        // add-song sheet.
        app.tap("Morning Lantern")
        app.waitFor("the song in the player") { app.view<TextView>(R.id.tvMiniTitle).text.toString() == "Morning Lantern" }
        app.tap(app.view(R.id.ivPlaylistAdd))
        app.waitFor("the books sheet") { sheetOrNull<MyBooksBottomSheetFragment>() != null }
        app.tap(sheet<MyBooksBottomSheetFragment>().v(R.id.tvNewPlayList))
        app.waitFor("the add-song sheet") { sheetOrNull<MyBooksAddSongBottomSheetFragment>() != null }
        val addSheet = sheet<MyBooksAddSongBottomSheetFragment>()
        val input = addSheet.v<TextInputLayout>(R.id.ilMyBookName)

        // An empty name shows the input error, makes no book and keeps the sheet open.
        pressAdd(addSheet)
        assertEquals("Enter a name", input.error?.toString())
        assertTrue(sheetOrNull<MyBooksAddSongBottomSheetFragment>() != null)

        // A typed name makes the book with the song; both sheets close, also when the app went to
        // the background (its state saved) before the book was made.
        input.editText!!.setText("Road")
        addSheet.v<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_add, 0)
        app.controller.pause().saveInstanceState(Bundle()).stop()
        app.idle()
        app.controller.start().resume()
        assertNull(input.error)
        app.waitFor("both sheets to close") {
            sheetOrNull<MyBooksAddSongBottomSheetFragment>() == null && sheetOrNull<MyBooksBottomSheetFragment>() == null
        }

        // A search result's action opens the books sheet, which lists "Road"; a tap adds the
        // song to it and closes the sheet.
        app.tap(app.view(R.id.searchFragment))
        app.waitFor("the search screen") { current() is SearchFragment }
        app.view<SearchView>(R.id.searchView).setQuery("River", false)
        app.debounce()
        app.waitFor("the search result") { "River of Glass" in app.texts() }
        app.tap(row(app.view(R.id.rvSearch), "River of Glass").findViewById<View>(R.id.btnAction)!!)
        app.waitFor("Road in the books sheet") {
            sheetOrNull<MyBooksBottomSheetFragment>()?.let { "Road" in app.texts(it.requireView()) } == true
        }
        app.tap("Road", sheet<MyBooksBottomSheetFragment>().requireView())
        app.waitFor("the books sheet to close") { sheetOrNull<MyBooksBottomSheetFragment>() == null }

        // The My Books tab lists the one book with its first song's cover; a tap opens its songs.
        app.tap(app.view(R.id.myBooksFragment))
        app.waitFor("the My Books list") { current() is MyBooksFragment && "Road" in app.texts() }
        val books = (current()!!.v<RecyclerView>(R.id.rvPlaylist).adapter as MyBooksAdapter).currentList
        assertEquals(listOf("Road" to "aaaaaaaaa01"), books.map { it.playlistEntity.name to it.song?.musicId })
        app.tap("Road")
        app.waitFor("the book's songs") {
            current() is MyBooksDetailFragment && rowTitles() == listOf("Morning Lantern", "River of Glass")
        }
        assertEquals("Road", (app.activity as AppCompatActivity).supportActionBar!!.title.toString())
    }

    @Test
    fun aBooksSongsFilterPlayAndRemoveAndTheBookDeletes() {
        app.launch()
        val data = localDataSource()
        val road = runBlocking {
            book(data, "Solo", "aaaaaaaaa03" to "Copper Skyline")
            book(data, "Road", "aaaaaaaaa01" to "Morning Lantern", "aaaaaaaaa02" to "River of Glass")
        }
        app.tap(app.view(R.id.myBooksFragment))
        app.waitFor("the two books") { current() is MyBooksFragment && app.texts().containsAll(listOf("Road", "Solo")) }
        app.tap("Road")
        app.waitFor("the book's songs") { current() is MyBooksDetailFragment && rowTitles().size == 2 }

        // Filtering leaves the matching song; an empty filter brings both back.
        filter("river")
        app.waitFor("the filtered list") { rowTitles() == listOf("River of Glass") }
        filter("")
        app.waitFor("the whole list") { rowTitles() == listOf("Morning Lantern", "River of Glass") }

        // A tap on a row plays that song.
        app.tap(songRow("River of Glass").clRow)
        app.waitFor("the song in the player") { app.view<TextView>(R.id.tvMiniTitle).text.toString() == "River of Glass" }

        // The row's remove action removes that song and leaves the other, and its work ends.
        val work = (current() as MyBooksDetailFragment).viewModel.viewModelScope.coroutineContext.job
        val running = work.children.count()
        app.tap(songRow("Morning Lantern").viewBackground)
        app.waitFor("the song removed") { rowTitles() == listOf("River of Glass") }
        app.waitFor("the remove's work to end") { work.children.count() == running }

        // The menu's delete asks first: "No" keeps the book, "Yes" deletes it and goes back.
        assertTrue(shadowOf(app.activity).clickMenuItem(R.id.action_delete))
        app.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        assertTrue(current() is MyBooksDetailFragment)
        assertTrue(shadowOf(app.activity).clickMenuItem(R.id.action_delete))
        app.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
        app.waitFor("the list without Road") {
            current() is MyBooksFragment && "Solo" in app.texts() && "Road" !in app.texts()
        }
        runBlocking { assertTrue(data.playlistDetailDao.getByPlaylistId(road).first().isNullOrEmpty()) }

        // Removing a book's last song deletes the book too: the list shows the empty view.
        app.tap("Solo")
        app.waitFor("Solo's song") { current() is MyBooksDetailFragment && rowTitles() == listOf("Copper Skyline") }
        app.tap(songRow("Copper Skyline").viewBackground)
        app.waitFor("the empty My Books list") { current() is MyBooksFragment && "No books yet" in app.texts() }
        assertEquals(0, current()!!.v<RecyclerView>(R.id.rvPlaylist).adapter!!.itemCount)
    }

    /** The app's own data source, from its DI component. */
    private fun localDataSource(): LocalDataSource = app.component.localDataSourceProvider.get()

    /** Makes a book with the songs through the app's data source; returns its id. */
    private suspend fun book(data: LocalDataSource, name: String, vararg songs: Pair<String, String>): Int {
        val id = (data.insertPlayList(PlaylistEntity().apply { this.name = name }) as Result.Success).data.toInt()
        for ((musicId, title) in songs) data.insertPlayListDetail(PlaylistDetailEntity().apply {
            this.musicId = musicId
            this.title = title
            playListId = id
        })
        return id
    }

    /** Taps the add-song sheet's "Add" menu item as the toolbar does. */
    private fun pressAdd(sheet: MyBooksAddSongBottomSheetFragment) {
        sheet.v<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_add, 0)
        app.idle()
    }

    /** Types the filter into the detail's search box and lets its debounce pass. */
    private fun filter(query: String) {
        current()!!.v<SearchView>(R.id.searchView).setQuery(query, false)
        app.debounce()
    }

    private fun rowTitles(): List<String> =
        ((current() as MyBooksDetailFragment).v<RecyclerView>(R.id.rvPlaylistDetail).adapter as SongListAdapter)
            .currentList.map { it.playlistDetailEntity.title!! }

    private fun songRow(title: String): SongViewHolder {
        val rows = current()!!.v<RecyclerView>(R.id.rvPlaylistDetail)
        return rows.getChildViewHolder(row(rows, title)) as SongViewHolder
    }

    /** The shown row of the list that holds the title. */
    private fun row(rows: RecyclerView, title: String): View =
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { title in app.texts(it) }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    private fun navHost() =
        (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    private fun current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> sheetOrNull(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving }

    private inline fun <reified T : Fragment> sheet(): T = sheetOrNull<T>()!!
}
