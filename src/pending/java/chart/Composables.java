/*
 * Builds two shared composable blocks at class load through ComposableLambdaFactory: header wraps
 * ComposableLambdas.headerLambda and footer wraps SiteAddComposables.backArrowIcon, each under its
 * own integer key.
 */
package chart;

import app.addsite.ui.SiteAddComposables;
import androidx.navigation.compose.ComposableLambdas;
import speedtest.ui.ComposableLambdaFactory;
import composition.ComposableBlock;

public abstract class Composables {
    public static final ComposableBlock header = ComposableLambdaFactory.composableLambda(1318962548, ComposableLambdas.headerLambda, false);
    public static final ComposableBlock footer = ComposableLambdaFactory.composableLambda(73634149, SiteAddComposables.backArrowIcon, false);
}
