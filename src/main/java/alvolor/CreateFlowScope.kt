/*
 * Wraps createFlowBody in a coroutineScope so the launched query loop lives only as long as this
 * collector's collection.
 */
package alvolor

import androidx.room.RoomDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

suspend fun FlowCollector<Any?>.createFlowScope(
    inTransaction: Boolean,
    db: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<Any?>
): Unit =
    coroutineScope {
        this.createFlowBody(inTransaction, db, this@createFlowScope, tableNames, callable)
    }
