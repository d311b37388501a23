/*
 * Callback that applies search text to the MyBooks detail list: it stores the trimmed query in the
 * ViewModel's SavedStateHandle, then launches a coroutine on the IO dispatcher in the ViewModel
 * scope that either reloads the whole playlist or filters it.
 */
package ui.mybooks.detail;

import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment;
import com.solralin.musicampofficial.ui.mybooks.viewmodel.MyBooksDetailFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;
import app.mybooks.coroutines.FilteredListCoroutineKt;
import app.mybooks.coroutines.PlaylistDetailWithIdCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchTextHandler extends Lambda implements Function1 {
    public final MyBooksDetailFragment fragment;

    public SearchTextHandler(MyBooksDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // Null text is ignored: nothing is stored or launched, and the function still returns
        // Unit.
        if (text != null) {
            String searchQuery = StringsKt.trim(text).toString();
            MyBooksDetailFragment fragment = this.fragment;
            MyBooksDetailFragmentViewModel viewModel = fragment.getViewModel();
            Intrinsics.checkNotNullParameter(searchQuery, "searchTerm");
            // Stored under "search.key" before either query starts, so the saved term is always
            // the latest input.
            viewModel.savedStateHandle.set("search.key", searchQuery);
            // Emptiness is tested after trimming: "  rock " becomes "rock" and is filtered, while
            // "   " becomes "" and reloads the full list by the playlist's row id from the
            // navigation arguments.
            if (searchQuery.length() == 0) {
                MyBooksDetailFragmentViewModel allViewModel = fragment.getViewModel();
                int playlistId = fragment.navArgsLazy.getValue().playlistEntity.getRowId();
                BuildersKt.launch(ViewModelKt.getViewModelScope(allViewModel), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> PlaylistDetailWithIdCoroutineKt.playlistDetailWithIdCoroutine(allViewModel, playlistId, continuation));
            } else {
                MyBooksDetailFragmentViewModel filteredViewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(filteredViewModel), Dispatchers.getIO(),
                        CoroutineStart.DEFAULT, (scope, continuation) -> FilteredListCoroutineKt.filteredListCoroutine(filteredViewModel, searchQuery, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
