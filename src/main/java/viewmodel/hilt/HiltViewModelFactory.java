/*
 * Creates view models by looking up the requested class's name in a provider map built afresh on
 * every request. Each call makes its own CloseableSet, stores it and the saved-state handle in the
 * shared component builder, and builds a new component from the builder's app and activity
 * components. The map links 32 fully qualified view model class names to that component's scoped
 * providers. The matching provider creates the view model, and closeAll is registered on it as a
 * closeable.
 */
package viewmodel.hilt;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.SavedStateHandle;

import java.io.Closeable;
import java.util.Map;

import app.base.ActivityCImpl;
import app.base.ActivityComponentImpl;
import app.base.AppComponentImpl;
import app.core2.NativeLibraryBuilder;
import app.dispatch2.SharedUtils;
import components.ViewModelComponentBuilder;
import dagger.internal.Provider;
import maps.MapBuilder;

public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {

    /**
     * Method d casts this to NativeLibraryBuilder, so any other builder type fails there.
     */
    public final ViewModelComponentBuilder componentBuilder;

    public HiltViewModelFactory(ViewModelComponentBuilder componentBuilder) {
        super();
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final androidx.lifecycle.ViewModel d(String str, Class cls, SavedStateHandle savedStateHandle) {
        // A new set per call keeps each view model's closeables apart from those of every other
        // view model.
        CloseableSet closeableSet = new CloseableSet();
        NativeLibraryBuilder builder = (NativeLibraryBuilder) this.componentBuilder;
        builder.getClass();
        // A null handle fails here with NullPointerException before the builder is changed.
        savedStateHandle.getClass();
        // The builder is shared across calls, so these two fields are overwritten on every request
        // and hold only the latest call's values.
        builder.savedStateHandle = savedStateHandle;
        builder.closeableSet = closeableSet;
        // Because a new component is built each time, its scoped providers belong to this request
        // alone.
        ActivityCImpl component = (ActivityCImpl) (ViewModelMapEntryPoint) SharedUtils.castComponent(ViewModelMapEntryPoint.class, new ActivityCImpl((AppComponentImpl) builder.appComponent, (ActivityComponentImpl) builder.activityComponent));
        component.getClass();
        com.bumptech.glide.e_2.Z(32, "expectedSize");
        // The capacity of 32 matches the 32 entries put below, one for each scopedProvider0
        // through scopedProvider31.
        MapBuilder providers = new MapBuilder(32);
        // Keys are fully qualified names in the form Class.getName returns, which the lookup below
        // depends on; a view model with no entry here cannot be created by this factory.
        providers.put("com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel", component.scopedProvider0);
        providers.put("com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel", component.scopedProvider1);
        providers.put("com.bralatro.surveyor.main.testing.buildingtest.setup.BuildingSetupViewModel", component.scopedProvider2);
        providers.put("com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel", component.scopedProvider3);
        providers.put("com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel", component.scopedProvider4);
        providers.put("com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsViewModel", component.scopedProvider5);
        providers.put("com.bralatro.surveyor.main.testing.results.GenericTestResultViewModel", component.scopedProvider6);
        providers.put("com.bralatro.surveyor.login.signin.LoginViewModel", component.scopedProvider7);
        providers.put("com.bralatro.surveyor.main.navigation.MainScreenViewModel", component.scopedProvider8);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.PausedSurveysViewModel", component.scopedProvider9);
        providers.put("com.bralatro.surveyor.main.testing.routetest.RouteTestCompletedViewModel", component.scopedProvider10);
        providers.put("com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel", component.scopedProvider11);
        providers.put("com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel", component.scopedProvider12);
        providers.put("com.bralatro.surveyor.main.sales.SalesNotificationViewModel", component.scopedProvider13);
        providers.put("com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel", component.scopedProvider14);
        providers.put("com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel", component.scopedProvider15);
        providers.put("com.bralatro.surveyor.main.sessions.SessionsListViewModel", component.scopedProvider16);
        providers.put("com.bralatro.surveyor.main.settings.SettingsViewModel", component.scopedProvider17);
        providers.put("com.bralatro.surveyor.login.silent.SilentLoginViewModel", component.scopedProvider18);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel", component.scopedProvider19);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel", component.scopedProvider20);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellListResultsScreenViewModel", component.scopedProvider21);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel", component.scopedProvider22);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel", component.scopedProvider23);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel", component.scopedProvider24);
        providers.put("com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel", component.scopedProvider25);
        providers.put("com.bralatro.surveyor.main.support.SupportViewModel", component.scopedProvider26);
        providers.put("com.bralatro.surveyor.main.sessions.surveys.SurveysHistoryViewModel", component.scopedProvider27);
        providers.put("com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel", component.scopedProvider28);
        providers.put("com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel", component.scopedProvider29);
        providers.put("com.bralatro.surveyor.main.testing.testscript.TestScriptTypeSelectionViewModel", component.scopedProvider30);
        providers.put("com.bralatro.surveyor.main.testing.TestingViewModel", component.scopedProvider31);
        String name = cls.getName();
        Map providerMap = providers.build();
        // A class name with no entry returns null and leads to the exception below.
        Provider provider = (Provider) providerMap.get(name);
        if (provider != null) {
            // The provider creates the instance, and the result is cast to ViewModel.
            androidx.lifecycle.ViewModel viewModel = (androidx.lifecycle.ViewModel) provider.get();
            // The ViewModel closes its closeables when it is cleared, so closeAll then runs and
            // must do so on the main thread.
            Closeable closeable = closeableSet::closeAll;
            viewModel.addCloseable(closeable);
            return viewModel;
        }
        throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + name + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
}
