/*
 * List adapter for the songs of one MyBooks playlist. onCreateViewHolder inflates the row layout
 * and builds its view binding by hand, and onBindViewHolder turns each display item into a minimal
 * Song, loads its art and wires row, delete and download clicks to the holder and its
 * SongActionCallback. Download state is asked of the callback on every bind, and rows flagged for
 * animation briefly open and close their swipe.
 */
package ui.mybooks.detail;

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

import com.solralin.musicampofficial.databinding.ItemDetailMybooksBinding;
import ui.detail.SongClickListener;
import app.helpers.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.dortafen.DortaFenActionListener;
import app.ui.mybooks.MyBooksDetailDisplayItem;
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity;
import androidx.viewbinding.ViewBindings;

public final class SongListAdapter extends ListAdapter<MyBooksDetailDisplayItem, SongViewHolder> {

    public final SongActionCallback callBack;

    /**
     * The diff callback lets a submitted list update only rows whose music id or contents changed.
     */
    public SongListAdapter(SongActionCallback callBack) {
        super(new SongDiffCallback());
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callBack = callBack;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_mybooks, parent, false);
        // id reported when a required child view is missing
        int missingId = R.id.circularProgressBar;
        // Each lookup first sets missingId to the id it is about to check, so the exception names
        // the first absent child: with circularProgressBar, clRow and cvArt present but ivArt
        // absent, the message names ivArt.
        CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(view, R.id.circularProgressBar);
        if (circularProgressBar != null) {
            missingId = R.id.clRow;
            ConstraintLayout clRow = ViewBindings.findChildViewById(view, R.id.clRow);
            if (clRow != null) {
                missingId = R.id.cvArt;
                // cvArt and swipeRegisterIcon are only checked for presence; the binding does not
                // keep them.
                if ((CardView) ViewBindings.findChildViewById(view, R.id.cvArt) != null) {
                    missingId = R.id.ivArt;
                    ImageView ivArt = ViewBindings.findChildViewById(view, R.id.ivArt);
                    if (ivArt != null) {
                        missingId = R.id.ivDownload;
                        ImageView ivDownload = ViewBindings.findChildViewById(view, R.id.ivDownload);
                        if (ivDownload != null) {
                            missingId = R.id.registeredSwipe;
                            SwipeRevealLayout registeredSwipe = ViewBindings.findChildViewById(view, R.id.registeredSwipe);
                            if (registeredSwipe != null) {
                                missingId = R.id.swipeRegisterIcon;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.swipeRegisterIcon) != null) {
                                    missingId = R.id.tvName;
                                    TextView tvName = ViewBindings.findChildViewById(view, R.id.tvName);
                                    if (tvName != null) {
                                        missingId = R.id.viewBackground;
                                        LinearLayout viewBackground = ViewBindings.findChildViewById(view, R.id.viewBackground);
                                        if (viewBackground != null) {
                                            // The root view itself must be a ConstraintLayout, or
                                            // this cast throws.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            ItemDetailMybooksBinding binding = new ItemDetailMybooksBinding(rootView, circularProgressBar,
                                                    clRow, ivArt, ivDownload, registeredSwipe, tvName, viewBackground);
                                            return new SongViewHolder(binding, callBack);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        MyBooksDetailDisplayItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        // Only the music id and title are copied into the Song; the art URL is then taken from
        // this Song.
        Song song = new Song();
        PlaylistDetailEntity entity = item.playlistDetailEntity;
        song.setMusicId(entity.getMusicId());
        song.setMusicTitle(entity.getTitle());

        ItemDetailMybooksBinding binding = holder.binding;
        ImageView ivArt = binding.ivArt;
        Intrinsics.checkNotNullExpressionValue(ivArt, "ivArt");
        ImageLoader.loadImage(ivArt, song.getMinResImageUrl(), R.drawable.ic_mini_art);

        binding.tvName.setText(song.getMusicTitle());
        // Listeners are set again on every bind because holders are recycled; each new listener
        // replaces the one left by the previous item.
        holder.clRow.setOnClickListener(new DortaFenActionListener(holder, 1, song));
        holder.viewBackground.setOnClickListener(new DeleteClickListener(holder, item));// delete

        String musicId = entity.getMusicId();
        // A null music id is passed to the callback as the empty string instead of null.
        String downloadKey = musicId == null ? "" : musicId;
        SongClickListener downloadListener;
        // Asked on each bind, so rebinding a row, for example after a new list is submitted,
        // refreshes its icon.
        if (holder.callBack.isDownloaded(downloadKey)) {
            holder.showDownloaded();
            downloadListener = null;
        } else {
            holder.showDownloadable();
            downloadListener = new SongClickListener(holder, 1, item);
        }
        // For a downloaded song the listener is null, so the download icon is not clickable;
        // otherwise clicks go to a SongClickListener for this item.
        binding.ivDownload.setOnClickListener(downloadListener);

        // Posts two runnables on the main looper, the second 1000 ms later: they open the row's
        // swipe and close it again, to show that the row can be swiped. Every bind of a
        // highlighted item posts them again.
        if (item.isShowAnimate) {
            new Handler(Looper.getMainLooper()).post(() -> holder.binding.registeredSwipe.open(true));
            new Handler(Looper.getMainLooper()).postDelayed(() -> holder.binding.registeredSwipe.close(true), 1000L);
        }
    }
}
