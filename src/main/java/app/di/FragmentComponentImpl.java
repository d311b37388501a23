package app.di;

/**
 * Keeps the singleton and activity components. ActivityComponentImpl creates a new one on every
 * getFragmentComponentBuilder call.
 */
public final class FragmentComponentImpl {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl retainedComponent,
            ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
