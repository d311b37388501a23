/*
 * Turns each Room invalidation of the given tables into a non-blocking signal on the shared
 * channel.
 */
package alvolor

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.Channel

class InvalidationObserver(
    tableNames: Array<String>,
    private val flowChannel: Channel<Unit>
) : InvalidationTracker.Observer(tableNames) {
    override fun onInvalidated(tables: Set<String>) {
        flowChannel.trySend(Unit)
    }
}
