/*
 * Listener event that calls onDeviceVolumeChanged on the PlayerCallback it is invoked with.
 */
package app.playback;

import util.ListenerSet;

public final class ReleaseNotifier implements ListenerSet.Event {
    public ReleaseNotifier(int eventId, PlayerCallback.Listener listener, boolean value) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onDeviceVolumeChanged();
    }
}
