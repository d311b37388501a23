package coroutines

import app.ui.mybooks.MyBooksDisplayItem
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import state.MyBooksState

/**
 * Loads all books, each with the first song of its book for the cover, into the view model's
 * state: Loaded with the books, or Idle when there are none. It follows both tables, so the list
 * and the covers stay current until the view model's scope ends.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun loadBooks(viewModel: MyBooksFragmentViewModel) {
    val dataSource = viewModel.localDataSource
    dataSource.playlistDao.getPlaylists().flatMapLatest { books ->
        if (books.isEmpty()) flowOf(emptyList())
        else combine(books.map { book ->
            dataSource.playlistDetailDao.getByPlaylistId(book.rowId).map { songs ->
                val first = songs?.firstOrNull()
                MyBooksDisplayItem(book, first?.let { Song(it.musicId, it.title) })
            }
        }) { items -> items.toList() }
    }.collect { items ->
        viewModel.mutableState.value = if (items.isEmpty()) MyBooksState.Idle else MyBooksState.Loaded(items)
    }
}
