/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; the fragment uses it as the
 * initializer of its owner lazy, so it runs once.
 */
package com.solralin.musicampofficial.ui.mybooks.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProvider(FragmentSelfProvider fragmentSelfProvider) {
        super(0);
        this.ownerProducer = fragmentSelfProvider;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the producer returns something that is not a store owner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
