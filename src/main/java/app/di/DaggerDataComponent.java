/*
 * A static builder collects the context module, and build wraps it in a new
 * SingletonComponentImpl; the private constructor leaves builder() as the only entry point.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application component, SingletonComponentImpl, around the application's context
 * module.
 */
public final class DaggerDataComponent {
    private DaggerDataComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationModule;

        public Builder applicationModule(ApplicationContextModule applicationModule) {
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * The module is passed on unchecked: it is null if applicationModule was never called.
         */
        public SingletonComponentImpl build() {
            return new SingletonComponentImpl(applicationModule);
        }
    }
}
