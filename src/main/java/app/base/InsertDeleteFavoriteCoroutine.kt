/*
 * Passes the song to the local data source's insertAndDeleteFavoriteSong and emits whatever it
 * returns on favoriteFlow, suspending until that emission completes.
 */
package app.base

import com.solralin.musicampofficial.base.SharedViewModel
import com.solralin.musicampofficial.data.model.Song

class InsertDeleteFavoriteCoroutine(private val model: SharedViewModel, private val song: Song) {
    suspend operator fun invoke() {
        model.localDataSource.insertAndDeleteFavoriteSong(song).also {
            model.favoriteFlow.emit(it)
        }
    }
}
