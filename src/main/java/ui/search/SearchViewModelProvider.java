package ui.search;

import com.solralin.musicampofficial.ui.search.SearchFragment;

import functions.NoArgFunction;

import runtime.LambdaBase;

/**
 * Returns the fragment's current songs on each call, not a list taken when this was built.
 */
public final class SearchViewModelProvider extends LambdaBase implements NoArgFunction {
    public final SearchFragment fragment;

    public SearchViewModelProvider(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        return SearchFragment.getCurrentSongs(this.fragment);
    }
}
