/*
 * Publishes a success state holding only loaded items whose title contains the filter text,
 * ignoring case; items with no title never match.
 */
package app.dortafen.coroutines

import ui.dortafen.DortaFenDisplayItem
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenUiState
import kotlinx.coroutines.coroutineScope

internal suspend fun getFilteredFavorites(
    viewModel: DortafenFragmentViewModel,
    filterKey: String
): Unit = coroutineScope {
    val favorites: List<DortaFenDisplayItem> = viewModel.items.filter { it.entity.title?.contains(filterKey, true) == true }.toMutableList()
    // Filtered results show no animation, unlike the full list, where the last item animates.
    favorites.forEach { it.isShowAnimate = false }
    viewModel.uiState.value = DortafenUiState.Success(favorites)
}
