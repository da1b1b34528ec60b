/*
 * Stores in lambda2, once at class initialization, what g0.f1_2.m returns for speedTestLambda2.
 */
package app.sitetest;

import app.survey.ui.SurveyContentLambda;

public abstract class SpeedTestContent {
    public static final u0.b_2 lambda2;

    static {
        lambda2 = g0.f1_2.m(-923555332, SurveyContentLambda.speedTestLambda2, false);
    }
}
