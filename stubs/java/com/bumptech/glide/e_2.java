// Stands for the minified static-helper holder com.bumptech.glide.e (not Glide): library helpers from the Compose
// runtime (Updater.set, invalidApplier, mutableIntStateOf, rememberCompositionContext), material3
// (HorizontalDivider) and Guava (CollectPreconditions); each hands on to the library with the real Composer.
// The program's own composables that R8 merged into this class are not here, except q (E2Composables.q).
package com.bumptech.glide;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import composebridge.Mangled;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.MethodHandle;

public final class e_2 {
    private e_2() {}

    private static MethodHandle updaterSet, horizontalDivider;

    /** RectangleShape (androidx.compose.ui.graphics), the shape background(color) draws with. */
    public static final androidx.compose.ui.graphics.Shape k = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Updater.set(value, block) on the node being emitted (JVM name mangled). */
    public static void C0(Composer composer, Object value, Object block) {
        if (updaterSet == null) updaterSet = Mangled.find(Updater.class, "set-impl", Composer.class, Object.class, Function2.class);
        Mangled.call(updaterSet, composer, value, block);
    }

    /** invalidApplier(): always throws. */
    public static void k0() {
        ComposablesKt.invalidApplier();
    }

    /** mutableIntStateOf(value) */
    public static MutableIntState v0(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** rememberCompositionContext() */
    public static CompositionContext z0(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** HorizontalDivider(modifier, thickness, color) (JVM name mangled). */
    public static void i(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        if (horizontalDivider == null) horizontalDivider = Mangled.find(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
        Mangled.call(horizontalDivider, modifier, thickness, color, composer, changed, defaults);
    }

    /** Guava CollectPreconditions.checkEntryNotNull(key, value) (package-private there). */
    public static void Y(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }

    /** Guava CollectPreconditions.checkNonnegative(value, name) (package-private there). */
    public static int Z(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    /** The map's round button in its compiled form (program code merged here; see E2Composables.y). */
    public static void y(Modifier modifier, long color, Object onClick, boolean enabled, Object content, Composer composer, int changed) {
        E2Composables.y(modifier, color, onClick, enabled, content, composer, changed);
    }

    /** The app's labelled action button in its compiled form (program code merged here; see E2Composables.q). */
    public static void q(Modifier modifier, String text, int iconRes, Object unused, Object onClick, boolean expanded, Composer composer, int changed, int defaults) {
        E2Composables.q(modifier, text, iconRes, unused, onClick, expanded, composer, changed, defaults);
    }

    /** animateScrollBy(state, value, spec): scroll a ScrollBehavior (a DeltaTarget) by value; a plain Java call can't suspend for
     *  the animation, so the delta is dispatched at once (the spec is not used). */
    public static void O(app.scrolling.DeltaTarget state, int value, Object spec) {
        state.dispatchRawDelta((float) value);
    }
}
