/*
 * Wraps one required PlaylistDetailEntity as a display item of view type 3, with a mutable
 * isShowAnimate flag that starts false. equals and hashCode cover both the entity and the flag.
 * Toggling the flag therefore changes the item's equality and hash, and an item stored in a
 * hash-based set or as a map key keeps its old hash after a toggle.
 */
package app.ui.mybooks;

import display.DisplayItem;

import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MyBooksDetailDisplayItem implements DisplayItem {

    public boolean isShowAnimate;

    public final PlaylistDetailEntity playlistDetailEntity;

    public MyBooksDetailDisplayItem(PlaylistDetailEntity playlistDetailEntity) {
        Intrinsics.checkNotNullParameter(playlistDetailEntity, "playlistDetailEntity");
        this.playlistDetailEntity = playlistDetailEntity;
        this.isShowAnimate = false;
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
        if (!(other instanceof MyBooksDetailDisplayItem)) {
            return false;
        }
        MyBooksDetailDisplayItem that = (MyBooksDetailDisplayItem) other;
        if (!Intrinsics.areEqual(playlistDetailEntity, that.playlistDetailEntity)) {
            return false;
        }
        return isShowAnimate == that.isShowAnimate;
    }

    @Override
    public int hashCode() {
        int result = playlistDetailEntity.hashCode();
        // For example, an entity hash of 10 gives 310 without animation and 311 with it.
        result = result * 31 + (isShowAnimate ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyBooksDetailDisplayItem(playlistDetailEntity=" + playlistDetailEntity +
                ", isShowAnimate=" + isShowAnimate + ')';
    }

    public static final int ITEM_TYPE = 3;
}
