/*
 * Passes every i0_2.c_2 call through unchanged to whatever delegate() returns; only a stays open
 * to override, while the rest and toString are final.
 */
package app.lb;

import java.util.concurrent.ScheduledExecutorService;

import yf.d1_2;
import yf.i0_2;

public abstract class ForwardingLoadBalancerHelper extends i0_2.c_2 {
    /**
     * Called afresh on each forwarded call, so a subclass can change the target at any time
     * without rewrapping.
     */
    public abstract i0_2.c_2 delegate();

    @Override
    public i0_2.g_2 a(i0_2.a_2 args) {
        return delegate().a(args);
    }

    @Override
    public final yf.e_2 b() {
        return delegate().b();
    }

    @Override
    public final ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public final d1_2 d() {
        return delegate().d();
    }

    @Override
    public final void e() {
        delegate().e();
    }

    @Override
    public final String toString() {
        xa.e_2.a_2 helper = xa.e_2.b(this);
        helper.a(delegate(), "delegate");
        return helper.toString();
    }
}
