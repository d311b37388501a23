/*
 * A Handler bound to the given Looper, whose incoming messages are first offered to the supplied
 * HandlerMessageCallback.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import callbacks.HandlerMessageCallback;

public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, HandlerMessageCallback callback) {
        super(looper, callback);
    }
}
