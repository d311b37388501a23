/*
 * Three-field callback whose fields are cast differently for each role. As a listener event it
 * fires onAudioSessionIdChanged. On success it builds and sends a dismiss analytics event for an
 * in-app message. As a continuation it decides whether the fetched remote config differs from the
 * activated one and, if it does, stores the fetched config in the activated cache.
 */
package app.playback;

import analytics.CampaignAnalytics;
import analytics.DismissType;
import analytics.DisplayCallbacks;
import campaign.AnalyticsClient;
import components.CallbackSet;
import config.RemoteConfig;
import configdata.ConfigContainer;
import model.InAppMessage;
import tasks.Continuation;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.Tasks;
import transport.EventSink;
import util.ListenerSet;

public final class ImpressionHandler implements ListenerSet.Event,
        OnSuccessListener,
        Continuation
{
    public final Object extra;
    public final Object target;
    public final Object helper;

    public ImpressionHandler(Object target, Object extra, Object helper)
    {
        this.target = target;
        this.extra = extra;
        this.helper = helper;
    }

    public final void invoke(Object listener)
    {
        ((PlayerCallback)listener).onAudioSessionIdChanged();
    }

    public final void onSuccess(Object value)
    {
        AnalyticsClient client = (AnalyticsClient) target;
        InAppMessage message = (InAppMessage) extra;
        DisplayCallbacks.DismissReason reason = (DisplayCallbacks.DismissReason) helper;
        String s = (String) value;
        // Maps the dismiss reason held in helper to its DismissType through the client's static
        // dismissTypes table.
        DismissType type = (DismissType) AnalyticsClient.dismissTypes.get(reason);
        com.google.protobuf.v_2.a_2 builder = client.createEventBuilder(message, s);
        builder.k();
        CampaignAnalytics.setDismissType((CampaignAnalytics) builder.C, type);
        byte[] bytes = ((CampaignAnalytics) builder.i()).h();
        ((EventSink) client.transport).send(bytes);
    }

    public final Object then(Task task)
    {
        RemoteConfig config = (RemoteConfig)target;
        Task fetchedTask = (Task)extra;
        Task activatedTask = (Task)helper;

        // A failed fetch, or a successful one with a null result, resolves to false without
        // touching the cache.
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            ConfigContainer fetched = (ConfigContainer)fetchedTask.getResult();
            // If the activated task failed, the comparison is skipped and the fetched config is
            // stored.
            if (activatedTask.isSuccessful()) {
                ConfigContainer activated = (ConfigContainer)activatedTask.getResult();
                boolean changed;
                // The configs count as unchanged only when an activated config exists and its
                // fetchTime equals the fetched one; a null activated config counts as a change.
                if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                    changed = false;
                } else {
                    changed = true;
                }

                if (!changed) {
                    return Tasks.forResult(false);
                }
            }

            Task putTask = config.activatedCache.put(fetched);
            CallbackSet continuation = new CallbackSet(5, config);
            // The task returned here is the put task continued on config.executor with a
            // CallbackSet built from kind 5 and the config.
            return putTask.continueWith(config.executor, continuation);
        } else {
            return Tasks.forResult(false);
        }
    }
}
