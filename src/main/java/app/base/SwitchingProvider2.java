/*
 * One Provider class serves every app-wide binding: the id given at construction selects a case in
 * get, and that case builds its object fresh on each call. Dependencies come through the provider
 * fields of the owning AppComponentImpl, which cache. Shared objects such as the database, the
 * settings stores and the authentication manager are therefore reused, while the object returned
 * here is new unless the caller's wrapper caches it. Each case calls other ids' get directly, so
 * the ids must stay acyclic; for example, 0 needs 1, 2, 3, 6 and 7, 3 needs 4, and 4 needs 5.
 */
package app.base;

import android.content.Context;

import com.bralatro.surveyor.main.database.SurveyorDatabase;

import scopes.CoroutineBuildersKt;

import app.cellinfo.ConnectionLabelFormatter;
import app.filter.DebugSettingsViewModel;
import app.filter.GeneralSettings;
import app.filter.LoginPreferences;
import app.filter.MapSettings;
import app.filter.SettingsScreenState;
import app.filter.TutorialPreferences;
import app.login.AuthenticationManager;
import app.measurement.CollectionDao;
import app.measurement.CollectionQueries;
import app.measurement.CollectionRepository;
import app.mock.MockInterceptor;
import floor.TeamDao;
import floor.TenancyListDao;
import app.floor.FloorPlanRepository;
import app.floor.FloorRepository;
import app.floor.RepositoryHolder;
import app.floor.RepositoryWrapper;
import app.remotesettings.RemoteSettingsDao;
import app.remotesettings.RemoteSettingsRepository;
import app.remotesettings.RemoteSettingsRepositoryImpl;
import app.remotesettings.SettingsRepositoryImpl;
import app.session.ActivityStateHolder;
import app.session.SessionDao;
import app.session.SessionRepository;
import app.sitetest.SiteSaver;
import app.sites.SiteCache;
import app.support.SupportQueryRepository;
import app.support.SupportQueryStore;
import app.survey.SurveyDao;
import app.survey.SurveyRepository;
import app.testscript.StorageWrapper;
import app.testscript.TestScriptDaos;
import app.coverage.CoverageRepository;
import app.util.cancel.TenancyServiceFactory;

import app.metrics.EventsNotifier;

import jobs.ActivityUtils;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;

import dagger.internal.Provider;

import checks.IoUtils;

import speedtest.ui2.Intrinsics;

import db.CollectionTableDao;

import timesync.TimeSyncDao;
import timesync.TimeSyncRepository;
import timesync.TimeSyncSource;

public final class SwitchingProvider2 implements Provider {

    /**
     * Read at get time rather than at construction, so the component's fields may be assigned in
     * any order before the first get.
     */
    public final AppComponentImpl appComponent;
    /**
     * Ids 0 to 25 have cases; any other id throws AssertionError carrying the id.
     */
    public final int id;

    public SwitchingProvider2(AppComponentImpl appComponentImpl, int id) {
        this.appComponent = appComponentImpl;
        this.id = id;
    }

