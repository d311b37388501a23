package state

import app.ui.mybooks.MyBooksDisplayItem

/**
 * The state of the My Books list: still loading, no books (Idle), or the books to show.
 */
sealed class MyBooksState {
    object Loading : MyBooksState()
    object Idle : MyBooksState()
    data class Loaded(val items: List<MyBooksDisplayItem>) : MyBooksState()
}
