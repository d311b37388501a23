/*
 * Deletes a book row on the IO dispatcher and emits true on the view model's events after it
 * returns, leaving its detail rows untouched.
 */
package app.mybooks.coroutines

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deletePlaylistCoroutine(
    viewModel: MyBooksDetailFragmentViewModel,
    bookToDelete: PlaylistEntity
) {
    withContext(Dispatchers.IO){
        viewModel.localDataSource.deletePlaylistSuspend(bookToDelete)
    }
    viewModel.mutableEvents.emit(true)
}
