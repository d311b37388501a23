/*
 * Wires Hilt injection into a fragment. On the first attach it builds a context wrapper and runs
 * injectMyBooksFragment on the generated component; the injected flag stops later attaches from
 * injecting again. The component manager is created lazily with double-checked locking, so every
 * thread gets the same instance. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the raw one, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package app.ui.mybooks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The cast in onAttach ties this base to MyBooksFragmentInjector, so generatedComponent() must yield one.
 */
public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements
        GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built once by initContextWrapper and kept for the fragment's life; onAttach uses it to
     * detect an attach to a different activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even after the base context has gone null.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeat attach is allowed only to the activity the existing wrapper resolves to; any
        // other activity makes checkState throw with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper();
        // Only the first attach injects, so a detach and reattach keeps the fields injected the
        // first time.
        if (!injected) {
            injected = true;
            ((MyBooksFragmentInjector) generatedComponent()).injectMyBooksFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MyBooksFragmentInjector) generatedComponent()).injectMyBooksFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated for this fragment get Hilt's wrapped
        // context.
        return baseLayoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(
                                baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The null guard means the wrapper and the flag are computed only once, from the first
        // base context seen.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only with no base context and disableGetContextFix false. Otherwise it returns
        // the wrapper, never the raw context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
