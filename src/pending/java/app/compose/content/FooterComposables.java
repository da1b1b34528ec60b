/*
 * Creates composable lambdas around ComposableContent.f17lambda1 and f18lambda2 when the class
 * loads, and exposes the first as f23lambda1.
 */
package app.compose.content;

import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class FooterComposables {
    public static final ComposableLambda f23lambda1 = ComposableLambdaFactory.composableLambda(-418613006, ComposableContent.f17lambda1, false);

    static {
        ComposableLambdaFactory.composableLambda(1603576665, ComposableContent.f18lambda2, false);
    }
}
