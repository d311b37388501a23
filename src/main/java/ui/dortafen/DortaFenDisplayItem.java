/*
 * Wraps one playlist entity with a mutable hint-animation flag. Equality and hash code use both
 * fields, so flipping the flag makes the item unequal to its earlier state.
 */
package ui.dortafen;

import display.DisplayItem;
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DortaFenDisplayItem implements DisplayItem {
    public final PlaylistDetailEntity entity;
    public boolean isShowAnimate;

    public DortaFenDisplayItem(PlaylistDetailEntity playlistDetailEntity) {
        this.entity = playlistDetailEntity;
        this.isShowAnimate = false;
    }

    @Override
    public final int getViewType() {
        // This row type always reports view type 1.
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DortaFenDisplayItem)) {
            return false;
        }
        DortaFenDisplayItem dortaFenDisplayItem = (DortaFenDisplayItem) obj;
        // Intrinsics.areEqual compares entities even when either one is null.
        return Intrinsics.areEqual(this.entity, dortaFenDisplayItem.entity) && this.isShowAnimate == dortaFenDisplayItem.isShowAnimate;
    }

    @Override
    public final int hashCode() {
        // The entity must be non-null here, or hashCode throws NullPointerException.
        return (this.entity.hashCode() * 31) + (this.isShowAnimate ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DortaFenDisplayItem(playlistDetailEntity=" + this.entity + ", isShowAnimate=" + this.isShowAnimate + ")";
    }
}
