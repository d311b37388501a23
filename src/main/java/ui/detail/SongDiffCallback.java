package ui.detail;

import androidx.recyclerview.widget.q_2;

import display.DisplayItem;

/**
 * Diff rules for the detail list: one check compares whole items, the other compares song music
 * ids.
 */
public final class SongDiffCallback extends q_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Full equality, which for detail items means equal songs.
        return uh.j_2.a((DisplayItem) oldItem, (DisplayItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        DisplayItem oldDisplayItem = (DisplayItem) oldItem;
        DisplayItem newDisplayItem = (DisplayItem) newItem;
        // Items are compared by the music id of their songs
        if (oldDisplayItem instanceof DetailDisplayItem && newDisplayItem instanceof DetailDisplayItem) {
            return uh.j_2.a(
                    ((DetailDisplayItem) oldDisplayItem).song != null ? ((DetailDisplayItem) oldDisplayItem).song.getMusicId() : null,
                    ((DetailDisplayItem) newDisplayItem).song != null ? ((DetailDisplayItem) newDisplayItem).song.getMusicId() : null
            );
        }
        // Rows that are not detail items never count as the same row, so they are removed and
        // reinserted on every update.
        return false;
    }
}
