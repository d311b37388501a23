/*
 * Holds the detail screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires both keys to be present but accepts null values stored under them. equals and hashCode
 * compare both strings and treat two nulls as equal.
 */
package ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DetailFragmentArgs implements NavArgs {
    public final String playlistId;
    public final String title;

    public DetailFragmentArgs(String playlistId, String title) {
        this.playlistId = playlistId;
        this.title = title;
    }

    public static final DetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked; a key mapped to null still yields a null playlistId,
        // and the same holds for title below.
        if (!bundle.containsKey("playlistId")) {
            throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
        }
        String playlistId = bundle.getString("playlistId");
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return new DetailFragmentArgs(playlistId, bundle.getString("title"));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailFragmentArgs)) return false;

        DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) o;

        if (!Intrinsics.areEqual(this.playlistId, detailFragmentArgs.playlistId)) return false;
        if (!Intrinsics.areEqual(this.title, detailFragmentArgs.title)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String playlistId = this.playlistId;
        // The hash is the playlist hash times 31 plus the title hash. With both null the result is
        // 0; with only title null it is playlistId.hashCode() * 31.
        int result = (playlistId == null ? 0 : playlistId.hashCode()) * 31;
        String title = this.title;

        return result + (title == null ? 0 : title.hashCode());
    }

    @Override
    public final String toString() {
        return "DetailFragmentArgs(playlistId=" + this.playlistId + ", title=" + this.title + ')';
    }
}
