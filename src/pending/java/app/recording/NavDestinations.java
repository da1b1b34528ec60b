/*
 * Holds four u0.b_2 values built by f1_2.m from navigation and recording content. The trailing
 * static block runs after all four fields are set and builds one more value that it discards.
 */
package app.recording;

import g0.f1_2;

public abstract class NavDestinations {
    public static final u0.b_2 firstDestination = f1_2.m(-826385685, androidx.navigation.compose.b_2.Q, false);
    public static final u0.b_2 secondDestination = f1_2.m(497867693, androidx.navigation.compose.b_2.R, false);
    public static final u0.b_2 thirdDestination = f1_2.m(-1923248877, androidx.navigation.compose.b_2.S, false);
    public static final u0.b_2 fourthDestination = f1_2.m(545024567, RecordingScreenContent.ArrowIconContent, false);

    static {
        f1_2.m(-1386887889, RecordingScreenContent.NoOpContent, false);
    }
}
