/*
 * Holds one ComposableLambda, built once when the class loads from a fixed key and b_2.N.
 */
package app.navigation;

import androidx.navigation.compose.b_2;

import androidx.compose.runtime.internal.ComposableLambda;

import speedtest.ui.ComposableLambdaFactory;

public abstract class MapRouteLambdas {
    public static final ComposableLambda mapRouteLambda = ComposableLambdaFactory.composableLambda(-750134525, b_2.N, false);
}
