/*
 * Inserts a song into an existing book as a detail row linked by the book's rowId. It emits
 * AddSongToBook only when the insert returns Result.Success.
 */
package app.mybooks.coroutines

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import event.MyBooksEvent
import result.Result

internal suspend fun addSongToBookCoroutine(
    viewModel: MyBooksFragmentViewModel,
    song: Song,
    book: PlaylistEntity
) {
    val response = viewModel.localDataSource.insertPlayListDetail(PlaylistDetailEntity().apply {
        title = song.musicTitle
        musicId = song.musicId
        playListId = book.rowId
    })
    // Any other result ends the call quietly, with no event.
    if (response is Result.Success) {
        viewModel.mutableEvents.emit(MyBooksEvent.AddSongToBook(book, song))
    }
}
