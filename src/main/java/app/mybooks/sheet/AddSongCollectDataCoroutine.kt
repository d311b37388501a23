/*
 * Closes the add-song bottom sheet once a book has been created, by listening to its view model's
 * event stream for as long as the sheet's view exists.
 */
package app.mybooks.sheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment
import event.MyBooksEvent

class AddSongCollectDataCoroutine(
    val fragment: MyBooksAddSongBottomSheetFragment
) {
    suspend fun collectData() {
        // repeatOnLifecycle suspends until this view lifecycle is destroyed, so collectData must
        // be launched in its own coroutine.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Only CreateBook dismisses this sheet; AddSongToBook is ignored here.
            fragment.viewModel.value.events.collect { event ->
                when (event) {
                    is MyBooksEvent.AddSongToBook -> Unit
                    is MyBooksEvent.CreateBook -> fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
