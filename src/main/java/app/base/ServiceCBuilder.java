package app.base;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component that Hilt's ServiceComponentManager asks the app-wide component
 * for; the service itself is only checked, as nothing is bound to it.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public Service service;

    public ServiceCBuilder(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        if (service == null) {
            throw new NullPointerException("service");
        }
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        if (service == null) {
            throw new IllegalStateException(Service.class.getCanonicalName() + " must be set");
        }
        return new ServiceComponent(singletonComponent);
    }
}
