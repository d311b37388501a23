/*
 * Sits between the singleton and activity components and owns one retained lifecycle object, which
 * is created on the first request and then reused. Activity builders made here carry both this
 * component and its singleton parent down to each activity component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends BaseComponentHost {
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonComponent;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(
            SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;

        // RetainedSwitchingProvider.get builds a new RetainedLifecycleImpl on every call. getActivityRetainedLifecycle always
        // goes through the wrapped provider stored here.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedSwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Repeated calls return the same lifecycle for this component, while a new retained
        // component gets a new lifecycle.
        return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is made on every call, and each one points at this same retained
        // component.
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class RetainedSwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
