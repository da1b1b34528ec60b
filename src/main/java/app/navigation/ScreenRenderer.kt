/*
 * Renders the body of one navigation destination, picked by the fixed screenId the renderer was
 * built with, so one instance serves one destination. Each branch sets the app bar title and
 * bottom navigation visibility through the AppBarLocal and NavigationLocal composition locals,
 * then reads its inputs from the back stack entry's arguments or from a saved-state handle and
 * hands them, with controllerProvider and onNavigate, to a screen composable. ViewModel-backed
 * branches get an assisted factory from the activity's component and create their ViewModel
 * through viewModel(). When saved-state inputs are missing, the branch shows an error dialog and
 * navigates up, once per entry.
 */
package app.navigation

import actions.NavigationAction
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import appbar.AppBarLocal
import appbar.ErrorLocal
import appbar.NavigationLocal
import app.building.BuildingViewModel
import app.util.cancel.TabRowState
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import di.ActivityComponentImpl
import di.BuildingViewModelAssistedFactory
import di.FloorListViewModelAssistedFactory
import di.FloorScanViewModelAssistedFactory
import di.FloorViewModelAssistedFactory
import entrypoints.ViewModelFactoryEntryPoint
import floor.BuildingModel
import app.floor.FloorModel
import floorlist.AssistedViewModelFactory
import app.floorplan.FloorListViewModel
import app.floor.report.FloorViewModel
import floorscan.FloorScanViewModel
import floorscan.FloorScanViewModelFactory
import app.search.ui.SettingsScreens
import app.core2.BindingAdapterScreens as BindingAdapters
import app.compose.util.AppUtils
import site.RouteHandler
import app.testscript.ui.TestScriptModel
import testscripts.TestScriptScreen
import tests.ActivityUtils
import com.bumptech.glide.Q
import com.bumptech.glide.d0
import com.bumptech.glide.i0
import com.bumptech.glide.x

/**
 * Renders the content of the navigation destination selected by [screenId].
 */
