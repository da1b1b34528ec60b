/*
 * Holds one child component of the dependency graph, created from the application component and a
 * parent activity component. Its constructor wires five factory-holder providers, each a kind-0
 * SwitchingProvider with indices 0 to 4 passed through qi.b_2.a, and four lambda providers whose
 * get() returns an assisted factory for the building, floor, floor-list and floor-scan view
 * models. viewModelKeys lists 32 class names in the same order as SwitchingProvider's view-model
 * cases. fragmentComponentBuilder gives out a builder tied to this instance.
 */
package app.base;

import app.entry.EntryActivityInjector;
import app.starter.StarterActivityInjector;
import di.FloorScanViewModelAssistedFactory;
import floorscan.FloorScanViewModel;
import app.measurement.CollectionRepository;
import androidx.room.RoomDatabase;
import app.building.BuildingViewModel;
import app.floor.BuildingRepository;
import app.floor.CellDataStore;
import app.floor.FloorPointDao;
import app.floor.FloorPointRepository;
import app.floor.ReachabilityState;
import app.floor.report.FloorViewModel;
import app.floorplan.FloorListViewModel;
import app.remotesettings.RemoteSettingsRepository;
import app.testscript.StorageWrapper;
import app.session.ActivityStateHolder;
import app.testscript.ui.ScriptServiceProvider;
import app.testscript.ui2.ApplicationProvider;
import dagger.internal.Provider;
import di.BuildingViewModelAssistedFactory;
import di.FloorListViewModelAssistedFactory;
import di.FloorViewModelAssistedFactory;

