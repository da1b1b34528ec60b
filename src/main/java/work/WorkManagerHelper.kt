package work // work.WorkManagerHelper

import android.content.Context
import androidx.work.WorkManager

/**
 * Cancels the app's periodic workers by their unique names. The context is only kept here: a
 * service makes this helper before it is attached, so WorkManager is reached on each call.
 */
class WorkManagerHelper(private val context: Context) {
    fun cancelSettingCheckWorker() {
        WorkManager.getInstance(context).cancelUniqueWork(SETTING_CHECK_WORK)
    }

    fun cancelSupportQueryFlushWorker() {
        WorkManager.getInstance(context).cancelUniqueWork(SUPPORT_QUERY_FLUSH_WORK)
    }

    companion object {
        const val SETTING_CHECK_WORK = "com.bralatro.surveyor.main.workers.SettingCheckWorker"
        const val SUPPORT_QUERY_FLUSH_WORK = "com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker"
    }
}
