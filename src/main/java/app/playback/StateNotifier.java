/*
 * Listener event that signals the first rendered frame to a PlayerCallback; the constructor keeps
 * its reason argument in target.
 */
package app.playback;

import util.ListenerSet;

public final class StateNotifier implements ListenerSet.Event {

    public final Object target;

    public StateNotifier(PlayerCallback.Listener listener, Object reason, long startTimeMs) {
        this.target = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onFirstFrameRendered();
    }
}
