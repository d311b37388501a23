/*
 * Listener event that notifies a PlayerCallback of a loading change twice: first through
 * onLoadingChanged, then through onIsLoadingChanged.
 */
package app.playback;

import util.ListenerSet;

public final class ReadyNotifier implements ListenerSet.Event {

    public ReadyNotifier(PlayerCallback.Listener listener, boolean value) {}

    @Override
    public final void invoke(Object listener) {
        PlayerCallback callback = (PlayerCallback)listener;
        callback.onLoadingChanged();
        callback.onIsLoadingChanged();
    }
}
