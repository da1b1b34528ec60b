/*
 * Gates navigation on the view model's speed-and-call test check. When both are configured it
 * navigates to a route chosen by kind. Otherwise it shows a missing-configuration alert built from
 * string resources.
 */
package app.sitetest

import android.content.Context
import androidx.navigation.NavController
import app.events.EventsNotifier
import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R

class MissingConfigAction(
        private val model: SiteMapScreenViewModel,
        private val onSuccess: () -> NavController,
        private val dialogs: EventsNotifier,
        private val context: Context,
        private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        // Kind 0 goes to "site_directions_paused_surveys", and any other value goes to
        // "site_directions_add_site_map".
        when (kind) {
            0 -> {
                if (model.hasSpeedAndCallTests()) {
                    onSuccess().navigate("site_directions_paused_surveys")
                } else {
                    // onSuccess is called only on the success path, so no NavController is
                    // requested when the alert is shown instead.
                    dialogs.showAlert(
                            context.getString(R.string.site_missing_config_title),
                            context.getString(R.string.site_missing_config),
                    )
                }
            }
            else -> {
                if (model.hasSpeedAndCallTests()) {
                    onSuccess().navigate("site_directions_add_site_map")
                } else {
                    dialogs.showAlert(
                            context.getString(R.string.site_missing_config_title),
                            context.getString(R.string.site_missing_config),
                    )
                }
            }
        }
    }
}
