/*
 * Uploads survey images still waiting to be sent, using the uploader's context, token, Retrofit
 * instance and logging, and reports through a Boolean flow. sendAll wraps flushSurveyImages in a
 * cold flow, so no work starts until a collector subscribes. Each pass reads the pending surveys
 * from the repository, decodes each one's stored JSON and uploads the image of a floor survey or
 * of each site point. After each successful upload it removes that image UID from the survey's
 * pending list and saves the survey before moving on.
 */
package app.sync

import app.measurement.Survey
import app.serialization.appJson
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import surveyor.SurveyorService2

/**
 * Makes five passes over the surveys that still have images to send, uploading each image
 * and emitting true when flushing is finished.
 */
private suspend fun FlowCollector<@JvmSuppressWildcards Boolean>.flushSurveyImages(uploader: DataFlushingUploader): Unit {
    val LOG_TAG = "DataFlushingRequest"
    BralatroTools.log(LOG_TAG, "Performing image flushing")

    // Each pass asks the repository for pending surveys again, so it sees the saves made in the
    // pass before.
    repeat(5) {
        val app = uploader.context.applicationContext as SurveyorApplication

        val dao = app.surveyRepository
        val surveys = dao.surveysToSend()
        if (surveys.isEmpty()) {
            BralatroTools.log(LOG_TAG, "No images to be sent")
            emit(true)
        }

        // The token is fetched again on every pass. An exception is logged and treated as a
        // missing token, so that pass uploads nothing and the loop goes on to the next pass.
        val accessToken = try {
            uploader.authenticationManager.token
        } catch (e: Exception) {
            BralatroTools.logError(LOG_TAG, "Error getting token $e")
            null
        }

        if (accessToken != null) {
            // One service instance is built per pass and shared by every upload in it.
            val service = uploader.retrofit.create(SurveyorService2::class.java)
            surveys.forEach { surveyRealm ->
                // Send each pending image, then drop it from the survey's pending list
                val survey = appJson.decodeFromString(Survey.serializer(), surveyRealm.surveyJson)
                // Only the types "floor" (one image) and "site" (one image per point) upload
                // anything; a survey of any other type is decoded and then left as it is.
                if (survey.type == "floor") {
                    val image = survey.floor?.image
                    val imageUid = survey.floor?.imageUid
                    if (image != null && imageUid != null) {
                        // The survey's uid and tenancyId must be set here, because the non-null
                        // assertions throw if either is null.
                        val didUpload = uploader.uploadSurveyImage(
                            service, accessToken, image,
                            survey.uid!!, survey.tenancyId!!, imageUid
                        )

                        if (didUpload) {
                            // With imagesToSend ["a", "b"] and imageUid "a", the list becomes
                            // ["b"]. Removing "b" later leaves an empty list, which is stored as
                            // null. If imagesToSend is already null, newList is null and the field
                            // stays null.
                            val newList = surveyRealm.imagesToSend?.toMutableList()
                            newList?.remove(imageUid)
                            surveyRealm.imagesToSend =
                                if (newList.isNullOrEmpty()) null else newList
                            // Saved right after each success, so a later failure or exception in
                            // this pass does not undo the removal, nor does the worker's time running out.
                            withContext(NonCancellable) { dao.saveSurvey(surveyRealm) }

                            uploader.logSentData(
                                "upload success, survey UID: ${survey.uid!!}, image UID: $imageUid"
                            )
                        } else {
                            uploader.logSentData(
                                "upload failure, survey UID: ${survey.uid!!}, image UID: $imageUid"
                            )
                        }
                    }
                } else if (survey.type == "site") {
                    val points = survey.site?.points ?: emptyList()
                    // A point without an image or an imageUid is skipped, and the other points of
                    // the same survey are still tried.
                    for (point in points) {
                        val image = point.image
                        val imageUid = point.imageUid
                        if (image != null && imageUid != null) {
                            val didUpload = uploader.uploadSurveyImage(
                                service, accessToken, image,
                                survey.uid!!, survey.tenancyId!!, imageUid
                            )

                            if (didUpload) {
                                val newList = surveyRealm.imagesToSend?.toMutableList()
                                newList?.remove(imageUid)
                                surveyRealm.imagesToSend =
                                    if (newList.isNullOrEmpty()) null else newList
                                // This save is wrapped the same way as in the floor branch, so
                                // each point's removal is kept even if later points fail.
                                withContext(NonCancellable) { dao.saveSurvey(surveyRealm) }

                                uploader.logSentData(
                                    "upload success, survey UID: ${survey.uid!!}, image UID: $imageUid"
                                )
                            } else {
                                uploader.logSentData(
                                    "upload failure, survey UID: ${survey.uid!!}, image UID: $imageUid"
                                )
                            }
                        }
                    }
                }
            }
        } else {
            BralatroTools.logError(LOG_TAG, "Error flushing data - No auth token")
        }
        BralatroTools.log(LOG_TAG, "Finished image flushing")
    }
    BralatroTools.log(LOG_TAG, "All survey image flushing done")
    // This value is emitted once all five passes have run, whatever each upload returned.
    emit(true)
}

/**
 * Sends the images of the surveys that still have images to send; the flow emits true when the
 * image flushing is finished.
 */
fun DataFlushingUploader.sendAll(): kotlinx.coroutines.flow.Flow<Boolean> =
    kotlinx.coroutines.flow.flow { flushSurveyImages(this@sendAll) }
