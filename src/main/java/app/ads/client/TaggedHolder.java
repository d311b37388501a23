/*
 * Holds two untyped slots whose meaning depends on the kind tag chosen by the constructor, and
 * each method casts the slots to the types its kind expects. Kind 12 keeps a map from numeric name
 * to handler plus a fallback for dispatchRequest. Other int kinds build a Base64 stream over a
 * byte buffer that toString finishes for kind 5. Kind 4 pairs a timestamp adjuster with a scratch
 * buffer for the seek search in a(). Kind 2 lazily loads an extension constructor, kind 0 caches a
 * fetched string, kind 1 wraps a messenger binder, and kind 8 filters a sparse array. Callbacks e,
 * s and h branch on kind.
 */
package app.ads.client;

import android.os.RemoteException;
import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.ao1;
import com.google.android.gms.internal.ads.c21;
import com.google.android.gms.internal.ads.eb1;
import com.google.android.gms.internal.ads.ec0;
import com.google.android.gms.internal.ads.fb1;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.jg1;
import com.google.android.gms.internal.ads.k82;
import com.google.android.gms.internal.ads.l82;
import com.google.android.gms.internal.ads.lc0;
import com.google.android.gms.internal.ads.ob1;
import com.google.android.gms.internal.ads.ph2;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.ads.x52;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.xa_2;
import com.google.android.gms.internal.ads.y5_2;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class TaggedHolder implements ph2, ao1, c21, com.google.android.gms.internal.measurement.b0_2 {

    public Object first;
    public Object second;
    /**
     * Chosen at construction and never changed; it decides how first and second are cast, so
     * calling a method meant for another kind fails with ClassCastException.
     */
    public final int kind;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Every kind except 12 gets the encoder pair here; the buffer starts at 4096 bytes and
        // grows as needed.
        if (kind != 12) {
            this.first = new ByteArrayOutputStream(4096);
            // flags 10: URL-safe alphabet, no line wrapping
            this.second = new Base64OutputStream((ByteArrayOutputStream) this.first, 10);
            return;
        }
        this.first = new HashMap<>();
        this.second = new com.google.android.gms.internal.measurement.c0_2();
        // Each registration writes one map entry per key, so for a key shared by two handlers the
        // later registration wins and this order matters.
        registerHandlers(new com.google.android.gms.internal.measurement.u_2());
        registerHandlers(new com.google.android.gms.internal.measurement.w_2(0));
        registerHandlers(new com.google.android.gms.internal.measurement.x_2(0));
        registerHandlers(new com.google.android.gms.internal.measurement.a0_2());
        registerHandlers(new com.google.android.gms.internal.measurement.w_2(1));
        registerHandlers(new com.google.android.gms.internal.measurement.x_2(1));
        registerHandlers(new com.google.android.gms.internal.measurement.d0_2());
    }

    /**
     * The flag in second records that the extension class was not found, so createExtractor stops
     * retrying the lookup.
     */
    public TaggedHolder(com.google.android.gms.internal.ads.e_2 factory) {
        this.kind = 2;
        this.first = factory;
        this.second = new java.util.concurrent.atomic.AtomicBoolean(false);
    }

    /**
     * The string is fetched once here. If the remote call fails, the error is logged and first
     * stays null, so toString then returns null.
     */
    public TaggedHolder(RemoteStringSource source) {
        this.kind = 0;
        String str = null;
        this.second = source;
        try {
            str = source.fetchString();
        } catch (RemoteException e) {
            j10.e("", e);
        }
        this.first = str;
    }

    /**
     * Exactly one slot is set, chosen by the binder's descriptor. Any other descriptor is logged
     * and rejected with RemoteException.
     */
    public TaggedHolder(android.os.IBinder iBinder) throws android.os.RemoteException {
        this.kind = 1;
        java.lang.String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new android.os.Messenger(iBinder);
            this.second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new k8.h_2(iBinder);
            this.first = null;
        } else {
            java.lang.String descriptorText = java.lang.String.valueOf(interfaceDescriptor);
            android.util.Log.w("MessengerIpcClient", descriptorText.length() != 0 ? "Invalid interface descriptor: ".concat(descriptorText) : new java.lang.String("Invalid interface descriptor: "));
            throw new android.os.RemoteException();
        }
    }

    /**
     * Takes first before kind; the next constructor takes second first, so check the argument
     * order when adding a caller.
     */
    public TaggedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaggedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Copies only the entries whose keys appear in flags, in flag order. A key listed in flags but
     * missing from sparseArray makes getClass throw NullPointerException.
     */
    public TaggedHolder(com.google.android.gms.internal.ads.g4_2 flags, android.util.SparseArray sparseArray) {
        this.kind = 8;
        this.first = flags;
        android.util.SparseArray filtered = new android.util.SparseArray(flags.b());
        for (int i = 0; i < flags.b(); i++) {
            int a = flags.a(i);
            k82 entry = (k82) sparseArray.get(a);
            entry.getClass();
            filtered.append(a, entry);
        }
        this.second = filtered;
    }

    /**
     * The adjuster maps raw timestamps into the caller's timeline, and the buffer is scratch space
     * reused by each call to a().
     */
    public TaggedHolder(jg1 adjuster) {
        this.kind = 4;
        this.first = adjuster;
        this.second = new ob1();
    }

    @Override
    public com.google.android.gms.internal.ads.oh2 a(com.google.android.gms.internal.ads.d_2 input, long targetTimestamp) {
        // Reads at most 20000 bytes, starting at input.E, and scans them pack by pack for the
        // adjusted timestamp nearest the target. Example with target 1000000: a pack at 850000
        // fails 850000 + 100000 > 1000000, so it is recorded and the scan goes on. The next pack
        // at 950000 gives 1050000 > 1000000, so its offset is returned at once. If the very first
        // timestamp were 1200000, the result would be kind -1 with that timestamp and the start
        // position.
        long startPosition = input.E;
        long min = Math.min(20000L, input.D - startPosition);
        ((ob1) this.second).b((int) min);
        input.B(((ob1) this.second).a, 0, (int) min, false);
        ob1 buffer = (ob1) this.second;
        int lastPackEnd = -1;
        int lastTimestampPosition = -1;
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            // Fewer than 4 bytes can't hold a marker, so the scan ends and falls through to the
            // result after the loop.
            if (buffer.c - buffer.b < 4) {
                break;
            }
            // Slides forward one byte at a time until the 4-byte marker value 442 starts a pack.
            if (x5_2.d(buffer.b, buffer.a) != 442) {
                buffer.f(1);
                continue;
            }
            buffer.f(4);
            long rawTimestamp = y5_2.a(buffer);
            if (rawTimestamp != -9223372036854775807L) {
                long timestamp = ((jg1) this.first).b(rawTimestamp);
                // The target has been passed. The seek goes to the last earlier timestamp if one
                // exists, otherwise it reports the overshoot.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp != -9223372036854775807L) {
                        return com.google.android.gms.internal.ads.oh2.a(startPosition + lastTimestampPosition);
                    }
                    return new com.google.android.gms.internal.ads.oh2(-1, timestamp, startPosition);
                }
                // Within 100000 of the target is close enough to stop here.
                if (100000 + timestamp > targetTimestamp) {
                    return com.google.android.gms.internal.ads.oh2.a(startPosition + buffer.b);
                }
                lastTimestampPosition = buffer.b;
                lastTimestamp = timestamp;
            }
            // Skip to the end of the current pack; jump to the limit when the pack is truncated
            int limit = buffer.c;
            boolean toLimit = true;
            // A pack needs at least 10 more bytes; otherwise the code jumps straight to the limit.
            if (limit - buffer.b >= 10) {
                buffer.f(9);
                // Only the low 3 bits give the count of extra bytes to skip.
                int n = buffer.n() & 7;
                if (buffer.c - buffer.b >= n) {
                    buffer.f(n);
                    if (buffer.c - buffer.b >= 4) {
                        boolean headerFits = true;
                        // An optional block with marker 443 carries a 2-byte length and is skipped
                        // whole when it fits.
                        if (x5_2.d(buffer.b, buffer.a) == 443) {
                            buffer.f(4);
                            int q = buffer.q();
                            if (buffer.c - buffer.b < q) {
                                headerFits = false;
                            } else {
                                buffer.f(q);
                            }
                        }
                        while (headerFits) {
                            if (buffer.c - buffer.b < 4) {
                                toLimit = false;
                                break;
                            }
                            int d = x5_2.d(buffer.b, buffer.a);
                            // The packet loop stops without jumping to the limit at the next pack
                            // (442), at marker 441, or at any value whose top three bytes are not
                            // 0, 0, 1.
                            if (d == 442 || d == 441 || d >>> 8 != 1) {
                                toLimit = false;
                                break;
                            }
                            buffer.f(4);
                            // A missing length field leaves toLimit true, so the scan resumes at
                            // the limit.
                            if (buffer.c - buffer.b < 2) {
                                break;
                            }
                            int q2 = buffer.q();
                            // The packet length is clamped so a corrupt length can't move past the
                            // bytes read.
                            buffer.e(Math.min(buffer.c, buffer.b + q2));
                        }
                    }
                }
            }
            if (toLimit) {
                buffer.e(limit);
            }
            // Records where the last complete pack ended; the kind -2 result uses it to tell the
            // caller where to continue.
            lastPackEnd = buffer.b;
        }
        // No timestamp in the window gives the shared oh2.d result; otherwise kind -2 with the
        // last timestamp seen.
        return lastTimestamp != -9223372036854775807L ? new com.google.android.gms.internal.ads.oh2(-2, lastTimestamp, startPosition + lastPackEnd) : com.google.android.gms.internal.ads.oh2.d;
    }

    /**
     * Stores value in the state held in second under the name in first, then returns that same
     * state object.
     */
    @Override
    public androidx.fragment.app.n0_2 b(com.google.android.gms.internal.measurement.o_2 value) {
        ((androidx.fragment.app.n0_2) this.second).o((String) this.first, value);
        return (androidx.fragment.app.n0_2) this.second;
    }

    /**
     * The constructor lookup runs under the flag's lock. ClassNotFoundException sets the flag, so
     * this call and every later one return null. Any other lookup failure is wrapped in
     * RuntimeException, and a failure while building the instance is wrapped in
     * IllegalStateException.
     */
    public com.google.android.gms.internal.ads.i_2 createExtractor(java.lang.Object... args) {
        java.lang.reflect.Constructor constructor;
        synchronized (((java.util.concurrent.atomic.AtomicBoolean) this.second)) {
            if (((java.util.concurrent.atomic.AtomicBoolean) this.second).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((com.google.android.gms.internal.ads.e_2) this.first).a();
                } catch (java.lang.ClassNotFoundException notFound) {
                    ((java.util.concurrent.atomic.AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (java.lang.Exception e) {
                    throw new java.lang.RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (com.google.android.gms.internal.ads.i_2) constructor.newInstance(args);
        } catch (java.lang.Exception e) {
            throw new java.lang.IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Kind 6 schedules an xa_2 task for the lc0 in second on the v10.e executor, then forwards the
     * value to the ao1 in first. Other kinds ignore the value, clear d on the fb1 in second, put
     * the eb1 in first back at the head of its deque c, and call b() only when field e is 1, all
     * under the fb1's lock.
     */
    @Override
    public void e(Object obj) {
        switch (this.kind) {
            case 6:
                ec0 value = (ec0) obj;
                v10.e.execute(new xa_2(6, (lc0) this.second));
                ((ao1) this.first).e(value);
                return;
            default:
                Void result = (Void) obj;
                synchronized (((fb1) this.second)) {
                    ((fb1) this.second).d = null;
                    ((fb1) this.second).c.addFirst((eb1) this.first);
                    if (((fb1) this.second).e == 1) {
                        ((fb1) this.second).b();
                    }
                }
                return;
        }
    }

    /**
     * Values other than p_2 come back unchanged. For a p_2, its name picks a handler from the map
     * filled by registerHandlers, or the fallback in second when the name is absent. Names must
     * match the decimal key form, for example "17" for an entry whose B is 17.
     */
    public com.google.android.gms.internal.measurement.o_2 dispatchRequest(androidx.fragment.app.n0_2 state, com.google.android.gms.internal.measurement.o_2 value) {
        com.google.android.gms.internal.measurement.v_2 handler;
        com.google.android.gms.internal.measurement.j4_2.c(state);
        if (!(value instanceof com.google.android.gms.internal.measurement.p_2)) {
            return value;
        }
        com.google.android.gms.internal.measurement.p_2 call = (com.google.android.gms.internal.measurement.p_2) value;
        java.util.ArrayList args = call.C;
        java.lang.String name = call.B;
        if (((java.util.Map) this.first).containsKey(name)) {
            handler = (com.google.android.gms.internal.measurement.v_2) ((java.util.Map) this.first).get(name);
        } else {
            handler = (com.google.android.gms.internal.measurement.c0_2) this.second;
        }
        return handler.a(name, state, args);
    }

    /**
     * For kind 8 only, looks up index i in the a field of the flags held in first.
     */
    public boolean isFlagSet(int i) {
        return ((com.google.android.gms.internal.ads.g4_2) this.first).a.get(i);
    }

    /**
     * Kind 9 ignores the listener, kind 10 passes it the r50 in second through e, and every other
     * kind passes it the x52 in second through g.
     */
    @Override
    public void h(Object obj) {
        switch (this.kind) {
            case 9:
                l82 ignored = (l82) obj;
                return;
            case 10:
                ((l82) obj).e((r50) this.second);
                return;
            default:
                ((l82) obj).g((x52) this.second);
                return;
        }
    }

    /**
     * Points the scratch buffer at fh1.f; a() calls b(min) on it before each scan, so nothing from
     * this reset is read back.
     */
    @Override
    public void p() {
        ob1 buffer = (ob1) this.second;
        byte[] bytes = fh1.f;
        buffer.c(0, bytes);
    }

    /**
     * One handler can add several keys, one for each e0_2 in its list, keyed by the decimal string
     * of that entry's B.
     */
    public void registerHandlers(com.google.android.gms.internal.measurement.v_2 handler) {
        java.util.Iterator it = ((java.util.ArrayList) handler.a).iterator();
        while (it.hasNext()) {
            java.lang.String key = java.lang.Integer.valueOf(((com.google.android.gms.internal.measurement.e0_2) it.next()).B).toString();
            ((java.util.Map) this.first).put(key, handler);
        }
    }

    /**
     * Kind 6 runs the same executor step as e, then forwards the failure. Other kinds only clear d
     * under the lock and don't put the item back in the deque.
     */
    @Override
    public void s(Throwable th) {
        switch (this.kind) {
            case 6:
                v10.e.execute(new xa_2(6, (lc0) this.second));
                ((ao1) this.first).s(th);
                return;
            default:
                synchronized (((fb1) this.second)) {
                    ((fb1) this.second).d = null;
                }
                return;
        }
    }

    /**
     * Kind 0 returns the cached string, which may be null. Kind 5 closes the Base64 stream first
     * so its final partial group is written, then returns the buffer's ASCII text and clears both
     * slots, so call it once per holder. Kind 5 returns an empty string when closing the buffer
     * fails, and all other kinds use the default Object text.
     */
    @Override
    public java.lang.String toString() {
        java.lang.String str;
        switch (this.kind) {
            case 0:
                return (java.lang.String) this.first;
            case 5:
                try {
                    ((Base64OutputStream) this.second).close();
                } catch (java.io.IOException e) {
                    j10.e("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((java.io.ByteArrayOutputStream) this.first).close();
                    str = ((java.io.ByteArrayOutputStream) this.first).toString();
                } catch (java.io.IOException e) {
                    j10.e("HashManager: Unable to convert to Base64.", e);
                    str = "";
                } finally {
                    this.first = null;
                    this.second = null;
                }
                return str;
            default:
                return super.toString();
        }
    }
}
