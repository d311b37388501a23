/*
 * Completes the stored continuation from a call outcome. b passes the body of a response for which
 * a() is true to n0, and otherwise wraps the response in i_2 and passes that to l0; c passes the
 * throwable to l0.
 */
package app.network.call;

import app.coroutine.internal.o_2;
import app.coroutine.internal.p_2;

import jj.a0_2;
import jj.i_2;

import uh.j_2;

public final class ResultCallback implements jj.d_2<Object> {

    public ResultCallback(p_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void b(jj.b_2<Object> call, a0_2<Object> response) {
        j_2.g(call, "call");
        j_2.g(response, "response");
        if (response.a()) {
            Object body = response.b;
            // A null body never reaches the continuation: j_2.l() runs, and if it returns, throw
            // null raises a NullPointerException.
            if (body == null) {
                j_2.l();
                throw null;
            }

            this.continuation.n0(body);
        } else {
            this.continuation.l0(new i_2(response));
        }

    }

    @Override
    public final void c(jj.b_2<Object> call, Throwable t) {
        j_2.g(call, "call");
        j_2.g(t, "t");
        this.continuation.l0(t);
    }

    public final o_2 continuation;
}
