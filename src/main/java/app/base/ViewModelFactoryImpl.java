/*
 * Supplies the tenancy repository to the entry points it implements, building it from the app
 * component's shared database and authentication manager plus a fresh client.
 */
package app.base;

import com.bralatro.surveyor.main.database.SurveyorDatabase;

import app.login.LoginEntryPoint;
import app.login.LoginFragmentEntry;
import app.login.AuthenticationManager;
import app.results.ResultsEntryPoint;
import app.starter.StarterEntryPoint;
import app.support.SupportEntryPoint;
import app.testing2.TestingEntryPoint;
import app.tenancy.TenancyDao;
import app.tenancy.TenancyEntryPoint;
import app.tenancy.TenancyNetworkSource;
import app.tenancy.TenancyRepository2;
import viewmodels.ViewModelFactoryEntry;
import generated.GeneratedComponentMarker;
import speedtest.ui2.Intrinsics;
import checks.IoUtils;

public final class ViewModelFactoryImpl implements LoginEntryPoint, LoginFragmentEntry, SupportEntryPoint, TenancyEntryPoint, TestingEntryPoint, ResultsEntryPoint, StarterEntryPoint, ViewModelFactoryEntry, GeneratedComponentMarker {
    public final AppComponentImpl appComponent;
    public final ViewModelComponentImpl owner;

    public ViewModelFactoryImpl(AppComponentImpl appComponent, ViewModelComponentImpl viewModelComponentImpl) {
        this.appComponent = appComponent;
        this.owner = viewModelComponentImpl;
    }

    /**
     * Each call builds a new repository with a new network source and a new client. The database,
     * DAO source and authentication manager come from cached providers and are shared.
     */
    public final TenancyRepository2 createRepository() {
        AppComponentImpl appComponent = this.appComponent;
        SurveyorDatabase surveyorDatabase = (SurveyorDatabase) appComponent.databaseProvider.get();
        appComponent.dataModule.getClass();
        Intrinsics.checkNotNullParameter(surveyorDatabase, "surveyorDatabase");
        // The DAO returned by floorDao is cast to TenancyDao; if the database hands back another
        // type, this throws ClassCastException.
        TenancyDao tenancyDao = (TenancyDao) surveyorDatabase.floorDao();
        IoUtils.checkNotNull(tenancyDao);
        return new TenancyRepository2(tenancyDao, new TenancyNetworkSource(appComponent.buildHttpClient(), (AuthenticationManager) appComponent.authenticationManagerProvider.get()));
    }

    /** The tenancy repository injected into the sign-in, PIN setup and starter fragments. */
    public final TenancyRepository2 tenancyRepository() {
        return createRepository();
    }
}
