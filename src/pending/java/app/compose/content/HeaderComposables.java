/*
 * Holds one composable lambda, built when the class loads around b_2.I, for shared use.
 */
package app.compose.content;

import androidx.navigation.compose.b_2;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class HeaderComposables {
    public static final ComposableLambda f21lambda1 = ComposableLambdaFactory.composableLambda(-447758249, b_2.I, false);
}
