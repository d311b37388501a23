/*
 * Holds the song argument for the book sheet, read from the "song" key of a navigation Bundle.
 * Unlike the add-song variant, fromBundle rejects a null value, so args built through it always
 * carry a song. hashCode calls song.hashCode() directly, so it needs that non-null song.
 */
package app.mybooks.sheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solralin.musicampofficial.data.model.Song;

import java.io.Serializable;

public final class BookSheetArgs implements NavArgs {
    public final Song song;

    public BookSheetArgs(Song song) {
        this.song = song;
    }

    public static final BookSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BookSheetArgs.class.getClassLoader());
        if (bundle.containsKey("song")) {
            if (!Parcelable.class.isAssignableFrom(Song.class) && !Serializable.class.isAssignableFrom(Song.class)) {
                throw new UnsupportedOperationException(Song.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Song song = (Song) bundle.get("song");
            // A key that is present with a null value gets its own error, separate from a missing
            // key.
            if (song != null) {
                return new BookSheetArgs(song);
            }
            throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookSheetArgs)) {
            return false;
        }
        BookSheetArgs that = (BookSheetArgs) obj;
        // equals still treats two null songs as equal, since the public constructor accepts null.
        if (this.song != null) {
            if (this.song.equals(that.song)) {
                return true;
            }
        } else if (that.song == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.song.hashCode();
    }

    public String toString() {
        return "MyBooksBottomSheetFragmentArgs(song=" + this.song + ")";
    }
}
