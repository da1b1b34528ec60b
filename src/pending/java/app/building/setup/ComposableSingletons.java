/*
 * Holds composable lambdas built once when the class loads, each from a fixed key and a content
 * slot. The class is abstract and has only static members.
 */
package app.building.setup;

import androidx.compose.runtime.internal.ComposableLambda;

import speedtest.ui.ComposableLambdaFactory;

import app.building.ComposeSlot;

import app.survey.ui2.ComposeContentSlot;

public abstract class ComposableSingletons {
    /**
     * Field names need not match their content; each field holds whatever slot is passed to it,
     * such as buildingTestNameHint for topBarLambda.
     */
    public static final ComposableLambda topBarLambda = ComposableLambdaFactory.create(-897331817, ComposeSlot.buildingTestNameHint, false);
    public static final ComposableLambda navigationLambda = ComposableLambdaFactory.create(694761029, androidx.navigation.compose.b_2.V, false);
    public static final ComposableLambda siteListLambda = ComposableLambdaFactory.create(-604436642, ComposeContentSlot.resumeButton, false);
    public static final ComposableLambda settingsLambda = ComposableLambdaFactory.create(1338831605, ComposeContentSlot.createButton, false);
    public static final ComposableLambda detailLambda = ComposableLambdaFactory.create(2040939506, ComposeContentSlot.viewPausedButton, false);
    public static final ComposableLambda mapLambda = ComposableLambdaFactory.create(1758154126, ComposeSlot.iconRightArrow, false);

    static {
        // This lambda is created at class load, but its result is not kept.
        ComposableLambdaFactory.create(-27659471, ComposeSlot.testNameField, false);
    }
}
