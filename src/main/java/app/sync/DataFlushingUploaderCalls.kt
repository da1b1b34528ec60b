package app.sync

import app.cellinfo.CellJson
import app.login.AuthenticationManager
import app.measurement.RootCollection
import com.bralatro.supportlib.tools.BralatroTools
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import surveyor.SurveyorService2

private const val TAG = "DataFlushingRequest"

/** The bearer token for uploads; signs in again with the saved credentials when it is missing or expired. */
val AuthenticationManager.token: String?
    get() = validAuthToken

/** Uploads one survey image; true only when the server answered with success. */
fun DataFlushingUploader.uploadSurveyImage(
    service: SurveyorService2,
    token: String,
    imagePath: String,
    surveyUid: String,
    tenancyId: Int,
    imageUid: String,
): Boolean = DataFlushingUploader.uploadSurveyImage(this, service, token, imagePath, surveyUid, tenancyId, imageUid)

/** Appends one line about a sent image to the debug-mode log of sent images. */
fun DataFlushingUploader.logSentData(message: String) = DataFlushingUploader.logSentImages(this, message)

/**
 * Sends the unsent sessions and surveys (without their images) to POST
 * /SurveyorCollection/v1/{operatorId}, at most DataFlushManager.MAX_SEND_SIZE per request, and
 * marks what was delivered as sent. The flow emits true when everything that was loaded went out,
 * false when a send failed; what was not delivered stays unsent for the next run.
 */
@Suppress("UNCHECKED_CAST")
fun DataFlushingUploader.sendSavedData(): Flow<Boolean> = flow {
    var manager: DataFlushManager
    var delivered: Boolean
    do {
        manager = DataFlushManager(context)
        val points = manager.loadUnsentCollections()
        val surveys = manager.loadUnsentSurveys()
        if (points.isEmpty() && surveys.isEmpty()) {
            BralatroTools.log(TAG, "No data to be sent")
            emit(true)
            return@flow
        }

        val token = try {
            authenticationManager.token
        } catch (e: Exception) {
            BralatroTools.logError(TAG, "Error getting token $e")
            null
        }
        if (token == null) {
            BralatroTools.logError(TAG, "Error flushing data - No auth token")
            emit(false)
            return@flow
        }

        val root = RootCollection()
        root.populate(context)
        root.points = points
        root.surveys = surveys
        val serializer = RootCollection.Companion.serializer() as KSerializer<RootCollection>
        val data = CellJson.json.encodeToString(serializer, root)
        DataFlushingUploader.logSentData(this@sendSavedData, "sessions", data, context)

        val service = retrofit.create(SurveyorService2::class.java)
        val headers = hashMapOf("Authorization" to "Bearer $token")
        val call = service.submitCollection(
            headers,
            data.toRequestBody("application/json".toMediaType()),
            root.operatorId ?: 0
        )
        BralatroTools.log(
            TAG,
            "Sending ${points.size} sessions and ${surveys.size} surveys to: ${call.request().url}"
        )
        delivered = try {
            val response = call.execute()
            if (!response.isSuccessful) {
                BralatroTools.logError(TAG, "Data upload response not successful: $response")
            }
            response.isSuccessful
        } catch (e: Exception) {
            BralatroTools.logError(TAG, "Data upload network Exception: $e")
            false
        }
        if (delivered) {
            BralatroTools.log(TAG, "Successful data upload, updating 'isSent' flag in data points")
            // What the server took is marked sent even when the worker's time runs out meanwhile.
            withContext(NonCancellable) { manager.flushPending() }
        }
        // A send that stopped at the size cap is followed by another with what is left.
    } while (delivered && manager.sizeLimitReached)
    emit(delivered)
}
