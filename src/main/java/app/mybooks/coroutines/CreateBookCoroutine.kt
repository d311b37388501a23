package app.mybooks.coroutines

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import event.MyBooksEvent
import result.Result

internal suspend fun createBookCoroutine(
    viewModel: MyBooksFragmentViewModel,
    song: Song,
    input: String
) {
    val result = viewModel.localDataSource.insertPlayList(PlaylistEntity().apply {
        name = input
    })
    // Any result other than Success stops here, with no detail insert and no event.
    when (result) {
        is Result.Success -> {
            // The event is sent whatever the detail insert returns
            viewModel.localDataSource.insertPlayListDetail(
                PlaylistDetailEntity().apply {
                    // result.data must be a Long, or the cast throws. toInt keeps only its low 32
                    // bits.
                    playListId = (result.data as Long).toInt()
                    musicId = song.musicId
                    title = song.musicTitle
                }
            )
            viewModel.mutableEvents.emit(MyBooksEvent.CreateBook(song, input))
        }
        else -> {}
    }
}
