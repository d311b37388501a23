/*
 * Gives the current wall-clock time in epoch milliseconds to Clock users.
 */
package app.time;

public final class SystemClock implements Clock {
    @Override
    public long now() {
        return java.lang.System.currentTimeMillis();
    }
}
