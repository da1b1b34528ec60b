/*
 * Fills four static fields once at class initialization, each with what g0.f1_2.m returns for a
 * fixed integer and a lambda from SiteTestLambdas or ComposeSlot.
 */
package app.sitetest;

import app.building.ComposeSlot;

public abstract class ActionContent {
    public static final u0.b_2 lambda1;
    public static final u0.b_2 lambda3;
    public static final u0.b_2 lambda4;
    public static final u0.b_2 lambda5;

    static {
        lambda1 = g0.f1_2.m(-1206132854, SiteTestLambdas.actionLambda1, false);
        // This call runs with the others but its result is kept in no field.
        g0.f1_2.m(112856262, SiteTestLambdas.actionLambda2, false);
        lambda3 = g0.f1_2.m(1766320037, ComposeSlot.actionLambda3, false);
        lambda4 = g0.f1_2.m(1479069770, ComposeSlot.actionLambda4, false);
        lambda5 = g0.f1_2.m(-2038769508, SiteTestLambdas.actionLambda5, false);
    }
}
