/*
 * Listener event that reports a decoder release, calling onAudioDecoderReleased for kind 0 and
 * onVideoDecoderReleased for any other kind.
 */
package app.playback;

import util.ListenerSet;

public final class ResumeNotifier implements ListenerSet.Event {
    /**
     * Set from the constructor's last argument; only 0 versus non-zero matters.
     */
    public final int kind;
    public ResumeNotifier(PlayerCallback.Listener listener, String mediaUrl, int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        switch(kind)
        {
            case 0:
            {
                ((PlayerCallback) listener).onAudioDecoderReleased();
                break;
            }
            default:
                ((PlayerCallback) listener).onVideoDecoderReleased();
        }

    }
}
