/*
 * Builds two composable lambdas once, when the class loads, through the factory, and keeps the
 * results in static fields.
 */
package app.compose.content;

import androidx.navigation.compose.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

/**
 * Holders for composable lambdas keyed by fixed integers.
 */
public abstract class ItemComposables {
    /**
     * Java runs static initializers in text order, so this lambda is built before the one below.
     */
    public static final ComposableLambda f31lambda1 = ComposableLambdaFactory.composableLambda(-2104774193, b_2.J, false);
    public static final ComposableLambda f32lambda2 = ComposableLambdaFactory.composableLambda(-362449928, b_2.K, false);
}
