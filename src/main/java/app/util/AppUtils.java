/*
 * Groups unrelated static helpers and interface callbacks behind one class. The static part keeps
 * an offline-signal store in SQLite: signal blobs keyed by timestamp in offline_signal_contents,
 * and named counters in offline_signal_statistics, where queryStatistic maps an int selector to a
 * row name that getStatistic and getLastSuccessfulRequestTime read. Other static helpers build a
 * keyset handle, launch an ad overlay, filter or reduce script arrays, read XML attributes and
 * convert colour channels. The instance methods implement the listed interfaces and hold no
 * instance state, so every static instance behaves alike; setViewFlags caches its reflective field
 * in static fields shared by all of them.
 */
package app.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.n0_2;

import b2.u_2;

import app.response.h0_2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.bc2;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.cc2;
import com.google.android.gms.internal.ads.d02;
import com.google.android.gms.internal.ads.dp1;
import com.google.android.gms.internal.ads.dr1;
import com.google.android.gms.internal.ads.dt1;
import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.e81;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.ez1;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.fr1;
import com.google.android.gms.internal.ads.gr1;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.hr1;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.jj0;
import com.google.android.gms.internal.ads.jt1;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.ks1;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.internal.ads.lt1;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.mb0;
import com.google.android.gms.internal.ads.nb1;
import com.google.android.gms.internal.ads.ne0;
import com.google.android.gms.internal.ads.nh2;
import com.google.android.gms.internal.ads.ob2;
import com.google.android.gms.internal.ads.op1;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.p80;
import com.google.android.gms.internal.ads.pb1;
import com.google.android.gms.internal.ads.qg0;
import com.google.android.gms.internal.ads.ru1;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.tg0;
import com.google.android.gms.internal.ads.tx1;
import com.google.android.gms.internal.ads.uh_2;
import com.google.android.gms.internal.ads.ui1;
import com.google.android.gms.internal.ads.ut1;
import com.google.android.gms.internal.ads.uu1;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.vu1;
import com.google.android.gms.internal.ads.wi1;
import com.google.android.gms.internal.ads.xz1;
import com.google.android.gms.internal.ads.ye1;
import com.google.android.gms.internal.ads.za2;
import com.google.android.gms.internal.ads.zf1;
import com.google.android.gms.internal.ads.zs1;
import com.google.android.gms.internal.ads.zv1;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.gson.internal.n_2;

import f4.k_2;

import h7.h_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import k7.d0_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import t7.q_2;

import v7.g_2;
import v7.v_2;

import w7.g1_2;
import w7.x0_2;

/**
 * Implements many unrelated interfaces at once, each through a single small method below. Because
 * there are no instance fields, which instance a caller receives makes no difference to any
 * result.
 */
public class AppUtils implements ui1, tx1, xz1, za2, nh2, h0_2, k_2, e_2, tg0, pb1, jj0, m9.a_2, wi1, ks1, dt1, bc2, n_2, h_2 {
    public static AppUtils sCurrentInstance;
    /**
     * Cache for setViewFlags: the reflected field, or null when the lookup failed, together with a
     * flag that stops the lookup from running a second time.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    public static final AppUtils sDefaultInstance = new AppUtils();
    public static final be_2 sHandlerFactory = new be_2(1);
    public static final vo sStringFactory = new vo(0);
    public static final be_2 sUnusedFactory = new be_2(3);
    public static final vo sSharedFactory = new vo(1);
    public static final nb1 sCodecFactory = new nb1(1);
    public static final nb1 sCodecFactoryAlt = new nb1(2);
    public static final AppUtils sSecondInstance = new AppUtils();
    public static final p80 sListenerFactory = new p80(1);
    public static final vo sTimerFactory = new vo(4);
    public static final e70 sCollectionFactory = new e70(3);
    public static final AppUtils sThirdInstance = new AppUtils();
    public static final AppUtils sFourthInstance = new AppUtils();
    public static final e70 sRevFactory = new e70(5);
    public static final mb0 sKeysetFactory = new mb0(6);
    public static final qg0 sEmptyFactory = new qg0();
    public static final AppUtils sFifthInstance = new AppUtils();
    public static final AppUtils sSixthInstance = new AppUtils();
    public static final AppUtils sSeventhInstance = new AppUtils();

    static {
        new m5_2(0);
    }

    public static final AppUtils sXInstance = new AppUtils();
    public static final AppUtils sYInstance = new AppUtils();
    public static final float[][] SRGB_TO_XYZ = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] XYZ_TO_SRGB = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] D65_WHITE_POINT = {95.047f, 100.0f, 108.883f};
    /**
     * The middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so an input of equal components maps
     * to a second output component of that same value.
     */
    public static final float[][] SRGB_TO_XYZ_D65 = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    public AppUtils() {
    }

