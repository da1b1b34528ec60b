/*
 * Creates three composable lambdas when the class is loaded. The two field initialisers run before
 * the static block, so the third lambda is created last, and it is not kept.
 */
package livemap;

import app.compose.content.ComposableContent;
import app.ui.lambda.SwitchingLambda;
import speedtest.ui.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LiveMapKeys {
    public static final ComposableLambda primaryKey = ComposableLambdaFactory.createLambda(1412265183, SwitchingLambda.NextButton, false);
    public static final ComposableLambda secondaryKey = ComposableLambdaFactory.createLambda(-1194189012, ComposableContent.content16, false);
    static {
        // registered for its side effect only; the result is not kept
        ComposableLambdaFactory.createLambda(-1207816331, ComposableContent.content17, false);
    }
}
