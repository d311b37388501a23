package event

import com.solralin.musicampofficial.data.model.Song

/**
 * A song's stream-URL lookup and download, as the lists follow them.
 */
sealed class SongEvent {
    data class Loading(val songId: String) : SongEvent()
    data class Success(val data: Song) : SongEvent()
    data class Error(val songId: String) : SongEvent()
    data class DownloadSuccess(val songId: String) : SongEvent()
    data class DownloadFailed(val songId: String) : SongEvent()
}
