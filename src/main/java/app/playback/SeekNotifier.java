/*
 * Listener event that calls onShuffleModeChanged on the PlayerCallback it is invoked with.
 */
package app.playback;

import util.ListenerSet;

public final class SeekNotifier implements ListenerSet.Event {

    public SeekNotifier(PlayerCallback.Listener listener, boolean value) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onShuffleModeChanged();
    }
}
