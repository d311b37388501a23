/*
 * Listener event that, when invoked on a PlayerCallback, fires the discontinuity callback and then
 * the position-discontinuity callback, in that order.
 */
package app.playback;

import media.Player;
import util.ListenerSet;

public final class BufferNotifier implements ListenerSet.Event {

    public BufferNotifier(int repeatCount, Player.PositionInfo newPos, Player.PositionInfo oldPos, PlayerCallback.Listener listener) {}

    @Override
    public final void invoke(Object listener) {
        PlayerCallback callback = (PlayerCallback)listener;
        callback.onDiscontinuity();
        callback.onPositionDiscontinuity();
    }
}
