// Stands for a minified holder of static helpers from several libraries: the Kotlin compiler's outlined
// StringBuilder steps (r: four appends in a row) and outlined Compose runtime sequences of compiled layouts
// (p, u, n, l), each handing on to the real Composer through composebridge.ComposeCalls.
package me;

public final class n_2 {
    private n_2() {
    }

    public static void r(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** Updater.set's rewrite of the composite key hash: remembers hash and applies setter to the node. */
    public static void p(int hash, androidx.compose.runtime.Composer composer, int applyHash, Object setter) {
        composebridge.ComposeCalls.rememberAndApply(hash, composer, applyHash, setter);
    }

    /** The end of a layout's groups: for each flag in turn, endNode() when true, endReplaceableGroup() when false. */
    public static void u(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composebridge.ComposeCalls.end(composer, first);
        composebridge.ComposeCalls.end(composer, second);
        composebridge.ComposeCalls.end(composer, third);
        composebridge.ComposeCalls.end(composer, fourth);
    }

    /** The start of a Box layout: startReplaceableGroup(outerKey), rememberBoxMeasurePolicy, startReplaceableGroup(innerKey). */
    public static androidx.compose.ui.layout.MeasurePolicy n(androidx.compose.runtime.Composer composer, int outerKey, androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer2, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        androidx.compose.ui.layout.MeasurePolicy policy = y.t_2.c(alignment, propagateMinConstraints, composer2);
        composer2.startReplaceableGroup(innerKey);
        return policy;
    }

    /** rememberCoroutineScope()'s remembered holder: scope in a CompositionScopedCoroutineScopeCanceller, remembered. */
    public static Object l(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.Composer composer) {
        return composebridge.ComposeCalls.rememberScope(scope, composer);
    }
}
