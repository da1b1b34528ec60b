/*
 * Runs one debug-menu action, chosen by the integer type fixed at construction, as the
 * two-argument click callback held by each setting item. Types 0 to 7 expect a nullable Context
 * and a state callback and go through perform, which logs each action through the view model's
 * logger. Any other type is the Material You switch, which expects the new Boolean first and a
 * Context second. Preference writes use commit = true, so they are written synchronously before
 * the call returns.
 */
package app.filter

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.flush.DataFlushManager
import com.bralatro.surveyor.main.workers.SettingsCheckWorker
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.flush.flush

/**
 * Silences the lint warning that edit(commit = true) raises, since every preference write here
 * commits synchronously.
 */
@SuppressLint("ApplySharedPref")
class DebugSettingAction(
	private val viewModel: DebugSettingsViewModel,
	private val type: Int,
) : (Any?, Any?) -> Unit {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(first: Any?, second: Any?) {
		when (type) {
			// A null first argument is allowed and makes perform skip the context-dependent
			// branches, but arguments of other types, or a null second argument, throw
			// ClassCastException.
			0, 1, 2, 3, 4, 5, 6, 7 -> perform(first as Context?, second as () -> Unit)
			else -> {
				// Material You toggle: receives the new state and the context.
				val enabled = first as Boolean
				val ctx = second as Context
				ctx.getSharedPreferences(
					ctx.getString(R.string.preference_file_key_global),
					Context.MODE_PRIVATE
				).edit(commit = true) {
					putBoolean(ctx.getString(R.string.material_you_enabled_key), enabled)
				}
				viewModel.logger.log(
					"Material You",
					"Material You is now " + (if (enabled) "enabled" else "disabled")
				)
			}
		}
	}

	/**
	 * Every branch except type 6 and the final else needs a context; when it is null, context?.run
	 * skips the whole branch, including its log entry.
	 */
	fun perform(context: Context?, setState: () -> Unit) {
		viewModel.logger.run {
			when (type) {
				0 -> context?.run {
					getSharedPreferences(
						getString(R.string.preference_file_key_global),
						Context.MODE_PRIVATE
					).edit(commit = true) {
						putBoolean(getString(R.string.tutorial_sessions_completed_key), false)
						putBoolean(getString(R.string.tutorial_live_map_completed_key), false)
						putBoolean(getString(R.string.building_introduction_done_key), false)
						putBoolean(getString(R.string.dialler_tutorial_completed_key), false)
					}
					log(
						"Tutorial reset",
						"All tutorials have been reset."
					)
				}
				1 -> context?.run {
					log("Settings Requested", "Performing settings request!")
					// REPLACE cancels any pending run under this unique name, so repeated taps
					// leave only one settings check queued.
					WorkManager.getInstance(this)
						.enqueueUniqueWork(
							"com.bralatro.surveyor.main.workers.SettingCheckWorker.onetime",
							ExistingWorkPolicy.REPLACE,
							OneTimeWorkRequest.Builder(SettingsCheckWorker::class.java).build()
						)
				}
				2 -> context?.run {
					log("Sales Notification", "Reset the sales notification hasShown value!")
					getSharedPreferences(
						getString(R.string.preference_file_key_global),
						Context.MODE_PRIVATE
					).edit(commit = true) {
						putBoolean(getString(R.string.sales_notification_displayed_before), false)
					}
				}
				3 -> context?.run {
					log("Flushing Data", "Performing flushing request!")
					DataFlushManager(this).flush(true)
				}
				4 -> context?.run {
					// runBlocking holds the calling thread until both clears finish on the Default
					// dispatcher, so the log entry is written only after clearing completes.
					runBlocking(Dispatchers.Default) { DebugDataClearing(viewModel) }
					log("Clearing Caches", "Deleted map caches")
				}
				5 -> context?.run {
					val alertDialog = s9.b_2(this)
					alertDialog.l("Are you sure you want to delete all collected data?")
					alertDialog.i("This action is not reversible!")
					alertDialog.j(getString(R.string.action_no)) { _, _ -> }
					alertDialog.k(getString(R.string.action_yes)) { _, _ ->
						viewModel.clearCollectedData()
					}
					alertDialog.h()
				}
				// Needs no context, so it runs even when context is null; it overwrites the stored
				// expiry with a fixed timestamp in the past.
				6 -> {
					viewModel.tokenStore.tokenExpiry = "2000-05-12T09:40:37.6631987Z"
					log(
						"Token expired",
						"The token expiry date has been set to 2000-05-12T09:40:37.6631987Z"
					)
				}
				else -> {
					// Reached for type 7, and for any type above 6 passed to perform directly.
					viewModel.tokenStore.token = null
					log("Token expired", "The token has been set to null.")
				}
			}
		}
	}
}
