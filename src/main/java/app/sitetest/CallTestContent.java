/*
 * Stores in lambda3, once at class initialization, what g0.f1_2.m returns for callTestLambda3.
 */
package app.sitetest;

import app.survey.ui.SurveyContentLambda;

public abstract class CallTestContent {
    public static final u0.b_2 lambda3;

    static {
        lambda3 = g0.f1_2.m(-362592115, SurveyContentLambda.callTestLambda3, false);
    }
}
