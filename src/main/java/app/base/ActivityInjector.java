package app.base;

/**
 * The activity component's injector for the Hilt activities of the main screen.
 */
public interface ActivityInjector extends MainActivityInjector, dagger.hilt.android.components.ActivityComponent,
        viewmodel.hilt.ActivityEntryPoint {
}
