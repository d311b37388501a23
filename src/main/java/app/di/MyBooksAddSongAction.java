/*
 * Navigation directions for the global action to the add-song bottom sheet, carrying one Song
 * under the argument key "song"; equality and hashing depend only on that song, so two actions
 * with equal songs compare equal.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class MyBooksAddSongAction implements NavDirections {

    public final Song song;

    public MyBooksAddSongAction(Song song) {
        this.song = song;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable is tried first and Serializable second; if Song is neither, building the
        // arguments throws instead of navigating.
        if (Parcelable.class.isAssignableFrom(Song.class)) {
            result.putParcelable("song", song);
        } else if (Serializable.class.isAssignableFrom(Song.class)) {
            result.putSerializable("song", (Serializable) (Object) song);
        } else {
            throw new UnsupportedOperationException(Song.class.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_myBooksAddSongBottomSheetFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyBooksAddSongAction)) return false;
        MyBooksAddSongAction action = (MyBooksAddSongAction) o;
        if (!Intrinsics.areEqual(this.song, action.song)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null song hashes to 0, matching equals, which treats two null songs as equal.
        return (this.song != null ? this.song.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActionGlobalMyBooksAddSongBottomSheetFragment(song=" + song + ")";
    }
}
