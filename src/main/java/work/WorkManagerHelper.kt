package work // work.WorkManagerHelper

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bralatro.surveyor.main.workers.SettingsCheckWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels the app's periodic workers by their unique names. The context is only
 * kept here: a service makes this helper before it is attached, so WorkManager is reached on each
 * call.
 */
class WorkManagerHelper(private val context: Context) {
    /**
     * The team's settings (its tests among them) are checked at the server now and every 15
     * minutes after, for as long as the service lives (its onDestroy cancels the check); a check
     * already scheduled is kept.
     */
    fun scheduleSettingCheckWorker() {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(SETTING_CHECK_WORK, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(SettingsCheckWorker::class.java, 15, TimeUnit.MINUTES).build())
    }

    fun cancelSettingCheckWorker() {
        WorkManager.getInstance(context).cancelUniqueWork(SETTING_CHECK_WORK)
    }

    companion object {
        const val SETTING_CHECK_WORK = "com.bralatro.surveyor.main.workers.SettingCheckWorker"
    }
}
