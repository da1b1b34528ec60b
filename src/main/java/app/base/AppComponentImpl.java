/*
 * Root component that owns every app-wide binding as a provider field, each backed by a
 * SwitchingProvider2 with a numeric id and wrapped for caching. The constructor only stores the
 * module objects and wires providers. Nothing is built until some get call, and then
 * SwitchingProvider2 reads other fields of this object to fetch its dependencies. Several fields
 * alias the same provider object, so they share one cached instance. Helpers here build a fresh
 * HTTP client, and the repositories that need one, on every call.
 */
package app.base;

import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.main.database.SurveyorDatabase;

import java.util.List;
import java.util.regex.Pattern;

import app.cellinfo.CellJson;
import app.cellinfo.ConnectionLabelFormatter;
import app.coverage.CoverageRepository;
import app.coverage.DataStores;
import app.core2.BindingAdapters;
import app.login.AuthenticationManager;
import app.map.sites.MapNetworkSource;
import app.sites.SiteCache;
import sites.TrafficDao;
import app.util.cancel.TenancyServiceFactory;

import convert.JsonConverterFactory;
import kotlinx.serialization.json.Json;
import http.ClientBuilder;
import http.HttpClient;
import okhttp3.Interceptor;
import http.MediaType;
import holders.ModuleHolder;
import modules.ApplicationContextModule;
import dagger.internal.SingleCheck;
import dagger.internal.Provider;
import converters.ConverterFactory;
import rest.RetrofitBuilder;
import generated.GeneratedComponentMarker;
import entrypoints.GeneratedEntryPoint;
import speedtest.ui2.Intrinsics;
import checks.IoUtils;

public final class AppComponentImpl implements SingletonComponentEntry, GeneratedEntryPoint, dagger.hilt.android.internal.managers.c_2, dagger.hilt.android.internal.managers.h_2, GeneratedComponentMarker {
    // Names under which the application, the service and the activities read bindings that are
    // also held below: the session repository and the three worker factories.
    public Provider activityStateHolderProvider;
    // Names under which the view-model wiring reads bindings that are also held below.
    public Provider cellDataStoreProvider;
    public Provider historyRepoProvider;
    public Provider networkMonitorProvider;
    public Provider permissionRepoProvider;
    public Provider sessionCoordinatorProvider;
    public Provider settingsSyncProvider;
    public Provider dataFlushingWorkerProvider;
    public Provider settingsCheckWorkerProvider;
    public Provider supportQueryFlushingWorkerProvider;
    public Provider accountSettingsProvider;
    public final ConnectionLabelFormatter appModule;
    public Provider authenticationManagerProvider;
    public final ApplicationContextModule applicationContextModule;
    public Provider collectionRepoProvider;
    public Provider database$delegate;
    public Provider databaseProvider;
    public final ConnectionLabelFormatter dataModule;
    public Provider debugSettingsProvider;
    public Provider dispatcherProvider;
    public Provider eventsNotifierProvider;
    public Provider firstProvider;
    public Provider firstProvider2;
    public Provider generalSettingsProvider;
    public Provider locationRepoProvider;
    public Provider logRepoProvider;
    public Provider mapSettingsProvider;
    public Provider mockInterceptorProvider;
    public Provider networkRepoProvider;
    public Provider providesMapSettingsManagerProvider;
    public Provider reportRepoProvider;
    public Provider remoteSettingsProvider;
    public Provider repository$delegate;
    public Provider repository$delegate2;
    public Provider repository$delegate3;
    public Provider repository2$delegate;
    public Provider sessionRepoProvider;
    public final ModuleHolder serviceModule;
    public Provider settingsManagerProvider;
    public final AppComponentImpl self = this;
    public Provider tutorialSettingsProvider;
    public final ModuleHolder viewModelModule;

