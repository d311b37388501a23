/*
 * Closeable frame reader contract with an empty nested Handler interface.
 */
package http2;

import java.io.Closeable;

public interface FrameReader extends Closeable {
    interface Handler {
    }
}
