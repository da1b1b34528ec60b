/*
 * Holds four shared color values, each built once at class load by f1_2.m from a fixed integer, a
 * lambda holder and false.
 */
package app.theme2;

import g0.f1_2;

import app.ui.lambda.z_2;

public abstract class ThemeColors {

    public static final u0.b_2 primaryColor = f1_2.m(-1356826944, z_2.a0, false);
    public static final u0.b_2 accentColor = f1_2.m(-1321187516, gg.a_2.F, false);
    public static final u0.b_2 surfaceColor = f1_2.m(1499421851, z_2.b0, false);
    public static final u0.b_2 errorColor = f1_2.m(-242299118, z_2.c0, false);
}
