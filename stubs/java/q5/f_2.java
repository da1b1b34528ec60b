// Stands for a minified holder of static helpers from several libraries; so far Kotlin's boxing helper (B = Boxing.boxLong) and navigation-compose's NavHost (k), Dagger's Preconditions.checkState (x) and the program's PaddingValues sum (J0). Also the program's general settings page in compiled form (i).
package q5;

public final class f_2 {
    private f_2() {
    }

    /** navigation-compose's NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit) in compiled form. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(androidx.navigation.NavHostController navController, androidx.navigation.NavGraph graph,
                         androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
                         kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
                         kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, graph, modifier, contentAlignment, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, composer, changed, defaults);
    }

    /** kotlin.coroutines.jvm.internal.Boxing.boxLong. */
    public static Long B(long value) {
        return kotlin.coroutines.jvm.internal.Boxing.boxLong(value);
    }

    /** Preconditions.checkState(expression, message) (Dagger's), under its minified name x. */
    public static void x(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    private static java.lang.invoke.MethodHandle paddingLeft, paddingTop, paddingRight, paddingBottom, paddingValues;

    /**
     * The program's PaddingValues sum (first + second, side by side), worked out left to right: the sides are
     * read through their mangled JVM names and the sum is made with PaddingValues(start, top, end, bottom).
     */
    public static androidx.compose.foundation.layout.PaddingValues J0(androidx.compose.foundation.layout.PaddingValues first, androidx.compose.foundation.layout.PaddingValues second) {
        Class<?> type = androidx.compose.foundation.layout.PaddingValues.class;
        Class<?> direction = androidx.compose.ui.unit.LayoutDirection.class;
        try {
            if (paddingValues == null) {
                java.lang.invoke.MethodHandles.Lookup lookup = java.lang.invoke.MethodHandles.publicLookup();
                paddingLeft = lookup.findVirtual(type, "calculateLeftPadding-u2uoSUM", java.lang.invoke.MethodType.methodType(float.class, direction));
                paddingTop = lookup.findVirtual(type, "calculateTopPadding-D9Ej5fM", java.lang.invoke.MethodType.methodType(float.class));
                paddingRight = lookup.findVirtual(type, "calculateRightPadding-u2uoSUM", java.lang.invoke.MethodType.methodType(float.class, direction));
                paddingBottom = lookup.findVirtual(type, "calculateBottomPadding-D9Ej5fM", java.lang.invoke.MethodType.methodType(float.class));
                paddingValues = composebridge.Mangled.find("androidx.compose.foundation.layout.PaddingKt", "PaddingValues-a9UjIt4", float.class, float.class, float.class, float.class);
            }
            Object ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
            float left = (float) paddingLeft.invoke(first, ltr) + (float) paddingLeft.invoke(second, ltr);
            float top = (float) paddingTop.invoke(first) + (float) paddingTop.invoke(second);
            float right = (float) paddingRight.invoke(first, ltr) + (float) paddingRight.invoke(second, ltr);
            float bottom = (float) paddingBottom.invoke(first) + (float) paddingBottom.invoke(second);
            return (androidx.compose.foundation.layout.PaddingValues) composebridge.Mangled.call(paddingValues, left, top, right, bottom);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The general settings page in its compiled form (program code merged here, as SettingsActionLambda restarts
     * it): SettingsPages.SettingsPage on the "general" group, its rows navigating with what controllerProvider
     * hands out; onNavigate and defaults are not used by this page.
     */
    public static void i(kotlin.jvm.functions.Function0 controllerProvider, kotlin.jvm.functions.Function0 onNavigate,
                         com.bralatro.surveyor.main.settings.SettingsViewModel viewModel,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.search.ui.SettingsPages.INSTANCE.SettingsPage(viewModel, "general", controllerProvider, null, composer, 0);
    }
}
