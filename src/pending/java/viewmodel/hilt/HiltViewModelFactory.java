package viewmodel.hilt;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.SavedStateHandle;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Map;

import app.base.ActivityCImpl;
import app.base.ActivityComponentImpl;
import app.base.AppComponentImpl;
import app.core2.NativeLibraryBuilder;
import app.dispatch2.SharedUtils;
import components.ViewModelComponentBuilder;
import dagger.internal.Provider;
import maps.MapBuilder;

/**
 * Builds view models from a provider map keyed by fully qualified class name. Each creation gets
 * its own component and CloseableSet.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {

    public final ViewModelComponentBuilder componentBuilder;

    public HiltViewModelFactory(ViewModelComponentBuilder componentBuilder) {
        super();
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final e1_2 d(String str, Class cls, SavedStateHandle savedStateHandle) {
        CloseableSet closeableSet = new CloseableSet();
        NativeLibraryBuilder builder = (NativeLibraryBuilder) this.componentBuilder;
        builder.getClass();
        // A null handle throws NullPointerException here, before the builder is touched.
        savedStateHandle.getClass();
        // The handle and closeable set are stored on the builder before the component is built
        // from it.
        builder.savedStateHandle = savedStateHandle;
        builder.closeableSet = closeableSet;
        ActivityCImpl component = (ActivityCImpl) (ViewModelMapEntryPoint) SharedUtils.castComponent(ViewModelMapEntryPoint.class, new ActivityCImpl((AppComponentImpl) builder.appComponent, (ActivityComponentImpl) builder.activityComponent));
        component.getClass();
        com.bumptech.glide.e_2.Z(32, "expectedSize");
        // Sized for the 32 entries put below. The map is rebuilt on every call.
        MapBuilder providers = new MapBuilder(32);
        providers.put("com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel", component.alertsControllerViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel", component.buildingFloorAddViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel", component.buildingSetupViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel", component.customTestScriptCreationViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel", component.customTestScriptExecutionViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel", component.customTestScriptResultsViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.results.GenericTestResultViewModel", component.genericTestResultViewModelProvider);
        providers.put("com.bralatro.surveyor.login.signin.LoginViewModel", component.loginViewModelProvider);
        providers.put("com.bralatro.surveyor.main.navigation.MainScreenViewModel", component.mainScreenViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.PausedSurveysViewModel", component.pausedSurveysViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel", component.routeTestCompletedViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel", component.routeTestExecutionViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel", component.routeTestSetupViewModelProvider);
        providers.put("com.bralatro.surveyor.main.sales.SalesNotificationViewModel", component.salesNotificationViewModelProvider);
        providers.put("com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel", component.sessionMapTutorialViewModelProvider);
        providers.put("com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel", component.sessionMapViewModelProvider);
        providers.put("com.bralatro.surveyor.main.sessions.SessionsListViewModel", component.sessionsListViewModelProvider);
        providers.put("com.bralatro.surveyor.main.settings.SettingsViewModel", component.settingsViewModelProvider);
        providers.put("com.bralatro.surveyor.login.silent.SilentLoginViewModel", component.silentLoginViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel", component.siteAddDetailsScreenViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel", component.siteAddMapScreenViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellListResultsScreenViewModel", component.siteCellListResultsScreenViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel", component.siteCellListScreenViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel", component.siteCellTestResultViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel", component.siteCellTestScreenViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel", component.siteMapScreenViewModelProvider);
        providers.put("com.bralatro.surveyor.main.support.SupportViewModel", component.supportViewModelProvider);
        providers.put("com.bralatro.surveyor.main.sessions.surveys.SurveysHistoryViewModel", component.surveysHistoryViewModelProvider);
        providers.put("com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel", component.tenancySelectionViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel", component.testScriptSelectionViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.testscript.TestScriptTypeSelectionViewModel", component.testScriptTypeSelectionViewModelProvider);
        providers.put("com.bralatro.surveyor.main.testing.TestingViewModel", component.testingViewModelProvider);
        // Lookup uses the exact runtime class name. Subclasses or renamed classes do not match
        // their parent's entry.
        String name = cls.getName();
        Map providerMap = providers.build();
        Provider provider = (Provider) providerMap.get(name);
        if (provider != null) {
            e1_2 viewModel = (e1_2) provider.get();
            // Closing this closeable runs closeAll on the set created for this view model.
            Closeable closeable = closeableSet::closeAll;
            LinkedHashSet linkedHashSet = viewModel.x;
            // The closeable is registered only when the set is non-null. Adding to it happens
            // under the set's own lock.
            if (linkedHashSet != null) {
                synchronized (linkedHashSet) {
                    viewModel.x.add(closeable);
                }
            }
            return viewModel;
        }
        // Every class routed here must have an entry above. Otherwise creation fails with this
        // exception.
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + name + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
