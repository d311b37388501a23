/*
 * Listener event that reports dropped frames by calling onDroppedFrames on the PlayerCallback it
 * receives.
 */
package app.playback;

import util.ListenerSet;

public final class TimeNotifier implements ListenerSet.Event {

    public TimeNotifier(int version, long discontinuityPositionMs, PlayerCallback.Listener listener) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onDroppedFrames();
    }
}
