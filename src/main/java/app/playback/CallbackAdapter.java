/*
 * Callback whose target and extra are cast differently for each interface it implements. For list
 * events it fires the metadata, playlist-metadata or tracks callback according to kind. After an
 * iteration it looks up the recorded event time of each set flag in an EventCollector. On success
 * it builds a click analytics event for an in-app message and sends the encoded bytes through the
 * client's transport.
 */
package app.playback;

import android.util.SparseArray;

import java.util.Objects;

import analytics.CampaignAnalytics;
import analytics.EventType;
import campaign.AnalyticsClient;
import consent.RequestListener;
import model.InAppMessage;
import tasks.OnSuccessListener;
import transport.EventSink;
import util.FlagSet;
import util.ListenerSet;

public final class CallbackAdapter implements ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        OnSuccessListener,
        RequestListener
{
    public final int kind;
    public final Object extra;
    /**
     * Cast per role: it is an EventCollector in onIterationFinished and an AnalyticsClient in
     * onSuccess.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind, Object extra)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final void onIterationFinished(Object listener, FlagSet eventFlags)
    {
        EventCollector collector = (EventCollector) target;
        PlayerCallback callback = (PlayerCallback) listener;
        SparseArray<PlayerCallback.Listener> eventTimes = collector.eventTimes;
        SparseArray<PlayerCallback.Listener> flagTimes = new SparseArray<>(eventFlags.size());
        for (int i = 0; i < eventFlags.size(); i++) {
            int flag = eventFlags.get(i);
            PlayerCallback.Listener eventTime = eventTimes.get(flag);
            // Every flag in the set must have a recorded event time in the collector; a missing
            // one throws NullPointerException here instead of adding a null entry.
            Objects.requireNonNull(eventTime);
            flagTimes.append(flag, eventTime);
        }
        callback.onEvents();
    }

    public final void invoke(Object listener)
    {
        switch (kind)
        {
            case 0: {
                ((PlayerCallback)listener).onMetadata();
                return;
            }
            case 1: {
                ((PlayerCallback)listener).onPlaylistMetadataChanged();
                return;
            }
        }
        ((PlayerCallback)listener).onTracksChanged();
    }

    public final void onSuccess(Object value)
    {
        AnalyticsClient client = (AnalyticsClient) target;
        InAppMessage message = (InAppMessage) extra;
        String s = (String) value;
        // The click type is fixed here; ImpressionHandler.onSuccess follows the same
        // build-and-send steps but sets a dismiss type.
        EventType type = EventType.CLICK_EVENT_TYPE;
        com.google.protobuf.v_2.a_2 builder = client.createEventBuilder(message, s);
        // k() is called before writing to builder.C, and i() then yields the CampaignAnalytics
        // whose h() bytes are sent.
        builder.k();
        CampaignAnalytics.setEventType((CampaignAnalytics) builder.C, type);
        byte[] bytes = ((CampaignAnalytics) builder.i()).h();
        ((EventSink) client.transport).send(bytes);
    }
}
