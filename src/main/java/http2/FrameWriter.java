/*
 * Contract for writing HTTP/2 frames, from the connection preface and settings through data,
 * control and header frames, with flush to push out what was written. Each frame method and flush
 * declare IOException, and the writer is Closeable.
 */
package http2;

import com.google.android.gms.internal.ads.d82;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import stream.Buffer;

public interface FrameWriter extends Closeable {
    void connectionPreface() throws IOException;

    void ackSettings(d82 settings) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;

    void settings(d82 settings) throws IOException;

    void ping(int payload1, int payload2, boolean ack) throws IOException;

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    void windowUpdate(int streamId, long increment) throws IOException;

    void synReply(boolean outFinished, int streamId, List headers) throws IOException;

    int maxDataLength();

    void flush() throws IOException;
}
