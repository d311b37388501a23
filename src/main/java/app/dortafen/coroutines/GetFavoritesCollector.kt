/*
 * Receives each favorites list from the DAO flow, rebuilds the view model's item list from it and
 * publishes either a success state with those items or an empty state.
 */
package app.dortafen.coroutines

import ui.dortafen.DortaFenDisplayItem
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenFragmentViewModel
import com.solralin.musicampofficial.ui.dortafen.viewmodel.DortafenUiState
import com.solralin.musicampofficial.data.local.entity.PlaylistDetailEntity
import kotlinx.coroutines.flow.FlowCollector

internal class GetFavoritesCollector(val viewModel: DortafenFragmentViewModel) : FlowCollector<List<PlaylistDetailEntity>?> {

    override suspend fun emit(value: List<PlaylistDetailEntity>?) {
        // Cleared first so every emission replaces the list rather than appending; a null or empty
        // value leaves it empty.
        viewModel.items.clear()
        if (!value.isNullOrEmpty()) {
            for (item in value) {
                viewModel.items.add(DortaFenDisplayItem(item))
            }
            // Only the last item is animated
            viewModel.items.lastOrNull()?.isShowAnimate = true
            viewModel.uiState.value = DortafenUiState.Success(viewModel.items)
        } else {
            viewModel.uiState.value = DortafenUiState.Empty
        }
    }
}
