/*
 * Creates four composable lambdas once, at class initialisation, each from a numeric key and a
 * content object from ComposeContentSlot, SurveyContentLambda or ComposeSlot, and exposes them as
 * static final fields for callers to read.
 */
package app.survey.ui;

import app.building.ComposeSlot;
import app.survey.ui2.ComposeContentSlot;
import speedtest.ui.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ProfileKeys {
    public static final ComposableLambda firstKey;
    public static final ComposableLambda secondKey;
    public static final ComposableLambda thirdKey;
    public static final ComposableLambda fourthKey;

    static {
        firstKey = ComposableLambdaFactory.createLambda(1495177658, ComposeContentSlot.yesTextButton, false);
        secondKey = ComposableLambdaFactory.createLambda(1585237948, SurveyContentLambda.NO_BUTTON, false);
        thirdKey = ComposableLambdaFactory.createLambda(-47103167, ComposeSlot.leavingTestTitle, false);
        fourthKey = ComposableLambdaFactory.createLambda(2145410626, ComposeSlot.leavingTestText, false);
    }
}
