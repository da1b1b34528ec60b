package geometry;

import speedtest.ui.ComposableLambdaFactory;
import composition.ComposableBlock;
import app.recording.RecordingScreenContent;
import app.survey.ui2.ComposeContentSlot;

public abstract class Defaults {
    /**
     * Built once at class load and shared by every caller of defaultContent.
     */
    public static final ComposableBlock defaultContent = ComposableLambdaFactory.composableLambda(-881308478, ComposeContentSlot.continueButton, false);

    static {
        // Created for its registration only; the result is not kept.
        ComposableLambdaFactory.composableLambda(569265304, RecordingScreenContent.DefaultContent, false);
    }
}
