/*
 * Builds a fixed set of composable lambdas once, when the class is initialised. Each one pairs a
 * numeric key with a content object from ComposeSlot or SurveyContentLambda and is passed through
 * ComposableLambdaFactory.createLambda. Seven of them are published as static final fields for
 * callers to read, and nothing reassigns them after the static block.
 */
package app.survey.ui;

import app.building.ComposeSlot;
import speedtest.ui.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChartKeys {
    public static final ComposableLambda firstKey;
    public static final ComposableLambda secondKey;
    public static final ComposableLambda thirdKey;
    public static final ComposableLambda fourthKey;
    public static final ComposableLambda fifthKey;
    public static final ComposableLambda sixthKey;
    public static final ComposableLambda seventhKey;

    static {
        // The calls run in this order. Each key goes with exactly one content object, and every
        // entry passes false as the third argument.
        firstKey = ComposableLambdaFactory.createLambda(1482440884, ComposeSlot.removeScriptIcon, false);
        secondKey = ComposableLambdaFactory.createLambda(1963549442, SurveyContentLambda.ADD_SCRIPT_BUTTON, false);
        thirdKey = ComposableLambdaFactory.createLambda(-1092315267, SurveyContentLambda.REMOTE_SCRIPTS_SECTION, false);
        fourthKey = ComposableLambdaFactory.createLambda(-122712642, SurveyContentLambda.LOADING_ITEM, false);
        fifthKey = ComposableLambdaFactory.createLambda(846889983, SurveyContentLambda.CUSTOM_SCRIPTS_SECTION, false);
        sixthKey = ComposableLambdaFactory.createLambda(-2129642430, SurveyContentLambda.CANCEL_BUTTON, false);
        seventhKey = ComposableLambdaFactory.createLambda(728158265, SurveyContentLambda.OK_BUTTON, false);
        // registered for its side effect only; the result is not kept
        ComposableLambdaFactory.createLambda(349139472, ComposeSlot.scriptSelector, false);
    }
}
