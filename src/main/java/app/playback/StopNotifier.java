/*
 * Listener event that calls onIsPlayingChanged on the PlayerCallback passed to invoke.
 */
package app.playback;

import util.ListenerSet;

public final class StopNotifier implements ListenerSet.Event {
    public StopNotifier(PlayerCallback.Listener listener, boolean value) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onIsPlayingChanged();
    }
}
