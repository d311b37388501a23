/*
 * Deletes the held playlist detail entity through the data source's detail DAO each time invoke
 * runs.
 */
package app.data.dao

import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity

internal class DeletePlaylistDetailSuspend(
    private val dataSource: LocalDataSource,
    private val detail: PlaylistDetailEntity
) {

    suspend fun invoke() {
        dataSource.playlistDetailDao.deletePlaylistDetail(detail)
    }
}
