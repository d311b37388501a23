/*
 * Helper given to one balancer of a GracefulSwitchLoadBalancer, named by currentLb. Other calls go
 * to owner.helper, and f compares currentLb by identity with the owner's fields to record,
 * forward, swap or drop a state report.
 */
package app.lb;

import yf.i0_2;
import yf.n_2;

public final class SwitchingHelper extends ForwardingLoadBalancerHelper {
    public i0_2 currentLb;
    public final GracefulSwitchLoadBalancer owner;

    public SwitchingHelper(GracefulSwitchLoadBalancer owner) {
        this.owner = owner;
    }

    @Override
    public final i0_2.c_2 delegate() {
        return owner.helper;
    }

    // Passes state on or swaps balancers, depending on which balancer reported it.
    @Override
    public final void f(n_2 state, i0_2.h_2 picker) {
        if (currentLb == owner.currentLb) {
            u8.a_2.G(
                    "there's pending lb while current lb has been out of READY",
                    owner.currentReady);
            // A non-READY report stops after being saved; a READY one goes on to owner.swap().
            owner.pendingState = state;
            owner.pendingPicker = picker;
            if (state != n_2.READY) {
                return;
            }
        } else {
            if (currentLb != owner.pendingLb) {
                return;
            }
            owner.currentReady = state == n_2.READY;
            // Forwarded directly when READY or while the owner holds the placeholder; any other
            // report falls through to swap.
            if (owner.currentReady || owner.currentLb == owner.placeholderLb) {
                owner.helper.f(state, picker);
                return;
            }
        }
        owner.swap();
    }
}
