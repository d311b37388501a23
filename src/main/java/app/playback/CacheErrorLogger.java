/*
 * Callback whose behaviour is selected by kind in both of its roles. As a listener event it calls
 * onAudioSinkError for kind 0 and onCodecError otherwise. As a Consumer it logs a Throwable's
 * message under a read, write or impression-store prefix.
 */
package app.playback;

import functions.Consumer;
import util.ListenerSet;

public final class CacheErrorLogger implements ListenerSet.Event,
        Consumer{
    /**
     * Chooses the branch in both invoke and accept and is set once by either constructor; invoke
     * treats only 0 specially, while accept treats 0 and 1 specially.
     */
    public final int kind;
    public CacheErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0:
                ((PlayerCallback) listener).onAudioSinkError();
                break;
            default:
                ((PlayerCallback) listener).onCodecError();
        }
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0:
                com.google.android.gms.internal.ads.n_2.w("Cache read error: " + ((Throwable)t).getMessage());
                break;
            case 1:
                com.google.android.gms.internal.ads.n_2.w("Cache write error: " + ((Throwable)t).getMessage());
                break;
            default:
                // Any kind other than 0 or 1 lands here, e.g. kind 2. Every branch casts the
                // argument to Throwable, so accept expects a Throwable.
                com.google.android.gms.internal.ads.n_2.w("Impression store read fail: " + ((Throwable)t).getMessage());
                break;
        }
    }

    public CacheErrorLogger(PlayerCallback.Listener listener, Exception error, int kind) {
        this.kind = kind;
    }
}
