/*
 * Holds one ComposableLambda, built once when the class loads from a fixed key and b_2.P.
 */
package app.navigation;

import androidx.navigation.compose.b_2;

import androidx.compose.runtime.internal.ComposableLambda;

import speedtest.ui.ComposableLambdaFactory;

public abstract class HomeRouteLambdas {
    public static final ComposableLambda homeRouteLambda = ComposableLambdaFactory.composableLambda(2120160055, b_2.P, false);
}
