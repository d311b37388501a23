package app.di;

/**
 * Carries both parent components. ActivityComponentImpl.getViewModelKeys builds a new one on every
 * call.
 */
public final class ViewModelComponentBuilderImpl implements sf.a_2 {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl retainedComponent;

    public ViewModelComponentBuilderImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
