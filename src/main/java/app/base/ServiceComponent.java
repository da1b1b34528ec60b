package app.base;

/**
 * The service component of Hilt's wiring: built for SurveyorService by ServiceCBuilder and cast
 * by HiltService to reach the app-wide component.
 */
public final class ServiceComponent implements ServiceInjector,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponentImpl singletonComponent;

    public ServiceComponent(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
