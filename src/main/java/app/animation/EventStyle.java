/*
 * Holds colour constants read once at class load: two are taken from AppColors and the shadow
 * colour is built from a long constant.
 */
package app.animation;

import app.theme.AppColors;

public abstract class EventStyle {
    public static final int $stable;
    public static final long primaryColor;
    public static final long shadowColor;
    public static final long accentColor;

    static {
        $stable = 0;
        primaryColor = AppColors.primary;
        shadowColor = androidx.compose.ui.graphics.a_2.c(4294924298L);
        accentColor = AppColors.accent;
    }
}
