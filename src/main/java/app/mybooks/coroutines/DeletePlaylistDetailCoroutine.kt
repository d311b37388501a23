/*
 * Deletes one detail row from a book and reads the book's remaining details. If that list comes
 * back empty, it deletes the book too, in a new IO coroutine on the view model's scope.
 */
package app.mybooks.coroutines

import androidx.lifecycle.viewModelScope
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.deletePlaylistDetailCoroutine(
    viewModel: MyBooksDetailFragmentViewModel,
    detailToDelete: PlaylistDetailEntity,
    bookToDelete: PlaylistEntity
) {
    withContext(Dispatchers.IO){
        viewModel.localDataSource.deletePlaylistDetailSuspend(detailToDelete)
    }
    // Only the current value of the remaining details is read; the query stops after it
    val list = viewModel.localDataSource.playlistDetailDao.getByPlaylistId(bookToDelete.rowId).first()
    // A null list maps to -1, so only a non-null empty list counts as zero. For example, one row
    // left gives 1 and the book stays.
    val count = list?.size ?: -1
    if (count == 0) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            deletePlaylistCoroutine(viewModel, bookToDelete)
        }
    }
}
