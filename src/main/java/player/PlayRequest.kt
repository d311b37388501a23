package player

import com.solralin.musicampofficial.data.model.Song

/**
 * A song to play and the list it was tapped in, which next and previous move along.
 */
data class PlayRequest(val song: Song, val songList: List<Song>)
