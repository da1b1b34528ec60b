/*
 * Builds startupFlagKey at class load with f1_2.m from an integer and SwitchingLambda.DebugCard,
 * then makes a second f1_2.m call whose result is dropped.
 */
package app.search.ui;

import app.recording.RecordingScreenContent;
import app.ui.lambda.SwitchingLambda;

import g0.f1_2;

import u0.b_2;

public abstract class StartupFlags {
    public static final b_2 startupFlagKey = f1_2.m(-2124644048, SwitchingLambda.DebugCard, false);

    static {
        // Created without keeping the result
        f1_2.m(-1851611424, RecordingScreenContent.PlaceholderContent, false);
    }
}