    public AppUtils(Resources r) {
        // Acts only as a null check: a null Resources throws NullPointerException here, and
        // nothing is stored.
        r.getClass();
    }

    public AppUtils(int i) {
    }

    /**
     * Upsert keyed by timestamp. It tries an update first and inserts only when no row matched.
     * Writing the same timestamp twice therefore replaces the stored blob instead of adding a
     * second row.
     */
    public static void putSerializedSignal(SQLiteDatabase db, long ts, byte[] bArr) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ts));
        contentValues.put("serialized_proto_data", bArr);
        if (db.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(ts)}) == 0) {
            db.insert("offline_signal_contents", null, contentValues);
        }
    }

    /**
     * Compares as a signed byte, so -65 is 0xBF. Returns true for 0x00–0x7F and 0xC0–0xFF and
     * false for 0x80–0xBF. Example: 'A' (65) gives true; 0x80 (-128) and 0xBF (-65) give false.
     */
    public static boolean isUtf8ContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * z2 false bumps only total_requests. z2 true always bumps completed_requests, then also bumps
     * failed_requests unless z is true. Example: z=false, z2=true raises completed and failed by
     * one each.
     */
    public static void recordRequestStatistic(SQLiteDatabase db, boolean z, boolean z2) {
        String str;
        if (!z2) {
            str = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests");
        } else {
            db.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "completed_requests"));
            if (z) {
                return;
            }
            str = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests");
        }
        db.execSQL(str);
    }

    /**
     * Selector mapping: 0 is failed_requests, 1 is total_requests, 2 is
     * last_successful_request_time, and any other value falls back to completed_requests. The name
     * is passed as a bound argument. The caller must close the returned cursor.
     */
    public static Cursor queryStatistic(SQLiteDatabase db, int i) {
        String str;
        String[] strArr = new String[1];
        if (i == 0) {
            str = "failed_requests";
        } else if (i == 1) {
            str = "total_requests";
        } else {
            str = i != 2 ? "completed_requests" : "last_successful_request_time";
        }
        strArr[0] = str;
        return db.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", strArr, null, null, null);
    }

    /**
     * Adds a counter row starting at 0. It does not check for an existing row with the same name.
     */
    public static void insertStatistic(SQLiteDatabase db, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", str);
        contentValues.put("value", (Integer) 0);
        db.insert("offline_signal_statistics", null, contentValues);
    }

    /**
     * Zeroes the named counter. If no row has that name, nothing is written and no row is created.
     */
    public static void resetStatistic(SQLiteDatabase db, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", (Integer) 0);
        db.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{str});
    }

    /**
     * Does nothing unless d0_2.a is at least 26, because NotificationChannel exists only from API
     * 26. A descriptionResId of 0 means the channel gets no description.
     */
    public static void createNotificationChannel(Context context, String channelId, int nameResId, int descriptionResId, int importance) {
        if (d0_2.a >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            notificationManager.getClass();
            com.facebook.ads.internal.dynamicloading.a_2.k();
            NotificationChannel channel = gx.c(channelId, context.getString(nameResId), importance);
            if (descriptionResId != 0) {
                channel.setDescription(context.getString(descriptionResId));
            }
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Scales a 0–255 channel to 0–1, linearises it with the piecewise sRGB curve and scales the
     * result to 0–100. Examples: 255 gives 1.0, then (1.055/1.055)^2.4 = 1, so 100; 10 gives
     * 0.0392, which is at most 0.04045, so /12.92 ≈ 0.00304, giving about 0.30.
     */
    public static float srgbToLuminance(int color) {
        float f = (float) color / 255.0f;
        return 100.0f * (f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4f));
    }

    /**
     * Inverts the CIE L* form for L*=50: (50+16)/116 ≈ 0.569, which cubed is ≈ 0.1842, giving
     * about 18.42. The 16.0 literal makes the division double before the final float cast.
     */
    public static float computeLabWhiteLuminance() {
        return 100.0f * ((float) Math.pow((50.0f + 16.0) / 116.0, 3.0));
    }

    /**
     * Selector 2 short-circuits to 0 because that row holds a long timestamp, which
     * getLastSuccessfulRequestTime reads instead. A missing row also yields 0, and only the first
     * matching row is read.
     */
    public static int getStatistic(SQLiteDatabase db, int i) {
        if (i == 2) {
            return 0;
        }
        Cursor queryStatistic = queryStatistic(db, i);
        int i2 = 0;
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            i2 = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return i2;
    }

    /**
     * Blocks for up to 50 seconds waiting on the client's queue. An interrupt is reported through
     * client.b with code 2009, and code 3004 is reported on every path afterwards. When a result
     * arrives, the static te1.e is set to 3 if result.D is 7 and to 2 otherwise. A timeout or
     * interrupt returns a fresh zf1(null, 1, 1), never null.
     */
    public static zf1 requestSignalBlocking(Context context, int i, String str, String str2, te1 eventListener) {
        ye1 client = new ye1(context, i, str, str2, eventListener);
        zf1 result = null;
        try {
            result = (zf1) client.E.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            client.b(2009, client.H, e);
        }
        client.b(3004, client.H, null);
        if (result != null) {
            te1.e = result.D == 7 ? 3 : 2;
        }
        return result == null ? new zf1(null, 1, 1) : result;
    }

    public static vu1 toKeysetHandle(i50 source) {
        e4.b_2 builder = new e4.b_2();
        // builder.B becomes null once the builder is built, so every setter checks it first and
        // throws if it is already null.
        ru1 annotations = (ru1) source.F;
        if (((ArrayList) builder.B) == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }
        builder.C = annotations;
        for (List<op1> list : ((ConcurrentMap<?, List<op1>>) source.B).values()) {
            for (op1 entryKey : list) {
                dp1 status = dp1.d;
                // Maps the key's h value to a status: 3 gives dp1.b, 4 gives dp1.c, 5 keeps the
                // default dp1.d, and anything else throws.
                int i = entryKey.h - 2;
                if (i == 1) {
                    status = dp1.b;
                } else if (i != 2) {
                    if (i != 3) {
                        throw new IllegalStateException("Unknown key status");
                    }
                } else {
                    status = dp1.c;
                }
                String typeUrl = entryKey.f;
                // The prefix is 34 characters (20 for the host part plus 14 for "google.crypto."),
                // so "type.googleapis.com/google.crypto.tink.AesGcmKey" becomes "tink.AesGcmKey".
                // Other URLs are kept whole.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeUrl = typeUrl.substring(34);
                }
                String prefix = ag.k_2.k(entryKey.d);
                ArrayList arrayList = (ArrayList) builder.B;
                if (arrayList == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }
                arrayList.add(new uu1(status, entryKey.e, typeUrl, prefix));
            }
        }
        // The primary key id is set only when source.D is present; otherwise the builder keeps
        // whatever default it has.
        op1 primaryKey = (op1) source.D;
        if (primaryKey != null) {
            int primaryKeyId = primaryKey.e;
            if (((ArrayList) builder.B) == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }
            builder.D = primaryKeyId;
        }
        // Build failures surface as an unchecked IllegalStateException that wraps the original
        // exception.
        try {
            return builder.h();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Linear scan that returns the first attribute whose name matches exactly, case-sensitively
     * and without regard to namespace. Returns null when none matches.
     */
    public static String getAttributeValueByName(XmlPullParser parser, String attributeName) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(attributeName)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static final void openAdOverlay(Context activityContext, AdOverlayInfoParcel adOverlayInfo, boolean z) {
        int i = adOverlayInfo.L;
        // The overlay activity is started unless L is 4 with no D. Only that combination takes the
        // direct-launch path further down.
        if (i != 4 || adOverlayInfo.D != null) {
            Intent intent = new Intent();
            intent.setClassName(activityContext, "com.google.android.gms.ads.AdActivity");
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfo.N.E);
            intent.putExtra("shouldCallOnOverlayOpened", z);
            Bundle bundle = new Bundle(1);
            // The parcel is wrapped in a one-entry Bundle under the same key that is used for the
            // extra itself.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            if (!(activityContext instanceof Activity)) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Starting an activity from a
                // non-Activity context needs this flag.
                intent.addFlags(268435456);
            }
            g1_2 utilities = q_2.A.c;
            g1_2.m(activityContext, intent);
            return;
        }
        Context context = activityContext;
        // The callbacks on C and Z each run only when present, and always before the launch below.
        if (adOverlayInfo.C != null) {
            adOverlayInfo.C.N();
        }
        if (adOverlayInfo.Z != null) {
            adOverlayInfo.Z.x();
        }
        // Launches from the overlay's own activity only when intentInfo exists, its K flag is set
        // and E.g() returned an activity. Otherwise it uses the context that was passed in.
        Activity activity = adOverlayInfo.E.g();
        g_2 intentInfo = adOverlayInfo.B;
        if (intentInfo != null && intentInfo.K && activity != null) {
            context = activity;
        }
        v7.a_2 launcher = q_2.A.a;
        v_2 intentListener = adOverlayInfo.B != null ? adOverlayInfo.B.J : null;
        v7.a_2.b(context, intentInfo, adOverlayInfo.J, intentListener);
    }

    /**
     * Reads the reference once, so a value set later is not seen. A null value skips the call.
     * RemoteException and NullPointerException from the action are logged and swallowed, and other
     * exceptions propagate.
     */
    public static void invokeOnReference(AtomicReference reference, e81 action) {
        Object object = reference.get();
        if (object == null)
            return;
        try {
            action.h(object);
            return;
        } catch (RemoteException remoteException) {
            j10.i("#007 Could not call remote method.", remoteException);
            return;
        } catch (NullPointerException nullPointerException) {
            j10.h("NullPointerException occurs when invoking a method from a delegating listener.", nullPointerException);
            return;
        }
    }

    /**
     * Reads selector 2 (last_successful_request_time) as a long. Returns 0 when the row is
     * missing.
     */
    public static long getLastSuccessfulRequestTime(SQLiteDatabase db) {
        long j;
        Cursor queryStatistic = queryStatistic(db, 2);
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            j = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"));
        } else {
            j = 0;
        }
        queryStatistic.close();
        return j;
    }

    /**
     * Visits each index from arr.v(), skipping indices where arr.B is false, and calls condition
     * with (element, index as a number, array). As soon as a result's h() equals desiredValue, it
     * returns what has been collected so far. Otherwise it stores the condition result itself (not
     * the element) at the same index, when defaultValue is null or matches. Example: desiredValue
     * TRUE, defaultValue null, results false, false, true: returns indices 0 and 1 holding false.
     */
    public static com.google.android.gms.internal.measurement.e_2 filterArray(com.google.android.gms.internal.measurement.e_2 arr, n0_2 environment, com.google.android.gms.internal.measurement.n_2 condition, Boolean desiredValue, Boolean defaultValue) {
        com.google.android.gms.internal.measurement.e_2 r = new com.google.android.gms.internal.measurement.e_2();
        Iterator iterator = arr.v();
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            if (arr.B(intValue)) {
                o_2 s = arr.s(intValue);
                o_2 conditionResult = condition.a(environment, Arrays.asList(new o_2[]{s, new com.google.android.gms.internal.measurement.h_2((double) intValue), arr}));
                if (conditionResult.h().equals(desiredValue)) {
                    return r;
                }
                if (defaultValue == null || conditionResult.h().equals(defaultValue)) {
                    r.A(intValue, conditionResult);
                }
            }
        }
        return r;
    }

    public static o_2 reduceArray(com.google.android.gms.internal.measurement.e_2 array, n0_2 environment, ArrayList arguments, boolean forward) {
        // Argument count is validated with bounds 1 and 2 before anything is read, so index 0
        // always exists and index 1 exists only when size is 2.
        j4_2.i("reduce", 1, arguments);
        j4_2.j("reduce", 2, arguments);
        o_2 callback = environment.l((o_2) arguments.get(0));
        if (!(callback instanceof i_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        o_2 accumulator;
        // An explicit initial value that evaluates to g_2 is rejected. Without one, an empty array
        // is an error, because the seed is taken from the array.
        if (arguments.size() == 2) {
            accumulator = environment.l((o_2) arguments.get(1));
            if (accumulator instanceof com.google.android.gms.internal.measurement.g_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (array.r() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            accumulator = null;
        }
        i_2 method = (i_2) callback;
        int length = array.r();
        // forward picks the walk direction. For length 3 forward, index runs 0→2 with step 1;
        // backward, it runs 2→0 with step -1.
        int index = forward ? 0 : length - 1;
        int end = forward ? length - 1 : 0;
        int step = forward ? 1 : -1;
        // With no initial value, the first element in walk order seeds the accumulator and is
        // skipped. Example: forward over [a,b,c] seeds a, then calls the callback for b and c.
        if (accumulator == null) {
            accumulator = array.s(index);
            index += step;
        }
        // (end - index) * step stays non-negative exactly while index has not passed end in either
        // direction. Backward from index 1 to end 0: 1, 0, then -1 fails.
        for (; (end - index) * step >= 0; index += step) {
            if (array.B(index)) {
                // The callback receives (accumulator, element, index, array). Indices where
                // array.B is false are skipped, and a g_2 result aborts the whole reduce.
                accumulator = method.a(environment, Arrays.asList(new o_2[]{accumulator, array.s(index), new com.google.android.gms.internal.measurement.h_2((double) index), array}));
                if (accumulator instanceof com.google.android.gms.internal.measurement.g_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }

    /**
     * Reads every stored blob with no ordering. Rows that fail to deserialize are logged and left
     * out, so the list can be shorter than the table.
     */
    public static ArrayList loadOfflineSignals(SQLiteDatabase db) {
        ArrayList arrayList = new ArrayList();
        Cursor query = db.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                arrayList.add(uh_2.H(blob));
            } catch (d02 e) {
                j10.d("Unable to deserialize proto from offline signals database:");
                j10.d(e.getMessage());
            }
        }
        query.close();
        return arrayList;
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String str) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG. The name match is exact and case-sensitive.
        return parser.getEventType() == 2 && parser.getName().equals(str);
    }

    @Override
    public Object getInvalidId() {
        // Returns a boxed Integer -1.
        return -1;
    }

    @Override
    public Object getMainHandler() {
        // Passes the shared handler from c9.d0_2.a to n_2.S before returning that same handler.
        Handler handler = c9.d0_2.a;
        com.google.android.gms.internal.ads.n_2.S(handler);
        return handler;
    }

    @Override
    public Object wrapPrimitive(m5_2 primitive) throws GeneralSecurityException {
        // Any primitive that is not a ut1 fails here with ClassCastException.
        return new u_2((ut1) primitive);
    }

    @Override
    public Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the platform's provider lookup. A non-null one is used
        // exclusively.
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public long identity(long j) {
        return j;
    }

    /**
     * Ranking: 1 for names starting with "OMX.google" or "c2.android", 0 for other codecs, and -1
     * in the one case noted below. Example: "OMX.MTK.AUDIO.DECODER.RAW" scores -1 when fh1.a is 25
     * and 0 when it is 26.
     */
    @Override
    public int getCodecSupport(Object o) {
        ob2 codecInfo = (ob2) o;
        Pattern pattern = cc2.a_5;
        String codecName = codecInfo.a;
        int i = 1;
        if (!(codecName.startsWith("OMX.google") || codecName.startsWith("c2.android"))) {
            // Before API 26 only the raw MTK audio decoder is ranked below the others
            if (fh1.a < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                i = -1;
            } else {
                i = 0;
            }
        }
        return i;
    }

    @Override
    public m5_2 parseAesGcmSivParameters(lt1 keyTemplate) throws GeneralSecurityException {
        gr1 parameters;
        zs1 serialization = hr1.a_5;
        // Only this exact type URL is accepted; any other URL is rejected with
        // IllegalArgumentException before any parsing.
        if (!((jt1) keyTemplate).B.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            zv1 keyFormat = zv1.A(((jt1) keyTemplate).D, ez1.c);
            // Rejects any key format whose version is not 0. Only 16- or 32-byte keys pass the
            // size check that follows.
            if (keyFormat.x() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            fr1 variant = fr1.d;
            int keySize = keyFormat.B().p();
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
            }
            int outputPrefix = ((jt1) keyTemplate).F;
            // Output prefix mapping: 1 gives fr1.b, 2 or 4 give fr1.c, 3 keeps the default fr1.d,
            // and anything else throws with the prefix name.
            int prefixType = t.g_2.b(outputPrefix);
            if (prefixType != 1) {
                if (prefixType == 2 || prefixType == 4) {
                    variant = fr1.c;
                } else if (prefixType != 3) {
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + ag.k_2.a(outputPrefix));
                }
            } else {
                variant = fr1.b;
            }
            if (keySize == 0) {
                throw new GeneralSecurityException("Key size is not set");
            }
            parameters = new gr1(keySize, variant);
            dr1 builder = new dr1();
            // Assembles the parameters, the key bytes from the parsed format and the template's G
            // value, then builds. A proto parse failure becomes GeneralSecurityException.
            builder.a = parameters;
            builder.b = p61.c(keyFormat.B().g());
            builder.c = ((jt1) keyTemplate).G;
            return builder.a();
        } catch (d02 e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    // Replaces the visibility bits (0xC) of the view's private flags via reflection
    public void setViewFlags(View view, int i) {
        // The lookup runs at most once per process, because the flag is set even when the field is
        // not found; after that the method does nothing. -13 is ~0xC, so only those two bits are
        // replaced. Example: flags 0x18 with i = 0x4 gives (0x18 & ~0xC) | 0x4 = 0x14. Any bits of
        // i outside 0xC are also ORed in.
        if (!viewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                field.setInt(view, i | (field.getInt(view) & -13));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    @Override
    public Object newLinkedHashSet() {
        // Returns an empty set that keeps insertion order.
        return new LinkedHashSet();
    }

    @Override
    public Object extractValue(m9.i_2 task) {
        // Returns whatever task.n() yields, unchanged.
        return task.n();
    }

    @Override
    public void onNoOp(boolean z, Context context, le0 listener) {
    }

    @Override
    public Iterator createIterator(z3.b_2 splitter, CharSequence charSequence) {
        // Wraps the splitter and the text in a new si1 on each call.
        return new si1(splitter, charSequence);
    }

    @Override
    public Constructor getFlacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Uses reflection so no compile-time dependency on the FLAC module is needed.
        // Boolean.TRUE.equals also handles a null return. The method returns null when the library
        // reports that it is unavailable, and the extractor's int constructor when it is
        // available. Missing classes surface as ClassNotFoundException.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(com.google.android.gms.internal.ads.i_2.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public Object logJsonSignals(Object o) throws JSONException {
        // Logs the object pretty-printed with an indent of 2 and returns the same instance, so the
        // call can sit inside a chain.
        JSONObject jSONObject = (JSONObject) o;
        x0_2.k("GMS AdRequest Signals: ");
        x0_2.k(jSONObject.toString(2));
        return jSONObject;
    }

    @Override
    public void notifyListener(Object listener) {
        ne0 adListener = (ne0) listener;
        // Delivers the value built by ka1.d(11, null, null) to the listener. A listener that is
        // not an ne0 throws ClassCastException.
        adListener.g0(ka1.d(11, null, null));
    }

}
