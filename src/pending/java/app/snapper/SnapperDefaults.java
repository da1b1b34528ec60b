/*
 * Shared defaults for snapping: a spring animation spec built once at class load and the fling
 * distance function.
 */
package app.snapper;

import app.addsite.ui.SiteScreenLambda;
import androidx.compose.animation.core.SpringSpec;

import async.CommonUtils;

public abstract class SnapperDefaults {
    public static final SpringSpec springSpec = CommonUtils.spring(0.0f, 400.0f, null, 5);
    public static final SiteScreenLambda flingDistance = SiteScreenLambda.INSTANCE;
}
