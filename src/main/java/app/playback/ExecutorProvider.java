/*
 * Serves as both a listener event and a component factory, with kind choosing the branch in each
 * role. Kind 0 fires onPlayWhenReadyChanged or returns the ScheduledExecutorService from
 * ExecutorsRegistrar.c.get(). Any other kind fires onPlayerStateChanged or returns what
 * TransportRegistrar.a builds from the container.
 */
package app.playback;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import components.ComponentContainer;
import components.ComponentFactory;
import util.ListenerSet;

public final class ExecutorProvider implements ListenerSet.Event,
        ComponentFactory
    {
    /**
     * Fixed at construction; 0 versus any other value is the only distinction either method makes.
     */
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0:
                ((PlayerCallback) listener).onPlayWhenReadyChanged();
                break;
            default:
                ((PlayerCallback) listener).onPlayerStateChanged();
                break;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return TransportRegistrar.a(container);
        }
    }

    public ExecutorProvider(PlayerCallback.Listener listener, boolean value, int reason, int kind) {
        this.kind = kind;
    }
}
