package app.mybooks.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0;

import app.base.BaseBottomSheetFragment;

import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base usable only by MyBooksBottomSheetFragment; the casts in E and F throw otherwise.
 */
public abstract class HiltBookSheetFragment<VB extends e2.a_2> extends BaseBottomSheetFragment<VB> implements wf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean contextChecked;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void E(Activity activity) {
        super.f0 = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity than the wrapper's base context fails this check.
        u8.a_2.I(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach callbacks may run; the injected flag limits injection to one call.
        if (!this.injected) {
            this.injected = true;
            BookSheetInjector injector = (BookSheetInjector) g();
            MyBooksBottomSheetFragment fragment = (MyBooksBottomSheetFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BookSheetInjector injector = (BookSheetInjector) g();
            MyBooksBottomSheetFragment fragment = (MyBooksBottomSheetFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater L = super.L(bundle);
        // The clone passes the fragment-scoped wrapper context to inflated views.
        return L.cloneInContext(new ViewComponentManager$FragmentContextWrapper(L, this));
    }

    @Override
    public final Object g() {
        // Volatile field plus the lock ensures only one manager is created and published.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created on first use; later calls reuse the same wrapper.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            this.contextChecked = rf.a_2.a(super.l());
        }
    }

    @Override
    public final Context l() {
        // Without a base context, returns the wrapper only if the flag was set earlier.
        if (super.l() != null || this.contextChecked) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final j0.b_2 o() {
        return tf.a_2.a(this, super.o());
    }
}
