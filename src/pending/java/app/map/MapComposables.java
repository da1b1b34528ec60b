/*
 * Holds a single static composable lambda, created once from the b_2.M block under a fixed group
 * key.
 */
package app.map;

import speedtest.ui.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MapComposables {
    public static final ComposableLambda content = ComposableLambdaFactory.composableLambdaInstance(-1415998229, androidx.navigation.compose.b_2.M, false);
}
