/*
 * Bundles many unrelated single-method callbacks into one object, and the interface method called
 * decides what it does. Most methods cast their Object argument to a fixed type and forward one
 * call to it. d ranks entries by name prefix and platform level, and g reports the target SDK from
 * the application info. h rebuilds an object from a Bundle, reading each field under a numbered
 * key and falling back to a default when the key is missing. Nothing is shared between calls
 * except the immutable type.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import e5.l1_2;
import e5.r0_2;
import e5.y1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class BundleCodec implements y_2.a_2, k7.m_2.a_2, e5.j_2.a_2, k7.f_2, x5.r_2.f_2, gd.f_2.a_2,
        vb.a_2.a_3, ng.d_2, m9.h_2 {
    /**
     * Selects the branch of h: 3 and 4 have their own decoders, and any other value uses the
     * default branch. The other methods ignore it.
     */
    public final int type;

    public BundleCodec(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        // Advances the cursor and reports whether a row was there, so the result is false on an
        // empty cursor or once past the last row.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public final void b(Object obj) {
        ((l1_2.c_2) obj).d();
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        return vb.a_2.a(jsonReader);
    }

    @Override
    public final int d(Object obj) {
        x5.n_2 info = (x5.n_2) obj;
        Pattern ignored = x5.r_2.a;
        String str = info.a;
        // A name starting with either prefix gets the top rank 1, whatever the platform level.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // Only one exact name is demoted to -1, and only while k7.d0_2.a is below 26. At 25 it
        // scores -1; at 26 it scores 0 like every other name.
        return (k7.d0_2.a >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final void e(Object obj) {
        ((j5.h_2.a_2) obj).c();
    }

    @Override
    public final m9.i_2 f(Object obj) {
        id.f_2 ignored = (id.f_2) obj;
        // The argument only has to pass the cast; its value is unused, and the result is a task
        // built from null.
        return m9.l_2.e(null);
    }

    @Override
    public final String g(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives an empty string when there is no application info, otherwise the target SDK as
        // decimal text, e.g. 33 gives "33".
        return applicationInfo == null ? "" : String.valueOf(applicationInfo.targetSdkVersion);
    }

    @Override
    public final e5.j_2 h(Bundle bundle) {
        switch (this.type) {
            case 3:
                {
                    r0_2 defaults = r0_2.h0;
                    r0_2.a_2 builder = new r0_2.a_2();
                    // Sets the class loader before any parcelable is read, so the Parcelable
                    // classes stored under keys 8 and 13 can be resolved.
                    if (bundle != null) {
                        ClassLoader classLoader = k7.b_2.class.getClassLoader();
                        int sdkInt = k7.d0_2.a;
                        bundle.setClassLoader(classLoader);
                    }
                    String value = bundle.getString(r0_2.f(0));
                    // A missing string key falls back to the matching field of the shared default
                    // instance. The int, long and float reads below pass that default straight to
                    // the getter instead.
                    builder.a = value == null ? defaults.B : value;
                    value = bundle.getString(r0_2.f(1));
                    builder.b = value == null ? defaults.C : value;
                    value = bundle.getString(r0_2.f(2));
                    builder.c = value == null ? defaults.D : value;
                    builder.d = bundle.getInt(r0_2.f(3), defaults.E);
                    builder.e = bundle.getInt(r0_2.f(4), defaults.F);
                    builder.f = bundle.getInt(r0_2.f(5), defaults.G);
                    builder.g = bundle.getInt(r0_2.f(6), defaults.H);
                    value = bundle.getString(r0_2.f(7));
                    builder.h = value == null ? defaults.J : value;
                    y5.a_2 parcelable = (y5.a_2) bundle.getParcelable(r0_2.f(8));
                    builder.i = parcelable == null ? defaults.K : parcelable;
                    value = bundle.getString(r0_2.f(9));
                    builder.j = value == null ? defaults.L : value;
                    value = bundle.getString(r0_2.f(10));
                    builder.k = value == null ? defaults.M : value;
                    builder.l = bundle.getInt(r0_2.f(11), defaults.N);
                    // Byte arrays are stored under consecutive keys until the first missing one.
                    ArrayList list = new ArrayList<>();
                    int index = 0;
                    while (true) {
                        byte[] byteArray = bundle.getByteArray(r0_2.g(index));
                        // The first missing index ends the list, so if keys 0, 1 and 3 are present
                        // only two arrays are collected. With no arrays at all the list is empty,
                        // not null.
                        if (byteArray == null) {
                            break;
                        }
                        list.add(byteArray);
                        index++;
                    }
                    builder.m = list;
                    // Unlike most fields, key 13 has no default and stays null when absent; the
                    // byte array under key 20 behaves the same way.
                    builder.n = (j5.e_2) bundle.getParcelable(r0_2.f(13));
                    builder.o = bundle.getLong(r0_2.f(14), defaults.Q);
                    builder.p = bundle.getInt(r0_2.f(15), defaults.R);
                    builder.q = bundle.getInt(r0_2.f(16), defaults.S);
                    builder.r = bundle.getFloat(r0_2.f(17), defaults.T);
                    builder.s = bundle.getInt(r0_2.f(18), defaults.U);
                    builder.t = bundle.getFloat(r0_2.f(19), defaults.V);
                    builder.u = bundle.getByteArray(r0_2.f(20));
                    builder.v = bundle.getInt(r0_2.f(21), defaults.X);
                    // Key 22 holds a nested Bundle, which k7.b_2.c decodes using the given
                    // creator.
                    builder.w = (l7.b_2) k7.b_2.c(l7.b_2.G, bundle.getBundle(r0_2.f(22)));
                    builder.x = bundle.getInt(r0_2.f(23), defaults.Z);
                    builder.y = bundle.getInt(r0_2.f(24), defaults.a0);
                    builder.z = bundle.getInt(r0_2.f(25), defaults.b0);
                    builder.A = bundle.getInt(r0_2.f(26), defaults.c0);
                    builder.B = bundle.getInt(r0_2.f(27), defaults.d0);
                    builder.C = bundle.getInt(r0_2.f(28), defaults.e0);
                    builder.D = bundle.getInt(r0_2.f(29), defaults.f0);
                    return new r0_2(builder);
                }
            case 4:
                {
                    // The group is decoded first because its B field sizes the fallback arrays
                    // below.
                    j6.r0_2 group = (j6.r0_2) k7.b_2.c(j6.r0_2.F, bundle.getBundle(y1_2.a_2.b(0)));
                    int length = group.B;
                    int[] intArray = bundle.getIntArray(y1_2.a_2.b(1));
                    // A missing support array becomes a zero-filled one with one slot per group
                    // entry, e.g. B = 3 gives {0,0,0}. The selected flags likewise default to all
                    // false.
                    int[] support = intArray == null ? new int[length] : intArray;
                    int selectedIndex = bundle.getInt(y1_2.a_2.b(2), -1);
                    boolean[] booleanArray = bundle.getBooleanArray(y1_2.a_2.b(3));
                    boolean[] selected = booleanArray == null ? new boolean[length] : booleanArray;
                    return new y1_2.a_2(group, support, selectedIndex, selected);
                }
            default:
                {
                    long firstValue = bundle.getLong(k6.a_2.a_3.c(0));
                    // An absent count reads as -1, while absent long values read as 0 and the flag
                    // as false, following the Bundle getter defaults.
                    int count = bundle.getInt(k6.a_2.a_3.c(1), -1);
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(k6.a_2.a_3.c(2));
                    int[] intArray = bundle.getIntArray(k6.a_2.a_3.c(3));
                    long[] longArray = bundle.getLongArray(k6.a_2.a_3.c(4));
                    long lastValue = bundle.getLong(k6.a_2.a_3.c(5));
                    boolean flag = bundle.getBoolean(k6.a_2.a_3.c(6));
                    // Missing arrays become empty arrays rather than null. The parcelable list is
                    // copied into a Uri array, so every element must be a Uri or toArray throws
                    // ArrayStoreException.
                    return new k6.a_2.a_3(firstValue, count, intArray == null ? new int[0] : intArray,
                            parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                            longArray == null ? new long[0] : longArray, lastValue, flag);
                }
        }
    }

    @Override
    public final boolean j(Object obj) {
        // Returns the negation of the boolean; a null argument throws NullPointerException on
        // unboxing.
        return !((Boolean) obj).booleanValue();
    }
}
