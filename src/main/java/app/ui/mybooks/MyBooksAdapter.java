/*
 * Backs a ListAdapter that diffs updates with MyBooksDiffCallback and binds each
 * MyBooksDisplayItem to a square image card. Each view holder is built from item_mybooks by
 * looking up its child views one at a time. Each bound card sends taps through
 * MyBooksClickListener kind 0 to the callback passed in.
 */
package app.ui.mybooks;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.solralin.musicampofficial.R;

import com.solralin.musicampofficial.databinding.ItemMybooksBinding;

import app.helpers.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the user's playlists as cards with a cover image and a name.
 */

public final class MyBooksAdapter extends ListAdapter<MyBooksDisplayItem, MyBooksViewHolder> {

    public MyBooksAdapter(MyBooksItemClickListener callBack) {
        super(new MyBooksDiffCallback());
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callBack = callBack;
    }

    @Override
    public MyBooksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mybooks, parent, false);
        // missingId tracks the view being looked up, so the exception names the first view not
        // found; for example, if ivPlaylist is absent, the message names ivPlaylist.
        int missingId = R.id.cvPlaylist;
        // cvPlaylist is only checked for presence and is not passed into the binding.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cvPlaylist) != null) {
            missingId = R.id.ivPlaylist;
            ImageView ivPlaylist = ViewBindings.findChildViewById(view, R.id.ivPlaylist);
            if (ivPlaylist != null) {
                missingId = R.id.tvPlaylistName;
                TextView tvPlaylistName = ViewBindings.findChildViewById(view, R.id.tvPlaylistName);
                if (tvPlaylistName != null) {
                    missingId = R.id.viewTransparent;
                    View viewTransparent = ViewBindings.findChildViewById(view, R.id.viewTransparent);
                    if (viewTransparent != null) {
                        // The inflated root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        ItemMybooksBinding binding =
                                new ItemMybooksBinding(layout, ivPlaylist, tvPlaylistName, viewTransparent);
                        return new MyBooksViewHolder(binding, this.callBack);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(MyBooksViewHolder holder, int position) {
        MyBooksDisplayItem item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Image side = (system screen width minus twice space_m) / 2; for example, 1080 px with a
        // space_m of 16 px gives (1080 - 32) / 2 = 524 px.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        screenWidth -= holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.space_m) * 2;

        holder.binding.ivPlaylist.getLayoutParams().height = screenWidth / 2;
        holder.binding.ivPlaylist.getLayoutParams().width = screenWidth / 2;

        // A playlist without a song passes a null url, and ic_art is passed in every case.
        String url = item.song != null ? item.song.getSdResImageUrl() : null;
        ImageLoader.loadImage(holder.binding.ivPlaylist, url,
                R.drawable.ic_art);

        holder.binding.tvPlaylistName.setText(item.playlistEntity.getName());

        // Kind 0 makes the listener read holder and item as a My Books card and call
        // callBack.onItemClick(item).
        holder.itemView.setOnClickListener(new MyBooksClickListener(holder, 0, item));
    }

    /**
     * Handed to every view holder created, where MyBooksClickListener reads it back on click.
     */
    public final MyBooksItemClickListener callBack;
}
