/*
 * Listener event that reports a media item transition to the PlayerCallback it is invoked with.
 */
package app.playback;

import media.MediaItem;
import util.ListenerSet;

public final class CompletionNotifier implements ListenerSet.Event {

    public CompletionNotifier(PlayerCallback.Listener listener, MediaItem timeline, int eventId) {}

    @Override
    public final void invoke(Object listener) {
        ((PlayerCallback)listener).onMediaItemTransition();
    }
}
