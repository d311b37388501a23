/*
 * Relays ad lifecycle callbacks to a replaceable delegate listener, reading the delegate only
 * while holding lock so a relay never sees a half-finished swap. Callbacks b and e first refresh
 * the owner's controller with the controller fetched from the owner's remote ad manager before
 * relaying, while the others only relay. When no delegate is set, each relay does nothing. Code
 * that replaces delegate should hold lock too.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.j10;

public final class ForwardingAdListener extends n7.c_2 {

    public final AdHost owner;

    /**
     * Guards every read of delegate; the controller refresh in b and e runs outside it.
     */
    public final java.lang.Object lock = new java.lang.Object();
    /**
     * May be null, in which case callbacks are dropped after any controller refresh.
     */
    public n7.c_2 delegate;

    public ForwardingAdListener(AdHost owner) {
        this.owner = owner;
    }

    @Override
    public final void N() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.N();
            }
        }
    }

    @Override
    public final void a() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.a();
            }
        }
    }

    @Override
    public final void b(n7.i_2 result) {
        // Fields are read from the owner once, so a manager set on the owner during this call is
        // not seen until the next callback.
        n7.q_2 controller = owner.controller;
        RemoteAdManager manager = owner.adManager;
        RemoteController remoteController = null;
        if (manager != null) {
            try {
                remoteController = manager.getController();
            } catch (RemoteException e) {
                j10.i("#007 Could not call remote method.", e);
            }
        }
        // Runs even when no manager is set or the remote call failed, so the controller then
        // receives null.
        controller.b(remoteController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.b(result);
            }
        }
    }

    @Override
    public final void c() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.c();
            }
        }
    }

    /**
     * Same refresh-then-relay order as b, but without a result to pass on.
     */
    @Override
    public final void e() {
        n7.q_2 controller = owner.controller;
        RemoteAdManager manager = owner.adManager;
        RemoteController remoteController = null;
        if (manager != null) {
            try {
                remoteController = manager.getController();
            } catch (RemoteException e) {
                j10.i("#007 Could not call remote method.", e);
            }
        }
        controller.b(remoteController);
        synchronized (lock) {
            if (delegate != null) {
                delegate.e();
            }
        }
    }

    @Override
    public final void f() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.f();
            }
        }
    }
}
