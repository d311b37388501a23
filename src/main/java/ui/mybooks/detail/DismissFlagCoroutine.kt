/*
 * Pops this fragment off the back stack when the view model emits true, and collects from CREATED
 * so the signal is still handled while the view is stopped.
 */
package ui.mybooks.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment

internal suspend fun MyBooksDetailFragment.collectDismissFlag() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.bookDeletedEvents.collect {
            if (it) findNavController().popBackStack()
        }
    }
}
