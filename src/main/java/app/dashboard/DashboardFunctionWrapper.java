/*
 * Adapts the function held in FalseSupplier.falseProvider to the q1.c_2.a_2 interface. Equality
 * delegates to uh.Intrinsics.a on the wrapped functions, and hashing uses the wrapped function's
 * hashCode.
 */
package app.dashboard;

import com.solralin.musicampofficial.ui.FalseSupplier;

import th.Function0;
import uh.FunctionAdapter;
import uh.Intrinsics;

public final class DashboardFunctionWrapper implements q1.c_2.a_2, FunctionAdapter {

    public final Function0 function = FalseSupplier.falseProvider;

    @Override
    public final gh.Function<?> a() {
        return this.function;
    }

    public final boolean equals(final Object o) {
        return o instanceof q1.c_2.a_2 && o instanceof FunctionAdapter ?
                Intrinsics.a(this.a(), ((FunctionAdapter)o).a())
                : false;
    }

    public final int hashCode() {
        return this.a().hashCode();
    }
}
