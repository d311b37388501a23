/*
 * Receives search text and launches view-model work on the IO dispatcher in the view model's
 * scope, so the jobs end when that scope is cancelled. Trimmed empty text clears the results, text
 * of three or more characters runs a search, and one or two characters do nothing.
 */
package ui.search;

import com.solralin.musicampofficial.ui.search.SearchFragment;
import com.solralin.musicampofficial.ui.search.viewmodel.SearchFragmentViewModel;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import searchjobs.ClearResultsTask;
import searchjobs.SearchTask;

import kotlin.text.StringsKt;

public final class SearchQueryHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SearchFragment fragment;

    public SearchQueryHandler(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Unit invoke(String query) {
        // A null query launches nothing.
        if (query != null) {
            String trimmedQuery = StringsKt.trim(query).toString();
            // Whitespace-only input trims to empty and clears the results.
            if (trimmedQuery.length() == 0) {
                SearchFragmentViewModel viewModel = this.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new ClearResultsTask(viewModel).invoke(continuation));
            } else if (trimmedQuery.length() > 2) {
                // For example, "  ab " trims to a length of 2 and launches nothing, while "abc"
                // reaches this search.
                SearchFragmentViewModel viewModel = this.fragment.getViewModel();
                // Each qualifying call starts a new job, and this handler does not touch jobs
                // launched earlier.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SearchTask(viewModel, trimmedQuery).invoke(continuation));
            }
        }

        // The return value is always Unit, whatever branch ran.
        return Unit.INSTANCE;
    }
}
