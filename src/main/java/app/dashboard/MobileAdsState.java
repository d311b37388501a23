/*
 * Immutable value recording whether mobile ads are initialised, with equality, hashing and text
 * form all derived from that single flag; the no-argument constructor yields the uninitialised
 * state.
 */
package app.dashboard;

public final class MobileAdsState {
    public final boolean initialized;

    @Override
    public final boolean equals(final Object other) {
        return this == other || (
                other instanceof MobileAdsState
                        && this.initialized == ((MobileAdsState) other).initialized);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals comparing only the flag.
        return this.initialized ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "MobileAdsState(isInitialized=" + initialized + ')';
    }

    public MobileAdsState() {

            this.initialized = false;

    }

    public MobileAdsState(boolean initialized) {
        super();
        this.initialized = initialized;
    }
}
