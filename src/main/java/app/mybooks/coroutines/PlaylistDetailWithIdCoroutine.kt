/*
 * Loads a book's details. If bookList already has items and a non-empty search is saved under
 * "search.key", it reapplies that filter in a new IO coroutine; otherwise it collects the book's
 * detail rows into PlaylistDetailCollector.
 */
package app.mybooks.coroutines

import androidx.lifecycle.viewModelScope
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal suspend fun playlistDetailWithIdCoroutine(
    viewModel: MyBooksDetailFragmentViewModel,
    bookId: Int,
) {
    // Failures are swallowed
    runCatching {
        val savedSearch = viewModel.savedStateHandle.get<String>("search.key")
        if (viewModel.bookList.isNotEmpty() && !savedSearch.isNullOrEmpty()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                filteredListCoroutine(viewModel, savedSearch)
            }
        } else {
            // distinctUntilChanged drops any emission equal to the one before it.
            viewModel.localDataSource.playlistDetailDao
                .getByPlaylistId(bookId)
                .distinctUntilChanged()
                .collect(PlaylistDetailCollector(viewModel))
        }
    }
}
