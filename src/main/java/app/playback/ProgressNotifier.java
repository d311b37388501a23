/*
 * Listener event that calls onPositionAdvancing on the PlayerCallback it is invoked with.
 */
package app.playback;

import util.ListenerSet;

public final class ProgressNotifier implements ListenerSet.Event {

    public ProgressNotifier(PlayerCallback.Listener listener, long pos) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onPositionAdvancing();
    }
}
