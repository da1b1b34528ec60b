/*
 * Holds one ComposableLambda, built once when the class loads from a fixed key and b_2.O.
 */
package app.navigation;

import androidx.navigation.compose.b_2;

import androidx.compose.runtime.internal.ComposableLambda;

import speedtest.ui.ComposableLambdaFactory;

public abstract class SettingsRouteLambdas {
    public static final ComposableLambda settingsRouteLambda = ComposableLambdaFactory.composableLambda(506601200, b_2.O, false);
}
