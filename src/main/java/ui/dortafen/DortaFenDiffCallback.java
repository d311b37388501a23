/*
 * Returns false from areItemsTheSame for every pair, so DiffUtil never matches items. Each list
 * update removes and reinserts every row, and areContentsTheSame is never consulted.
 */
package ui.dortafen;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DortaFenDiffCallback extends DiffUtil.ItemCallback<DortaFenDisplayItem> {
    @Override
    public final boolean areContentsTheSame(DortaFenDisplayItem oldItem, DortaFenDisplayItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(DortaFenDisplayItem oldItem, DortaFenDisplayItem newItem) {
        return false;
    }
}