    // Creates the binding that this provider's id stands for.
    @Override
    public final Object get() {
        AppComponentImpl appComponentImpl = this.appComponent;
        switch (this.id) {
            // Gathers the five settings objects, each from a cached provider, so the screen state
            // shares them with every other reader of those providers.
            case 0:
                ConnectionLabelFormatter connectionLabelFormatter = appComponentImpl.appModule;
                LoginPreferences objAccountSettings = (LoginPreferences) appComponentImpl.accountSettingsProvider.get();
                GeneralSettings generalSettings = (GeneralSettings) appComponentImpl.generalSettingsProvider.get();
                MapSettings mapSettings = (MapSettings) appComponentImpl.mapSettingsProvider.get();
                TutorialPreferences tutorialPreferences = (TutorialPreferences) appComponentImpl.tutorialSettingsProvider.get();
                DebugSettingsViewModel debugSettingsViewModel = (DebugSettingsViewModel) appComponentImpl.debugSettingsProvider.get();
                // getClass only dereferences the module, so a null module fails here. Each
                // following check is given the name of the parameter it guards.
                connectionLabelFormatter.getClass();
                Intrinsics.checkNotNullParameter(objAccountSettings, "accountSettingsManager");
                Intrinsics.checkNotNullParameter(generalSettings, "generalSettingsManager");
                Intrinsics.checkNotNullParameter(mapSettings, "mapSettingsManager");
                Intrinsics.checkNotNullParameter(tutorialPreferences, "tutorialSettingsManager");
                Intrinsics.checkNotNullParameter(debugSettingsViewModel, "debugSettingsManager");
                return new SettingsScreenState(objAccountSettings, generalSettings, mapSettings, tutorialPreferences, debugSettingsViewModel);
            // Cases 1, 2 and 6 each build a preference store over the application context only.
            case 1:
                ConnectionLabelFormatter connectionLabelFormatter2 = appComponentImpl.appModule;
                Context context = appComponentImpl.applicationContextModule.applicationContext;
                IoUtils.checkNotNull(context);
                connectionLabelFormatter2.getClass();
                return new LoginPreferences(context);
            case 2:
                ConnectionLabelFormatter connectionLabelFormatter3 = appComponentImpl.appModule;
                Context context2 = appComponentImpl.applicationContextModule.applicationContext;
                IoUtils.checkNotNull(context2);
                connectionLabelFormatter3.getClass();
                return new GeneralSettings(context2);
            // Map settings need the remote settings repository of id 4, which in turn needs the
            // database of id 5.
            case 3:
                ConnectionLabelFormatter connectionLabelFormatter4 = appComponentImpl.appModule;
                Context context3 = appComponentImpl.applicationContextModule.applicationContext;
                IoUtils.checkNotNull(context3);
                RemoteSettingsRepository objRemoteSettings = (RemoteSettingsRepository) appComponentImpl.remoteSettingsProvider.get();
                connectionLabelFormatter4.getClass();
                Intrinsics.checkNotNullParameter(objRemoteSettings, "remoteSettingsRepo");
                return new MapSettings(context3, objRemoteSettings);
            case 4:
                // Cases 4, 10, 11, 16 to 20, 23 and 25 follow one pattern: fetch the cached
                // database, take one DAO from it, check the DAO for null and wrap it in a
                // repository.
                SurveyorDatabase surveyorDatabase = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase, "surveyorDatabase");
                // Here the DAO comes from the database's supportQueryDao.
                RemoteSettingsDao remoteSettingsDao = surveyorDatabase.supportQueryDao();
                IoUtils.checkNotNull(remoteSettingsDao);
                return new RemoteSettingsRepositoryImpl(remoteSettingsDao);
            case 5:
                ConnectionLabelFormatter connectionLabelFormatter5 = appComponentImpl.dataModule;
                Context context4 = appComponentImpl.applicationContextModule.applicationContext;
                IoUtils.checkNotNull(context4);
                connectionLabelFormatter5.getClass();
                // Every DAO case reaches this instance through the cached provider of id 5, so
                // getInstance runs through this case only once per provider.
                return SurveyorDatabase.versionMigration.getInstance(context4);
            case 6:
                ConnectionLabelFormatter connectionLabelFormatter6 = appComponentImpl.appModule;
                Context context5 = appComponentImpl.applicationContextModule.applicationContext;
                IoUtils.checkNotNull(context5);
                connectionLabelFormatter6.getClass();
                return new TutorialPreferences(context5);
            case 7:
                ConnectionLabelFormatter connectionLabelFormatter7 = appComponentImpl.appModule;
                Context context6 = appComponentImpl.applicationContextModule.applicationContext;
                IoUtils.checkNotNull(context6);
                // Builds its own SiteCache and CoverageRepository, each with a new client, instead
                // of sharing them. Because the debug settings provider caches, this happens on its
                // first get only.
                SiteCache siteCacheBuildUploadManager = AppComponentImpl.buildUploadManager(appComponentImpl);
                CoverageRepository coverageRepositoryBuildRepository = AppComponentImpl.buildRepository(appComponentImpl);
                CollectionQueries objCollectionRepo = (CollectionQueries) appComponentImpl.collectionRepoProvider.get();
                ActivityStateHolder objSessionRepo = (ActivityStateHolder) appComponentImpl.sessionRepoProvider.get();
                EventsNotifier objEventsNotifier = (EventsNotifier) appComponentImpl.eventsNotifierProvider.get();
                AuthenticationManager objAuthenticationManager = (AuthenticationManager) appComponentImpl.authenticationManagerProvider.get();
                connectionLabelFormatter7.getClass();
                Intrinsics.checkNotNullParameter(objCollectionRepo, "collectionRepo");
                Intrinsics.checkNotNullParameter(objSessionRepo, "sessionRepo");
                Intrinsics.checkNotNullParameter(objEventsNotifier, "eventsNotifier");
                Intrinsics.checkNotNullParameter(objAuthenticationManager, "authenticationManager");
                return new DebugSettingsViewModel(context6, siteCacheBuildUploadManager, coverageRepositoryBuildRepository, objCollectionRepo, objSessionRepo, objEventsNotifier, objAuthenticationManager);
            case 8:
                // The mock interceptor needs no dependencies; buildHttpClient reads it through the
                // cached provider of id 8.
                appComponentImpl.serviceModule.getClass();
                return new MockInterceptor();
            case 9:
                ConnectionLabelFormatter connectionLabelFormatter8 = appComponentImpl.appModule;
                Context context7 = appComponentImpl.applicationContextModule.applicationContext;
                IoUtils.checkNotNull(context7);
                // The authentication manager gets a client of its own. buildHttpClient resolves id
                // 8 but never id 9, so building it does not loop back here.
                TenancyServiceFactory tenancyServiceFactoryBuildHttpClient = appComponentImpl.buildHttpClient();
                connectionLabelFormatter8.getClass();
                return new AuthenticationManager(context7, tenancyServiceFactoryBuildHttpClient);
            case 10:
                SurveyorDatabase surveyorDatabase2 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase2, "surveyorDatabase");
                CollectionDao collectionDao = surveyorDatabase2.logDao();
                IoUtils.checkNotNull(collectionDao);
                return new CollectionRepository(collectionDao);
            case 11:
                SurveyorDatabase surveyorDatabase3 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase3, "surveyorDatabase");
                SessionDao sessionDao = surveyorDatabase3.sessionDao();
                IoUtils.checkNotNull(sessionDao);
                return new SessionRepository(sessionDao);
            case 12:
                // The events notifier is built without dependencies, after the view-model module
                // is dereferenced.
                appComponentImpl.viewModelModule.getClass();
                return new EventsNotifier();
            // Ids 13 to 15 yield worker factories with indexes 0 to 2. Each factory keeps this
            // provider so it can reach the component through its appComponent field.
            case 13:
                return new IndexedProvider(this, 0);
            case 14:
                return new IndexedProvider(this, 1);
            case 15:
                return new IndexedProvider(this, 2);
            case 16:
                SurveyorDatabase surveyorDatabase4 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase4, "surveyorDatabase");
                TeamDao floorDao = surveyorDatabase4.teamDao();
                IoUtils.checkNotNull(floorDao);
                return new FloorRepository(floorDao);
            case 17:
                SurveyorDatabase surveyorDatabase5 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase5, "surveyorDatabase");
                TenancyListDao floorPlanDao = surveyorDatabase5.tenancyDao();
                IoUtils.checkNotNull(floorPlanDao);
                return new FloorPlanRepository(floorPlanDao);
            case 18:
                SurveyorDatabase surveyorDatabase6 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase6, "surveyorDatabase");
                RepositoryHolder repositoryHolder = surveyorDatabase6.repositoryHolder();
                IoUtils.checkNotNull(repositoryHolder);
                return new RepositoryWrapper(repositoryHolder);
            case 19:
                SurveyorDatabase surveyorDatabase7 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase7, "surveyorDatabase");
                TestScriptDaos testScriptDaos = surveyorDatabase7.settingsDao();
                IoUtils.checkNotNull(testScriptDaos);
                return new StorageWrapper(testScriptDaos);
            case 20:
                SurveyorDatabase surveyorDatabase8 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase8, "surveyorDatabase");
                SurveyDao surveyDao = surveyorDatabase8.surveyDao();
                IoUtils.checkNotNull(surveyDao);
                return new SurveyRepository(surveyDao);
            case 21:
                ConnectionLabelFormatter connectionLabelFormatter9 = appComponentImpl.appModule;
                SurveyorDatabase surveyorDatabase9 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase9, "surveyorDatabase");
                // Pairs a source over the database's coverageDao with the coroutine scope of id
                // 22, which is cached and therefore shared.
                TimeSyncDao timeSyncDao = surveyorDatabase9.coverageDao();
                IoUtils.checkNotNull(timeSyncDao);
                TimeSyncSource timeSyncSource = new TimeSyncSource(timeSyncDao);
                CoroutineScope objDispatcher = (CoroutineScope) appComponentImpl.dispatcherProvider.get();
                connectionLabelFormatter9.getClass();
                Intrinsics.checkNotNullParameter(objDispatcher, "coroutineScope");
                return new TimeSyncRepository(timeSyncSource, objDispatcher);
            case 22:
                // Needs nothing from the component; dispatcherProvider caches the resulting scope,
                // so the time-sync repository and any other reader share it.
                return CoroutineBuildersKt.createScope(ActivityUtils.getInstance().withDispatcher(DispatcherHolder.dispatcher));
            case 23:
                SurveyorDatabase surveyorDatabase10 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase10, "surveyorDatabase");
                CollectionTableDao siteDao = surveyorDatabase10.collectionDao();
                IoUtils.checkNotNull(siteDao);
                return new SiteSaver(siteDao);
            case 24:
                // The cast to the implementation class holds only while case 4 returns a
                // RemoteSettingsRepositoryImpl; otherwise it throws ClassCastException.
                RemoteSettingsRepositoryImpl objRemoteSettings2 = (RemoteSettingsRepositoryImpl) appComponentImpl.remoteSettingsProvider.get();
                return new SettingsRepositoryImpl(objRemoteSettings2);
            case 25:
                SurveyorDatabase surveyorDatabase11 = (SurveyorDatabase) appComponentImpl.databaseProvider.get();
                appComponentImpl.dataModule.getClass();
                Intrinsics.checkNotNullParameter(surveyorDatabase11, "surveyorDatabase");
                SupportQueryStore supportQueryStore = surveyorDatabase11.supportQueryStore();
                IoUtils.checkNotNull(supportQueryStore);
                return new SupportQueryRepository(supportQueryStore);
            default:
                // Reached only for ids outside 0 to 25.
                throw new AssertionError(this.id);
        }
    }
}
