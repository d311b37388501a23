/*
 * Single-field adapter whose target is cast to a different type in each interface method, so an
 * instance works only in the role that matches its target. The roles are converting a time to a
 * FLAC sample index, returning a stored campaign result, firing onPlayerReleased, storing a loaded
 * consent form, scheduling a topic sync, forwarding a task's outcome to a completion source, and
 * marking a display monitor finished.
 */
package app.playback;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import cache.CacheClient;
import campaign.DisplayMonitor;
import consent.ConsentLoader;
import emitters.MaybeCreation;
import extractor.BinarySearchSeeker;
import extractor.FlacMetadata;
import fcm.TopicsSubscriber;
import forms.ConsentForm;
import functions.Action;
import functions.Function;
import privacy.ConsentManager;
import reactive.MaybeOnSubscribe;
import results.CampaignResult;
import tasks.Continuation;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import util.ListenerSet;
import util.Util;

public final class TaskRunner implements ListenerSet.Event,
        BinarySearchSeeker.TimestampConverter,
        com.google.android.exoplayer2.source.rtsp.b_2.a_2,
        Continuation,
        Action,
        Function,
        MaybeOnSubscribe,
        OnSuccessListener,
        ConsentLoader.OnLoadedListener
{
    public final Object target;

    public TaskRunner(Object target)
    {
        this.target = target;
    }

    // Maps a time in microseconds to a sample index within the stream.
    public final long toTargetTime(long timeUs)
    {
        FlacMetadata metadata = (FlacMetadata)target;
        // Scales by sampleRate over one million and clamps the result to the range 0 to
        // totalSamples - 1; e.g. 500000 us at 44100 Hz gives 22050, and a negative time gives 0.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    public final Object apply(Object bool)
    {
        // Returns target whatever the input is.
        return (CampaignResult)target;
    }

    public final void invoke(Object listener)
    {
        ((PlayerCallback)listener).onPlayerReleased();
    }

    public final void onLoaded(ConsentForm response)
    {
        ((ConsentManager)target).consentForm = response;
    }

    public final void subscribe(MaybeCreation.Emitter r)
    {
        Objects.requireNonNull(((CacheClient)target).storage);
    }

    public final void onSuccess(Object lifecycle)
    {
        TopicsSubscriber c = (TopicsSubscriber)lifecycle;
        FirebaseMessaging m = (FirebaseMessaging)target;

        // A sync is scheduled only when m.e() holds, the subscriber's store.peek() is non-null,
        // and no sync is already marked as running.
        if (m.e() && c.store.peek() != null) {
            boolean sync;
            // syncing is read under the subscriber's lock, but the scheduling call below runs
            // after the lock is released.
            synchronized (c) {
                sync = c.syncing;
            }

            if (!sync) {
                c.scheduleSync(0L);
            }
        }
    }

    public final Object then(Task task)
    {
        TaskCompletionSource source = (TaskCompletionSource)target;

        // A successful task passes its result on, and a failed one passes its exception if it has
        // one; either way the continuation returns null.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
            return null;
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }

        return null;
    }

    public final void run()
    {
        ((DisplayMonitor)target).finished = true;
    }
}
