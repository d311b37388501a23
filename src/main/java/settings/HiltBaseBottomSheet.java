package settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0;

import base.BaseBottomSheetFragment;

import bindings.ViewBinding;

import compat.FragmentContextFix;

import component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import util.Utils;

import viewmodel.ViewModelFactories;

/**
 * Hilt base for SongQualityBottomSheet. The casts in injection mean SongQualityBottomSheet must be
 * the only subclass.
 */
public abstract class HiltBaseBottomSheet<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    @Override
    public final void E(Activity activity) {
        this.f0 = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // On a repeat call with a wrapper already built, the activity must match the one that
        // wrapper reports. Otherwise checkState throws.
        Utils.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach paths can run. The injected flag makes injection happen only once.
        if (!this.injected) {
            this.injected = true;
            SongQualityBottomSheet songQualityBottomSheet = (SongQualityBottomSheet) this;
            ((SongQualitySheetInjector) generatedComponent()).injectSongQualitySheet(songQualityBottomSheet);
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SongQualityBottomSheet songQualityBottomSheet = (SongQualityBottomSheet) this;
            ((SongQualitySheetInjector) generatedComponent()).injectSongQualitySheet(songQualityBottomSheet);
        }
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater inflater = super.L(bundle);
        // Inflated views get a Hilt-wrapped context, so they can reach this sheet's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Uses double-checked locking. The volatile field lets other threads see a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.l();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Set once, when the wrapper is first built. If true, l() keeps returning the wrapper
            // even when super.l() is null.
            this.contextReady = FragmentContextFix.isDisabled(super.l());
        }
    }

    @Override
    public final Context l() {
        // With no base context and contextReady false, this returns null rather than building a
        // wrapper around a null context.
        if (super.l() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final j0.b_2 o() {
        return ViewModelFactories.getFragmentFactory(this, super.o());
    }
}
