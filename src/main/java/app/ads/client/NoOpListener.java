/*
 * Listener stub that reports itself as a no-op and ignores every event.
 */
package app.ads.client;

public final class NoOpListener extends ListenerStub {

    @Override
    public final boolean isNoOp() {
        return true;
    }

    @Override
    public final void onEvent(ListenerEvent event) {
    }
}
