package app.data.dao

import entity.PlaylistDetailEntity

internal class DeletePlaylistDetailSuspend(
    private val dataSource: LocalDataSource,
    private val detail: PlaylistDetailEntity
) {

    /**
     * Deletes through the DAO and reports no result.
     */
    suspend fun invoke() {
        dataSource.playlistDetailDao.deletePlaylistDetail(detail)
    }
}
