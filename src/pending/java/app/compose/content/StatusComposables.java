/*
 * Builds three composable lambdas when the class loads, around SwitchingLambda.liveCard,
 * ComposableContent.f7lambda2 and ComposableContent.f8lambda3, and exposes the first two as static
 * fields.
 */
package app.compose.content;

import app.ui.lambda.SwitchingLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class StatusComposables {
    public static final ComposableLambda f34lambda1 = ComposableLambdaFactory.composableLambda(-1130115522, SwitchingLambda.liveCard, false);
    public static final ComposableLambda f35lambda2 = ComposableLambdaFactory.composableLambda(1677264076, ComposableContent.f7lambda2, false);

    static {
        ComposableLambdaFactory.composableLambda(-179003157, ComposableContent.f8lambda3, false);
    }
}
