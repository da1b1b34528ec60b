/*
 * Builds the service's Hilt component lazily under a lock. On the first onCreate it sets the
 * concrete service's remote settings field from the singleton component, before the platform's
 * onCreate runs.
 */
package app.base;

import android.app.Service;

import app.remotesettings.RemoteSettings;

import app.session.ActivityStateHolder;

import com.bralatro.surveyor.main.SurveyorService;

public abstract class HiltService extends Service implements pi.b_2 {
    /**
     * Volatile, so that the double-checked creation in d() hands other threads a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.i_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.i_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass per instance, even if onCreate is called again.
        if (!injected) {
            injected = true;
            ServiceInjector injector = (ServiceInjector) d();
            SurveyorService service = (SurveyorService) this;
            AppComponentImpl appComponent = ((ServiceComponent) injector).singletonComponent;
            service.remoteSettings = (RemoteSettings) appComponent.remoteSettingsProvider.get();
            ActivityStateHolder activityStateHolder =
                    (ActivityStateHolder) appComponent.activityStateHolderProvider.get();
        }
        super.onCreate();
    }
}
