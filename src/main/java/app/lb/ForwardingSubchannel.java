/*
 * Implements the i0_2.g_2 calls for SubchannelWrappers.DelegatingSubchannel by casting this and
 * reading its delegate field on each call, so every call uses the field's current value.
 */
package app.lb;

import java.util.List;

import yf.i0_2;
import yf.u_2;

// Every call goes to the wrapped subchannel of the DelegatingSubchannel this is.
public abstract class ForwardingSubchannel extends i0_2.g_2 {

    @Override
    public final List<u_2> b() {
        // Any subclass other than DelegatingSubchannel throws ClassCastException in every method
        // here.
        return ((SubchannelWrappers.DelegatingSubchannel) this).delegate.b();
    }

    @Override
    public final Object d() {
        return ((SubchannelWrappers.DelegatingSubchannel) this).delegate.d();
    }

    @Override
    public final void e() {
        ((SubchannelWrappers.DelegatingSubchannel) this).delegate.e();
    }

    @Override
    public final void f() {
        ((SubchannelWrappers.DelegatingSubchannel) this).delegate.f();
    }

    @Override
    public final String toString() {
        xa.e_2.a_2 helper = xa.e_2.b(this);
        helper.a(((SubchannelWrappers.DelegatingSubchannel) this).delegate, "delegate");
        return helper.toString();
    }
}
