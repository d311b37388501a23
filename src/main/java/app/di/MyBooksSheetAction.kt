/*
 * Wraps a Song as a navigation action to a bottom-sheet destination and packs the song into the
 * argument Bundle under the key "song" whenever the navigation controller asks for arguments.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.data.model.Song
import java.io.Serializable

data class MyBooksSheetAction(
    val song: Song
): NavDirections {
    override fun getActionId(): Int = R.id.action_global_myBooksBottomSheetFragment
    override fun getArguments() =
        Bundle().apply {
            // Parcelable is checked before Serializable, so a Song that implements both is stored
            // with putParcelable; a Song that implements neither makes getArguments throw instead
            // of navigating.
            if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
                putParcelable("song", this@MyBooksSheetAction.song)
            } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
                putSerializable("song", this@MyBooksSheetAction.song as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Song::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String = "ActionGlobalMyBooksBottomSheetFragment(song=$song)"
}
