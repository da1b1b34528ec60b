package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * Tells the user that the site test can't start: the team's configuration lacks the speed or the
 * call test. Shown while [active]; drawn dimmed when not [enabled].
 */
@Composable
fun MissingConfigNotice(active: Boolean, enabled: Boolean, modifier: Modifier) {
    if (!active) return
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            val color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
            Text(stringResource(R.string.site_missing_config_title), style = MaterialTheme.typography.titleMedium, color = color)
            Text(stringResource(R.string.site_missing_config), color = color)
        }
    }
}

/** [MissingConfigNotice] in compiled form, as SurfaceContentLambda calls it with its composer. */
fun MissingConfigDialog(
    active: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val content: @Composable () -> Unit = { MissingConfigNotice(active, enabled, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
