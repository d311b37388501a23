/*
 * Hilt plumbing for MyBooksDetailFragment: on attach it wraps the host context, creates the
 * fragment component on demand and injects the fragment once. getContext and onGetLayoutInflater
 * hand out the wrapper so lookups and inflated views see the fragment component, and the default
 * ViewModel factory is swapped for Hilt's so ViewModels come from the ViewModel map.
 */
package ui.mybooks.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import com.solralin.musicampofficial.ui.mybooks.detail.MyBooksDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  // Created on the first attach or getContext call.
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  // Created lazily in generatedComponent() rather than injected.
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the double-checked creation in generatedComponent; the volatile field lets the
   * unsynchronized first check see a fully built manager.
   */
  public final Object componentLock = new Object();

  /**
   * Set before the inject call so the other onAttach overload, which can run within the same
   * attach, does not inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach is allowed only to the same activity as the existing wrapper; a different
    // activity throws IllegalStateException, since the injected dependencies belong to the old
    // one.
    Preconditions.checkState(
        contextWrapper == null ||
            FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((MyBooksDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((MyBooksDetailFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the component-aware wrapper makes views inflated for this fragment
    // see its component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

  /**
   * Creates the wrapper once, from the base context at that moment; later calls keep that wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before the first attach. After detach, the old wrapper is still returned only
    // when disableGetContextFix is true.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
