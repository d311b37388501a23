/*
 * Passes each call outcome to the stored continuation without inspecting it: b hands the whole
 * response to n0, and c hands the throwable to l0.
 */
package app.network.call;

import app.coroutine.internal.o_2;
import app.coroutine.internal.p_2;

import jj.a0_2;

import uh.j_2;

public final class ResponseForwardCallback implements jj.d_2<Object> {

    public ResponseForwardCallback(p_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void b(jj.b_2<Object> call, a0_2<Object> response) {
        j_2.g(call, "call");
        j_2.g(response, "response");
        // A response for which a() is false still goes to n0 here, unlike ResultCallback, which
        // routes it to l0.
        this.continuation.n0(response);
    }

    @Override
    public final void c(jj.b_2<Object> call, Throwable t) {
        j_2.g(call, "call");
        j_2.g(t, "t");
        this.continuation.l0(t);
    }

    public final o_2 continuation;
}
