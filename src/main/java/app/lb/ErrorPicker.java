/*
 * Holds one a1_2 value and answers each call to a by passing that stored value to i0_2.d_2.a,
 * whatever args holds.
 */
package app.lb;

import yf.a1_2;
import yf.i0_2;

public final class ErrorPicker extends i0_2.h_2 {
    public final a1_2 error;

    public ErrorPicker(a1_2 error) {
        this.error = error;
    }

    @Override
    public final i0_2.d_2 a(i0_2.e_2 args) {
        return i0_2.d_2.a(error);
    }

    @Override
    public final String toString() {
        xa.e_2.a_2 helper = new xa.e_2.a_2(ErrorPicker.class.getSimpleName());
        helper.a(error, "error");
        return helper.toString();
    }
}
