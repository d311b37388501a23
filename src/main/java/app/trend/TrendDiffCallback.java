package app.trend;

import androidx.recyclerview.widget.q_2;

import uh.j_2;

/**
 * Identity and content use the same comparison, so items are either the same and unchanged, or
 * different.
 */
public final class TrendDiffCallback extends q_2.e_2<TrendItemDisplayItem> {
    @Override
    public final boolean a(TrendItemDisplayItem oldItem, TrendItemDisplayItem newItem) {
        return j_2.a(oldItem, newItem);
    }

    @Override
    public final boolean b(TrendItemDisplayItem oldItem, TrendItemDisplayItem newItem) {
        return j_2.a(oldItem, newItem);
    }
}
