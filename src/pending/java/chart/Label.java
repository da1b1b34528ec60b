/*
 * Holds one shared composable block, built at class load from ComposableLambdas.labelLambda
 * through ComposableLambdaFactory.
 */
package chart;

import androidx.navigation.compose.ComposableLambdas;
import speedtest.ui.ComposableLambdaFactory;
import composition.ComposableBlock;

public abstract class Label {
    public static final ComposableBlock labelContent = ComposableLambdaFactory.composableLambda(-268747762, ComposableLambdas.labelLambda, false);
}
