/*
 * Holds one shared composable lambda built from ContentLambdas.viewFloorResultIcon, created once
 * at class initialization.
 */
package app.building;

import speedtest.ui.ComposableLambdaFactory;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentHolder {
    public static final ComposableLambda content=ComposableLambdaFactory.composableLambda(-247630178,ContentLambdas.viewFloorResultIcon,false);
}
