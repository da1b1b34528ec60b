// Stands for a minified holder of Compose helpers that R8 merged under kotlin.jvm.internal.k_2:
// u = SnapshotStateKt.mutableStateOf (structural equality), v = painterResource in its compiled form,
// l and k = collectAsState in its compiled form, p = derivedStateOf, t = SnapshotStateKt.mutableStateOf(value, policy), d = material Divider,
// x = rememberUpdatedState in its compiled form, z = snapshotFlow,
// e = IntOffset(x, y) as its packed value.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class k_2 {
    private k_2() {
    }

    /** androidx.compose.material.Divider(modifier, color, thickness, startIndent) in its compiled $default form. */
    public static void d(androidx.compose.ui.Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        app.ui.compose.DividerCalls.divider(modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    public static <T> MutableState<T> u(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static Painter v(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** collectAsState(flow) in its compiled form (context left at its default), for callers that pass the composer. */
    public static <T> androidx.compose.runtime.State<T> l(kotlinx.coroutines.flow.StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** collectAsState(flow, initial, context) in its compiled form (defaults bit 2: context left at its default). */
    public static <T> androidx.compose.runtime.State<T> k(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial,
            kotlin.coroutines.CoroutineContext context, Composer composer, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, 0, defaults);
    }

    /** SnapshotStateKt.mutableStateOf(value, policy) */
    public static <T> MutableState<T> t(T value, androidx.compose.runtime.SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** SnapshotStateKt.derivedStateOf(calculation) */
    public static <T> androidx.compose.runtime.State<T> p(kotlin.jvm.functions.Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState(value) in its compiled form, with the caller's composer. */
    public static <T> androidx.compose.runtime.State<T> x(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block) */
    public static <T> kotlinx.coroutines.flow.Flow<T> z(kotlin.jvm.functions.Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y), as its packed value (x high, y low). */
    public static long e(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xffffffffL);
    }
}
