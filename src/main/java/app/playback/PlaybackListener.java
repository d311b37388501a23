/*
 * Beyond its inherited interfaces, adds callbacks for source and renderer errors, media load and
 * start, decoder and format changes, decoded and dropped frame counts, progress, messages, stream
 * end, release and player attachment, so an implementor must handle all of them.
 */
package app.playback;

import android.os.Looper;

import bandwidth.BandwidthMeter;
import collect.ReadOnlyList;
import decoder.DecoderCounters;
import decoder.DecoderReuse;
import drm.DrmEventListener;
import media.MediaFormat;
import media.Player;
import source.MediaSource;
import source.MediaSourceEventListener;

/**
 * Listener for player, media source, bandwidth and DRM events.
 */
public interface PlaybackListener extends
        Player.Listener,
        MediaSourceEventListener,
        BandwidthMeter.EventListener,
        DrmEventListener
{
    /**
     * Source and renderer errors both arrive as a plain Exception rather than as a more specific
     * type.
     */
    void onSourceError(Exception error);

    void onMediaLoaded(MediaFormat source, DecoderReuse formats);

    void onMediaStarted(MediaFormat source, DecoderReuse formats);

    void onRendererError(Exception error);

    void onRendererEnabled(DecoderCounters format);

    void onDecoderInitialized(DecoderCounters format);

    void onOutputScheduled(long bytesInBuffer, Object bytesInOutput);

    /**
     * Video and audio decode reports share one shape: a total frame count, a duration and a frame
     * type string.
     */
    void onVideoDecoded(long totalFrames, long decodedFrameDuration, String frameType);

    void onDroppedFrames(int decodeInputCount, long skippedFrameCount, long batchSize);

    void onAudioDecoded(long totalFrames, long decodedFrameDuration, String frameType);

    void onInputFormatChanged(DecoderCounters format);

    void onFormatChanged(DecoderCounters format);

    /**
     * Progress and buffer updates both pair a percentage with a position; onPositionChanged
     * carries the position alone.
     */
    void onProgress(int percent, long position);

    void onPositionChanged(long position);

    void onBufferUpdate(int percent, long position);

    void onMessage(String message);

    void onWarning(String info);

    void onException(Exception info);

    void onTrackSelected(ReadOnlyList trackGroups, MediaSource.PeriodId trackSelections);

    void onStreamEnded();

    void onRelease();

    void onPlayerAttached(Player player, Looper applicationLooper);
}
