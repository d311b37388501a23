/*
 * Same body as CallCancelHandler: when b runs, the stored call is cancelled only if the
 * continuation reports itself cancelled, and gh.k_2.a is always returned.
 */
package app.network.call;

import app.coroutine.internal.o_2;
import app.coroutine.internal.p_2;

import jj.s_2;

import th.l_2;

import uh.k_2;

public final class ContinuationCancelHandler extends k_2 implements l_2 {
    public ContinuationCancelHandler(p_2 continuation, s_2 call) {
        super(1);
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public final Object b(Object throwable) {
        // The throwable is ignored, so any cause leads to the same check.
        if (this.continuation.isCancelled()) {
            this.call.cancel();
        }
        return gh.k_2.a;
    }

    public final o_2 continuation;
    public final jj.b_2 call;
}
