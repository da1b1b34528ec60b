/*
 * Builds a shared ComposableLambda from b_2.T with ComposableLambdaFactory.create when the class
 * initializes, and exposes it as defaultKey.
 */
package app.neighbours;

import androidx.navigation.compose.b_2;
import app.recording.RecordingScreenContent;
import androidx.compose.runtime.internal.ComposableLambda;
import speedtest.ui.ComposableLambdaFactory;

public abstract class StatisticKeys {

    public static final ComposableLambda defaultKey;

    static {
        ComposableLambdaFactory.create(1665835641, RecordingScreenContent.content, false);
        defaultKey = ComposableLambdaFactory.create(364534682, b_2.T, false);
    }
}
