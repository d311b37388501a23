/*
 * Navigation arguments for the MyBooks detail screen: a required PlaylistEntity and a required
 * title, both non-null. fromBundle reads and validates them from the arguments bundle; equality
 * and hashing cover both fields.
 */
package ui.mybooks.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MyBooksDetailArgs implements NavArgs {

    public final PlaylistEntity playlistEntity;
    public final String title;

    public MyBooksDetailArgs(PlaylistEntity playlistEntity, String title) {
        this.playlistEntity = playlistEntity;
        this.title = title;
    }

    public static final MyBooksDetailArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before bundle.get so the parceled PlaylistEntity class can
        // be resolved when the bundle is unparceled.
        bundle.setClassLoader(MyBooksDetailArgs.class.getClassLoader());
        // Checks run in order: playlistEntity present, type supported, value non-null, then title
        // present and non-null; the first failure throws and later fields are not read.
        if (!bundle.containsKey("playlistEntity")) {
            throw new IllegalArgumentException(
                    "Required argument \"playlistEntity\" is missing and does not have an android:defaultValue");
        }
        PlaylistEntity rawPlaylistEntity;
        // Parcelable and Serializable values both come back from the untyped bundle.get, so one
        // cast covers either.
        if (Parcelable.class.isAssignableFrom(PlaylistEntity.class) ||
                Serializable.class.isAssignableFrom(PlaylistEntity.class)) {
            rawPlaylistEntity = (PlaylistEntity) bundle.get("playlistEntity");
        } else {
            throw new UnsupportedOperationException(PlaylistEntity.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (rawPlaylistEntity == null) {
            throw new IllegalArgumentException(
                    "Argument \"playlistEntity\" is marked as non-null but was passed a null value.");
        }
        // A key that is present but maps to null passes this check and is rejected by the null
        // test below.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String rawTitle = bundle.getString("title");
        if (rawTitle == null) {
            throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new MyBooksDetailArgs(rawPlaylistEntity, rawTitle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MyBooksDetailArgs)) {
            return false;
        }
        MyBooksDetailArgs that = (MyBooksDetailArgs) object;
        if (!Intrinsics.areEqual(this.playlistEntity, that.playlistEntity))
            return false;
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Assumes both fields are non-null; fromBundle guarantees that, but the constructor does
        // not check, so a null field makes hashCode throw.
        int result = this.playlistEntity.hashCode();
        result = 31 * result + this.title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MyBooksDetailFragmentArgs(playlistEntity=" + this.playlistEntity + ", title=" + this.title + ")";
    }
}
