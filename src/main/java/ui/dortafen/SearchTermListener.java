/*
 * Acts as a one-argument function that takes a search term and reloads the fragment's favorites. A
 * null term is ignored. Otherwise the trimmed term is saved in the view model's SavedStateHandle
 * under "search.key", and then a coroutine is launched on the IO dispatcher in viewModelScope.
 * That coroutine loads all favorites when the term is empty and the filtered favorites otherwise.
 * Earlier launches are not cancelled.
 */
package ui.dortafen;

import com.solralin.musicampofficial.ui.dortafen.DortaFenFragment;
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel;

import app.dortafen.coroutines.GetFavoritesCoroutineKt;
import app.dortafen.coroutines.GetFilteredFavoritesCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class SearchTermListener extends Lambda<Unit> implements Function1<String, Unit> {

    public final DortaFenFragment fragment;

    public SearchTermListener(DortaFenFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String searchTerm) {
        if (searchTerm == null) {
            return Unit.INSTANCE;
        }
        // Trimming turns "  rock " into "rock", and a term of only spaces becomes empty and takes
        // the all-favorites branch.
        String trimmedTerm = StringsKt.trim(searchTerm).toString();
        DortaFenFragment dortaFenFragment = fragment;
        DortafenFragmentViewModel viewModel = dortaFenFragment.getViewModel();
        // Saved before loading, so the term is restored with the view model's saved state.
        viewModel.savedStateHandle.set("search.key", trimmedTerm);
        if (trimmedTerm.length() == 0) {
            DortafenFragmentViewModel allViewModel = dortaFenFragment.getViewModel();
            // viewModelScope cancels the load when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(allViewModel), Dispatchers.getIO(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> GetFavoritesCoroutineKt.getFavorites(allViewModel, continuation));
            return Unit.INSTANCE;
        }
        DortafenFragmentViewModel filteredViewModel = dortaFenFragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(filteredViewModel), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, (scope, continuation) -> GetFilteredFavoritesCoroutineKt.getFilteredFavorites(filteredViewModel, trimmedTerm, continuation));
        return Unit.INSTANCE;
    }
}
