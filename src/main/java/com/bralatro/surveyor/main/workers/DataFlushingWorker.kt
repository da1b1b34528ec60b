/*
 * Runs a WorkManager job that performs one data flush under a time limit and reports success or
 * failure. The worker passes itself to DataFlushJob, whose flush does the actual work. When debug
 * mode is on, the start and end of each run are logged and appended to a per-worker text file.
 */
package com.bralatro.surveyor.main.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.login.AuthenticationManager
import app.util.cancel.TenancyServiceFactory
import com.bralatro.supportlib.tools.BralatroFileTools
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.timesyncapi.BralatroTime
import java.text.SimpleDateFormat
import kotlinx.coroutines.withTimeoutOrNull
import th.DataFlushJob
import th.flush

class DataFlushingWorker(
    val context: Context,
    params: WorkerParameters,
    val authenticationManager: AuthenticationManager,
    val retrofitGzip: TenancyServiceFactory,
    val retrofit: TenancyServiceFactory
) : CoroutineWorker(context, params) {

    companion object {
        const val NAME = "DataFlushingWorker"
    }

    override suspend fun doWork(): Result {
        return try {
            logMessage("Started Data Flushing Worker")

            // The limit is 310000 ms (310 seconds). withTimeoutOrNull gives null on timeout, and
            // that null is turned into an exception so the catch below handles it.
            withTimeoutOrNull(310000L) {
                DataFlushJob(this@DataFlushingWorker).flush()
            } ?: throw Exception("Worker timed out")

            logMessage("Finished Data Flushing Worker with success")
            Result.success()
        } catch (e: Exception) {
            logMessage("Finished Data Flushing Worker with failure")
            Result.failure()
        }
    }

    private fun logMessage(message: String) {
        if (BralatroTools.DEBUG_MODE_ENABLED) {
            BralatroTools.log(NAME, message)

            val time = BralatroTime.currentTimeMillis()
            // Each file line reads as the formatted time, then " : ", then the message, then a
            // newline.
            val formatedTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS z").format(time)

            val fileMessage = formatedTime + " : " + message + " \n"

            try {
                // The append call returns the file name, which is then registered with the
                // context. Any error is swallowed so that logging never changes the worker's
                // result.
                val fileName = BralatroFileTools.INSTANCE.appendBytesToFile(
                    "workers",
                    "$NAME.txt",
                    fileMessage.toByteArray(Charsets.UTF_8)
                )
                BralatroFileTools.INSTANCE.registerFile(context, fileName)
            } catch (e: Exception) {}
        }
    }
}
