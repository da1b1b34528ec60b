/*
 * Fills fifteen static fields, lambda10 through lambda24, once at class initialization, each with
 * what g0.f1_2.m returns for a fixed integer, a lambda and false. Eight of the lambdas come from
 * SurveyContentLambda and seven from ComposeSlot.
 */
package app.sitetest;

import app.building.ComposeSlot;
import app.survey.ui.SurveyContentLambda;

public abstract class SiteCellContent {
    public static final u0.b_2 lambda10;
    public static final u0.b_2 lambda11;
    public static final u0.b_2 lambda12;
    public static final u0.b_2 lambda13;
    public static final u0.b_2 lambda14;
    public static final u0.b_2 lambda15;
    public static final u0.b_2 lambda16;
    public static final u0.b_2 lambda17;
    public static final u0.b_2 lambda18;
    public static final u0.b_2 lambda19;
    public static final u0.b_2 lambda20;
    public static final u0.b_2 lambda21;
    public static final u0.b_2 lambda22;
    public static final u0.b_2 lambda23;
    public static final u0.b_2 lambda24;

    static {
        // The assignments run top to bottom the first time the class is initialized, so reading
        // any one field triggers all fifteen calls. SurveyContentLambda supplies lambdas 10, 12 to
        // 15, 18, 21 and 22; ComposeSlot supplies 11, 16, 17, 19, 20, 23 and 24.
        lambda10 = g0.f1_2.m(1969731048, SurveyContentLambda.siteCellLambda10, false);
        lambda11 = g0.f1_2.m(1867527833, ComposeSlot.siteCellLambda11, false);
        lambda12 = g0.f1_2.m(2141974883, SurveyContentLambda.siteCellLambda12, false);
        lambda13 = g0.f1_2.m(448260876, SurveyContentLambda.siteCellLambda13, false);
        lambda14 = g0.f1_2.m(-773483484, SurveyContentLambda.siteCellLambda14, false);
        lambda15 = g0.f1_2.m(-246089434, SurveyContentLambda.siteCellLambda15, false);
        lambda16 = g0.f1_2.m(1911169579, ComposeSlot.siteCellLambda16, false);
        lambda17 = g0.f1_2.m(-2120100692, ComposeSlot.siteCellLambda17, false);
        lambda18 = g0.f1_2.m(1299120103, SurveyContentLambda.siteCellLambda18, false);
        lambda19 = g0.f1_2.m(-1375980864, ComposeSlot.siteCellLambda19, false);
        lambda20 = g0.f1_2.m(-1791307681, ComposeSlot.siteCellLambda20, false);
        lambda21 = g0.f1_2.m(-410476145, SurveyContentLambda.siteCellLambda21, false);
        lambda22 = g0.f1_2.m(-1778936755, SurveyContentLambda.siteCellLambda22, false);
        lambda23 = g0.f1_2.m(1061598888, ComposeSlot.siteCellLambda23, false);
        lambda24 = g0.f1_2.m(377368583, ComposeSlot.siteCellLambda24, false);
    }
}
