package ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import base.BaseFragment;

/**
 * Hilt fragment base: builds the context wrapper once and injects once per instance.
 */
public abstract class BaseHiltFragment<VB extends e2.a_2> extends BaseFragment<VB> implements wf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasContextCache;
    /**
     * Volatile, so the double-checked read in g() sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object g() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    public final void injectIfNeeded() {
        // The wrapper is created once; later calls keep the first context.
        if (this.contextWrapper == null) {
            Context context = super.l();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.hasContextCache = rf.a_2.a(super.l());
        }
    }

    @Override
    public final void E(final Activity activity) {
        this.f0 = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails here instead of reusing a wrapper bound to the
        // old one.
        u8.a_2.I(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        // Both attach paths can run, and this flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((DetailFragmentInjector) this.g()).inject();
        }
    }

    @Override
    public final void F(final Context context) {
        super.F(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DetailFragmentInjector) this.g()).inject();
        }
    }

    @Override
    public final LayoutInflater L(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.L(bundle);
        // The inflater is cloned with the wrapper, so inflated views get the fragment's wrapped
        // context.
        return onGetLayoutInflater.cloneInContext((Context) new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context l() {
        // Returns null only when there is no base context and none was cached; otherwise the
        // wrapper is created on demand.
        if (super.l() == null && !this.hasContextCache) {
            return null;
        }
        this.injectIfNeeded();
        return (Context) this.contextWrapper;
    }

    @Override
    public final j0.b_2 o() {
        return tf.a_2.a(this, super.o());
    }
}
