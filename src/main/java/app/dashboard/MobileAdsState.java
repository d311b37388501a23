package app.dashboard;

public final class MobileAdsState {
    public final boolean initialized;

    @Override
    public final boolean equals(final Object viewBinding) {
        return this == viewBinding ? true : (
                viewBinding instanceof MobileAdsState ?
                        this.initialized == ((MobileAdsState)viewBinding).initialized
                        : false);
    }

    @Override
    public final int hashCode() {
        int result = this.initialized ? 1 : 0;
        // Always 1 for true and 0 for false, consistent with equals comparing only the flag.
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        return "MobileAdsState(isInitialized=" + initialized + ')';
    }

    /**
     * The no-argument form starts uninitialized.
     */
    public MobileAdsState() {

            this.initialized = false;

    }

    public MobileAdsState(boolean initialized) {
        super();
        this.initialized = initialized;
    }
}
