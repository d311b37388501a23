/*
 * Implements seven unrelated interfaces, with kind choosing the behaviour wherever a method has
 * more than one. The listener callback reports audio decoder readiness for kind 0 and video
 * readiness otherwise. The mapper rethrows for kind 1 and otherwise encodes a crash report as
 * JSON. Bundle restoration rebuilds ad playback state for kind 6 and track selection parameters
 * otherwise. Extractor creation returns one new StreamExtractor on each call whatever the kind,
 * report parsing delegates to ReportJson, and the frame predicate matches no frame.
 */
package app.playback;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import ads.AdPlaybackState;
import encoders.DataEncoder;
import eventstore.EventStore;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import formats.StreamExtractor;
import id3.TagDecoder;
import media.Bundleable;
import report.CrashReport;
import reportjson.ReportJson;
import sync.SynchronizationException;
import trackselection.TrackSelectionParameters;
import transformer.Transformer;
import util.ListenerSet;

public final class ExtractorFactory implements ListenerSet.Event,
        EventStore.Mapping,
        Bundleable.Creator,
        ExtractorsFactory,
        TagDecoder.FramePredicate,
        ReportJson.ObjectParser,
        Transformer
{
    public final int kind;

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return false;
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 1: {
                Throwable exception = (Throwable) t;
                // Kind 1 never returns: it wraps the input as the cause of a
                // SynchronizationException, so the input must be a Throwable.
                throw new SynchronizationException("Timed out while trying to open db.", exception);
            }
            default: {
                // Every other kind treats the input as a CrashReport and returns its JSON text as
                // UTF-8 bytes.
                CrashReport content = (CrashReport) t;
                DataEncoder encoder = ReportJson.encoder;
                StringWriter writer = new StringWriter();
                try {
                    encoder.encode(content, writer);
                } catch (IOException e) {}
                return writer.toString().getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0: {
                PlayerCallback callback = (PlayerCallback) listener;
                callback.onAudioDecoderReady();
                callback.onAudioDecoderInitialized();
                // Both branches end with the generic onDecoderInitialized, after the type-specific
                // ready and initialized callbacks.
                callback.onDecoderInitialized();
                break;
            }
            default: {
                PlayerCallback callback = (PlayerCallback) listener;
                callback.onVideoDecoderReady();
                callback.onVideoDecoderInitialized();
                callback.onDecoderInitialized();
                break;
            }
        }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return ReportJson.readReport(reader);
    }

    public Extractor[] createExtractors() {
        return new Extractor[] {new StreamExtractor()};
    }

    @Override
    public Bundleable fromBundle(Bundle args) {
        switch (kind) {
            case 6:
                // Ad groups are stored as a list of bundles under field 1, and each is rebuilt
                // through the AdGroup creator; a missing list yields an empty array rather than
                // null.
                ArrayList<Bundle> adBundleList = args.getParcelableArrayList(AdPlaybackState.keyForField(1));
                AdPlaybackState.AdGroup[] adGroups;

                if (adBundleList == null) {
                    adGroups = new AdPlaybackState.AdGroup[0];
                }
                else {
                    adGroups = new AdPlaybackState.AdGroup[adBundleList.size()];
                    for (int i = 0; i < adBundleList.size(); i++) {
                        adGroups[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.fromBundle(adBundleList.get(i));
                    }
                }

                // Content duration defaults to 0 when the field-2 key is absent.
                long contentDurationUs = args.getLong(AdPlaybackState.keyForField(2), 0L);
                // An absent field-3 key falls back to -9223372036854775807, which is
                // Long.MIN_VALUE + 1, rather than to 0.
                long adBreakTimeUs = args.getLong(AdPlaybackState.keyForField(3), -9223372036854775807L);
                // Bundle.getInt returns 0 when the field-4 key is absent.
                int contentResumeOffsetCongruence = args.getInt(AdPlaybackState.keyForField(4));
                return new AdPlaybackState(null, adGroups, contentDurationUs, adBreakTimeUs, contentResumeOffsetCongruence);

            default:
                // Any kind other than 6, e.g. 0, rebuilds TrackSelectionParameters through a
                // Builder seeded from the bundle.
                TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(args);
                return new TrackSelectionParameters(builder);
        }
    }

    @Override
    public Extractor[] extractorsFor(Uri uri, Map map) {
        return createExtractors();
    }

    public ExtractorFactory(PlayerCallback.Listener listener, String decoderName, long initializedTimestampMs,
                            long initializationDurationMs, int kind) {
        this.kind = kind;
    }
}
