/*
 * Builds composable lambdas around ComposableContent and b_2 content when the class loads, and
 * exposes six of them as static fields.
 */
package app.compose.content;

import androidx.navigation.compose.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class ListComposables {
    /**
     * These two initializers run before the static block, which then assigns the remaining four
     * fields in declaration order.
     */
    public static final ComposableLambda f25lambda1 = ComposableLambdaFactory.composableLambda(-260132685, b_2.G, false);
    public static final ComposableLambda f26lambda2 = ComposableLambdaFactory.composableLambda(-562179897, ComposableContent.f9lambda4, false);
    public static final ComposableLambda f27lambda3;
    public static final ComposableLambda f28lambda4;
    public static final ComposableLambda f29lambda5;
    public static final ComposableLambda f30lambda6;

    static {
        ComposableLambdaFactory.composableLambda(1890206575, ComposableContent.f10lambda6, false);
        f27lambda3 = ComposableLambdaFactory.composableLambda(-575712698, ComposableContent.f11lambda7, false);
        ComposableLambdaFactory.composableLambda(1876673774, ComposableContent.f12lambda8, false);
        f28lambda4 = ComposableLambdaFactory.composableLambda(-589245499, ComposableContent.f13lambda9, false);
        ComposableLambdaFactory.composableLambda(1863140973, ComposableContent.f14lambda10, false);
        f29lambda5 = ComposableLambdaFactory.composableLambda(-602778300, ComposableContent.f15lambda11, false);
        ComposableLambdaFactory.composableLambda(1849608172, ComposableContent.f16lambda12, false);
        // Like the first field, f30lambda6 wraps b_2 content rather than a ComposableContent
        // lambda.
        f30lambda6 = ComposableLambdaFactory.composableLambda(1941559702, b_2.H, false);
    }
}
