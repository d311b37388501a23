/*
 * Builds a flow that re-runs a Room query whenever observed tables change: a conflated signal
 * channel feeds a background loop, which sends each result to a rendezvous channel that the
 * collector drains.
 */
package alvolor

import androidx.room.RoomDatabase
import androidx.room.queryDispatcher
import androidx.room.transactionDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

suspend fun CoroutineScope.createFlowBody(
    inTransaction: Boolean,
    db: RoomDatabase,
    flowCollector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: Callable<Any?>
) {
    // Conflated, so a burst of invalidations collapses into one pending re-query.
    val flowChannel: Channel<Unit> = Channel(Channel.CONFLATED)
    val invalidationObserver: InvalidationObserver = InvalidationObserver(tableNames, flowChannel)
    // Trigger the first query right away
    flowChannel.trySend(Unit)
    var dispatcher: CoroutineDispatcher =
        if (inTransaction) {
            db.transactionDispatcher
        } else {
            db.queryDispatcher
        }
    // Rendezvous, so the loop waits until the collector takes each result before querying again.
    val outFlowChannel: Channel<Any?> = Channel(Channel.RENDEZVOUS)
    launch(dispatcher) {
        collectInvalidations(db, invalidationObserver, flowChannel, callable, outFlowChannel)
    }
    flowCollector.emitAll(outFlowChannel)
}
