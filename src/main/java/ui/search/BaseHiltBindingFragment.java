/*
 * Hilt injection base for the search fragment. On attach it builds a Hilt context wrapper, then
 * injects the fragment once through a component that is created lazily. getContext returns that
 * wrapper, inflaters are cloned onto a wrapper of their own, and the view-model factory is wrapped
 * by Hilt's. Injection casts this to SearchFragment, so any other subclass fails at attach.
 */
package ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.solralin.musicampofficial.ui.search.SearchFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltBindingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once and reused; getContext returns it in place of the raw host context.
     */
    public ContextWrapper contextWrapper;

    public final Object componentLock;
    /**
     * Read from Hilt's flag when the wrapper is built. When true, getContext returns the wrapper
     * even while detached.
     */
    public boolean disableGetContextFix;

    /**
     * Keeps injection to the first onAttach, whichever overload runs it.
     */
    public boolean injected;

    public BaseHiltBindingFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Reaching super lets the framework's check that onAttach reached super pass.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to a different activity, because the stored wrapper belongs to the
        // first one. On the first attach the wrapper is null, so this passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        // Both overloads can run for one attach, so this flag stops a second injection.
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check whether the activity changed.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchFragmentInjector) generatedComponent()).injectSearchFragment((SearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns an inflater whose context is a Hilt wrapper around the original inflater's
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the locked check stops two
        // threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper once; disableGetContextFix is read from the base context only at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext returns the wrapper itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and disableGetContextFix is false; otherwise it returns the
        // wrapper, building it on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, given the base class's default factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
