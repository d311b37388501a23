package app.di;

/**
 * Holds only the singleton component and builds the retained component. retainedComponentBuilder
 * returns a new one on each call.
 */
public final class ViewModelScopeBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ViewModelScopeBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
