/*
 * Builds the application's singleton component and uses it, once, to fill fields of the concrete
 * application before the platform's onCreate runs. Three worker class names are paired with their
 * providers from the component, and those pairs become the map stored in the analytics tracker
 * field.
 */
package app.base;

import android.app.Application;

import app.filter.SettingsScreenState;

import com.bralatro.surveyor.main.SurveyorApplication;

public abstract class HiltApplication extends Application implements pi.b_2 {
    public final dagger.hilt.android.internal.managers.f_2 componentManager =
            new dagger.hilt.android.internal.managers.f_2(new AppComponentSupplier(5, this));
    public boolean injected = false;

    @Override
    public final Object d() {
        return componentManager.d();
    }

    @Override
    public void onCreate() {
        // The injected flag stops a repeated onCreate from reassigning the fields a second time.
        if (!injected) {
            injected = true;
            // Worker class names alternate with their factory providers
            Object[] workerEntries = new Object[6];
            workerEntries[0] = "com.bralatro.surveyor.main.workers.DataFlushingWorker";
            // d() delegates to the manager created at field initialization, so the component is
            // already available here before super.onCreate.
            ApplicationInjector component = (ApplicationInjector) d();
            SurveyorApplication app = (SurveyorApplication) this;
            AppComponentImpl appComponent = (AppComponentImpl) component;
            app.appComponent = (SettingsScreenState) appComponent.settingsManagerProvider.get();
            dagger.internal.Provider dataFlushingFactory = (dagger.internal.Provider) (workerEntries[1] = appComponent.dataFlushingWorkerProvider);
            workerEntries[2] = "com.bralatro.surveyor.main.workers.SettingsCheckWorker";
            dagger.internal.Provider settingsCheckFactory = (dagger.internal.Provider) (workerEntries[3] = appComponent.settingsCheckWorkerProvider);
            workerEntries[4] = "com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker";
            dagger.internal.Provider supportQueryFlushingFactory =
                    (dagger.internal.Provider) (workerEntries[5] = appComponent.supportQueryFlushingWorkerProvider);
            com.bumptech.glide.e_2.Y("com.bralatro.surveyor.main.workers.DataFlushingWorker", dataFlushingFactory);
            com.bumptech.glide.e_2.Y("com.bralatro.surveyor.main.workers.SettingsCheckWorker", settingsCheckFactory);
            com.bumptech.glide.e_2.Y("com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker",
                    supportQueryFlushingFactory);
            // The six-slot array is passed with a count of 3, which matches its three
            // name-and-provider pairs at even and odd indexes.
            qa.v_2 workerFactories = qa.v_2.b(3, workerEntries, null);
            app.analyticsTracker = new c4.a_2(workerFactories);
        }
        // super.onCreate runs after injection, so the fields are already set when the base
        // Application setup runs.
        super.onCreate();
    }
}
