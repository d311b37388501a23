/*
 * Runs the query once per invalidation signal and forwards each result, keeping the observer
 * registered only while the loop runs.
 */
package alvolor

import androidx.room.RoomDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import java.util.concurrent.Callable

suspend fun collectInvalidations(
    db: RoomDatabase,
    invalidationObserver: InvalidationObserver,
    flowChannel: Channel<Unit>,
    callable: Callable<Any?>,
    outFlowChannel: Channel<Any?>
) {
    db.invalidationTracker.addObserver(invalidationObserver)
    try {
        // Re-run the query for every invalidation signal
        val channelIterator: ChannelIterator<Unit> = flowChannel.iterator()
        while (channelIterator.hasNext()) {
            channelIterator.next()
            val result: Any? = callable.call()
            outFlowChannel.send(result)
        }
    } finally {
        // Runs on normal end, failure or cancellation, so the tracker stops notifying once the
        // loop is over.
        db.invalidationTracker.removeObserver(invalidationObserver)
    }
}
