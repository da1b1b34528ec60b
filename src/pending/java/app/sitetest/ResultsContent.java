/*
 * Fills eight static fields once at class initialization, each with what g0.f1_2.m returns for a
 * fixed integer and a lambda; lambdas 1, 3, 4 and 7 come from SiteTestLambdas and lambdas 5, 6, 8
 * and 9 from ComposeSlot.
 */
package app.sitetest;

import app.building.ComposeSlot;

public abstract class ResultsContent {
    public static final u0.b_2 lambda1;
    public static final u0.b_2 lambda3;
    public static final u0.b_2 lambda4;
    public static final u0.b_2 lambda5;
    public static final u0.b_2 lambda6;
    public static final u0.b_2 lambda7;
    public static final u0.b_2 lambda8;
    public static final u0.b_2 lambda9;

    static {
        lambda1 = g0.f1_2.m(-628000187, SiteTestLambdas.resultsLambda1, false);
        // This call for resultsLambda2 runs in order with the others, but its result is kept in no
        // field, which is why no lambda2 field exists.
        g0.f1_2.m(-319828855, SiteTestLambdas.resultsLambda2, false);
        lambda3 = g0.f1_2.m(1836554802, SiteTestLambdas.resultsLambda3, false);
        lambda4 = g0.f1_2.m(468094192, SiteTestLambdas.resultsLambda4, false);
        lambda5 = g0.f1_2.m(339744808, ComposeSlot.resultsLambda5, false);
        lambda6 = g0.f1_2.m(-344485497, ComposeSlot.resultsLambda6, false);
        lambda7 = g0.f1_2.m(1817492426, SiteTestLambdas.resultsLambda7, false);
        lambda8 = g0.f1_2.m(-2097834944, ComposeSlot.resultsLambda8, false);
        lambda9 = g0.f1_2.m(1781805535, ComposeSlot.resultsLambda9, false);
    }
}
