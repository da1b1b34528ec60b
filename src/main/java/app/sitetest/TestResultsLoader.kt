/*
 * Loads the stored test results for one cell of a saved survey into the result view model. It
 * fetches the collection entry by key, decodes its data as a Survey, finds the cell by ID and
 * publishes the cell's image. Then, for each point ID in that cell, it takes the first emission of
 * the matching collection and decodes its result JSON into the state whose name matches the entry
 * type.
 */
package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import app.json.JsonProvider
import app.measurement.Survey
import app.measurement.TestResultData
import app.measurement.toTestResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TestResultsLoader(
    private val model: SiteCellTestResultViewModel,
    private val collectionKey: String,
    private val cellID: String
) : suspend (CoroutineScope) -> Unit {
    /** As ResultLoadCoroutine launches it: the last argument is the compiled lambda's completion (unused). */
    constructor(
        model: SiteCellTestResultViewModel,
        collectionKey: String,
        cellID: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(model, collectionKey, cellID)

    /** Runs [load] in the coroutine it is launched in. */
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        val collection = model.collectionEntryRepository.getEntry(collectionKey)
        val gson = JsonProvider.json.decodeFromString(Survey.serializer(), collection.data)

        // If the survey has no site, no cells or no cell with this ID, the image becomes null and
        // no results are loaded.
        val currentCell = gson.site?.cells?.find { it.cellId == cellID }
        model.cellImage.value = currentCell?.image

        // Points are handled in order, so a later point of the same type overwrites the state set
        // by an earlier one.
        currentCell?.points?.forEach { point ->
            val entry = model.collectionRepo.getCollectionWithId(point).first()
            val resultJson = entry.resultJson
            // Unrecognised types are skipped. Each cast throws if the decoded result is not the
            // class its type string names; for example a "pingtest" entry that decodes to an
            // upload result fails.
            when (entry.type) {
                "pingtest" -> model.pingState.value =
                    JsonProvider.json.decodeFromString(TestResultData.serializer(), resultJson).toTestResult() as PingTestResult
                "uploadtest" -> model.uploadState.value =
                    JsonProvider.json.decodeFromString(TestResultData.serializer(), resultJson).toTestResult() as UploadTestResult
                "calltest" -> model.callState.value =
                    JsonProvider.json.decodeFromString(TestResultData.serializer(), resultJson).toTestResult() as CallTestResult
                "downloadtest" -> model.downloadState.value =
                    JsonProvider.json.decodeFromString(TestResultData.serializer(), resultJson).toTestResult() as DownloadTestResult
                else -> {}
            }
        }
    }
}
