/*
 * Supplies one shared instance that answers two composer-scoped queries. b returns the fixed long
 * s_2.b, and a returns a shape built from four 0.1 values. Each query brackets its lookup between
 * m0, called with its own key, and v(false).
 */
package app.theme;

import d1.s_2;

import l0.g_2;
import l0.v_2;

import app.ui.lambda.j_2;
import app.ui.lambda.y_2;

public final class ShapeDefaults implements v_2 {
    public static final ShapeDefaults INSTANCE = new ShapeDefaults();

    public static final g_2 shape = new g_2(0.1f, 0.1f, 0.1f, 0.1f);

    @Override
    public final long b(j_2 composer) {
        y_2 composerImpl = (y_2) composer;
        composerImpl.m0(336046064);
        long j2 = s_2.b;
        androidx.compose.ui.graphics.a_2.p(j2);
        composerImpl.v(false);
        return j2;
    }

    @Override
    public final g_2 a(j_2 composer) {
        y_2 composerImpl = (y_2) composer;
        composerImpl.m0(1280101387);
        g_2 g_2Var = shape;
        composerImpl.v(false);
        return g_2Var;
    }
}
