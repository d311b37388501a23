/*
 * Describes navigation from the books list to the detail screen, carrying a playlist entity and a
 * title. getActionId names the action, and getArguments packs both values into a Bundle under
 * fixed keys.
 */
package app.ui.mybooks

import android.os.Bundle
import android.os.Parcelable
import com.solralin.musicampofficial.R
import com.solralin.musicampofficial.data.local.entity.PlaylistEntity
import java.io.Serializable
import androidx.navigation.NavDirections

data class MyBooksToDetailDirections(
    val playlistEntity: PlaylistEntity,
    val title: String
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.action_myBooksFragment_to_myBooksDetailFragment
    }

    override fun getArguments(): Bundle {
        val bundle = Bundle()

        // The entity's class is checked at runtime: Parcelable is tried before Serializable, and a
        // class with neither makes getArguments throw.
        if (Parcelable::class.java.isAssignableFrom(
                PlaylistEntity::class.java
            )
        ) bundle.putParcelable("playlistEntity", playlistEntity as Parcelable)
        else if (Serializable::class.java.isAssignableFrom(
                PlaylistEntity::class.java
            )
        ) bundle.putSerializable("playlistEntity", playlistEntity as Serializable)
        else throw UnsupportedOperationException(
            PlaylistEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )

        // The title is stored as given, so the receiving side must read it under the same key.
        bundle.putString("title", title)

        return bundle
    }

    override fun toString(): String {
        return "ActionMyBooksFragmentToMyBooksDetailFragment(playlistEntity=$playlistEntity, title=$title)"
    }
}
