/*
 * Shows DortaFenDisplayItem rows in a RecyclerView. onCreateViewHolder inflates the row layout,
 * finds each required child view by ID and fails with the first missing one. onBindViewHolder
 * builds a Song from the item's entity, loads the art and title, and attaches play, download and
 * remove listeners that all report to the one callBack shared by every holder. Items flagged
 * isShowAnimate also get a short swipe-open and swipe-close hint each time they are bound.
 */
package ui.dortafen;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.solralin.musicampofficial.R;
import com.solralin.musicampofficial.base.recyclerview.swipeable.SwipeRevealLayout;
import com.solralin.musicampofficial.data.model.Song;

import app.helpers.ImageLoader;
import com.solralin.musicampofficial.databinding.ItemDortafenBinding;
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;
import androidx.viewbinding.ViewBindings;

/**
 * Diffing is done by DortaFenDiffCallback.
 */
public final class DortaFenAdapter extends ListAdapter<DortaFenDisplayItem, DortaFenViewHolder> {
    public final DortaFenItemListener callBack;

    public DortaFenAdapter(DortaFenItemListener callBack) {
        super(new DortaFenDiffCallback());
        this.callBack = callBack;
    }

    @Override
    public DortaFenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dortafen, parent, false);
        // id always holds the view being looked up, so the error names the first missing one.
        // Example: if clRow is absent, id is R.id.clRow and the message ends with that ID's
        // resource name.
        int id = R.id.circularProgressBar;
        CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(view, R.id.circularProgressBar);
        if (circularProgressBar != null) {
            id = R.id.clRow;
            ConstraintLayout clRow = ViewBindings.findChildViewById(view, R.id.clRow);
            if (clRow != null) {
                id = R.id.cvArt;
                // cvArt only has to exist; it is not passed to the binding.
                if ((CardView) ViewBindings.findChildViewById(view, R.id.cvArt) != null) {
                    id = R.id.ivArt;
                    ImageView ivArt = ViewBindings.findChildViewById(view, R.id.ivArt);
                    if (ivArt != null) {
                        id = R.id.ivDownload;
                        ImageView ivDownload = ViewBindings.findChildViewById(view, R.id.ivDownload);
                        if (ivDownload != null) {
                            id = R.id.registeredSwipe;
                            SwipeRevealLayout registeredSwipe = ViewBindings.findChildViewById(view, R.id.registeredSwipe);
                            if (registeredSwipe != null) {
                                id = R.id.swipeRegisterIcon;
                                // swipeRegisterIcon is checked for presence in the same way and
                                // not kept.
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.swipeRegisterIcon) != null) {
                                    id = R.id.tvName;
                                    TextView tvName = ViewBindings.findChildViewById(view, R.id.tvName);
                                    if (tvName != null) {
                                        id = R.id.viewBackground;
                                        LinearLayout viewBackground = ViewBindings.findChildViewById(view, R.id.viewBackground);
                                        if (viewBackground != null) {
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            ItemDortafenBinding binding = new ItemDortafenBinding(rootView, circularProgressBar, clRow, ivArt,
                                                    ivDownload, registeredSwipe, tvName, viewBackground);
                                            return new DortaFenViewHolder(binding, callBack);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(DortaFenViewHolder holder, int position) {
        DortaFenDisplayItem item = getItem(position);
        // The Song holds only the id and title set below, and the art URL is then read from this
        // Song.
        Song song = new Song();
        PlaylistDetailEntity entity = item.entity;
        song.setMusicId(entity.getMusicId());
        song.setMusicTitle(entity.getTitle());
        ItemDortafenBinding binding = holder.binding;
        ImageLoader.loadImage(binding.ivArt, song.getMinResImageUrl(), R.drawable.ic_mini_art);
        binding.tvName.setText(song.getMusicTitle());
        // A new listener replaces the previous one each time, so a recycled holder plays the newly
        // bound song.
        holder.clRow.setOnClickListener(new PlayClickListener(holder, song));
        String musicId = entity.getMusicId();
        // Maps a null id to an empty string, so isDownloaded is never given null.
        if (musicId == null) {
            musicId = "";
        }
        // Recycled holders keep their old listeners, so each branch sets or clears the download
        // click. Without that, a row could start the previous row's download.
        if (holder.callBack.isDownloaded(musicId)) {
            holder.showDownloadedState();
            binding.ivDownload.setOnClickListener(null);
        } else {
            holder.showDownloadingState();
            binding.ivDownload.setOnClickListener(new DownloadClickListener(holder, item));
        }
        // Action type 0 is the remove branch of DortaFenActionListener.
        holder.viewBackground.setOnClickListener(new DortaFenActionListener(holder, 0, item));
        // isShowAnimate is not reset here, so every rebind of a flagged item posts both runnables
        // again: one at once, one 1000 ms later. They open the row's swipe and close it again, to
        // show that the row can be swiped.
        if (item.isShowAnimate) {
            // The runnables hold the holder, not the item, so they act on whatever row the holder
            // shows when they run.
            new Handler(Looper.getMainLooper()).post(() -> holder.binding.registeredSwipe.open(true));
            new Handler(Looper.getMainLooper()).postDelayed(() -> holder.binding.registeredSwipe.close(true), 1000L);
        }
    }
}
