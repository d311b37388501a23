package ui.search;

import com.solralin.musicampofficial.ui.search.SearchFragment;
import com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel;

import core.UnitResult;

import dispatch.CoroutineDispatchers;

import functions.OneArgFunction;

import launching.CoroutineLaunchers;

import runtime.LambdaBase;

import scopes.ViewModelScopes;

import searchjobs.ClearResultsTask;
import searchjobs.SearchTask;

import text.StringOps;

/**
 * Handles query text: null is ignored, blank clears results, and trimmed queries over two
 * characters start a search.
 */
public final class SearchQueryHandler extends LambdaBase implements OneArgFunction {
    public final SearchFragment fragment;

    public SearchQueryHandler(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String query = (String) obj;
        if (query != null) {
            CharSequence trimmed = StringOps.trim(query);
            String trimmedQuery = trimmed.toString();
            // Whitespace-only input trims to empty and clears results on the background
            // dispatcher.
            if (trimmedQuery.length() == 0) {
                SearchFragmentViewModel viewModel = (SearchFragmentViewModel) this.fragment.viewModelLazy.getValue();
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background,
                        new ClearResultsTask(viewModel, null), 2);
            } else if (trimmedQuery.length() != 0 && trimmedQuery.length() > 2) {
                SearchFragmentViewModel viewModel = (SearchFragmentViewModel) this.fragment.viewModelLazy.getValue();
                // The trimmed text, not the raw query, is what gets searched.
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background,
                        new SearchTask(viewModel, trimmedQuery, null), 2);
            }
        }

        return UnitResult.INSTANCE;
    }
}
