/*
 * Listener event for a failed load. Invoking it casts the listener to PlayerCallback and calls
 * onLoadError, so any other listener type raises ClassCastException.
 */
package app.playback;

import java.io.IOException;

import source.LoadEventInfo;
import source.MediaLoadData;
import util.ListenerSet;

public final class ErrorNotifier implements ListenerSet.Event {

    public ErrorNotifier(PlayerCallback.Listener listener,
                         LoadEventInfo spec,
                         MediaLoadData info,
                         IOException error,
                         boolean value) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onLoadError();
    }
}
