package chart;

import app.addsite.ui.SiteAddComposables;
import speedtest.ui.ComposableLambdaFactory;
import composition.ComposableBlock;

public abstract class Overlay {
    /**
     * Built once at class load and shared.
     */
    public static final ComposableBlock overlayContent = ComposableLambdaFactory.composableLambda(-904574689, SiteAddComposables.noDataText, false);
}
