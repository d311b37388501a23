/*
 * Handles clicks in this feature with one listener class whose actionType picks one of three
 * actions: removing a row, playing a song, or clearing a search. owner and target are stored as
 * Object and cast only when the click arrives.
 */
package ui.dortafen;

import android.view.View;

import app.helpers.SearchViewSetup;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ListAdapter;

import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.search.SearchFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ui.mybooks.detail.SongViewHolder;

public final class DortaFenActionListener implements View.OnClickListener {
    
    public final int actionType;
    
    public final Object owner;
    
    public final Object target;


    public DortaFenActionListener(Object owner, int actionType, Object target) {
        this.actionType = actionType;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 expects DortaFenViewHolder and DortaFenDisplayItem, and 1 expects SongViewHolder and
        // Song. Any other value expects SearchFragment and SearchView. Wrong types throw
        // ClassCastException.
        switch (this.actionType) {
            case 0:
                DortaFenViewHolder dortaFenViewHolder = (DortaFenViewHolder) this.owner;
                DortaFenDisplayItem dortaFenDisplayItem = (DortaFenDisplayItem) this.target;
                // The position can be RecyclerView.NO_POSITION (-1) when the holder is not bound,
                // and it is passed on unchanged.
                dortaFenViewHolder.callBack.onRemove(dortaFenDisplayItem, dortaFenViewHolder.getBindingAdapterPosition());
                // Closes the swipe with animation after the remove callback, so the row does not
                // stay open.
                dortaFenViewHolder.binding.registeredSwipe.close(true);
                return;
            case 1:
                SongViewHolder songViewHolder = (SongViewHolder) this.owner;
                Song song = (Song) this.target;
                songViewHolder.callBack.onPlay(song);
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) this.owner;
                SearchView searchView = (SearchView) this.target;
                ListAdapter adapter = searchFragment.searchAdapter;
                if (adapter != null) {
                    // An empty list clears the shown results before the query is reset.
                    adapter.submitList(new ArrayList());
                    // Empties the field and its stored query without submitting; the cursor is
                    // placed at the end of the now-empty text.
                    searchView.setQuery("", false);
                    View fragmentView = searchFragment.getView();
                    if (fragmentView != null) {
                        // Hides the keyboard only while the fragment still has a view.
                        SearchViewSetup.hideKeyboard(fragmentView);
                    }
                    searchFragment.showEmptyState(true);
                    return;
                }
                // Reached when searchAdapter was never set; the helper throws
                // UninitializedPropertyAccessException naming the property, so the next line never
                // runs.
                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                throw null;
        }
    }
}
