/*
 * Adapts one stored target object, cast on each call, to several callback interfaces. apply walks
 * a cursor of per-transport counts into the store, and b notifies a listener with data taken from
 * the target. d installs a component obtained from a provider, and f delivers one result to an
 * emitter at most once. run records an in-app message impression, then hands the message to every
 * registered entry. The type field only chooses the branch of b.
 */
package app.messaging;

import android.database.Cursor;
import android.util.Log;

import androidx.fragment.app.z0_2;

import e5.j0;
import e5.j1_2;
import e5.l1_2;
import e5.y0;

import java.util.Collection;

public final class DispatchAdapter implements y_2.a_2, k7.m_2.a_2, yc.a_2.a_3, ng.a_2, m9.f_2, ni.m_2.b_2 {
    public final int type;
    /**
     * Its runtime type must match what the called method casts it to, otherwise the cast throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        y_2 store = (y_2) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row has a count in column 0 and a name in column 1, and every row is reported with
        // the same max-retries reason.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            store.p(count, w4.c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        // Only the side effects on the store matter here, so the result is null.
        return null;
    }

    @Override
    public final void b(Object obj) {
        switch (this.type) {
            case 2:
                {
                    j1_2 info = (j1_2) this.target;
                    ((l1_2.c_2) obj).n0(j0.d0(info));
                    return;
                }
            default:
                {
                    y0 metadata = (y0) this.target;
                    l1_2.c_2 listener = (l1_2.c_2) obj;
                    int ignored = j0.h0;
                    listener.N(metadata);
                    return;
                }
        }
    }

    @Override
    public final void d(yc.b_2 provider) {
        pb.c_2 component = (pb.c_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        pb.a_2 nativeComponent = (pb.a_2) provider.get();
        // Stores the component obtained from the provider in field b of the target.
        component.b.set(nativeComponent);
    }

    @Override
    public final void f(Object obj) {
        ug.c_2.a_2 emitter = (ug.c_2.a_2) this.target;
        // Checks the current value, then swaps in the disposed marker, so only the first call that
        // replaces a live value delivers. Later calls see the marker and go straight to a().
        Object current = emitter.get();
        og.b_2 disposed = og.b_2.DISPOSED;
        if (current != disposed) {
            kg.b_2 previous = (kg.b_2) emitter.getAndSet(disposed);
            if (previous != disposed) {
                ig.j_2 downstream = emitter.B;
                try {
                    // A null result is delivered as an error rather than as a success.
                    if (obj == null) {
                        downstream.b(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.f(obj);
                    }
                } finally {
                    // The previous value is released even when the downstream callback throws.
                    if (previous != null) {
                        previous.e();
                    }
                }
            }
        }
        emitter.a();
    }

    @Override
    public final void run() {
        tc.m_2 display = (tc.m_2) this.target;
        tc.c0_2 handler = display.f;
        xc.h_2 message = display.h;
        // The impression is logged only when field B of message.b is false; the fan-out at the end
        // runs either way.
        if (!message.b.B) {
            m9.y_2 idTask = handler.c.getId();
            z4.j_2 listener = new z4.j_2(handler, 6, message);
            idTask.e(handler.g, listener);
            // An impression counts as a conversion when the message offers no action with a URL.
            boolean isConversion = false;
            conversion:
            {
                xc.a_2 action;
                switch (message.a) {
                    // A card checks both its primary and secondary actions, so a card with only a
                    // secondary URL is not a conversion.
                    case CARD:
                        {
                            xc.e_2 card = (xc.e_2) message;
                            xc.a_2 primary = card.g;
                            boolean hasPrimary = primary != null && primary.a != null && !primary.a.isEmpty();
                            xc.a_2 secondary = card.h;
                            boolean hasSecondary = secondary != null && secondary.a != null && !secondary.a.isEmpty();
                            isConversion = !hasPrimary && !hasSecondary;
                            break conversion;
                        }
                    case MODAL:
                        action = ((xc.i_2) message).g;
                        break;
                    case BANNER:
                        action = ((xc.c_2) message).g;
                        break;
                    case IMAGE_ONLY:
                        action = ((xc.g_2) message).e;
                        break;
                    // An unknown message kind logs an error and leaves isConversion false.
                    default:
                        {
                            Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                            break conversion;
                        }
                }
                // An action whose URL string is null or empty counts as no action.
                boolean hasAction = action != null && action.a != null && !action.a.isEmpty();
                isConversion = !hasAction;
            }
            handler.b(message, "fiam_impression", isConversion);
        }
        tc.i_2 dispatcher = handler.f;
        // Each registered entry gets its own task on the dispatcher's executor, so the order of
        // delivery across entries depends on that executor.
        for (tc.i_2.e_2 entry : (Collection<tc.i_2.e_2>) dispatcher.e.values()) {
            z0_2 task = new z0_2(entry, 4, message);
            dispatcher.a.execute(task);
        }
    }
}
