// Stands for the library calls behind com.bumptech.glide.e_2 that Kotlin source can't spell (facade classes,
// mangled JVM names, composables called with an explicit Composer): Updater.set, invalidApplier,
// rememberCompositionContext, material3 HorizontalDivider, RectangleShape, foundation BasicText (String and
// AnnotatedString forms without a colour).
package com.bumptech.glide;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import composebridge.Mangled;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.MethodHandle;

final class E2Compiled {
    private E2Compiled() {}

    private static MethodHandle updaterSet, horizontalDivider, basicTextString, basicTextAnnotated;

    static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    static void updaterSet(Composer composer, Object value, Object block) {
        if (updaterSet == null) updaterSet = Mangled.find(Updater.class, "set-impl", Composer.class, Object.class, Function2.class);
        Mangled.call(updaterSet, composer, value, block);
    }

    static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        if (horizontalDivider == null) horizontalDivider = Mangled.find(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
        Mangled.call(horizontalDivider, modifier, thickness, color, composer, changed, defaults);
    }

    static void basicText(String text, Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1<?, ?> onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        if (basicTextString == null) basicTextString = Mangled.find(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-4YKlhWE",
                String.class, Modifier.class, androidx.compose.ui.text.TextStyle.class, kotlin.jvm.functions.Function1.class,
                int.class, boolean.class, int.class, int.class, Composer.class, int.class, int.class);
        Mangled.call(basicTextString, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    static void basicText(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, androidx.compose.ui.text.TextStyle style,
            kotlin.jvm.functions.Function1<?, ?> onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map<?, ?> inlineContent, Composer composer, int changed, int defaults) {
        if (basicTextAnnotated == null) basicTextAnnotated = Mangled.find(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-VhcvRP8",
                androidx.compose.ui.text.AnnotatedString.class, Modifier.class, androidx.compose.ui.text.TextStyle.class,
                kotlin.jvm.functions.Function1.class, int.class, boolean.class, int.class, int.class, java.util.Map.class,
                Composer.class, int.class, int.class);
        Mangled.call(basicTextAnnotated, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, defaults);
    }
}
