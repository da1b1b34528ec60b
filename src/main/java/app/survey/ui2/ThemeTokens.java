/*
 * Holds two composable content values built once when the class loads, each from a fixed key
 * wrapping RecordingScreenContent.FloorPlanNameHint and ComposeContentSlot.saveFloorButton.
 */
package app.survey.ui2;

import app.recording.RecordingScreenContent;

import compose.ComposableContent;

import speedtest.ui.ComposableLambdaFactory;

public abstract class ThemeTokens {
    public static final ComposableContent defaultLocal = ComposableLambdaFactory.create(933771567, RecordingScreenContent.FloorPlanNameHint, false);
    public static final ComposableContent contentLocal = ComposableLambdaFactory.create(-1784929014, ComposeContentSlot.saveFloorButton, false);
}
