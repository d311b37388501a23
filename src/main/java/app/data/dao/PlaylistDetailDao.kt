/*
 * Room access to playListDetail, where each row ties one song (musicId, title) to a playlist by
 * playListId. The value 0 marks a favourite rather than a playlist, so the favourite queries fix
 * playListId = 0 in their SQL.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PlaylistDetailDao {
    @Query("SELECT COUNT(*) FROM playListDetail WHERE musicId = ? AND playListId = 0")
    suspend fun countFavoriteSong(musicId: String): Int

    @Query("DELETE FROM playListDetail WHERE musicId = ? AND playListId = 0")
    suspend fun deleteFavoriteSong(musicId: String)

    @Insert
    suspend fun insertPlayListDetail(entity: PlaylistDetailEntity): Long

    @Delete
    suspend fun deletePlaylistDetail(entity: PlaylistDetailEntity)

    /**
     * Clears the songs of one playlist; passing 0 would clear all favourites.
     */
    @Query("DELETE FROM playListDetail WHERE playListId = ?")
    suspend fun deleteByPlaylistRowId(playListId: Int)

    @Query("SELECT * FROM playListDetail WHERE playListId = 0 ORDER BY rowId")
    fun getFavorites(): Flow<List<PlaylistDetailEntity>?>

    @Query("SELECT * FROM playListDetail WHERE playListId = ? ORDER BY rowId")
    fun getByPlaylistId(playListId: Int): Flow<List<PlaylistDetailEntity>?>
}
