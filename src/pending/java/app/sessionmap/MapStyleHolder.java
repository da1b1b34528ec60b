/*
 * Builds the session map's composable lambdas once, in the static initializer. Only the second
 * lambda is kept, in mapStyle; the first call's result is not stored.
 */
package app.sessionmap;

import speedtest.ui.ComposableLambdaFactory;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.lambda.ComposableContents;

// Composable lambda singletons of the session map
public abstract class MapStyleHolder {
   public static final ComposableLambda mapStyle;

   static {
      ComposableLambdaFactory.composableLambda(1889030828, ComposableContents.initialContent, false);
      mapStyle = ComposableLambdaFactory.composableLambda(-89389057, ComposableContents.mapStyleContent, false);
   }
}
