/*
 * Resolves one binding of the dependency graph per instance: the pair of kind and index fixed at
 * construction selects a branch of get(). Kind 0 yields one of five factory holders, each wrapping
 * this provider; any other kind yields one of 32 view models, built from providers and static
 * builder methods of the singleton component. The view-model indices follow the key order of
 * ViewModelComponentImpl.viewModelKeys position for position, so case 24 and key 24 both name
 * SiteCellTestScreenViewModel. Every call to get() constructs a new object; any sharing comes only
 * from the component providers it reads.
 */
package app.base;

import com.bralatro.surveyor.login.signin.LoginViewModel;
import com.bralatro.surveyor.login.silent.SilentLoginViewModel;
import com.bralatro.surveyor.main.database.SurveyorDatabase;
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel;
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel;
import com.bralatro.surveyor.main.navigation.MainScreenViewModel;
import com.bralatro.surveyor.main.sales.SalesNotificationViewModel;
import com.bralatro.surveyor.main.sessions.SessionsListViewModel;
import com.bralatro.surveyor.main.sessions.surveys.SurveysHistoryViewModel;
import com.bralatro.surveyor.main.settings.SettingsViewModel;
import com.bralatro.surveyor.main.support.SupportViewModel;
import com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel;
import com.bralatro.surveyor.main.testing.TestingViewModel;
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel;
import com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel;
import com.bralatro.surveyor.main.testing.results.GenericTestResultViewModel;
import com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel;
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel;
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel;
import com.bralatro.surveyor.main.testing.sitetest.PausedSurveysViewModel;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListResultsScreenViewModel;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel;
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel;
import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel;
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel;
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel;
import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel;
import com.bralatro.surveyor.main.testing.testscript.TestScriptTypeSelectionViewModel;
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel;
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel;
import com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel;
import com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel;

import app.filter.SettingsScreenState;
import app.sitetest.SiteCellMarker;
import app.util.cancel.TenancyServiceFactory;
import app.measurement.CollectionQueries;
import app.floor.CellDataStore;
import app.floor.ReachabilityState;
import app.remotesettings.RemoteSettingsRepository;
import app.remotesettings.SettingsSyncManager;
import app.testscript.StorageWrapper;
import app.testscript.ui.ScriptServiceProvider;
import app.survey.TenancyDaoImpl;
import app.login.AuthenticationManager;
import app.login.SignInHelper;
import app.support.SupportQueryRepository;
import app.session.ActivityStateHolder;
import app.tenancy.TenancyDao;
import app.tenancy.TenancyNetworkSource;
import app.tenancy.TenancyRepository2;
import app.testscript.ui2.ApplicationProvider;
import app.metrics.EventsNotifier;
import timesync.SessionCoordinator;

public final class SwitchingProvider implements dagger.internal.Provider {

    /**
     * Selects the outer branch of get(): 0 for the factory holders, any other value for the view
     * models. It comes from the constructor's fourth argument, not the third.
     */
    public final int kind;

    /**
     * Component whose providers and builder methods supply almost every view-model dependency;
     * get() reads it under the local name m.
     */
    public final AppComponentImpl singletonComponent;

    /**
     * Enclosing component given by the creator; only cases 7, 18 and 24 of the view-model branch
     * read it, and each casts it to ActivityCImpl, so those cases throw ClassCastException for any
     * other parent.
     */
    public final pi.a_2 parentComponent;

    /**
     * Selects the inner case: kind 0 accepts 0 to 4, other kinds 0 to 31, and anything outside
     * that throws AssertionError carrying the index.
     */
    public final int index;

    /**
     * Parameter order differs from field order: i is the index and i2 the kind, so new
     * SwitchingProvider(c, parent, 3, 0) is kind 0, index 3, which builds a ServiceFactoryHolder.
     */
    public SwitchingProvider(AppComponentImpl singletonComponent, pi.a_2 parentComponent, int i, int i2) {
        this.kind = i2;
        this.singletonComponent = singletonComponent;
        this.parentComponent = parentComponent;
        this.index = i;
    }

