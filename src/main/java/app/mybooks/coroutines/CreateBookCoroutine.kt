package app.mybooks.coroutines

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksFragmentViewModel
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import event.MyBooksEvent
import result.Result

internal suspend fun createBookCoroutine(
    viewModel: MyBooksFragmentViewModel,
    it: Song,
    input: String
) {
    val data = viewModel.localDataSource.insertPlayList(PlaylistEntity().apply {
        name = input
    })
    // Any result other than Success stops here, with no detail insert and no event.
    when (data) {
        is Result.Success -> {
            // The event is sent whatever the detail insert returns
            viewModel.localDataSource.insertPlayListDetail(
                PlaylistDetailEntity().apply {
                    // data.data must be a Long, or the cast throws. toInt keeps only its low 32
                    // bits.
                    playListId = (data.data as Long).toInt()
                    musicId = it.musicId
                    title = it.musicTitle
                }
            )
            viewModel.mutableEvents.emit(MyBooksEvent.CreateBook(it, input))
        }
        else -> {}
    }
}
