/*
 * Holds one ComposableLambda for callers to share, created at class load from a fixed key and
 * SiteAddComposables.blankPlaceholder.
 */
package app.animation;

import app.addsite.ui.SiteAddComposables;

import androidx.compose.runtime.internal.ComposableLambda;

import speedtest.ui.ComposableLambdaFactory;

public abstract class EventCardContent {
    public static final ComposableLambda content = ComposableLambdaFactory.lambdaInstance(-57395320, SiteAddComposables.blankPlaceholder, false);
}
