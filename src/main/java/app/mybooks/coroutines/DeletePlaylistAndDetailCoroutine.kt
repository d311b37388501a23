/*
 * Deletes a book on the IO dispatcher, then its detail rows by the book's rowId, then emits true
 * on the view model's events.
 */
package app.mybooks.coroutines

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deletePlaylistAndDetailCoroutine(
    viewModel: MyBooksDetailFragmentViewModel,
    bookToDelete: PlaylistEntity
) {
    withContext(Dispatchers.IO){
        viewModel.localDataSource.deletePlaylistSuspend(bookToDelete)
    }
    // This step waits until the playlist delete has returned.
    viewModel.localDataSource.playlistDetailDao.deleteByPlaylistRowId(bookToDelete.rowId)
    viewModel.mutableEvents.emit(true)
}
