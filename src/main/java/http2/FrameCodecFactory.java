/*
 * Builds a FrameCodec writer over a ByteSink and a reader over a ByteSource.
 */
package http2;

import stream.ByteSink;
import stream.ByteSource;

public interface FrameCodecFactory {
    FrameCodec.Writer newWriter(ByteSink sink);

    FrameCodec.Reader newReader(ByteSource source);
}
