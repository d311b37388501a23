/*
 * Room access to playList: insert returns the new row id, delete matches rowId alone, and
 * getPlaylists re-emits all rows by rowId whenever the table changes.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PlaylistDao {
    @Insert
    suspend fun insertPlayList(entity: PlaylistEntity): Long

    @Delete
    suspend fun deletePlaylist(entity: PlaylistEntity)

    @Query("SELECT * FROM playList ORDER BY rowId")
    fun getPlaylists(): Flow<List<PlaylistEntity>>
}
