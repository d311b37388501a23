/*
 * A no-argument function that asks the fragment for its current songs on every call. It keeps no
 * copy of its own.
 */
package ui.search;

import com.solralin.musicampofficial.ui.search.SearchFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchPlaylistProvider extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public SearchPlaylistProvider(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        // Reads through SearchFragment's static accessor each time, so the caller gets whatever
        // list the fragment holds at that moment.
        return SearchFragment.getCurrentSongs(this.fragment);
    }
}
