package trends.coroutines

import com.solralin.musicampofficial.ui.trends.viewmodel.TrendsFragmentViewModel
import state.UiState

internal fun setTrendsUiState(viewModel: TrendsFragmentViewModel, uiState: UiState) {
    // Overwrites whatever state was set before.
    viewModel.mutableUiState.value = uiState
}
