package livemap

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * The live map's composable contents, chosen by [case] (a composable in compiled form: composer and
 * change mask). 0: the card's text outside live mode (the tutorial): the first-use note; in live mode none.
 */
class LiveMapCallback(private val model: LiveMapViewModel?, private val case: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Content() {
        when (case) {
            else -> if (model?.isLiveMode != true) Text(stringResource(R.string.tutorial_setting_launch_live_map_tutorial))
        }
    }
}
