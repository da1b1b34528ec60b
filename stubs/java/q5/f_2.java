// Stands for a minified holder of static helpers from several libraries; so far Kotlin's boxing helper (B = Boxing.boxLong) and navigation-compose's NavHost (k) and Dagger's Preconditions.checkState (x).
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
}
