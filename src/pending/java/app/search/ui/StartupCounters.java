/*
 * Builds startupCounterKey at class load with f1_2.m from an integer and
 * RecordingScreenContent.ForwardArrowIcon, and the static block makes one more call whose result
 * is dropped.
 */
package app.search.ui;

import app.recording.RecordingScreenContent;

import g0.f1_2;

import u0.b_2;

public abstract class StartupCounters {
    public static final b_2 startupCounterKey = f1_2.m(-2059050003, RecordingScreenContent.ForwardArrowIcon, false);

    static {
        // Created without keeping the result
        f1_2.m(-1509025282, RecordingScreenContent.GlideImageContent, false);
    }
}
