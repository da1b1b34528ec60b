/*
 * Static holder of seventeen u0.b_2 values. Each is made by g0.f1_2.m from a fixed integer, a
 * content object from ComposeContentSlot or RecordingScreenContent, and false. All are built once,
 * in declaration order, when the class is first initialised, and every reader shares the same
 * instances.
 */
package app.floorplan;

import app.recording.RecordingScreenContent;
import app.survey.ui2.ComposeContentSlot;

public abstract class FloorListKeys {

    /**
     * No integer in these seventeen calls is used twice, and none of them repeats another within
     * this class.
     */
    public static final u0.b_2 slotContentKey = g0.f1_2.m(-472847455, ComposeContentSlot.slotContent, false);
    public static final u0.b_2 dismissTextButtonKey = g0.f1_2.m(-935372893, ComposeContentSlot.dismissTextButton4, false);
    /**
     * From here down to recordingContentKey, every field wraps a RecordingScreenContent member.
     */
    public static final u0.b_2 stopBuildingTitleKey = g0.f1_2.m(-250752472, RecordingScreenContent.StopBuildingTitle, false);
    public static final u0.b_2 stopBuildingTextKey = g0.f1_2.m(-482015191, RecordingScreenContent.StopBuildingText, false);
    public static final u0.b_2 viewResultButtonKey = g0.f1_2.m(1909218329, RecordingScreenContent.ViewResultButton, false);
    public static final u0.b_2 saveChangeButtonKey = g0.f1_2.m(666391276, RecordingScreenContent.SaveChangeButton, false);
    public static final u0.b_2 floorOptionsButtonKey = g0.f1_2.m(-892628221, RecordingScreenContent.FloorOptionsButton, false);
    public static final u0.b_2 renameLabelKey = g0.f1_2.m(-616975426, RecordingScreenContent.RenameLabel, false);
    public static final u0.b_2 changeImageLabelKey = g0.f1_2.m(1022972327, RecordingScreenContent.ChangeImageLabel, false);
    public static final u0.b_2 changeScriptLabelKey = g0.f1_2.m(1812499270, RecordingScreenContent.ChangeScriptLabel, false);
    /**
     * Like the other keys in this class, this one is fixed at class initialisation and is never
     * replaced.
     */
    public static final u0.b_2 finishLabelKey = g0.f1_2.m(-1692941083, RecordingScreenContent.FinishLabel, false);
    public static final u0.b_2 recordingContentKey = g0.f1_2.m(-903414140, RecordingScreenContent.recordingContent, false);
    /**
     * The remaining fields wrap ComposeContentSlot members again, as the first two do.
     */
    public static final u0.b_2 slotContentSecondaryKey = g0.f1_2.m(-1118643563, ComposeContentSlot.slotContentSecondary, false);
    public static final u0.b_2 okTextButtonKey = g0.f1_2.m(1163657292, ComposeContentSlot.okTextButton2, false);
    public static final u0.b_2 slotContentTertiaryKey = g0.f1_2.m(-1229162903, ComposeContentSlot.slotContentTertiary, false);
    public static final u0.b_2 testPauseButtonKey = g0.f1_2.m(262779296, ComposeContentSlot.testPauseButton, false);
    public static final u0.b_2 testFinishButtonKey = g0.f1_2.m(1631319815, ComposeContentSlot.testFinishButton, false);
}
