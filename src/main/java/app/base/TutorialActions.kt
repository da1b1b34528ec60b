/*
 * Lays out the two tutorial rows in a column, the live map's first and the sessions map's second,
 * each calling the callback passed for it.
 */
package app.base

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** The tutorial settings' actions (Helpers.actions): each row starts one map's tutorial. */
@Composable
fun TutorialActions(onLiveMapTutorial: Function0<*>?, onSessionsMapTutorial: Function0<*>?, modifier: Modifier) {
    Column(modifier) {
        // With a null callback the ?. call makes the tap do nothing, though the button still
        // shows.
        TextButton({ onLiveMapTutorial?.invoke() }) { Text(stringResource(R.string.tutorial_setting_launch_live_map_tutorial)) }
        TextButton({ onSessionsMapTutorial?.invoke() }) { Text(stringResource(R.string.tutorial_setting_launch_sessions_map_tutorial)) }
    }
}
