package app.di;

public final class ActivityRetainedComponentImpl extends BaseComponentHost {
    public final ActivityRetainedComponentImpl self = this;

    public final SingletonComponentImpl singletonComponent;

    public fh.a_2<pf.a_2> resultProvider;

    public ActivityRetainedComponentImpl(
            SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;

        // RetainedSwitchingProvider.get builds a new tf.d_2 on every call. getDataStore always
        // goes through the wrapped provider stored here.
        this.resultProvider = xf.a_2.a(new RetainedSwitchingProvider<pf.a_2>());
    }

    @Override
    public pf.a_2 getDataStore() {
        return resultProvider.get();
    }

    @Override
    public ActivityComponentBuilder getActivityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class RetainedSwitchingProvider<T> implements fh.a_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new tf.d_2();
        }
    }
}
