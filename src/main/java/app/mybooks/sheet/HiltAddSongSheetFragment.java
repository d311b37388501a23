package app.mybooks.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0;

import app.base.BaseBottomSheetFragment;

import com.solralin.musicampofficial.ui.mybooks.bottomSheet.MyBooksAddSongBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for MyBooksAddSongBottomSheetFragment only: the casts in E and F throw for any other
 * subclass.
 */
public abstract class HiltAddSongSheetFragment<VB extends e2.a_2> extends BaseBottomSheetFragment<VB> implements wf.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextChecked;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final void E(Activity activity) {
        super.f0 = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the wrapper already
        // holds.
        u8.a_2.I(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // E and F can both run on attach; the flag makes injection happen once.
        if (!this.injected) {
            this.injected = true;
            AddSongSheetInjector injector = (AddSongSheetInjector) g();
            MyBooksAddSongBottomSheetFragment fragment = (MyBooksAddSongBottomSheetFragment) this;
            injector.injectAddSongSheet();
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AddSongSheetInjector injector = (AddSongSheetInjector) g();
            MyBooksAddSongBottomSheetFragment fragment = (MyBooksAddSongBottomSheetFragment) this;
            injector.injectAddSongSheet();
        }
    }

    @Override
    public final LayoutInflater L(Bundle bundle) {
        LayoutInflater L = super.L(bundle);
        // Inflated views receive the fragment-scoped wrapper context rather than the plain
        // inflater context.
        return L.cloneInContext(new ViewComponentManager$FragmentContextWrapper(L, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking. The volatile field ensures other threads see the fully built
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

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once, so it keeps the first base context.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            this.contextChecked = rf.a_2.a(super.l());
        }
    }

    @Override
    public final Context l() {
        // Returns null only while there is no base context and the flag was never set.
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
