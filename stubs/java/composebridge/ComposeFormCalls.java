// Stands for Compose functions called in compiled form (explicit composer) from Kotlin code, which the Compose
// compiler does not let call a composable that way: each hands on to the real function with the caller's composer.
package composebridge;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorComposeKt;
import androidx.compose.ui.graphics.vector.VectorConfig;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import java.util.Map;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeFormCalls {
    private ComposeFormCalls() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) with the caller's composer. */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** ShapeKeyTokens.toShape() (named value / getValue in material3 1.3.1) with the caller's composer. */
    public static Shape toShape(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 0);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
     *  with the caller's composer, change and default flags (a set default bit makes the argument's null the default);
     *  the content is any compiled-form Function3, a ComposableLambda included. */
    @SuppressWarnings("unchecked")
    public static void button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                              MutableInteractionSource interactionSource,
                              Function3<?, ?, ?, ?> content,
                              Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    /** Vector Group(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, content)
     *  with the caller's composer, change and default flags. */
    public static void group(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
                             float translationX, float translationY, List<? extends PathNode> clipPathData,
                             Function2<? super Composer, ? super Integer, Unit> content,
                             Composer composer, int changed, int defaults) {
        VectorComposeKt.Group(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, content,
                composer, changed, defaults);
    }

    /** RenderVectorGroup(group, configs) with the caller's composer, change and default flags. */
    public static void renderVectorGroup(VectorGroup group, Map<String, ? extends VectorConfig> configs, Composer composer,
                                         int changed, int defaults) {
        VectorPainterKt.RenderVectorGroup(group, configs, composer, changed, defaults);
    }

    /** CompositionLocalProvider(values, content) with the caller's composer and change flags. */
    @SuppressWarnings("unchecked")
    public static void compositionLocalProvider(androidx.compose.runtime.ProvidedValue<?>[] values, Object content,
                                                Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
