/*
 * Holds one song row's binding and the listener its click handlers report to. The callback is
 * checked for null before it is stored.
 */
package ui.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.solralin.musicampofficial.databinding.SongItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SongViewHolder extends RecyclerView.ViewHolder {
    public SongViewHolder(final SongItemBinding binding, final SongActionListener callBack) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.binding = binding;
        this.listener = callBack;
    }

    public final SongItemBinding binding;

    public final SongActionListener listener;
}
