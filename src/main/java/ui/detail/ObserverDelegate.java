package ui.detail;

import androidx.lifecycle.u_2;

/**
 * Forwards each value to the wrapped state observer.
 */
public final class ObserverDelegate implements u_2, uh.f_2 {
    public final th.l_2 function;

    public ObserverDelegate(DetailStateObserver detailStateObserver) {
        this.function = detailStateObserver;
    }

    @Override
    public final gh.a_2<?> a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        function.b(obj);
    }

    /**
     * Equal to any object of both interfaces whose wrapped function is equal, and hashCode follows
     * the function to match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isObserver = obj instanceof u_2;
        boolean isSame = false;

        if (isObserver && obj instanceof uh.f_2) {
            isSame = uh.j_2.a(function, ((uh.f_2) obj).a());
        }

        return isSame;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
