/*
 * Loads favorites for the screen: either re-filters already loaded items by the saved search text,
 * or collects the DAO flow so the list refreshes on every change.
 */
package app.dortafen.coroutines

import androidx.lifecycle.viewModelScope
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun getFavorites(
    viewModel: DortafenFragmentViewModel
): Unit = coroutineScope {
    // With items already loaded and a search query set, only re-filter the loaded items
    if (viewModel.items.isNotEmpty() && !viewModel.savedStateHandle.get<String>("search.key").isNullOrEmpty()) {
        val filterKey = viewModel.savedStateHandle.get<String>("search.key") ?: ""
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            getFilteredFavorites(viewModel, filterKey)
        }
    } else {
        // collect suspends for as long as the flow keeps emitting, so this call does not return
        // while updates continue.
        viewModel.localDataSource.playlistDetailDao.getFavorites().collect(GetFavoritesCollector(viewModel))
    }
}
