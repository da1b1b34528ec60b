package tutorial

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.flow.StateFlow
import sessionmap.SessionMapMode

/**
 * The session map tutorial's composable contents, chosen by [case] (a composable in compiled form:
 * composer and change mask). 0: the current step's card text (the model's pointsState): the recorded
 * points first, then the test points; nothing once the tutorial has finished.
 */
class TutorialCallback(private val model: SessionMapTutorialViewModel?, private val case: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (case) {
            else -> {
                val steps = model?.pointsState as StateFlow<SessionMapMode>? ?: return
                val step = steps.collectAsState().value
                if (step == SessionMapMode.FINISHED) return
                val (title, text) = if (step == SessionMapMode.POINTS) {
                    R.string.route_service_points to R.string.route_service_points_text
                } else {
                    R.string.route_test_points to R.string.route_test_points_text
                }
                Column {
                    Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(text))
                }
            }
        }
    }
}
