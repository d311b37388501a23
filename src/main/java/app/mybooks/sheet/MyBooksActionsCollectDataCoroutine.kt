/*
 * Closes the main books bottom sheet once a song has been added to a book, collecting its view
 * model's events from CREATED onward.
 */
package app.mybooks.sheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksBottomSheetFragment
import event.MyBooksEvent

class MyBooksActionsCollectDataCoroutine(
        val fragment: MyBooksBottomSheetFragment
    ) {
        suspend fun collectData() {
            // Collection runs while the view is only CREATED, so an event can arrive after state
            // is saved, and dismissal therefore allows state loss; the call returns only when this
            // view lifecycle is destroyed.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Counterpart of the add-song collector: only AddSongToBook dismisses this
                // sheet.
                fragment.viewModel.value.events.collect { event ->
                    when (event) {
                        is MyBooksEvent.AddSongToBook -> fragment.dismissAllowingStateLoss()
                        is MyBooksEvent.CreateBook -> Unit
                    }
                }
            }
        }
    }