    /**
     * The arguments are stored crosswise: the first formatter becomes dataModule and the second
     * appModule, while the first holder becomes viewModelModule and the second serviceModule. The
     * argument order at the call site therefore decides which field each module lands in.
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule, ConnectionLabelFormatter connectionLabelFormatter, ModuleHolder moduleHolder, ConnectionLabelFormatter connectionLabelFormatter2, ModuleHolder moduleHolder2) {
        this.appModule = connectionLabelFormatter2;
        this.applicationContextModule = applicationContextModule;
        this.dataModule = connectionLabelFormatter;
        this.serviceModule = moduleHolder2;
        this.viewModelModule = moduleHolder;
        // Helpers.createSwitchingProvider wraps each id in DoubleCheck, so each binding is built
        // once and then reused. The ids are assigned out of numeric order, which does not matter
        // because no get runs until the constructor has finished and every field is set.
        this.accountSettingsProvider = Helpers.createSwitchingProvider(this, 1);
        this.generalSettingsProvider = Helpers.createSwitchingProvider(this, 2);
        this.databaseProvider = Helpers.createSwitchingProvider(this, 5);
        this.remoteSettingsProvider = Helpers.createSwitchingProvider(this, 4);
        this.mapSettingsProvider = Helpers.createSwitchingProvider(this, 3);
        this.tutorialSettingsProvider = Helpers.createSwitchingProvider(this, 6);
        this.mockInterceptorProvider = Helpers.createSwitchingProvider(this, 8);
        this.authenticationManagerProvider = Helpers.createSwitchingProvider(this, 9);
        this.collectionRepoProvider = Helpers.createSwitchingProvider(this, 10);
        this.sessionRepoProvider = Helpers.createSwitchingProvider(this, 11);
        this.eventsNotifierProvider = Helpers.createSwitchingProvider(this, 12);
        this.debugSettingsProvider = Helpers.createSwitchingProvider(this, 7);
        this.settingsManagerProvider = Helpers.createSwitchingProvider(this, 0);
        // Ids 13 to 15 use SingleCheck instead, which also keeps the first result but without
        // locking, so concurrent first calls may each build an IndexedProvider.
        this.firstProvider = SingleCheck.provider(new SwitchingProvider2(this, 13));
        this.firstProvider2 = SingleCheck.provider(new SwitchingProvider2(this, 14));
        this.repository$delegate = SingleCheck.provider(new SwitchingProvider2(this, 15));
        this.repository2$delegate = Helpers.createSwitchingProvider(this, 16);
        this.database$delegate = Helpers.createSwitchingProvider(this, 17);
        this.providesMapSettingsManagerProvider = Helpers.createSwitchingProvider(this, 18);
        this.repository$delegate2 = Helpers.createSwitchingProvider(this, 19);
        this.repository$delegate3 = Helpers.createSwitchingProvider(this, 20);
        this.dispatcherProvider = Helpers.createSwitchingProvider(this, 22);
        this.logRepoProvider = Helpers.createSwitchingProvider(this, 21);
        this.reportRepoProvider = Helpers.createSwitchingProvider(this, 23);
        // From here on, several fields reuse a provider made above instead of creating one. For
        // example, historyRepoProvider and cellDataStoreProvider both hand out the FloorRepository
        // of id 16.
        this.locationRepoProvider = this.repository$delegate2;
        this.networkRepoProvider = Helpers.createSwitchingProvider(this, 25);
        this.activityStateHolderProvider = this.sessionRepoProvider;
        this.historyRepoProvider = this.repository2$delegate;
        this.cellDataStoreProvider = this.repository2$delegate;
        this.sessionCoordinatorProvider = this.logRepoProvider;
        this.networkMonitorProvider = this.reportRepoProvider;
        this.settingsSyncProvider = Helpers.createSwitchingProvider(this, 24);
        this.permissionRepoProvider = this.networkRepoProvider;
        // Worker factories in the order of their workers' names, as IndexedProvider 0 to 2.
        this.dataFlushingWorkerProvider = this.firstProvider;
        this.settingsCheckWorkerProvider = this.firstProvider2;
        this.supportQueryFlushingWorkerProvider = this.repository$delegate;
    }

    /**
     * Builds a new CoverageRepository on each call. A fresh client from buildHttpClient goes into
     * a new MapNetworkSource, which is joined with the shared authentication manager and the store
     * that the cached database returns from testScriptDao.
     */
    public static CoverageRepository buildRepository(AppComponentImpl appComponent) {
        TenancyServiceFactory tenancyServiceFactory = appComponent.buildHttpClient();
        AuthenticationManager authenticationManager = (AuthenticationManager) appComponent.authenticationManagerProvider.get();
        MapNetworkSource mapNetworkSource = new MapNetworkSource(tenancyServiceFactory, authenticationManager);
        SurveyorDatabase surveyorDatabase = (SurveyorDatabase) appComponent.databaseProvider.get();
        // getClass only dereferences the module, so a null dataModule fails here with
        // NullPointerException before the database is used.
        appComponent.dataModule.getClass();
        Intrinsics.checkNotNullParameter(surveyorDatabase, "surveyorDatabase");
        DataStores dataStores = surveyorDatabase.testScriptDao();
        IoUtils.checkNotNull(dataStores);
        return new CoverageRepository(mapNetworkSource, dataStores);
    }

