/*
 * Collector whose a() and b() both always end by throwing NullPointerException.
 */
package flow

import kotlin.coroutines.coroutineContext

class z_2<T> : f_2<T> {
	
	override suspend fun a(value: T) {
		throw NullPointerException()
	}
	
	suspend fun b() {
		val collector = hi.i_2<Any?>(null, coroutineContext)
		try {
			throw NullPointerException()
		} finally {
			// Runs as the exception leaves b().
			collector.t()
		}
	}
	
}
