/*
 * Runs a UI-state collector and a connectivity collector side by side while the fragment's view is
 * started.
 */
package app.trends.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solralin.musicampofficial.ui.trends.TrendsFragment
import kotlinx.coroutines.launch

/**
 * Both launches are cancelled when the view drops below STARTED and are started again when it
 * returns.
 */
internal suspend fun collectData(fragment: TrendsFragment) = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    launch {
        fragment.viewModel.value.uiState.collect(TrendsStateCollector(fragment))
    }
    launch {
        fragment.networkMonitor.connectionState.collect(NetworkStateCollector(fragment))
    }
}
