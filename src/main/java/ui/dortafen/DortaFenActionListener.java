package ui.dortafen;

import android.view.View;

import androidx.activity.o_2;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ListAdapter;

import com.solralin.musicampofficial.data.model.Song;
import com.solralin.musicampofficial.ui.search.SearchFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ui.mybooks.detail.SongViewHolder;

/**
 * One click listener shared by three screens. actionType picks the branch, and owner and target
 * must have that branch's types.
 */
public final class DortaFenActionListener implements View.OnClickListener {
    
    public final int actionType;
    
    public final Object owner;
    
    public final Object target;


    public DortaFenActionListener(Object obj, int i, Object obj2) {
        this.actionType = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        Object obj = this.target;
        Object obj2 = this.owner;
        // 0 expects DortaFenViewHolder and DortaFenDisplayItem, and 1 expects SongViewHolder and
        // Song. Any other value expects SearchFragment and SearchView. Wrong types throw
        // ClassCastException.
        switch (i) {
            case 0:
                DortaFenViewHolder dortaFenViewHolder = (DortaFenViewHolder) obj2;
                DortaFenDisplayItem dortaFenDisplayItem = (DortaFenDisplayItem) obj;
                dortaFenViewHolder.callBack.onRemove(dortaFenDisplayItem, dortaFenViewHolder.c());
                // The swipe is closed after the remove callback, animated, so the row is not left
                // revealed.
                dortaFenViewHolder.binding.registeredSwipe.close(true);
                return;
            case 1:
                SongViewHolder songViewHolder = (SongViewHolder) obj2;
                Song song = (Song) obj;
                int i3 = SongViewHolder.layoutResId;
                songViewHolder.callBack.onSongClick(song);
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) obj2;
                SearchView searchView = (SearchView) obj;
                int i4 = SearchFragment.INITIAL_INDEX;
                ListAdapter adapter = searchFragment.searchAdapter;
                // If searchAdapter was never set, an uninitialized-property exception is thrown
                // instead.
                if (adapter != null) {
                    adapter.submitList(new ArrayList());
                    SearchView.SearchAutoComplete searchAutoComplete = searchView.mSearchSrcTextView;
                    searchAutoComplete.setText("");
                    // Places the cursor at the end of the now-empty text.
                    searchAutoComplete.setSelection(searchAutoComplete.length());
                    // Clearing the stored query too keeps it in step with the empty field.
                    searchView.mUserQuery = "";
                    View view2 = searchFragment.mView;
                    if (view2 != null) {
                        o_2.H(view2);
                    }
                    searchFragment.showEmptyState(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                throw null;
        }
    }
}
