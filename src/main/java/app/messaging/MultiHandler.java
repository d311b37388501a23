/*
 * Implements many single-method callbacks on one object, and the type field chooses the branch in
 * e and h. a prefers an explicit string over a fallback, apply reads an optional long from a
 * cursor, and d ranks names by one prefix. g reports the minimum SDK, l returns a fixed number,
 * and the logging callbacks write fixed messages. h rebuilds one of two objects from a Bundle: it
 * checks a stored marker, then picks the constructor by whether an optional float was stored.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;

import e5.h1_2;
import e5.j0;
import e5.l1_2;
import e5.q0_2;
import e5.u1_2;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Pattern;

public final class MultiHandler implements y_2.a_2, k7.m_2.a_2, e5.j_2.a_2, l5.k_2, x5.r_2.f_2, j7.g_2, gd.f_2.a_2,
        vb.a_2.a_3, m9.f_2, m9.a_2, ng.b_2 {
    public final int type;

    public MultiHandler(int type) {
        this.type = type;
    }

    public String a(i7.n_2 spec) {
        String str = spec.h;
        // Falls back to the text form of spec.a when h is null.
        return str == null ? spec.a.toString() : str;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Returns null for an empty cursor, otherwise column 0 of the first row.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }

    @Override
    public void b(Object obj) {
        l1_2.c_2 listener = (l1_2.c_2) obj;
        int ignored = j0.h0;
        q0_2 cause = new q0_2(1);
        listener.P(new e5.r_2(2, cause, 1003));
    }

    @Override
    public Object c(JsonReader reader) throws IOException {
        return vb.a_2.e(reader);
    }

    @Override
    public int d(Object obj) {
        x5.n_2 info = (x5.n_2) obj;
        Pattern ignored = x5.r_2.a;
        // Only this one prefix gets rank 1; every other name gets 0.
        return info.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void e(Object obj) {
        switch (this.type) {
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    Log.e("FIAM.Headless", "Impression store write failure");
                    return;
                }
            case 1:
                {
                    td.e_2 result = (td.e_2) obj;
                    com.google.android.gms.internal.ads.n_2.u("Fetched from cache");
                    return;
                }
            default:
                com.google.android.gms.internal.ads.n_2.w("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public void f(Object obj) {
        com.google.android.gms.internal.ads.n_2.v("Starting InAppMessaging runtime with Installation ID " + (String) obj);
    }

    @Override
    public String g(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // minSdkVersion can only be read from API 24, so older platforms and missing application
        // info both give an empty string.
        return (applicationInfo != null && Build.VERSION.SDK_INT >= 24) ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public e5.j_2 h(Bundle bundle) {
        switch (this.type) {
            case 2:
                {
                    // The keys here are the base-36 text of 0 and 1. An absent marker reads as -1
                    // and so passes false to yf.w_2.j.
                    yf.w_2.j(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                    float f10 = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                    // A stored -1.0f, or no value at all, selects the no-argument constructor; any
                    // other float, e.g. 0.5f, is passed on.
                    return f10 == -1.0f ? new h1_2() : new h1_2(f10);
                }
            default:
                {
                    yf.w_2.j(bundle.getInt(u1_2.b(0), -1) == 2);
                    // An absent count defaults to 5, and the float follows the same -1.0f rule as
                    // above.
                    int count = bundle.getInt(u1_2.b(1), 5);
                    float f8 = bundle.getFloat(u1_2.b(2), -1.0f);
                    return f8 == -1.0f ? new u1_2(count) : new u1_2(count, f8);
                }
        }
    }

    @Override
    public l5.h_2[] i(Uri uri, Map map) {
        return createExtractors();
    }

    public l5.h_2[] createExtractors() {
        return new l5.h_2[]{new v5.w_2()};
    }

    @Override
    public Object l(m9.i_2 task) {
        Object ignored = ed.j_2.c;
        // Returns 403 whatever the task holds.
        return 403;
    }
}
