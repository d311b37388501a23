package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity

@Dao
interface PlaylistDao {
    @Insert
    suspend fun insertPlayList(entity: PlaylistEntity): Long

    @Delete
    suspend fun deletePlaylist(entity: PlaylistEntity)
}
