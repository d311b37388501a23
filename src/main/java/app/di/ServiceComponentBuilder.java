package app.di;

import android.app.Service;

/**
 * Holds the singleton component and builds the service component. serviceComponentBuilder returns
 * a new one on each call.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceInjectorImpl build() {
        return new ServiceInjectorImpl(singletonComponent);
    }
}
