/*
 * Watches the fragment's view model state while its view is at least STARTED. Idle shows the empty
 * view, and Loaded hides it and gives the adapter a copied item list.
 */
package app.ui.mybooks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solralin.musicampofficial.ui.mybooks.MyBooksFragment
import state.MyBooksState

suspend internal fun collectData(fragment: MyBooksFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val viewModel = fragment.viewModel.value
        viewModel.state.collect {
            when (it) {
                MyBooksState.Idle -> MyBooksFragment.updateEmptyView(fragment, true)
                // Loading keeps whatever is already shown.
                MyBooksState.Loading -> Unit
                is MyBooksState.Loaded -> {
                    MyBooksFragment.updateEmptyView(fragment, false)
                    fragment.myBooksAdapter.submitList(it.items.toList())
                }
            }
        }
    }
}
