/*
 * Uses compare-and-set on a field of F.E to either store the exception from F.t(t()) there or
 * clear that field. If the field was cleared, or F.z() is false, the exception goes to F.i
 * instead, and F.r then runs when F.z() is false.
 */
package di

class k_2(@JvmField val F: i_2<*>) : e1_2() {

    /**
     * Casts the argument to Throwable? and runs s, so an argument of any other type throws
     * ClassCastException.
     */
    override fun b(o: Any?): Any? {
        s(o as Throwable?)
        return Unit
    }

    override fun s(cause: Throwable?) {
        val exception = F.t(t())
        var handled = false
        if (F.z()) {
            val dispatchedContinuation = F.E as ii.g_2<*>
            outer@ while (true) {
                val updater = ii.g_2.I
                val field = updater.get(dispatchedContinuation)
                val marker = b3.e_2.I
                if (field == marker) {
                    // 续体被占用时把取消原因交给它，占用状态变了就重新读取
                    var claimed = false
                    while (true) {
                        if (updater.compareAndSet(dispatchedContinuation, marker, exception)) {
                            claimed = true
                            break
                        }
                        // The compare-and-set retries only while the marker is still in place;
                        // otherwise the outer loop re-reads the field.
                        if (updater.get(dispatchedContinuation) !== marker) {
                            claimed = false
                            break
                        }
                    }
                    if (!claimed) continue@outer
                } else if (field !is Throwable) {
                    // 清空续体持有的状态，成功后由自身处理取消
                    var cleared = true
                    while (!updater.compareAndSet(dispatchedContinuation, field, null)) {
                        if (updater.get(dispatchedContinuation) !== field) {
                            cleared = false
                            break
                        }
                    }
                    if (cleared) break@outer
                    continue@outer
                }
                // Reached after storing the exception, or when the field already held a Throwable,
                // and in both cases F.i is skipped.
                handled = true
                break@outer
            }
        }
        if (!handled) {
            F.i(exception)
            if (!F.z()) F.r()
        }
    }
}
