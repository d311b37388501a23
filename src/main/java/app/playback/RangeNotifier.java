/*
 * Listener event that reports a buffer underrun by calling onBufferUnderrun on the PlayerCallback
 * it is invoked with.
 */
package app.playback;

import util.ListenerSet;

public final class RangeNotifier implements ListenerSet.Event{

    public RangeNotifier(PlayerCallback.Listener listener, int start, long end, long id) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onBufferUnderrun();
    }
}
