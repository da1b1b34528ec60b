/*
 * Holds one shared painter, built once when the class loads, from f1_2.m called with z_2.Z and a
 * false flag.
 */
package app.tenancy;

import g0.f1_2;

import app.ui.lambda.z_2;

public abstract class TenancyStyles {
    public static final u0.b_2 tenancyIconPainter = f1_2.m(
        559627294, z_2.Z, false
    );
}
