/*
 * Deletes the held playlist entity through the data source's playlist DAO each time invoke runs.
 */
package app.data.dao

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity

internal class DeletePlaylistSuspend(
    private val dataSource: LocalDataSource,
    private val entity: PlaylistEntity
) {

    suspend fun invoke() {
        dataSource.playlistDao.deletePlaylist(entity)
    }
}
