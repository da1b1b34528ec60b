package app.base;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.login.AuthenticationManager;

import com.bralatro.surveyor.main.workers.DataFlushingWorker;
import com.bralatro.surveyor.main.workers.SettingsCheckWorker;
import com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker;

import factories.Indexed;

/**
 * Pairs a switching provider with a factory index; it holds no state other than these two fields.
 */
public final class IndexedProvider implements Indexed {
    public final int index;
    public final SwitchingProvider2 provider;

    public IndexedProvider(SwitchingProvider2 switchingProvider2, int index) {
        this.index = index;
        this.provider = switchingProvider2;
    }

    /**
     * Builds the worker of this index (0 data flushing, 1 settings check, 2 support query
     * flushing, in the order of the names HiltApplication registers), each with the app-wide
     * authentication manager and a client of its own.
     */
    @Override
    public final ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        AppComponentImpl appComponent = provider.appComponent;
        AuthenticationManager authenticationManager = (AuthenticationManager) appComponent.authenticationManagerProvider.get();
        switch (index) {
            case 0:
                return new DataFlushingWorker(appContext, workerParameters, authenticationManager, appComponent.buildHttpClient(), appComponent.buildHttpClient());
            case 1:
                return new SettingsCheckWorker(appContext, workerParameters, authenticationManager, appComponent.buildHttpClient().retrofit);
            case 2:
                return new SupportQueryFlushingWorker(appContext, workerParameters, authenticationManager);
            default:
                throw new AssertionError(index);
        }
    }
}
