/*
 * Adapts DetailStateObserver to a LiveData Observer by forwarding every onChanged value to its
 * invoke. Equality follows the wrapped function, so two delegates around the same observer compare
 * equal and hash alike.
 */
package ui.detail;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverDelegate implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverDelegate(DetailStateObserver detailStateObserver) {
        this.function = detailStateObserver;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal; anything else,
        // including null, gives false.
        boolean isObserver = obj instanceof Observer;
        boolean isSame = false;

        if (isObserver && obj instanceof FunctionAdapter) {
            isSame = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        return isSame;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
