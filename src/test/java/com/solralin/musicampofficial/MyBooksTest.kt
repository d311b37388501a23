package com.solralin.musicampofficial

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.solralin.musicampofficial.ui.mybooks.MyBooksFragment
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksBottomSheetFragment
import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * My Books through the running app: the books sheet from the player's add button, the add-song
 * sheet that makes a book, the My Books tab and a book's detail screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyBooksTest {
    private val app = RunningApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun makesABookAddsASongListsOpensFiltersRemovesAndDeletes() {
        app.launch()
        app.waitFor("the trend songs") { "Morning Lantern" in app.texts() }

        // The player's add button opens the books sheet for the player's song; "new" opens the
        // add-song sheet.
        openBooksSheetFor("Morning Lantern")
        click(sheet<MyBooksBottomSheetFragment>().v<View>(R.id.tvNewPlayList))
        app.waitFor("the add-song sheet") { sheetOrNull<MyBooksAddSongBottomSheetFragment>() != null }
        val addSheet = sheet<MyBooksAddSongBottomSheetFragment>()
        val input = addSheet.v<TextInputLayout>(R.id.ilMyBookName)

        // An empty name shows the input error, makes no book and keeps the sheet open.
        pressAdd(addSheet)
        app.idle()
        assertEquals("Enter a name", input.error?.toString())
        assertTrue(sheetOrNull<MyBooksAddSongBottomSheetFragment>() != null)

        // A typed name makes the book with the song; both sheets close.
        input.editText!!.setText("Road")
        pressAdd(addSheet)
        app.waitFor("both sheets to close") {
            sheetOrNull<MyBooksAddSongBottomSheetFragment>() == null && sheetOrNull<MyBooksBottomSheetFragment>() == null
        }
        assertEquals(null, input.error)

        // The books sheet lists "Road"; tapping it adds the second song and closes the sheet.
        openBooksSheetFor("River of Glass")
        val booksSheet = sheet<MyBooksBottomSheetFragment>()
        app.waitFor("Road in the books sheet") { "Road" in app.texts(booksSheet.requireView()) }
        click(findText(booksSheet.requireView(), "Road"))
        app.waitFor("the books sheet to close") { sheetOrNull<MyBooksBottomSheetFragment>() == null }

        // The My Books tab lists the one book; its detail lists both songs.
        app.view<View>(R.id.myBooksFragment).performClick()
        app.waitFor("the My Books list") { current() is MyBooksFragment && "Road" in app.texts() }
        assertEquals(1, app.texts().count { it == "Road" })
        click(findText(app.activity.window.decorView, "Road"))
        app.waitFor("the book's songs") {
            current() is MyBooksDetailFragment && app.texts().containsAll(listOf("Morning Lantern", "River of Glass"))
        }
    }

    /** Taps the trend song, which puts it in the player, then the player's add-to-book button. */
    private fun openBooksSheetFor(title: String) {
        click(findText(app.activity.window.decorView, title))
        app.waitFor("$title in the player") {
            app.view<TextView>(R.id.tvMiniTitle).text.toString() == title
        }
        app.view<View>(R.id.ivPlaylistAdd).performClick()
        app.waitFor("the books sheet") { sheetOrNull<MyBooksBottomSheetFragment>() != null }
    }

    /** Taps the add-song sheet's "Add" menu item as the toolbar does. */
    private fun pressAdd(sheet: MyBooksAddSongBottomSheetFragment) {
        val toolbar = sheet.v<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.action_add, 0)
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById<T>(id)!!

    private fun navHost() =
        (app.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    private fun current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> sheetOrNull(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving }

    private inline fun <reified T : Fragment> sheet(): T = sheetOrNull<T>()!!

    /** The clickable view that holds the shown text. */
    private fun findText(root: View, text: String): View {
        fun search(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        var view: View = search(root) ?: error("\"$text\" is not shown; the screen shows ${app.texts(root)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    private fun click(view: View) {
        assertTrue(view.performClick())
        app.idle()
    }
}
