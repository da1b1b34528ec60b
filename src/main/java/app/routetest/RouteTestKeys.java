/*
 * Holds ten u0.b_2 values, each created once by f1_2.m from a fixed integer, a content object and
 * false. Each field wraps the content named in its own initializer, so match on that content
 * rather than on the field name; for example, startKey wraps ROUTE_FINISH_SURVEY_BUTTON.
 */
package app.routetest;

import app.building.ComposeSlot;

import app.survey.ui.SurveyContentLambda;

import g0.f1_2;

public abstract class RouteTestKeys {
    static {
        f1_2.m(-1441819641, SurveyContentLambda.ROUTE_SECTORS_CONTENT, false);
    }

    public static final u0.b_2 routeKey = f1_2.m(1179372781, SurveyContentLambda.ROUTE_SITES_CONTENT, false);
    public static final u0.b_2 startKey = f1_2.m(-1069392718, SurveyContentLambda.ROUTE_FINISH_SURVEY_BUTTON, false);
    public static final u0.b_2 stopKey = f1_2.m(1443508641, SurveyContentLambda.YES_BUTTON, false);
    public static final u0.b_2 statusKey = f1_2.m(627461411, SurveyContentLambda.CONFIRM_NO_BUTTON, false);
    public static final u0.b_2 errorKey = f1_2.m(171433576, ComposeSlot.routeTestDiscardTitle, false);
    public static final u0.b_2 progressKey = f1_2.m(-236590039, ComposeSlot.routeTestDiscardText, false);
    public static final u0.b_2 resultKey = f1_2.m(1195612994, SurveyContentLambda.CONFIRM_YES_BUTTON, false);
    public static final u0.b_2 timeKey = f1_2.m(1187614020, SurveyContentLambda.CONFIRM_CANCEL_BUTTON, false);
    public static final u0.b_2 countKey = f1_2.m(880301769, ComposeSlot.routeTestFinishTitle, false);
    public static final u0.b_2 countLabelKey = f1_2.m(-1271181366, ComposeSlot.routeTestFinishMessage, false);
}
