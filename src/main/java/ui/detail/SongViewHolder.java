package ui.detail;

import adapter.BaseViewHolder;

import com.solralin.musicampofficial.databinding.SongItemBinding;

public final class SongViewHolder extends BaseViewHolder {
    /**
     * Keeps the row binding and the callback that both tap listeners reach through this holder.
     */
    public SongViewHolder(final SongItemBinding binding, final SongActionListener callBack) {
        super(binding.getRoot());
        uh.j_2.f(callBack, "callBack");
        this.binding = binding;
        this.listener = callBack;
    }

    public final SongItemBinding binding;

    public final SongActionListener listener;
}
