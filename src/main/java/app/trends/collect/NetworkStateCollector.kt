/*
 * Turns each lost-connection signal into an Error state on the trends view model.
 */
package app.trends.collect

import com.solralin.musicampofficial.ui.trends.TrendsFragment
import state.UiState
import trends.coroutines.setTrendsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStateCollector(private val fragment: TrendsFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A true value does nothing, so reconnecting does not by itself clear an Error state.
        if (!value) setTrendsUiState(fragment.viewModel.value, UiState.Error)
    }
}
