/*
 * Holds one composable content value, built once at class load from a fixed key and
 * SiteAddComposables.forwardArrowIcon.
 */
package radio.band;

import app.addsite.ui.SiteAddComposables;

import compose.ComposableContent;

import speedtest.ui.ComposableLambdaFactory;

public abstract class DiallerTokens {
    public static final ComposableContent contentStyle = ComposableLambdaFactory.create(1406994212, SiteAddComposables.forwardArrowIcon, false);
}
