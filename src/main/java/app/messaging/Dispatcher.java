/*
 * Serves several single-method interfaces from one object, and the type field chooses the branch
 * inside apply, b and h. apply turns cursor rows into a list of built records, wraps a non-null
 * list, or maps any throwable to one fixed constant. b calls one of three methods on its argument,
 * and h rebuilds one of two objects from a Bundle. i returns a fresh one-element extractor array
 * on each call, while a and d do nothing.
 */
package app.messaging;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import e5.w1_2;
import e5.x0_2;
import e5.y0;

import j6.j0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Dispatcher implements y_2.a_2, e5.j_2.a_2, j5.i_2.b_2, l5.k_2, k7.f_2, yc.a_2.a_3, vb.a_2.a_3,
        ng.c_2, k7.m_2.a_2 {
    public final int type;

    public Dispatcher(int type) {
        this.type = type;
    }

    /**
     * The source argument is not kept; only type is stored.
     */
    public Dispatcher(f5.b_2.a_2 source, int type) {
        this.type = type;
    }

    @Override
    public void a() {
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                {
                    Cursor cursor = (Cursor) obj;
                    ArrayList arrayList = new ArrayList<>();
                    // Column 1 is a name, column 2 an int converted by d5.a_2.b, and column 3
                    // optional Base64 text. A null column 3 leaves the bytes null rather than
                    // empty.
                    while (cursor.moveToNext()) {
                        t4.j_2.a_2 builder = t4.s_2.a();
                        builder.b(cursor.getString(1));
                        builder.c(d5.a_2.b(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        builder.b = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.a());
                    }
                    return arrayList;
                }
            case 10:
                {
                    List list = (List) obj;
                    // A null list throws at once with this message instead of being wrapped.
                    if (list == null) {
                        throw new NullPointerException("source is null");
                    }
                    return new vg.i_2<>(list);
                }
            default:
                {
                    Throwable ignored = (Throwable) obj;
                    // Every throwable maps to the same constant.
                    return sg.b_2.B;
                }
        }
    }

    @Override
    public void b(Object obj) {
        switch (this.type) {
            case 0:
                ((f5.b_2) obj).q0();
                return;
            case 1:
                ((f5.b_2) obj).d();
                return;
            default:
                ((f5.b_2) obj).h0();
                return;
        }
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        return vb.a_2.b(jsonReader);
    }

    @Override
    public void d(yc.b_2 provider) {
    }

    @Override
    public void e(Object obj) {
        ((j0.b_2) obj).b.a();
    }

    public l5.h_2[] createExtractors() {
        return new l5.h_2[]{new r5.d_2()};
    }

    @Override
    public e5.j_2 h(Bundle bundle) {
        switch (this.type) {
            case 1:
                {
                    String string = bundle.getString(x0_2.b(0), "");
                    Bundle bundle1 = bundle.getBundle(x0_2.b(1));
                    // Each nested bundle is optional: a missing one selects a shared default
                    // instance, otherwise the matching creator decodes it.
                    x0_2.e_2 config = bundle1 == null ? x0_2.e_2.G : (x0_2.e_2) x0_2.e_2.H.h(bundle1);
                    Bundle bundle2 = bundle.getBundle(x0_2.b(2));
                    y0 metadata = bundle2 == null ? y0.i0 : (y0) y0.j0.h(bundle2);
                    Bundle bundle3 = bundle.getBundle(x0_2.b(3));
                    x0_2.c_2 properties = bundle3 == null ? x0_2.c_2.H : (x0_2.c_2) x0_2.b_2.G.h(bundle3);
                    return new x0_2(string, properties, null, config, metadata);
                }
            default:
                // Passes yf.w_2.j whether key 0 holds 3. An absent key reads as -1, so false is
                // passed.
                yf.w_2.j(bundle.getInt(w1_2.b(0), -1) == 3);
                // The flag under key 2 is read only when key 1 is true; otherwise the no-argument
                // constructor is used.
                return bundle.getBoolean(w1_2.b(1), false) ? new w1_2(bundle.getBoolean(w1_2.b(2), false)) : new w1_2();
        }
    }

    @Override
    public l5.h_2[] i(Uri uri, Map map) {
        return createExtractors();
    }
}
