/*
 * Holds one shared composable block, built at class load from SiteAddComposables.badgeContent
 * through ComposableLambdaFactory.
 */
package chart;

import app.addsite.ui.SiteAddComposables;
import speedtest.ui.ComposableLambdaFactory;
import composition.ComposableBlock;

public abstract class Badge {
    public static final ComposableBlock badgeContent = ComposableLambdaFactory.composableLambda(-2131823385, SiteAddComposables.badgeContent, false);
}
