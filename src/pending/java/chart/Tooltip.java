package chart;

import app.addsite.ui.SiteAddComposables;
import speedtest.ui.ComposableLambdaFactory;
import composition.ComposableBlock;

public abstract class Tooltip {
    /**
     * Built once at class load and shared by all users.
     */
    public static final ComposableBlock tooltipContent = ComposableLambdaFactory.composableLambda(-2054421721, SiteAddComposables.searchHint, false);
}
