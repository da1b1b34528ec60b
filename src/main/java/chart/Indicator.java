/*
 * Holds one shared composable block, built once at class load by passing HeaderContent.INSTANCE to
 * ComposableLambdaFactory.composableLambda.
 */
package chart;

import speedtest.ui.ComposableLambdaFactory;
import composition.ComposableBlock;

public abstract class Indicator {
    public static final ComposableBlock indicatorContent = ComposableLambdaFactory.composableLambda(437659640, HeaderContent.INSTANCE, false);
}