    /**
     * Copies the fields into locals and dispatches on kind, then index; nothing is cached, so two
     * calls on the same provider return two distinct objects.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        pi.a_2 parentComponent = this.parentComponent;
        AppComponentImpl m = this.singletonComponent;
        int i2 = this.index;
        switch (i) {
            // Each holder receives this provider itself, so a holder's provider.kind and
            // provider.index identify the slot it was built from.
            case 0:
                switch (i2) {
                    case 0:
                        return new ControllerFactoryHolder(this);
                    case 1:
                        return new ActivityFactoryHolder(this);
                    case 2:
                        return new FragmentFactoryHolder(this);
                    case 3:
                        return new ServiceFactoryHolder(this);
                    case 4:
                        return new ReceiverFactoryHolder(this);
                    // Kind 0 with index 5 or above, or a negative index, ends here; the index
                    // becomes the AssertionError's detail message.
                    default:
                        throw new AssertionError(i2);
                }
            // Any kind other than 0 lands here, so kind 1 and kind -7 behave alike.
            default:
                switch (i2) {
                    case 0:
                        // Takes the collection queries and settings state from providers and calls
                        // buildUploadManager anew on each get().
                        return new AlertsControllerViewModel(
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                AppComponentImpl.buildUploadManager(m)
                        );

                    case 1:
                        // The application comes from applicationContextModule through
                        // ApplicationProvider; locationRepoProvider's result is cast to
                        // StorageWrapper here, while cases 3, 12 and 29 cast it to
                        // ScriptServiceProvider, so that one object must satisfy both types or a
                        // cast throws.
                        return new BuildingFloorAddViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CellDataStore) m.historyRepoProvider.get(),
                                (RemoteSettingsRepository) m.remoteSettingsProvider.get(),
                                (StorageWrapper) m.locationRepoProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get()
                        );

                    // Needs only reportRepoProvider's result, read as ReachabilityState.
                    case 2:
                        return new BuildingSetupViewModel(
                                (ReachabilityState) m.reportRepoProvider.get()
                        );

                    case 3:
                        // Shares the events notifier with cases 4, 8, 12 and 29, all read from
                        // eventsNotifierProvider.
                        return new CustomTestScriptCreationViewModel(
                                (ScriptServiceProvider) m.locationRepoProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 4:
                        return new CustomTestScriptExecutionViewModel(
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 5:
                        // Cases 5 and 23 pass the same two arguments in the same order: collection
                        // queries, then networkRepoProvider's result as TenancyDaoImpl.
                        return new CustomTestScriptResultsViewModel(
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get()
                        );

                    case 6:
                        return new GenericTestResultViewModel(
                                (CollectionQueries) m.collectionRepoProvider.get()
                        );

                    // Builds the sign-in helper by hand from the object buildHttpClient returns
                    // and the authentication manager, both taken from the parent's appComponent
                    // rather than from m, so a new helper and a new buildHttpClient result exist
                    // per call.
                    case 7:
                        ActivityCImpl customActivity = (ActivityCImpl) parentComponent;
                        AppComponentImpl appCompImpl = customActivity.appComponent;
                        TenancyServiceFactory httpClient = appCompImpl.buildHttpClient();
                        AuthenticationManager authManager = (AuthenticationManager) appCompImpl.authenticationManagerProvider.get();
                        SignInHelper signInHelper = new SignInHelper(httpClient, authManager);

                        return new LoginViewModel(signInHelper);

                    // Takes only the events notifier, like case 4.
                    case 8:
                        return new MainScreenViewModel(
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    // Reads networkMonitorProvider's result as SiteCellMarker, as cases 19, 22 and
                    // 25 also do.
                    case 9:
                        return new PausedSurveysViewModel(
                                (SiteCellMarker) m.networkMonitorProvider.get()
                        );

                    // Cases 10, 11, 14, 15 and 20 pass the same nine arguments in the same order;
                    // case 24 appends the settings sync manager, and case 25 appends it plus the
                    // site cell marker. buildUploadManager and buildRepository run once per get()
                    // in each of them.
                    case 10:
                        return new RouteTestCompletedViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get(),
                                AppComponentImpl.buildUploadManager(m),
                                AppComponentImpl.buildRepository(m),
                                (ActivityStateHolder) m.sessionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 11:
                        // Same nine arguments as case 10; only the constructed class differs.
                        return new RouteTestExecutionViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get(),
                                AppComponentImpl.buildUploadManager(m),
                                AppComponentImpl.buildRepository(m),
                                (ActivityStateHolder) m.sessionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 12:
                        // Reads location, remote settings and events in the same order as case 29,
                        // which builds TestScriptSelectionViewModel from the identical three
                        // arguments.
                        return new RouteTestSetupViewModel(
                                (ScriptServiceProvider) m.locationRepoProvider.get(),
                                (RemoteSettingsRepository) m.remoteSettingsProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 13:
                        // Needs the application and remote settings only, nothing from the session
                        // or collection providers.
                        return new SalesNotificationViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (RemoteSettingsRepository) m.remoteSettingsProvider.get()
                        );

                    case 14:
                        // Same nine arguments as case 10.
                        return new SessionMapTutorialViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get(),
                                AppComponentImpl.buildUploadManager(m),
                                AppComponentImpl.buildRepository(m),
                                (ActivityStateHolder) m.sessionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 15:
                        // Same nine arguments as case 10.
                        return new SessionMapViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get(),
                                AppComponentImpl.buildUploadManager(m),
                                AppComponentImpl.buildRepository(m),
                                (ActivityStateHolder) m.sessionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 16:
                        // Takes only sessionRepoProvider's result, read as ActivityStateHolder.
                        return new SessionsListViewModel(
                                (ActivityStateHolder) m.sessionRepoProvider.get()
                        );

                    case 17:
                        // Takes only settingsManagerProvider's result, read as
                        // SettingsScreenState.
                        return new SettingsViewModel(
                                (SettingsScreenState) m.settingsManagerProvider.get()
                        );

                    case 18:
                        // Builds the sign-in helper as case 7 does, then passes further arguments
                        // from m: its authentication manager, remote settings and a second
                        // buildHttpClient result, so buildHttpClient runs twice per call and the
                        // helper's copy comes from the parent's appComponent.
                        ActivityCImpl customActivity18 = (ActivityCImpl) parentComponent;
                        AppComponentImpl appCompImpl18 = customActivity18.appComponent;
                        TenancyServiceFactory httpClient18 = appCompImpl18.buildHttpClient();
                        AuthenticationManager authManager18 = (AuthenticationManager) appCompImpl18.authenticationManagerProvider.get();
                        SignInHelper signInHelper18 = new SignInHelper(httpClient18, authManager18);

                        return new SilentLoginViewModel(
                                signInHelper18,
                                (AuthenticationManager) m.authenticationManagerProvider.get(),
                                (RemoteSettingsRepository) m.remoteSettingsProvider.get(),
                                m.buildHttpClient()
                        );
                    case 19:
                        // Takes only the site cell marker, like case 9.
                        return new SiteAddDetailsScreenViewModel(
                                (SiteCellMarker) m.networkMonitorProvider.get()
                        );

                    case 20:
                        // Same nine arguments as case 10.
                        return new SiteAddMapScreenViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get(),
                                AppComponentImpl.buildUploadManager(m),
                                AppComponentImpl.buildRepository(m),
                                (ActivityStateHolder) m.sessionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 21:
                        // Takes only networkRepoProvider's result, read as TenancyDaoImpl, like
                        // case 27.
                        return new SiteCellListResultsScreenViewModel(
                                (TenancyDaoImpl) m.networkRepoProvider.get()
                        );

                    case 22:
                        // Argument order here starts with the upload manager, unlike the
                        // nine-argument cases, and uses four of their dependencies plus the site
                        // cell marker.
                        return new SiteCellListScreenViewModel(
                                AppComponentImpl.buildUploadManager(m),
                                (SiteCellMarker) m.networkMonitorProvider.get(),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (ActivityStateHolder) m.sessionRepoProvider.get()
                        );

                    case 23:
                        // Same two arguments as case 5: collection queries, then the
                        // TenancyDaoImpl.
                        return new SiteCellTestResultViewModel(
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get()
                        );

                    case 24:
                        // The view model is constructed first and siteSurvey assigned afterwards
                        // from the parent's networkMonitorProvider, so any constructor code that
                        // reads siteSurvey runs before this assignment; the parent must be an
                        // ActivityCImpl, as in cases 7 and 18.
                        ActivityCImpl activityCImpl  = (ActivityCImpl) parentComponent;
                        SiteCellTestScreenViewModel vm = new SiteCellTestScreenViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get(),
                                AppComponentImpl.buildUploadManager(m),
                                AppComponentImpl.buildRepository(m),
                                (ActivityStateHolder) m.sessionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get(),
                                (SettingsSyncManager) m.settingsSyncProvider.get()
                        );
                        // Field-injected dependency
                        vm.siteSurvey = (SiteCellMarker) activityCImpl.appComponent.networkMonitorProvider.get();

                        return vm;

                    case 25:
                        // Eleven arguments: the nine of case 10, then settings sync, then the site
                        // cell marker, which case 24 sets as a field instead.
                        return new SiteMapScreenViewModel(
                                ApplicationProvider.provideApplication(m.applicationContextModule),
                                (CollectionQueries) m.collectionRepoProvider.get(),
                                (TenancyDaoImpl) m.networkRepoProvider.get(),
                                AppComponentImpl.buildUploadManager(m),
                                AppComponentImpl.buildRepository(m),
                                (ActivityStateHolder) m.sessionRepoProvider.get(),
                                (SettingsScreenState) m.settingsManagerProvider.get(),
                                (SessionCoordinator) m.sessionCoordinatorProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get(),
                                (SettingsSyncManager) m.settingsSyncProvider.get(),
                                (SiteCellMarker) m.networkMonitorProvider.get()
                        );

                    case 26:
                        // permissionRepoProvider's result is read as SupportQueryRepository; a
                        // different runtime type makes the cast throw.
                        return new SupportViewModel(
                                (SupportQueryRepository) m.permissionRepoProvider.get()
                        );

                    case 27:
                        // Same single dependency as case 21.
                        return new SurveysHistoryViewModel(
                                (TenancyDaoImpl) m.networkRepoProvider.get()
                        );

                    case 28:
                        // Assembles the tenancy repository by hand: the DAO is the database's
                        // floorDao() result cast to TenancyDao, and the network source combines
                        // the object buildHttpClient returns with the authentication manager; a
                        // new source and repository are built on every call.
                        SurveyorDatabase db = (SurveyorDatabase) m.databaseProvider.get();
                        TenancyDao formsDao = (TenancyDao) db.floorDao();

                        TenancyServiceFactory http28 = m.buildHttpClient();
                        AuthenticationManager auth28 = (AuthenticationManager) m.authenticationManagerProvider.get();
                        TenancyNetworkSource netSource = new TenancyNetworkSource(http28, auth28);

                        TenancyRepository2 repo = new TenancyRepository2(formsDao, netSource);

                        return new TenancySelectionViewModel(repo);

                    case 29:
                        // Same three arguments as case 12 in the same order.
                        return new TestScriptSelectionViewModel(
                                (ScriptServiceProvider) m.locationRepoProvider.get(),
                                (RemoteSettingsRepository) m.remoteSettingsProvider.get(),
                                (EventsNotifier) m.eventsNotifierProvider.get()
                        );

                    case 30:
                        // Needs remote settings only.
                        return new TestScriptTypeSelectionViewModel(
                                (RemoteSettingsRepository) m.remoteSettingsProvider.get()
                        );

                    case 31:
                        // Builds the same repository chain as case 28, after reading the settings
                        // sync manager, and adds the session state as the third constructor
                        // argument.
                        SettingsSyncManager settingsSync31 = (SettingsSyncManager) m.settingsSyncProvider.get();
                        SurveyorDatabase db31 = (SurveyorDatabase) m.databaseProvider.get();

                        TenancyDao formsDao31 = (TenancyDao) db31.floorDao();

                        TenancyServiceFactory http31 = m.buildHttpClient();
                        AuthenticationManager auth31 = (AuthenticationManager) m.authenticationManagerProvider.get();
                        TenancyNetworkSource netSource31 = new TenancyNetworkSource(http31, auth31);

                        TenancyRepository2 repo31 = new TenancyRepository2(formsDao31, netSource31);
                        ActivityStateHolder sessionRepo = (ActivityStateHolder) m.sessionRepoProvider.get();

                        return new TestingViewModel(settingsSync31, repo31, sessionRepo);

                    // Indices above 31 or below 0 end here with the index as the error's message.
                    default:
                        throw new AssertionError(i2);
                }
        }
    }
}