public final class ViewModelComponentImpl implements
        ActivityInjector,
        EntryActivityInjector,
        StarterActivityInjector,
        ni.a_2,
        ni.h_2,
        dagger.hilt.android.internal.managers.g_2,
        pi.a_2 {

    /**
     * Alias of this, passed to FragmentCBuilder; being final and set at declaration, it equals
     * this for the object's whole life.
     */
    public final ViewModelComponentImpl self = this;

    /**
     * Both parents are stored again under appComponent and activityComponent, so each pair of
     * fields holds one reference set once in the constructor.
     */
    public final AppComponentImpl singletonComponent;

    public final ActivityComponentImpl activityRetainedComponent;

    // The two parents under the names the view-model factory reads them by.
    public final AppComponentImpl appComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * Not final, yet set here only in the constructor; each of the five wraps a kind-0
     * SwitchingProvider whose index picks the holder, 0 for controller through 4 for receiver.
     */
    public dagger.internal.Provider controllerFactoryProvider;

    public dagger.internal.Provider activityFactoryProvider;

    public dagger.internal.Provider fragmentFactoryProvider;

    public dagger.internal.Provider serviceFactoryProvider;

    public dagger.internal.Provider receiverFactoryProvider;

    /** The assisted factories of the building, floor and floor-list screens (ScreenRenderer reads them through the activity). */
    public final Provider buildingFactoryProvider;
    public final Provider floorFactoryProvider;
    public final Provider floorListFactoryProvider;
    /**
     * Its factory takes floor, building and saved state, three assisted arguments where the other
     * three factories take one.
     */
    public final Provider floorScanFactoryProvider;

    /**
     * The parents are assigned before any provider is made, and this is handed to each
     * SwitchingProvider as its parent component while the constructor is still running;
     * SwitchingProvider's constructor only stores it.
     */
    public ViewModelComponentImpl(AppComponentImpl singletonComponent, ActivityComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.appComponent = singletonComponent;
        this.activityComponent = activityRetainedComponent;

        this.controllerFactoryProvider = qi.b_2.a(new SwitchingProvider(singletonComponent, this, 0, 0));
        this.activityFactoryProvider = qi.b_2.a(new SwitchingProvider(singletonComponent, this, 1, 0));
        this.fragmentFactoryProvider = qi.b_2.a(new SwitchingProvider(singletonComponent, this, 2, 0));
        this.serviceFactoryProvider = qi.b_2.a(new SwitchingProvider(singletonComponent, this, 3, 0));
        this.receiverFactoryProvider = qi.b_2.a(new SwitchingProvider(singletonComponent, this, 4, 0));
        // Each get() returns a new factory, and each factory call fetches its dependencies at that
        // moment and builds a fresh FloorPointRepository through floorPoints; uid is the only
        // caller-supplied argument, passed last.
        this.buildingFactoryProvider = () -> (BuildingViewModelAssistedFactory) uid -> new BuildingViewModel(
                (BuildingRepository) singletonComponent.reportRepoProvider.get(),
                (CellDataStore) singletonComponent.historyRepoProvider.get(), floorPoints(singletonComponent), uid);
        // Needs only a fresh floor-points repository and the floor argument.
        this.floorFactoryProvider = () -> (FloorViewModelAssistedFactory) floor -> new FloorViewModel(floorPoints(singletonComponent), floor);
        // Fetches six dependencies plus the application on each factory call, then appends the
        // building argument last.
        this.floorListFactoryProvider = () -> (FloorListViewModelAssistedFactory) building -> new FloorListViewModel(
                (CellDataStore) singletonComponent.historyRepoProvider.get(), floorPoints(singletonComponent),
                (ReachabilityState) singletonComponent.reportRepoProvider.get(),
                (RemoteSettingsRepository) singletonComponent.remoteSettingsProvider.get(),
                (ScriptServiceProvider) singletonComponent.locationRepoProvider.get(),
                (ActivityStateHolder) singletonComponent.sessionRepoProvider.get(),
                ApplicationProvider.provideApplication(singletonComponent.applicationContextModule), building);
        // Casts locationRepoProvider's result to StorageWrapper, as case 1 of SwitchingProvider
        // does, and passes floor, building and savedState through unchanged in that order.
        this.floorScanFactoryProvider = () -> (FloorScanViewModelAssistedFactory) (floor, building, savedState) -> new FloorScanViewModel(
                (CellDataStore) singletonComponent.historyRepoProvider.get(), floorPoints(singletonComponent),
                (CollectionRepository) singletonComponent.collectionRepoProvider.get(), (ActivityStateHolder) singletonComponent.sessionRepoProvider.get(),
                ApplicationProvider.provideApplication(singletonComponent.applicationContextModule),
                (RemoteSettingsRepository) singletonComponent.remoteSettingsProvider.get(), (StorageWrapper) singletonComponent.locationRepoProvider.get(), floor, building, savedState);
    }

    /**
     * Builds a 32-slot array: six names written directly into slots 0 to 5, then the 26 customKeys
     * copied into slots 6 to 31, so slot k names the view model SwitchingProvider builds at case
     * k; slot 7 and case 7 are both LoginViewModel.
     */
    public final qa.k_2 viewModelKeys() {
        String[] customKeys = {
                "com.bralatro.surveyor.main.testing.results.GenericTestResultViewModel",
                "com.bralatro.surveyor.login.signin.LoginViewModel",
                "com.bralatro.surveyor.main.navigation.MainScreenViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.PausedSurveysViewModel",
                "com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel",
                "com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel",
                "com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel",
                "com.bralatro.surveyor.main.sales.SalesNotificationViewModel",
                "com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel",
                "com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel",
                "com.bralatro.surveyor.main.sessions.SessionsListViewModel",
                "com.bralatro.surveyor.main.settings.SettingsViewModel",
                "com.bralatro.surveyor.login.silent.SilentLoginViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.SiteCellListResultsScreenViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel",
                "com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel",
                "com.bralatro.surveyor.main.support.SupportViewModel",
                "com.bralatro.surveyor.main.sessions.surveys.SurveysHistoryViewModel",
                "com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel",
                "com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel",
                "com.bralatro.surveyor.main.testing.testscript.TestScriptTypeSelectionViewModel",
                "com.bralatro.surveyor.main.testing.TestingViewModel"
        };

        int capacityHint = qa.k_2.y;
        Object[] allKeys = new Object[32];

        allKeys[0] = "com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel";
        allKeys[1] = "com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel";
        allKeys[2] = "com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel";
        allKeys[3] = "com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel";
        allKeys[4] = "com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel";
        allKeys[5] = "com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel";

        // 6 plus 26 fills the array exactly with no null slot; one more custom key without
        // enlarging the array makes arraycopy throw ArrayIndexOutOfBoundsException.
        System.arraycopy(customKeys, 0, allKeys, 6, customKeys.length);

        // Passes the full length 32 together with the array to qa.k_2.t and returns its result.
        return qa.k_2.t(allKeys.length, allKeys);
    }

    /**
     * Hands Hilt's FragmentComponentManager the builder of the fragment component.
     */
    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
        // self is this, so the builder receives this component as its parent alongside the
        // singleton component.
        return new FragmentCBuilder(singletonComponent, self);
    }

    /** The floor points of the app's database, which the building and floor view models read. */
    private static FloorPointRepository floorPoints(AppComponentImpl appComponent) {
        // Creates a new DAO and repository per call over databaseProvider's result cast to
        // RoomDatabase; the factories above call it once for each view model they build.
        return new FloorPointRepository(new FloorPointDao((RoomDatabase) appComponent.databaseProvider.get()));
    }
}
