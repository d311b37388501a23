/*
 * Feeds the books sheet's adapter from its view model's state, collecting only while the view is
 * at least STARTED, so collection is cancelled when the view stops and restarted when it starts
 * again.
 */
package app.mybooks.sheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksBottomSheetFragment
import state.MyBooksState

class MyBooksListCollectDataCoroutine (
    val fragment: MyBooksBottomSheetFragment
) {
    suspend fun collectData(){
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            fragment.viewModel.value.state.collect { state ->
                when (state) {

                    // Loading and Idle leave whatever list was last submitted on screen.
                    MyBooksState.Loading -> Unit

                    MyBooksState.Idle -> Unit

                    is MyBooksState.Loaded -> {
                        fragment.adapter.submitList(state.items)
                    }
                }
            }
        }
    }
}
