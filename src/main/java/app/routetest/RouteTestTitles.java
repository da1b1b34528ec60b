/*
 * Holds three u0.b_2 values built by f1_2.m. The static block first makes one more from
 * ROUTE_TITLES_CONTENT and discards it, since static parts run in text order.
 */
package app.routetest;

import app.survey.ui.SurveyContentLambda;

import g0.f1_2;

public abstract class RouteTestTitles {
    static {
        f1_2.m(-851043601, SurveyContentLambda.ROUTE_TITLES_CONTENT, false);
    }

    public static final u0.b_2 titleLabel = f1_2.m(-944656939, SurveyContentLambda.SITES_CONTENT, false);
    public static final u0.b_2 subtitleLabel = f1_2.m(-1284558748, SurveyContentLambda.ANIMATED_VISIBILITY_CONTENT, false);
    public static final u0.b_2 footerLabel = f1_2.m(-435669812, SurveyContentLambda.ROUTE_START_NEW_TEST_BUTTON, false);
}
