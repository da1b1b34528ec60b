/*
 * Holds one composable lambda, created when the class loads, that wraps SwitchingLambda.textLabel
 * for reuse.
 */
package app.compose.content;

import app.ui.lambda.SwitchingLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class ScanComposables {
    public static final ComposableLambda f22lambda1 = ComposableLambdaFactory.composableLambda(1138349597, SwitchingLambda.textLabel, false);
}
