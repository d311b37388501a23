/*
 * Delays a non-null query by the listener's debounce time and then passes it to the listener's
 * callback; if the coroutine is cancelled during the delay, the callback never runs.
 */
package app.base

import kotlinx.coroutines.delay

class DebounceQueryCoroutine(
    private val queryText: String?,
    private val listener: DebouncingQueryTextListener
) {
    suspend operator fun invoke() {
        queryText?.let {
            delay(listener.debounceTime)
            listener.callback(queryText)
        }
    }
}
