package ui.dortafen;

import com.solralin.musicampofficial.ui.dortafen.DortaFenFragment;
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel;

import app.dortafen.coroutines.GetFavoritesCoroutine;
import app.dortafen.coroutines.GetFilteredFavoritesCoroutine;
import coroutines.CoroutineHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import lifecycle.ViewModelScopes;

/**
 * Receives raw search text, stores the trimmed term, then reloads favorites on the view model's
 * scope.
 */
public final class SearchTermListener extends Lambda<Unit> implements Function1<String, Unit> {

    public final DortaFenFragment fragment;

    public SearchTermListener(DortaFenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String searchTerm) {
        // Null input is ignored and nothing is stored.
        if (searchTerm == null) {
            return Unit.INSTANCE;
        }
        String searchTerm2 = StringsKt.trim((CharSequence) searchTerm).toString();
        int i = DortaFenFragment.INITIAL_INDEX;
        DortaFenFragment dortaFenFragment = fragment;
        DortafenFragmentViewModel viewModel = dortaFenFragment.getViewModel();
        viewModel.savedState.put(searchTerm2, "search.key");
        // Whitespace-only input trims to "" and loads all favorites. Otherwise the trimmed term
        // filters, e.g. " rock " queries "rock".
        if (searchTerm2.length() == 0) {
            DortafenFragmentViewModel allViewModel = dortaFenFragment.getViewModel();
            CoroutineHelpers.launch(ViewModelScopes.viewModelScope(allViewModel), Dispatchers.b, new GetFavoritesCoroutine(allViewModel, null), 2);
            return Unit.INSTANCE;
        }
        DortafenFragmentViewModel filteredViewModel = dortaFenFragment.getViewModel();
        CoroutineHelpers.launch(ViewModelScopes.viewModelScope(filteredViewModel), Dispatchers.b, new GetFilteredFavoritesCoroutine(filteredViewModel, searchTerm2, null), 2);
        return Unit.INSTANCE;
    }
}
