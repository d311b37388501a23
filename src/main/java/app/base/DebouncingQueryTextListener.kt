package app.base

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands the search box's text to the callback once it has stopped changing for debounceTime;
 * each change cancels the one before.
 */
class DebouncingQueryTextListener(lifecycle: Lifecycle, val callback: (String) -> Unit) :
    SearchView.OnQueryTextListener {
    val debounceTime = 500L
    private val scope = lifecycle.coroutineScope
    private var searchJob: Job? = null

    override fun onQueryTextSubmit(query: String?) = false

    override fun onQueryTextChange(newText: String?): Boolean {
        searchJob?.cancel()
        searchJob = scope.launch { DebounceQueryCoroutine(newText, this@DebouncingQueryTextListener)() }
        return false
    }
}
