/*
 * Holds two u0.b_2 values, each built once at class load by f1_2.m from a fixed integer, a content
 * object and false.
 */
package app.routetest;

import app.building.ComposeSlot;

import app.survey.ui.SurveyContentLambda;

import g0.f1_2;

public abstract class RouteTestFlags {
    public static final u0.b_2 enabledFlag = f1_2.m(1733671637, ComposeSlot.routeTestName, false);
    public static final u0.b_2 visibleFlag = f1_2.m(263372392, SurveyContentLambda.ROUTE_START_TEST_BUTTON, false);
}
