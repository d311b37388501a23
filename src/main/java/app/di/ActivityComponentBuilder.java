/*
 * Collects the activity for a new activity component and builds it under the given singleton and
 * retained parents. Each build makes a separate component, and each component has its own cached
 * providers.
 */
package app.di;

import android.app.Activity;

/**
 * Carries the two parent components and the activity, and builds the activity component.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Null until activity is called. build passes it on as it is, and the activity-based providers
     * check it for null when they are first used.
     */
    public Activity activity;

    public ActivityComponentBuilder(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent, retainedComponent, activity);
    }
}
