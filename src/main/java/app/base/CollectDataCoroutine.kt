/*
 * Calls the fragment's onInitialized whenever the shared view model reports mobile ads as
 * initialized, but only while the fragment's view is at least STARTED. collect hands a fresh
 * launcher to repeatOnLifecycle, which runs the collection in a child coroutine, cancels it when
 * the view drops below STARTED and starts it again on return.
 */
package app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.dashboard.MobileAdsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CollectDataCoroutine(val fragment: BaseFragment<ViewBinding>) {
    /**
     * Suspends until the view lifecycle is destroyed, so it must run in its own coroutine.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectDataLauncher(fragment).launch(this)
        }
    }

    class CollectDataLauncher(private val fragment: BaseFragment<ViewBinding>) {
        fun launch(scope: CoroutineScope) {
            scope.launch {
                StateCollectCoroutine(fragment).collect()
            }
        }
    }
    class StateCollectCoroutine(private val fragment: BaseFragment<ViewBinding>) {
        // Never returns: the shared state is collected until the scope is cancelled
        suspend fun collect() {
            with(fragment) {
                sharedViewModel.mobileAdsStateFlow.collect(StateCollector(fragment))
            }
        }
    }

    // Notifies the fragment once mobile ads report that they are initialized
    class StateCollector(private val fragment: BaseFragment<ViewBinding>): FlowCollector<MobileAdsState> {
        override suspend fun emit(value: MobileAdsState) {
            if(value.initialized)
                fragment.onInitialized()
        }
    }
}
