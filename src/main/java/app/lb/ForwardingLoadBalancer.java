/*
 * Forwards d, b, c and the toString delegate label to a balancer chosen from the fields of the
 * GracefulSwitchLoadBalancer this object must be. Each method reads owner.currentLb into a local
 * once, so the placeholder check and the call use the same value.
 */
package app.lb;

import yf.a1_2;
import yf.i0_2;

public abstract class ForwardingLoadBalancer extends i0_2 {

    // Each call goes to pendingLb while currentLb is still the placeholder, else to currentLb.
    @Override
    public final void d(i0_2.f_2 resolvedAddresses) {
        // Any subclass other than GracefulSwitchLoadBalancer fails here with ClassCastException.
        GracefulSwitchLoadBalancer owner = (GracefulSwitchLoadBalancer) this;
        i0_2 currentLb = owner.currentLb;
        (currentLb == owner.placeholderLb ? owner.pendingLb : currentLb).d(resolvedAddresses);
    }

    @Override
    public final boolean b() {
        GracefulSwitchLoadBalancer owner = (GracefulSwitchLoadBalancer) this;
        i0_2 currentLb = owner.currentLb;
        return (currentLb == owner.placeholderLb ? owner.pendingLb : currentLb).b();
    }

    @Override
    public final void c(a1_2 error) {
        GracefulSwitchLoadBalancer owner = (GracefulSwitchLoadBalancer) this;
        i0_2 currentLb = owner.currentLb;
        (currentLb == owner.placeholderLb ? owner.pendingLb : currentLb).c(error);
    }

    @Override
    public final String toString() {
        xa.e_2.a_2 helper = xa.e_2.b(this);
        GracefulSwitchLoadBalancer owner = (GracefulSwitchLoadBalancer) this;
        i0_2 currentLb = owner.currentLb;
        // During the placeholder phase the label shows pendingLb.
        helper.a(currentLb == owner.placeholderLb ? owner.pendingLb : currentLb, "delegate");
        return helper.toString();
    }
}
