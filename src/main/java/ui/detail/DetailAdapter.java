package ui.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.helpers.ImageLoader;

import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.databinding.SongItemBinding;

import display.DisplayItem;

/**
 * The song rows of the playlist detail screen: a tap on the row plays the song, the action button
 * opens the My Books sheet for it. Rows are diffed by SongDiffCallback.
 */
public final class DetailAdapter extends ListAdapter<DisplayItem, SongViewHolder> {
    public final SongActionListener callBack;

    public DetailAdapter(SongActionListener callBack) {
        super(new SongDiffCallback());
        this.callBack = callBack;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SongItemBinding binding = SongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SongViewHolder(binding, callBack);
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        DetailDisplayItem item = (DetailDisplayItem) getItem(position);
        Song song = item.song;
        ImageLoader.loadImage(holder.binding.ivArt, song != null ? song.getMinResImageUrl() : null, R.drawable.ic_mini_art);
        holder.binding.tvTitle.setText(song != null ? song.getMusicTitle() : null);
        holder.itemView.setOnClickListener(new SongClickListener(item, 0, holder));
        holder.binding.btnAction.setOnClickListener(new ActionClickListener(item, 0, holder));
    }
}
