/*
 * Pairs a required PlaylistEntity with an optional Song and reports view type 1. Value equality
 * over both fields drives the content check in MyBooksDiffCallback, and the adapter takes the
 * cover image url from song when it is present.
 */
package app.ui.mybooks;

import com.solralin.musicampofficial.data.local.entity.PlaylistEntity;
import com.solralin.musicampofficial.data.model.Song;

import display.DisplayItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for a playlist on the My Books screen.
 */

public final class MyBooksDisplayItem implements DisplayItem {

    public final PlaylistEntity playlistEntity;

    /**
     * May be null; equals, hashCode and the adapter all handle a null song.
     */
    public final Song song;

    public MyBooksDisplayItem(PlaylistEntity playlistEntity, Song song) {
        Intrinsics.checkNotNullParameter(playlistEntity, "playlistEntity");
        this.playlistEntity = playlistEntity;
        this.song = song;
    }

    @Override
    public int getViewType() {
        return ITEM_TYPE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyBooksDisplayItem)) {
            return false;
        }
        MyBooksDisplayItem that = (MyBooksDisplayItem) other;
        if (!Intrinsics.areEqual(playlistEntity, that.playlistEntity)) {
            return false;
        }
        return Intrinsics.areEqual(song, that.song);
    }

    @Override
    public int hashCode() {
        int result = playlistEntity.hashCode();
        // A null song adds 0, so an entity hash of 7 gives 7 * 31 = 217.
        result = result * 31 + (song == null ? 0 : song.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MyBooksDisplayItem(playlistEntity=" + playlistEntity + ", song=" + song + ')';
    }

    public static final int ITEM_TYPE = 1;

}
