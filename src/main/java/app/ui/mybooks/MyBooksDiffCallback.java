/*
 * Tells ListAdapter how to diff MyBooksDisplayItem lists: rows match by playlist row id, and a
 * matched row is rebound only when the two items are not equal.
 */
package app.ui.mybooks;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MyBooksDiffCallback extends DiffUtil.ItemCallback<MyBooksDisplayItem> {
    public MyBooksDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(MyBooksDisplayItem oldItem, MyBooksDisplayItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(MyBooksDisplayItem oldItem, MyBooksDisplayItem newItem) {
        // The same rowId with a different song or entity counts as one row whose contents changed.
        return oldItem.playlistEntity.getRowId() == newItem.playlistEntity.getRowId();

    }
}
