/*
 * Deletes one favorite song by id through the view model's playlist detail DAO, inside a coroutine
 * scope.
 */
package app.dortafen.coroutines

import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel
import kotlinx.coroutines.coroutineScope

internal suspend fun deleteFavoriteSongCoroutine(
    viewModel: DortafenFragmentViewModel,
    songId: String
): Unit = coroutineScope {
    viewModel.localDataSource.playlistDetailDao.deleteFavoriteSong(songId)
}
