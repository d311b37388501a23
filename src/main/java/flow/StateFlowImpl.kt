package flow

import aj.o0_2
import com.google.android.gms.internal.ads.mh0
import app.coroutine.internal.c1_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Null is stored as b3.e_2.G; every change goes through g(), which wakes each collector slot in B.
 */
internal class StateFlowImpl<T>(initialState: Any?) : hi.b_2<x_2>(), n_2<T>, e_2 {
	
	@Volatile
	private var _state: Any? = initialState
	
	@JvmField
	var E: Int = 0
		
	override var value: T
	@Suppress("UNCHECKED_CAST")
	get() {
		val nullSymbol: mh0 = b3.e_2.G
		val state = F.get(this)
		return if (state === nullSymbol) null as T else state as T
	}
	set(value) {
		g(null, value ?: b3.e_2.G)
	}
	
	override suspend fun a(value: T) {
		this.value = value
	}
	
	@Suppress("UNCHECKED_CAST")
	override suspend fun b(collector: f_2<T>): Nothing {
		val slot = c()
		try {
			if (collector is z_2<*>) collector.b()
			val job = coroutineContext[c1_2.b_2.B]
			// previously emitted state, null before the first emission
			var oldState: Any? = null
			while (true) {
				val newState = F.get(this)
				// Checked on every pass, so the collector of an inactive job stops without waiting
				// for a new value.
				if (job != null && !job.a()) throw job.F()
				// Conflate value emissions using equality
				if (oldState == null || oldState != newState) {
					collector.a((if (newState === b3.e_2.G) null else newState) as T)
					oldState = newState
				}
				// Take a pending update, or suspend until g() signals one
				val none: mh0 = o0_2.D
				// A slot left at o0_2.E means an update arrived since the last pass, so loop again
				// without suspending.
				if (x_2.a.getAndSet(slot, none)!! !== o0_2.E) {
					suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
						val cont = di.i_2<Unit>(1, fb.b_2.F(uCont))
						cont.v()
						// If g() changed the slot after getAndSet, the CAS fails and the
						// continuation resumes at once.
						if (!x_2.a.compareAndSet(slot, none, cont)) cont.g(Unit)
						cont.u()
					}
				}
			}
		} finally {
			f(slot)
		}
	}
	
	override fun d() = x_2()
	override fun e(): Array<x_2?> = arrayOfNulls(2)
	
	@Suppress("UNCHECKED_CAST")
	fun g(expect: Any?, update: Any): Boolean {
		// This is a lock-protected algorithm.
		var curSlots: Array<x_2?>? = null
		val newVersion: Int = synchronized(this) {
			val oldState = F.get(this)
			if (expect != null && oldState != expect) return false // CAS support
			if (oldState == update) return true // Don't do anything if value is not changing, but CAS -> true
			F.set(this, update)
			curSlots = B // read current reference to collectors under lock
			val oldVersion = E
			// Example: version 4 becomes 5 while this call signals; a concurrent call sees 5, sets
			// 7 and returns; this call then reads 7, not 5, loops again, and finishes at 8.
			if ((oldVersion and 1) != 0) { // if version is odd another update is in process: bump it and return
				E = oldVersion + 2
				return true
			}
			E = oldVersion + 1
			oldVersion + 1
		}
		var curVersion = newVersion
		
		while (true) {
			// Signal every collector slot
			curSlots?.forEach { slot ->
				if (slot != null) {
					// Make the slot pending, resuming a collector suspended on it
					while (true) {
						val state = x_2.a.get(slot) ?: break
						if (state === o0_2.E) break
						if (state === o0_2.D) {
							if (x_2.a.compareAndSet(slot, state, o0_2.E)) break
						} else if (x_2.a.compareAndSet(slot, state, o0_2.D)) {
							(state as di.i_2<Unit>).g(Unit)
							break
						}
					}
				}
			}
			// if version is the same (nothing was changed) we can try to exit
			synchronized(this) {
				val curVersion2 = E
				if (curVersion2 == curVersion) {
					E = curVersion + 1
					return true // we are done -- version was updated
				}
				curVersion = curVersion2 // multiple updates -- go around the loop again
				curSlots = B
			}
		}
	}
	
	companion object {
		@JvmField
		val F: AtomicReferenceFieldUpdater<StateFlowImpl<*>, Any> =
			AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state")
	}
	
}
