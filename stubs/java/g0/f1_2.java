// Stands for static helpers of the Compose runtime merged under the minified name g0.f1_2
// (ComposableLambdaKt, ComposerKt's runtime checks, stringResource, IntSize); each hands on to the library.
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.IntSizeKt;

public class f1_2 {
    /** composableLambdaInstance(key, tracked, block): a composable lambda held outside any composition. */
    public static u0.b_2 m(int key, Object block, boolean tracked) {
        // A block that is a composable lambda already (a source-form one) is held as it is.
        if (block instanceof ComposableLambda) {
            return u0.b_2.of(block);
        }
        return new u0.b_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /** composableLambda(composer, key, true, block): a composable lambda remembered in the composition. */
    public static ComposableLambda l(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** stringResource(id) */
    public static String O(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** composeRuntimeError(message): always throws. */
    public static Void n(String message) {
        return ComposerKt.composeRuntimeError(message);
    }

    /** runtimeCheck(value) */
    public static void J(boolean value) {
        ComposerKt.runtimeCheck(value);
    }

    /** IntSize(width, height), packed. */
    public static long d(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
