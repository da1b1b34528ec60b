/*
 * Builds four b_2 keys at class load, each from f1_2.m with its own integer and a
 * ComposableContent entry. stepKey is set by its field initializer; the other three are set in the
 * static block after a call whose result is dropped.
 */
package app.addsite.ui;

import app.sitetest.ComposableContent;

import g0.f1_2;

import u0.b_2;

public abstract class SiteStatusKeys {
    public static final b_2 stepBKey;
    public static final b_2 stepCKey;
    public static final b_2 stepDKey;
    public static final b_2 stepKey = f1_2.m(442522256, ComposableContent.LOCATION_PUCK_ALT_2, false);

    static {
        // Created without keeping the result
        f1_2.m(-764228396, ComposableContent.SECTORS_ALT_2, false);
        // Static initializers run in textual order, so stepKey is already set before these three
        // assignments.
        stepBKey = f1_2.m(1676091194, ComposableContent.SITES_PLACEHOLDER, false);
        stepCKey = f1_2.m(-1889084045, ComposableContent.SITES_BUTTON, false);
        stepDKey = f1_2.m(1987082782, ComposableContent.NEXT_BUTTON, false);
    }
}
