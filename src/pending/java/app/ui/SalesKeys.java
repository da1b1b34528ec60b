/*
 * Creates three composable lambdas at class initialisation from numeric keys and content objects,
 * keeping the yes and no button lambdas as static fields.
 */
package app.ui;

import app.compose.content.ComposableContent;
import app.ui.lambda.SwitchingLambda;
import speedtest.ui.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SalesKeys {
    public static final ComposableLambda primaryKey;
    public static final ComposableLambda secondaryKey;

    static {
        // The call happens, but its result is not stored.
        ComposableLambdaFactory.createLambda(2056543062, ComposableContent.content25, false);
        primaryKey = ComposableLambdaFactory.createLambda(-1968430605, SwitchingLambda.YesButton, false);
        secondaryKey = ComposableLambdaFactory.createLambda(137642929, SwitchingLambda.NoButton, false);
    }
}
