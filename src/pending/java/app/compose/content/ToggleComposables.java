/*
 * Static holder of composable content built when the class loads: five composable lambdas wrapping
 * ComposeLambdaDispatcher renderers, ComposableContent.f5lambda0 and b_2.F, plus a Function4 taken
 * from TimeLabelContent.
 */
package app.compose.content;

import androidx.navigation.compose.b_2;
import app.compose.ui.ComposeLambdaDispatcher;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class ToggleComposables {
    /**
     * Several names here, such as f16lambda1 and f17lambda2, resemble ComposableContent fields, so
     * always qualify them by class.
     */
    public static final ComposableLambda f16lambda1 = ComposableLambdaFactory.composableLambda(-1077968383, ComposeLambdaDispatcher.contentRendererI, false);
    public static final ComposableLambda f17lambda2 = ComposableLambdaFactory.composableLambda(1017867168, ComposeLambdaDispatcher.contentRendererJ, false);
    public static final ComposableLambda f18lambda3 = ComposableLambdaFactory.composableLambda(-1181264577, ComposeLambdaDispatcher.contentRendererK, false);
    public static final ComposableLambda f19lambda4 = ComposableLambdaFactory.composableLambda(914570974, ComposableContent.f5lambda0, false);
    public static final ComposableLambda f20lambda5 = ComposableLambdaFactory.composableLambda(-1100811342, b_2.F, false);

    /** The animated time label of a measured point (TimeLabelContent). */
    public static final kotlin.jvm.functions.Function4 timeLabelContent = TimeLabelContent.INSTANCE.getContent();
}