class ScreenRenderer(
    val controllerProvider: () -> NavController,
    val onNavigate: () -> Unit,
    val screenId: Int
) {
    /**
     * Entry point used as the content of an animated destination.
     */
    @Composable
    operator fun invoke(scope: s.r_2, entry: NavBackStackEntry) {
        // Lets the instance itself be passed where a composable taking the scope and back stack
        // entry is expected; all the work happens in renderScreen.
        renderScreen(scope, entry)
    }

    /**
     * Title and visibility are assigned during composition, so every recomposition assigns them
     * again rather than setting them once.
     */
    @Composable
    fun renderScreen(scope: s.r_2, entry: NavBackStackEntry) {
        // Matches by value, so branch order in the source (11 and 12 before 10) does not matter;
        // any id outside 0–17, for example 18, falls to the else branch and must find a testScript
        // parcelable in the arguments.
        when (screenId) {
            // Settings
            0 -> {
                AppBarLocal.current.title = stringResource(R.string.title_settings)
                // No other branch in this method sets actionsVisible, so after leaving this screen
                // its value depends on code outside renderScreen.
                AppBarLocal.current.actionsVisible.value = false
                // Ids 0, 1 and 2 show the bottom navigation; every other numbered branch that
                // renders content hides it.
                NavigationLocal.current.setNavigationVisible(true)
                com.bumptech.glide.e_2.w(controllerProvider, onNavigate)
            }

            // General settings
            1 -> {
                AppBarLocal.current.title = stringResource(R.string.general_settings)
                NavigationLocal.current.setNavigationVisible(true)
                BindingAdapters.GeneralSettings(controllerProvider, onNavigate)
            }

            // Tenancy
            2 -> {
                AppBarLocal.current.title = stringResource(R.string.tenancy_title)
                NavigationLocal.current.setNavigationVisible(true)
                BindingAdapters.Tenancy(controllerProvider, onNavigate, false)
            }

            // Persona selection
            3 -> {
                AppBarLocal.current.title = stringResource(R.string.persona_selection_screen_title)
                NavigationLocal.current.setNavigationVisible(false)
                SettingsScreens.settingsItem(controllerProvider, onNavigate)
            }

            // New site
            4 -> {
                AppBarLocal.current.title = stringResource(R.string.site_add_new_title)
                NavigationLocal.current.setNavigationVisible(false)
                // Coordinates arrive as strings and are parsed here, so "51.5" becomes 51.5; a
                // null bundle or missing key throws NullPointerException, and non-numeric text
                // throws NumberFormatException.
                val lat = entry.arguments!!.getString("lat")!!.toDouble()
                val long = entry.arguments!!.getString("long")!!.toDouble()
                AppUtils.AddSite(controllerProvider, onNavigate, lat, long)
            }

            // Tested cells of a site survey
            5 -> {
                // With a null arguments bundle this branch renders nothing and leaves the previous
                // title in place instead of throwing; a bundle without surveyId still throws at
                // the !! below.
                entry.arguments?.let { args ->
                    AppBarLocal.current.title = stringResource(R.string.site_test_results_tested_cells)
                    NavigationLocal.current.setNavigationVisible(false)

                    val surveyId = args.getString("surveyId")!!

                    com.bumptech.glide.c_2.d0(controllerProvider, onNavigate, surveyId)
                }

            }

            // Single tested cell of a site survey
            6 -> {
                entry.arguments?.let { args ->
                    AppBarLocal.current.title = stringResource(R.string.site_test_results_tested_cell)
                    NavigationLocal.current.setNavigationVisible(false)

                    val surveyId = args.getString("surveyId")!!
                    val cellId = args.getString("cellId")!!

                    ActivityUtils.TestedCell(controllerProvider, onNavigate, surveyId, cellId)
                }
            }

            // Screen without a title
            7 -> {
                // Clears the title instead of assigning a string, so a title left by the previous
                // screen does not linger.
                AppBarLocal.current.clearTitle()
                NavigationLocal.current.setNavigationVisible(false)
                com.bumptech.glide.c_2.i0(controllerProvider, onNavigate)
            }

            // Test result passed through the saved state of the current entry
            8 -> {
                // The caller puts them in its own entry before navigating (navigateToTestResult): read
                // from the entry below this one, remembered per entry.
                val savedState = remember(entry) { controllerProvider().previousBackStackEntry?.savedStateHandle }
                // uid alone decides the path: it is also null when there is no previous entry,
                // which makes savedState null.
                val uid = savedState?.get<String>("uid")
                when (uid){
                    null -> Unit.also {
                        val errorDialog = ErrorLocal.current
                        // Keyed on entry, so the dialog is shown and navigateUp runs once for this
                        // entry, not on each recomposition; the dialog is read from ErrorLocal
                        // beforehand because composition locals cannot be read inside the
                        // coroutine.
                        LaunchedEffect(entry) {
                            errorDialog.show("Error", "Failed initialise test result!")
                            controllerProvider().navigateUp()
                        }
                    }
                    else -> Unit.also {
                        // Only uid is checked, so testResult may still be null and is passed on as
                        // such.
                        val testResult = savedState.get<TestResult?>("testResult")
                        AppBarLocal.current.title = stringResource(R.string.test_result_title)
                        NavigationLocal.current.setNavigationVisible(false)
                        com.bumptech.glide.e_2.k(onNavigate, uid, testResult)
                    }
                }
            }

            // Building
            9 -> {
                // uid is required and throws if absent, while name is optional: without it the
                // title is left as the previous screen set it.
                val uid = entry.arguments!!.getString("uid")!!
                val name = entry.arguments!!.getString("name")

                NavigationLocal.current.setNavigationVisible(false)

                name?.let { AppBarLocal.current.title = it }

                // Throws ClassCastException when the composition's context is not itself an
                // Activity, for example a ContextWrapper around one.
                val activity = LocalContext.current as Activity
                // Both casts are unchecked at compile time and throw at runtime if the component
                // or the provided factory has another type.
                val assistedFactory = (g.b_2.v(ViewModelFactoryEntryPoint::class.java, activity) as ActivityComponentImpl)
                    .buildingFactoryProvider.get() as BuildingViewModelAssistedFactory
                // viewModel() returns the existing BuildingViewModel of the current
                // ViewModelStoreOwner when there is one, so the factory and its uid are used only
                // on first creation.
                val buildingViewModel = viewModel<BuildingViewModel>(
                    factory = AssistedViewModelFactory(assistedFactory, 2, uid)
                )

                // Keyed on controllerProvider, so children get the same callback instances across
                // recompositions, and a new provider lambda creates new ones.
                val floorCallback = remember(controllerProvider) { NavigationCallback(controllerProvider, 3) }
                val floorHandler = remember(controllerProvider) { RouteHandler(controllerProvider, 16) }
                app.building.BuildingResultScreen(floorCallback, floorHandler, buildingViewModel, onNavigate)
                
            }

            // Building test list
            11 -> {
                AppBarLocal.current.title = stringResource(R.string.test_list_title_building)
                NavigationLocal.current.setNavigationVisible(false)

                // Kept stable across recompositions for the same controllerProvider, like the
                // callbacks in the building branch.
                val predefinedTests = remember(controllerProvider) { NavigationAction(controllerProvider, 11) }
                app.building.BuildingIntroductionScreen(predefinedTests, onNavigate)
            }

            12 -> {
                AppBarLocal.current.title = stringResource(R.string.test_list_title_building)
                NavigationLocal.current.setNavigationVisible(false)

                // Keyed on onNavigate, not on controllerProvider, because onNavigate is what this
                // handler is built from.
                val onTestsStarted = remember(onNavigate) { RouteHandler(onNavigate, 17) }
                app.building.BuildingsScreen(controllerProvider, onTestsStarted)
            }

            // Floor passed through the saved state of the current entry
            10 -> {
                // Read once per entry from whichever entry the controller reports as current at
                // first composition; later writes to the "floor" key are not seen until entry
                // changes.
                val floor: FloorModel? = remember(entry) {
                    controllerProvider().currentBackStackEntry?.savedStateHandle?.get<FloorModel>("floor")
                }
                // A null floor takes the same error-and-navigate-up route as a missing test result
                // uid.
                when (floor){
                    null -> Unit.also {
                        val errorDialog = ErrorLocal.current
                        LaunchedEffect(entry) {
                            errorDialog.show("Error Loading Floor", "Could not load the floor!")
                            controllerProvider().navigateUp()
                        }
                    }
                    else -> Unit.also {
                        AppBarLocal.current.title = floor.sourceName.toString()
                        NavigationLocal.current.setNavigationVisible(false)

                        val activity = LocalContext.current as Activity
                        val assistedFactory = (g.b_2.v(ViewModelFactoryEntryPoint::class.java, activity) as ActivityComponentImpl)
                            .floorFactoryProvider.get() as FloorViewModelAssistedFactory
                        // The floor reaches the ViewModel only when it is first created for the
                        // current owner.
                        val floorViewModel = viewModel<FloorViewModel>(
                            factory = AssistedViewModelFactory(assistedFactory, 1, floor)
                        )

                        val backAction = remember(controllerProvider) { NavigationCallback(controllerProvider, 4) }
                        app.floor.report.FloorReportScreen(onNavigate, backAction, floorViewModel)
                    }
                }
            }

            // Building rebuilt from its route arguments
            13 -> {
                // uid and name travel URI-encoded in the route, and Navigation hands them over
                // decoded; a missing argument throws.
                val uid = entry.arguments!!.getString("uid")!!
                // Unlike the building branch, name is required here and a missing value throws.
                val name = entry.arguments!!.getString("name")!!
                // Bundle.getFloat returns 0 for a missing key instead of throwing, so a missing
                // latitude becomes 0.0; widening is exact but shows float precision, for example
                // 0.1f becomes 0.10000000149011612.
                val latitude = entry.arguments!!.getFloat("latitude").toDouble()
                val longitude = entry.arguments!!.getFloat("longitude").toDouble()
                // A missing isPaused reads as false.
                val isPaused = entry.arguments!!.getBoolean("isPaused")
                // Rebuilt on every recomposition, but the ViewModel below keeps the building it
                // was first created with.
                val building = BuildingModel(uid, name, latitude, longitude, isPaused)

                AppBarLocal.current.title = building.name.toString()
                NavigationLocal.current.setNavigationVisible(false)

                val activity = LocalContext.current as Activity
                val assistedFactory = (g.b_2.v(ViewModelFactoryEntryPoint::class.java, activity) as ActivityComponentImpl)
                    .floorListFactoryProvider.get() as FloorListViewModelAssistedFactory
                val floorListViewModel = viewModel<FloorListViewModel>(
                    factory = AssistedViewModelFactory(assistedFactory, 0, building)
                )

                // Not wrapped in remember, unlike the handlers below, so it is called again on
                // every recomposition.
                val buildingAction = androidx.navigation.compose.q_2(controllerProvider, 24, building)
                val selectHandler = remember(controllerProvider) { RouteHandler(controllerProvider, 18) }
                val itemCallback = remember(controllerProvider) { NavigationCallback(controllerProvider, 5) }
                val editHandler = remember(controllerProvider) { RouteHandler(controllerProvider, 19) }
                val navigateAction = remember(controllerProvider) { NavigationAction(controllerProvider, 13) }
                // All arguments are positional, so their order must match FloorListScreen's
                // parameters.
                app.floorplan.FloorListScreen(
                    buildingAction,
                    selectHandler,
                    itemCallback,
                    editHandler,
                    navigateAction,
                    onNavigate,
                    floorListViewModel
                )
            }

            // Floor and building passed through the saved state of the current entry
            14 -> {
                // The floor list puts them in its own entry before navigating (q_2 case 24): read from
                // the entry below this one, cached per entry, while floor and building are read from it
                // on every recomposition.
                val savedState = remember(entry) { controllerProvider().previousBackStackEntry?.savedStateHandle }
                val floor = savedState?.get<FloorModel>("floor")
                // building is only looked up when floor is present; both must be non-null, or the
                // error branch runs.
                val building = floor?.let { savedState?.get<BuildingModel>("building") }
                if (floor != null && building != null) {
                    AppBarLocal.current.title = floor.sourceName.toString()
                    NavigationLocal.current.setNavigationVisible(false)

                    val activity = LocalContext.current as Activity
                    val assistedFactory = (g.b_2.v(ViewModelFactoryEntryPoint::class.java, activity) as ActivityComponentImpl)
                        .floorScanFactoryProvider.get() as FloorScanViewModelAssistedFactory
                    // Unlike the other ViewModel branches, this factory takes two inputs, floor
                    // and building, and uses them only when the ViewModel is first created.
                    val floorScanViewModel = viewModel<FloorScanViewModel>(
                        factory = FloorScanViewModelFactory(assistedFactory, floor, building)
                    )

                    val navigateAction = remember(controllerProvider) { NavigationAction(controllerProvider, 14) }
                    BindingAdapters.FloorScreen(navigateAction, onNavigate, floorScanViewModel)
                } else {
                    // Same error handling as the floor branch: one dialog and one navigateUp per
                    // entry.
                    val errorDialog = ErrorLocal.current
                    LaunchedEffect(entry) {
                        errorDialog.show("Error Loading Floor", "Could not load the floor!")
                        controllerProvider().navigateUp()
                    }
                }
            }

            // Test scripts
            15 -> {
                AppBarLocal.current.title = stringResource(R.string.test_list_title_test_script)
                NavigationLocal.current.setNavigationVisible(false)

                // Shown without any handlers built here; only the title and hidden navigation are
                // set first.
                ActivityUtils.TestScripts(controllerProvider, onNavigate)
            }

            // Predefined tests
            16 -> {
                AppBarLocal.current.title = stringResource(R.string.test_list_title_predefined_tests)
                NavigationLocal.current.setNavigationVisible(false)

                // Both handlers are built from onNavigate and remembered per onNavigate; the
                // custom-tests branch below has the same shape with different numbers and a
                // different c_2 call.
                val focusPlan = remember(onNavigate) { RouteHandler(onNavigate, 21) }
                val testBreadcrumb = remember(onNavigate) { RouteHandler(onNavigate, 22) }
                com.bumptech.glide.c_2.Q(controllerProvider, focusPlan, testBreadcrumb)
            }

            // Custom tests
            17 -> {
                AppBarLocal.current.title = stringResource(R.string.test_list_title_custom_tests)
                NavigationLocal.current.setNavigationVisible(false)

                // Mirrors the predefined-tests branch, differing only in the numbers passed and in
                // calling c_2.x instead of c_2.Q.
                val focusPlan = remember(onNavigate) { RouteHandler(onNavigate, 23) }
                val testBreadcrumb = remember(onNavigate) { RouteHandler(onNavigate, 24) }
                com.bumptech.glide.c_2.x(controllerProvider, focusPlan, testBreadcrumb)
            }

            // Test script passed as a parcelable argument
            else -> Unit.also {
                // On API 33 and later the typed getParcelable overload is used; older versions
                // fall back to the untyped call with a safe cast, so a value of another type reads
                // as null and the !! below throws, as does a null bundle.
                val testScript = entry.arguments!!.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("testScript", TestScriptModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("testScript") as? TestScriptModel
                    }
                }!!

                // Only the title is set; navigation visibility is left as the previous screen set
                // it.
                AppBarLocal.current.title = testScript.name

                // Both callbacks are remembered per controllerProvider so TestScriptScreen
                // receives the same instances on recomposition.
                val navigateAction = remember(controllerProvider) { NavigationAction(controllerProvider, 26) }
                val scriptCallback = remember(controllerProvider) { NavigationCallback(controllerProvider, 8) }
                // testScript is read again from the bundle on each recomposition and passed on as
                // read.
                TestScriptScreen(testScript, navigateAction, scriptCallback, onNavigate)
            }
        }
    }
}
