package event

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import com.solralin.musicampofficial.data.model.Song

/**
 * One-shot results of the My Books sheets: the song was added to a book (the books sheet closes),
 * or a book was made with the song (the add-song sheet closes).
 */
sealed class MyBooksEvent {
    data class AddSongToBook(val book: PlaylistEntity, val song: Song) : MyBooksEvent()
    data class CreateBook(val song: Song, val name: String) : MyBooksEvent()
}
