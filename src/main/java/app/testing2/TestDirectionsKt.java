/*
 * Navigation helpers for the testing screens, built on NavController string routes. Each helper
 * turns a model object into a route: a call item goes into a query parameter, and map clicks and
 * list items dispatch on their kind to route, site, building or test-result destinations.
 * navigateToTestResult passes its data through the current back-stack entry's SavedStateHandle
 * rather than in the route. The two static nav types hold argument adapters for these
 * destinations.
 */
package app.testing2;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem;
import com.bralatro.testinglib.TestResult;
import app.ui.modifiers.SwitchLambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import speedtest.ui2.Checks;
import app.results.BuildingResult;
import app.results.BuildingResultData;
import app.results.FailedResultData;
import app.results.ResultData;
import app.results.RouteTestResultData;
import app.results.SiteTestResultData;
import app.results.TestResultData;
import app.map.sites.MapClickEvent;
import app.navigation.graphs.BuildingEncoder;
import app.navigation.ParcelableNavType;
import app.route.RouteDirectionsResult;

public abstract class TestDirectionsKt {
    public static final ParcelableNavType navOptions = new ParcelableNavType(1);
    /**
     * Shared adapter for the callTestItem argument, which parses it from JSON in a route and
     * carries it as a Parcelable in bundles.
     */
    public static final CustomTestItemCallNavType callItemNavType = new CustomTestItemCallNavType();

    public static final void navigateToCallExecution(NavController navController, CustomTestItem callTestItem, boolean flag) {
        Checks.checkNotNullParameter(navController, "<this>");
        Checks.checkNotNullParameter(callTestItem, "callTestItem");
        // The route is the item's string form appended after the query key; flag goes to
        // SwitchLambda, which is invoked on the options builder.
        navController.navigate("test_directions_callExecution?callTestItem=" + callTestItem, builder -> { new SwitchLambda(flag, 3).invoke(builder); return kotlin.Unit.INSTANCE; });
    }

    public static final void navigateToTestResult(NavController navController, String uid, TestResult testResult) {
        Checks.checkNotNullParameter(navController, "<this>");
        Checks.checkNotNullParameter(uid, "uid");
        // The values go on the entry that is current before navigating, which is the screen being
        // left, not the testResult destination.
        NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // testResult may be null, as navigateFromTestListItem passes it; the key is still
                // set.
                savedStateHandle.set("uid", uid);
                savedStateHandle.set("testResult", testResult);
            }
        }
        // With no current entry the navigation still happens, only without the uid and result.
        navController.navigate("testResult", null, null);
    }

    public static final void navigateFromMapClick(NavController navController, MapClickEvent mapClickEvent) {
        Checks.checkNotNullParameter(navController, "<this>");
        Checks.checkNotNullParameter(mapClickEvent, "mapClickEvent");
        String objectType = mapClickEvent.objectType;
        // Switching on hashCode narrows the candidates, but each branch still confirms with
        // equals, so a hash match with a different string falls through to the default.
        int typeHash = objectType.hashCode();
        String uid = mapClickEvent.uid;
        if (typeHash != -1430646092) {
            if (typeHash != 3530567) {
                if (typeHash == 108704329 && objectType.equals("route")) {
                    navController.navigate(RouteDirectionsResult.INSTANCE.buildPath(uid), null, null);
                    return;
                }
            } else if (objectType.equals("site")) {
                // Uri.encode escapes reserved characters so the uid stays one path segment: uid
                // "a/b" gives "site_directions_result_list/a%2Fb".
                String encodedUid = Uri.encode(uid);
                navController.navigate("site_directions_result_list" + "/".concat(encodedUid), null, null);
                return;
            }
        } else if (objectType.equals("building")) {
            navController.navigate(BuildingEncoder.route.buildPath(uid, null), null, null);
            return;
        }
        // Any other object type, or a hash match whose equals check fails, opens the test result
        // by path.
        navController.navigate("testResult/" + uid, null, null);
    }

    public static final void navigateFromTestListItem(NavController navController, ResultData testListSealedItem) {
        Checks.checkNotNullParameter(navController, "<this>");
        Checks.checkNotNullParameter(testListSealedItem, "testListSealedItem");
        String uid;
        // Failed and plain test results both end in navigateToTestResult with a null result, so
        // only the uid travels.
        if (testListSealedItem instanceof FailedResultData) {
            uid = ((FailedResultData) testListSealedItem).uid;
        } else {
            if (!(testListSealedItem instanceof TestResultData)) {
                String path;
                if (testListSealedItem instanceof BuildingResultData) {
                    BuildingResult building = ((BuildingResultData) testListSealedItem).building;
                    // The building name is encoded, so a name with "%" reaches the result as typed.
                    path = BuildingEncoder.route.buildPath(building.uid) + "?name=" + Uri.encode(building.name);
                } else if (testListSealedItem instanceof RouteTestResultData) {
                    String routeUid = ((RouteTestResultData) testListSealedItem).route.uid;
                    Checks.checkNotNull(routeUid);
                    path = RouteDirectionsResult.INSTANCE.buildPath(routeUid);
                } else {
                    // An item of any other kind navigates nowhere.
                    if (!(testListSealedItem instanceof SiteTestResultData)) {
                        return;
                    }
                    String siteUid = ((SiteTestResultData) testListSealedItem).site.uid;
                    Checks.checkNotNull(siteUid);
                    String encodedUid = Uri.encode(siteUid);
                    // Same encoding as navigateFromMapClick, so a site reached from the list or
                    // from the map builds the same path.
                    path = "site_directions_result_list" + "/".concat(encodedUid);
                }
                navController.navigate(path, null, null);
                return;
            }
            uid = ((TestResultData) testListSealedItem).uid;
        }
        // uid comes from a FailedResultData or TestResultData here; items of the other kinds
        // returned earlier.
        navigateToTestResult(navController, uid, null);
    }
}
