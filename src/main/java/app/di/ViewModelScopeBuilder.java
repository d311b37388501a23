package app.di;

/**
 * Holds only the singleton component. getViewModelComponentBuilder returns a new one on each call.
 */
public final class ViewModelScopeBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ViewModelScopeBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
