/*
 * Two static u0.b_2 fields built by f1_2.m; the static block builds a third the same way when the
 * class initialises and keeps no reference to it.
 */
package app.state;

import app.compose.content.ComposableContent;

import g0.f1_2;

import app.ui.lambda.z_2;

import u0.b_2;

public abstract class LocalKeysPrimary {

    public static final b_2 primaryKey = f1_2.m(837013472, z_2.R, false);
    public static final b_2 secondaryKey = f1_2.m(-738844892, ComposableContent.mainContent, false);

    static {
        f1_2.m(1311587899, ComposableContent.content19, false);
    }
}
