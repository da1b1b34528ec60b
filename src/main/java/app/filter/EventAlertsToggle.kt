package app.filter

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.core.content.edit
import app.alerts.AlertServiceLauncher
import app.log.AppLog
import com.bralatro.surveyor.network.internet.speedtest.R

class EventAlertsToggle(private val viewModel: GeneralSettings, private val type: Int) : (Any?) -> Unit {

	/**
	 * Types: 0 site alerts, 1 master event alerts, 2 audio alerts, 3 technology alerts, any other
	 * cell alerts.
	 */
	fun setEnabled(enabled: Boolean) {
		with(viewModel) {
			when (type) {
				0 -> preferences3.edit {
					putBoolean(context.getString(R.string.general_settings_site_event_alerts_enabled), enabled)
					// Uses the new value for site alerts and the current flows for the others, so
					// the master switch turns off when the last child is turned off.
					if (!technologyEventAlerts.value && !cellEventAlerts.value && !enabled) {
						// If all event alerts are off, then turn off event alerts.
						putBoolean(context.getString(R.string.general_settings_event_alerts_enabled), false)
					}
				}
				1 -> {
					AppLog.log(arrayOf<Any>())
					preferences3.edit {
						putBoolean(context.getString(R.string.general_settings_event_alerts_enabled), enabled)
						// Turning the master off leaves the child flags as they were; only turning
						// it on resets them all to true.
						if (enabled) {
							// If event alerts are turned on, then turn on all children.
							putBoolean(context.getString(R.string.general_settings_technology_event_alerts_enabled), true)
							putBoolean(context.getString(R.string.general_settings_cell_event_alerts_enabled), true)
							putBoolean(context.getString(R.string.general_settings_site_event_alerts_enabled), true)
						}
					}
				}
				2 -> preferences3.edit {
					putBoolean(context.getString(R.string.general_settings_event_audio_alerts_enabled), enabled)
				}
				3 -> preferences3.edit {
					putBoolean(context.getString(R.string.general_settings_technology_event_alerts_enabled), enabled)
					// Same rule as site alerts, with technology alerts taking the new value.
					if (!enabled && !cellEventAlerts.value && !siteEventAlerts.value) {
						// If all event alerts are off, then turn off event alerts.
						putBoolean(context.getString(R.string.general_settings_event_alerts_enabled), false)
					}
				}
				else -> preferences3.edit {
					putBoolean(context.getString(R.string.general_settings_cell_event_alerts_enabled), enabled)
					if (!technologyEventAlerts.value && !enabled && !siteEventAlerts.value) {
						// If all event alerts are off, then turn off event alerts.
						putBoolean(context.getString(R.string.general_settings_event_alerts_enabled), false)
					}
				}
			}
		}
	}

	/**
	 * value must be a Boolean for types 0 to 4 and an ActivityResult otherwise, or the cast
	 * throws.
	 */
	override fun invoke(value: Any?) {
		// Types 0-4 toggle alert settings; any other type handles an activity result.
		when (type) {
			0, 1, 2, 3, 4 -> setEnabled(value as Boolean)
			else -> {
				val activityResult = value as ActivityResult
				// Any result other than RESULT_OK, including cancel, refreshes permissionGranted
				// instead of starting the service.
				if (activityResult.resultCode == Activity.RESULT_OK) {
					AlertServiceLauncher().start(viewModel.context)
				} else {
					viewModel.permissionGranted.value = com.google.crypto.tink.internal.u_2.Y(viewModel.context)
				}
			}
		}
	}

}
