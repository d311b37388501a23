/*
 * Callback that plays three roles by interface. As a Function it increments one rate-limit counter
 * and stores it into the limit state under the config's limiter key. As a listener event it fires
 * the playback-state, seek or repeat-mode callback according to kind. As a continuation, kind 4
 * may bind a broadcast intent to a service, and any other kind delegates to b_2.b on the target.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.Objects;

import campaign.Counter;
import campaign.LimitState;
import eventstore.StoreCallbacks;
import executors.DirectExecutor;
import fcm.BroadcastProcessor;
import functions.Function;
import model.LimitConfig;
import platform.PlatformVersion;
import tasks.Continuation;
import tasks.Task;
import util.ListenerSet;

public final class ResultMapper implements ListenerSet.Event,
        Function,
        Continuation
{
    public final int kind;

    public final Object target;
    public final Object extra;

    public ResultMapper(Object target, int kind, Object extra)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final Object apply(Object input)
    {
        LimitState limits = (LimitState) target;
        LimitConfig config = (LimitConfig) extra;
        Counter counter = (Counter) input;
        com.google.protobuf.v_2.a_2 counterBuilder = Counter.newBuilder(counter);
        counterBuilder.k();
        Counter.clearValue((Counter) counterBuilder.C);
        // Reads the value from the original counter, so a stored 4 becomes 5 in the rebuilt
        // counter even though the builder's value was cleared above.
        long value = counter.getValue() + 1L;
        counterBuilder.k();
        Counter.setValue((Counter) counterBuilder.C, value);
        Counter updated = (Counter) counterBuilder.i();
        com.google.protobuf.v_2.a_2 limitsBuilder = LimitState.newBuilder(limits);
        String key = config.getLimiterKey();
        // A null limiter key throws NullPointerException before the state map is written.
        Objects.requireNonNull(key);
        limitsBuilder.k();
        // Putting under an existing key replaces the earlier counter, so each limiter key holds
        // one counter.
        LimitState.getMutableLimitsMap((LimitState) limitsBuilder.C).put(key, updated);
        return (LimitState) limitsBuilder.i();
    }

    public final void invoke(Object listener)
    {
        switch (kind)
        {
            case 0: {
                ((PlayerCallback)listener).onPlaybackStateChanged();
                return;
            }
            case 1: {
                PlayerCallback callback = (PlayerCallback)listener;
                // Kind 1 fires two seek callbacks in order; any kind other than 0 or 1 falls
                // through to onRepeatModeChanged.
                callback.onSeekStarted();
                callback.onSeekProcessed();
                return;
            }
        }
        ((PlayerCallback)listener).onRepeatModeChanged();
    }

    public final Object then(Task task)
    {
        switch (kind) {
            case 4: {
                Context context = (Context) target;
                Intent intent = (Intent) extra;
                // The bind is attempted only on Android O or later with a task result of 402; in
                // every other case the incoming task is returned as it is.
                return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                        ? BroadcastProcessor.bindToService(context, intent).continueWith(new DirectExecutor(0), new StoreCallbacks(12)) : task;
            }
            default:
                // Any kind but 4 passes 0L, the task and the extra map to the target's b method.
                return ((com.google.firebase.remoteconfig.internal.b_2) target).b(0L, task, (Map) extra);
        }
    }
}
