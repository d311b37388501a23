/*
 * Holds the song argument for the add-song sheet and rebuilds it from a navigation Bundle under
 * the key "song". fromBundle requires the key but accepts a null value, so song may be null, and
 * equals, hashCode and toString all handle that case.
 */
package app.mybooks.sheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solralin.musicampofficial.data.model.Song;

import java.io.Serializable;

public final class AddSongSheetArgs implements NavArgs {
    public final Song song;

    public AddSongSheetArgs(Song song) {
        this.song = song;
    }

    public static final AddSongSheetArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the Bundle can unmarshal the app's Song type.
        bundle.setClassLoader(AddSongSheetArgs.class.getClassLoader());
        if (bundle.containsKey("song")) {
            // This check fails only if Song is neither Parcelable nor Serializable; otherwise a
            // missing key is the one error case, and a null value is let through.
            if (!Parcelable.class.isAssignableFrom(Song.class) && !Serializable.class.isAssignableFrom(Song.class)) {
                throw new UnsupportedOperationException(Song.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Song song = (Song) bundle.get("song");
            return new AddSongSheetArgs(song);
        }
        throw new IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddSongSheetArgs)) {
            return false;
        }
        AddSongSheetArgs that = (AddSongSheetArgs) obj;
        // Two args are equal when both songs are null or when this song equals the other's.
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
        return this.song != null ? this.song.hashCode() : 0;
    }

    public String toString() {
        return "MyBooksAddSongBottomSheetFragmentArgs(song=" + this.song + ")";
    }
}
