/*
 * Wraps the two playlist DAOs in three groups: favorite checks and toggling through
 * countFavoriteSong, inserts that turn any thrown error into Result.Failure, and deletes handed to
 * one-shot command objects.
 */
package app.data.dao

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.data.model.Song
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import result.Result

class LocalDataSource(
    val playlistDao: PlaylistDao,
    val playlistDetailDao: PlaylistDetailDao
) {

    suspend fun isFavoriteSong(musicId: String?): Boolean {
        // A song counts as favorite only when the count is exactly 1, so a null id or a count of 2
        // both give false.
        return if (musicId == null) false
        else 1 == playlistDetailDao.countFavoriteSong(musicId)
    }

    suspend fun insertAndDeleteFavoriteSong(song: Song): Boolean {
        // A song without a musicId is neither inserted nor deleted, and the call reports false.
        val musicId = song.musicId ?: return false

        val count = playlistDetailDao.countFavoriteSong(musicId)
        // Any nonzero count deletes the song and returns false, while zero inserts a new detail
        // and returns true, so each call flips the state.
        return if (0 != count) {
            playlistDetailDao.deleteFavoriteSong(musicId)
            false
        } else {
            val detailEntity = PlaylistDetailEntity(0).apply {
                this.title = song.musicTitle
                this.musicId = musicId
            }
            playlistDetailDao.insertPlayListDetail(detailEntity)
            true
        }
    }

    suspend fun insertPlayList(entity: PlaylistEntity): Result<Long> {
        return try {
            Result.Success(this.playlistDao.insertPlayList(entity))
        } catch (e: Throwable) {
            // The caught throwable is dropped, so callers only see a Failure holding null.
            Result.Failure(null)
        }
    }

    suspend fun insertPlayListDetail(playlistDetailEntity: PlaylistDetailEntity): Result<Long> {
        return try {
            Result.Success(this.playlistDetailDao.insertPlayListDetail(playlistDetailEntity))
        } catch (e: Throwable) {
            Result.Failure(null)
        }
    }

    suspend fun deletePlaylistSuspend(entity: PlaylistEntity) = DeletePlaylistSuspend(this, entity).invoke()

    suspend fun deletePlaylistDetailSuspend(detail: PlaylistDetailEntity) =
        DeletePlaylistDetailSuspend(this, detail).invoke()
}