    /**
     * Same construction as buildRepository, but over the database's trafficDao. The authentication
     * manager is fetched twice, and since its provider caches, both reads give the same object.
     */
    public static SiteCache buildUploadManager(AppComponentImpl appComponent) {
        TenancyServiceFactory tenancyServiceFactory = appComponent.buildHttpClient();
        AuthenticationManager authenticationManager = (AuthenticationManager) appComponent.authenticationManagerProvider.get();
        MapNetworkSource mapNetworkSource = new MapNetworkSource(tenancyServiceFactory, authenticationManager);
        SurveyorDatabase surveyorDatabase = (SurveyorDatabase) appComponent.databaseProvider.get();
        appComponent.dataModule.getClass();
        Intrinsics.checkNotNullParameter(surveyorDatabase, "surveyorDatabase");
        TrafficDao trafficDao = surveyorDatabase.trafficDao();
        IoUtils.checkNotNull(trafficDao);
        AuthenticationManager authenticationManager2 = (AuthenticationManager) appComponent.authenticationManagerProvider.get();
        return new SiteCache(mapNetworkSource, trafficDao, authenticationManager2);
    }

    /**
     * Hands Hilt's ActivityRetainedComponentManager the builder of the activity-retained component.
     */
    @Override
    public final ActivityRetainedCBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }

    /**
     * Hands Hilt's ServiceComponentManager the builder of the service component.
     */
    public final ServiceCBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(this);
    }

    /**
     * Builds a new client stack on every call. It creates a new ClientBuilder and an HttpClient
     * used as the call factory, takes the base URL from Configuration, and adds two converter
     * factories: the JSON converter factory first, then one built from the shared Json instance
     * for the application/json media type.
     */
    public final TenancyServiceFactory buildHttpClient() {
        // The mock interceptor is resolved and checked, but not attached to the client.
        Interceptor interceptor = (Interceptor) this.mockInterceptorProvider.get();
        this.serviceModule.getClass();
        Intrinsics.checkNotNullParameter(interceptor, "mockInterceptor");
        ClientBuilder builder = new ClientBuilder();
        HttpClient client = new HttpClient(builder);
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
        Configuration.INSTANCE.getClass();
        retrofitBuilder.baseUrl(Configuration.BASE_URL);
        JsonConverterFactory jsonConverterFactory = new JsonConverterFactory();
        // The converter list is read as a raw List and appended to in place, so the order of the
        // two add calls is the order the factories sit in that list.
        List list = (List) retrofitBuilder.converterFactories;
        list.add(jsonConverterFactory);
        Json json = CellJson.json;
        // Read only so that the class is initialized.
        Pattern pattern = MediaType.d;
        ConverterFactory converterFactory = BindingAdapters.createConverterFactory(json, ModuleHolder.toMediaType("application/json"));
        list.add(converterFactory);
        retrofitBuilder.callFactory = client;
        // The call factory is set last, after the converters, and build returns the
        // TenancyServiceFactory that the repositories and workers receive.
        return retrofitBuilder.build();
    }
}
