/*
 * Flushes stored data in two upload passes that share the worker's context and authentication
 * manager: saved data first through the gzip Retrofit client, then everything through the plain
 * client, returning only the second result.
 */
package th

import com.bralatro.surveyor.main.workers.DataFlushingWorker
import app.sync.DataFlushingUploader
import app.sync.sendSavedData
import app.sync.sendAll

class DataFlushJob(
    private val worker: DataFlushingWorker
) {

    suspend fun run(): Any? {
        com.bumptech.glide.c_2.f1(
            DataFlushingUploader(
                worker.context,
                worker.retrofitGzip,
                worker.authenticationManager,
            ).sendSavedData()
        )

        return com.bumptech.glide.c_2.f1(
            DataFlushingUploader(
                worker.context,
                worker.retrofit,
                worker.authenticationManager
            ).sendAll()
        )
    }
}
