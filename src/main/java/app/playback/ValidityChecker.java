/*
 * Callback whose target and extra are cast differently for each role. As a listener event it fires
 * the video-size and surface-size callbacks. As a predicate it checks a counter's age against a
 * limit's time-to-live. As an action it caches a campaigns response.
 */
package app.playback;

import campaign.CampaignCache;
import campaign.Counter;
import campaign.RateLimiter;
import fetch.CampaignsResponse;
import functions.Action;
import functions.Predicate;
import model.LimitConfig;
import reactive.Maybe;
import util.ListenerSet;

public final class ValidityChecker implements ListenerSet.Event,
        Action,
        Predicate
{
    public final Object target;
    public final Object extra;

    public ValidityChecker(Object target, Object extra)
    {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerCallback callback = (PlayerCallback)listener;
        callback.onVideoSizeChanged();
        callback.onSurfaceSizeChanged();
    }

    public final boolean test(Object value)
    {
        RateLimiter limiter = (RateLimiter)target;
        LimitConfig config = (LimitConfig)extra;
        Counter counter = (Counter)value;
        // Passes while the elapsed time is at most the TTL; e.g. with a 1000 ms TTL, a counter
        // started 1000 ms ago passes and one started 1001 ms ago fails.
        return !(limiter.clock.now() - counter.getStartTime() > config.getTimeToLiveMillis());
    }

    public final void run()
    {
        CampaignCache cache = (CampaignCache)target;
        CampaignsResponse response = (CampaignsResponse)extra;
        // Replaces any earlier cached response with a Maybe holding this one.
        cache.cachedResponse = Maybe.just(response);
    }
}
