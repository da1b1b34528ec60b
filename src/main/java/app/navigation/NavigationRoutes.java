/*
 * Shared navigation setup: spring specs and transition values for composable destinations, a
 * mapping from four tab routes to positions 0 to 3, and a helper that adds a compose destination
 * to a NavGraphBuilder. addComposable resolves the ComposeNavigator from the builder's provider,
 * wraps the content, registers the arguments and gives the destination fixed enter and exit
 * transitions.
 */
package app.navigation;

import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.g_2;

import androidx.compose.animation.core.SpringSpec;

import collections.EmptyCollections;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import speedtest.ui2.Intrinsics;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

import reflect.ClassReferences;

import app.floors.ApiResponseBody;

import scopes.AnimationSpecs;

import speedtest.ui.ComposableLambdaFactory;
import androidx.navigation.NavigatorProviderKt;

public abstract class NavigationRoutes {
    public static final int anchorIndex = 1;
    /**
     * Spring with damping ratio 1 and stiffness 1500. The trailing 4 marks the null third argument
     * as defaulted.
     */
    public static final SpringSpec enterSpec = AnimationSpecs.spring(1.0f, 1500.0f, null, 4);
    /**
     * Built with the same values as enterSpec, but as a separate instance.
     */
    public static final SpringSpec exitSpec = AnimationSpecs.spring(1.0f, 1500.0f, null, 4);
    public static final ScreenLambda enterTransition = ScreenLambda.ENTER;
    public static final ScreenLambda exitTransition = ScreenLambda.EXIT;
    public static final ScreenLambda popEnterTransition = ScreenLambda.POP_ENTER;
    public static final ScreenLambda popExitTransition = ScreenLambda.POP_EXIT;

    // The transitions' springs and slide side, under the names ScreenLambda reads them by.
    public static final SpringSpec<Float> transitionSpec = enterSpec;
    public static final SpringSpec<androidx.compose.ui.unit.IntOffset> slideSpec = exitSpec;
    public static final int slideDirection = anchorIndex;

    /** A route's place among the tabs (indexOfRoute), which the transitions compare to pick a side. */
    public static final int intWidth(String route) {
        return indexOfRoute(route);
    }

    /** Whether a route is one of the tab routes (isKnownRoute). */
    public static final boolean isRootNav(String route) {
        return isKnownRoute(route);
    }

    /**
     * True exactly for the four routes that indexOfRoute maps to 0 to 3. Any other string gives
     * Integer.MAX_VALUE and therefore false.
     */
    public static final boolean isKnownRoute(String currentRoute) {
        int counter = indexOfRoute(currentRoute);
        return counter != Integer.MAX_VALUE;
    }

    // Mask bit 2 replaces the arguments with the empty list; without bit 4 the
    // deep links stay null and fail their check.
    public static void addComposable(NavGraphBuilder builder,
                                     String str,
                                     List list,
                                     ComposableLambda content,
                                     int cond) {
        // Example: cond 6 empties the arguments and gives empty deep links, so every check below
        // passes. cond 4 keeps the arguments that were passed in.
        Iterable empty = EmptyCollections.EMPTY_LIST;
        if ((cond & 2) != 0) {
            list = (List) empty;
        }
        Iterable deepLinks = (cond & 4) == 0 ? null : empty;
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(str, "route");
        Intrinsics.checkNotNullParameter(list, "arguments");
        Intrinsics.checkNotNullParameter(deepLinks, "deepLinks");
        Intrinsics.checkNotNullParameter(content, "content");
        // The content is wrapped under a fixed key with the true flag, and only this wrapper goes
        // into the destination.
        ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda(-490829415, new ApiResponseBody(4, content), true);
        NavigatorProvider provider = builder.getProvider();
        provider.getClass();
        // The navigator is looked up in the builder's provider by its Kotlin class. The
        // destination is then built from that navigator and the wrapped content.
        ComposeNavigator navigator = (ComposeNavigator) NavigatorProviderKt.get(provider, ClassReferences.kotlinClass(ComposeNavigator.class));
        g_2 destination = new g_2(navigator, composableLambda);
        destination.B(str);
        // Each argument is handed to g by name and NavArgument, in list order.
        for (NamedNavArgument argument : (List<NamedNavArgument>) list) {
            destination.g(argument.getName(), argument.getArgument());
        }
        // J and L both get enterTransition, and K and M both get exitTransition, so every
        // destination added here uses the same pair.
        ScreenLambda enter = (ScreenLambda) (destination.J = enterTransition);
        ScreenLambda exit = (ScreenLambda) (destination.K = exitTransition);
        destination.L = enter;
        destination.M = exit;
        // The destination is added last, after its route, arguments and transitions are set.
        builder.addDestination(destination);
    }

    /**
     * A plain chain of string comparisons: home_directions_testing gives 0,
     * live_map_directions_map 1, support_directions_home 2, settings_home 3, and anything else
     * Integer.MAX_VALUE. Graph routes such as home_nav_graph are not in this chain, so they also
     * map to Integer.MAX_VALUE.
     */
    public static final int indexOfRoute(String route) {
        String route2 = "home_directions_testing";
        if (Intrinsics.areEqual(route, route2)) {
            return 0;
        }
        String route3 = "live_map_directions_map";
        if (Intrinsics.areEqual(route, route3)) {
            return 1;
        }
        String route4 = "support_directions_home";
        if (Intrinsics.areEqual(route, route4)) {
            return 2;
        }
        String route5 = "settings_home";
        return Intrinsics.areEqual(route, route5) ? 3 : Integer.MAX_VALUE;
    }
}
