// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (and VectorComposeKt.Path) under the
// name speedtest.ui.ComposableLambdaFactory: static helpers that hand on to the real runtime (lambdas made
// outside a composition come back in a u0.b_2, the holder that the code's static fields are typed with).
package speedtest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Brush;
import java.lang.reflect.Method;
import java.util.List;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    /** A composable lambda held outside any composition (a ComposableSingletons field). */
    public static u0.b_2 composableLambdaInstance(int key, Object block, boolean tracked) {
        return new u0.b_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }
    public static u0.b_2 composableLambda(int key, Object block, boolean tracked) { return composableLambdaInstance(key, block, tracked); }
    public static u0.b_2 create(int key, Object block, boolean tracked) { return composableLambdaInstance(key, block, tracked); }
    public static u0.b_2 createLambda(int key, Object block, boolean tracked) { return composableLambdaInstance(key, block, tracked); }
    public static u0.b_2 lambdaInstance(int key, Object block, boolean tracked) { return composableLambdaInstance(key, block, tracked); }

    /** A composable lambda remembered in the composition of composer (tracked). */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
    public static ComposableLambda create(Composer composer, int key, Object block) { return composableLambda(composer, key, block); }
    public static ComposableLambda rememberLambda(Composer composer, int key, Object block) { return composableLambda(composer, key, block); }

    private static Method path;

    /** androidx.compose.ui.graphics.vector.Path; its JVM name is mangled, so it is reached by reflection. */
    public static void emitPath(List<?> pathData, int pathFillType, String name, Brush fill, float fillAlpha, Brush stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            if (path == null) {
                for (Method m : Class.forName("androidx.compose.ui.graphics.vector.VectorComposeKt").getMethods())
                    if (m.getName().startsWith("Path-")) path = m;
            }
            path.invoke(null, pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
                    strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset, composer,
                    changed, changed1, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
