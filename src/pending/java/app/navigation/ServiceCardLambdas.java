/*
 * Holds three ComposableLambdas, each built once when the class loads from its own fixed key and
 * the matching ComposableContent value: content22, content23 or content24, in that order.
 */
package app.navigation;

import app.compose.content.ComposableContent;

import androidx.compose.runtime.internal.ComposableLambda;

import speedtest.ui.ComposableLambdaFactory;

public abstract class ServiceCardLambdas {
    public static final ComposableLambda lambdaFirst = ComposableLambdaFactory.composableLambda(1905437494, ComposableContent.content22, false);
    public static final ComposableLambda lambdaSecond = ComposableLambdaFactory.composableLambda(-180405321, ComposableContent.content23, false);
    public static final ComposableLambda lambdaThird = ComposableLambdaFactory.composableLambda(1179973841, ComposableContent.content24, false);
}
