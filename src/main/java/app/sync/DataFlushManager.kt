/*
 * Gathers unsent collection entries and survey collections from the app's repositories as JSON
 * elements for one send, capped at 10 MiB, then marks exactly what was gathered as sent. Both
 * loaders add to the same totalBytes, so calling loadUnsentCollections and then loadUnsentSurveys
 * splits one budget between them, and whichever runs first can use all of it. Each accepted entity
 * is also kept in collections or surveys, which flushPending later walks. Nothing resets these
 * fields, so an instance fits one load-then-flush pass; loading again would count and list entries
 * a second time.
 */
package app.sync

import android.content.Context
import app.cellinfo.CellJson
import app.measurement.CollectionEntry
import app.measurement.Survey
import app.survey.SurveyCollection
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToStream
import util.getSizeBytes
import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException

class DataFlushManager(val context: Context) {

    companion object {
        const val TAG = "DataFlushingManager"
        const val MAX_SEND_SIZE = 10_485_760L // 10MiB
    }

    /**
     * Running size of all items accepted so far by either loader.
     */
    var totalBytes = 0L

    /**
     * Set when either loader stops early and never cleared.
     */
    var sizeLimitReached = false

    val surveys = ArrayList<SurveyCollection>()

    val collections = ArrayList<CollectionEntry>()

    suspend fun loadUnsentCollections(): ArrayList<JsonElement> {
        val entityJsonData = ArrayList<JsonElement>()

        val collectionRepository =
            (context.applicationContext as SurveyorApplication).collectionRepository

        val collectionEntries = collectionRepository.getUnsentCollections()

        for (collectionEntry in collectionEntries) {

            // Sizing below uses the decoded element's toString text, not the stored string.
            val test = CellJson.json.decodeFromString<JsonElement>(collectionEntry.data)

            // The test is strictly greater, so a total of exactly 10,485,760 bytes still fits.
            // Example: 10,000,000 taken plus a 600,000-byte entry gives 10,600,000, which ends the
            // loop; later, smaller entries are not tried and stay unsent.
            if (((totalBytes.toLong() +
                        test.toString().getSizeBytes()))
                > MAX_SEND_SIZE
            ) {
                BralatroTools.log(
                    TAG,
                    "Adding next point would breach the MAX_SEND_SIZE(${MAX_SEND_SIZE} bytes) " +
                            "limit, skipping"
                )
                sizeLimitReached = true
                break
            }

            totalBytes += test.toString().getSizeBytes()

            entityJsonData.add(test)
            collections.add(collectionEntry)
        }

        return entityJsonData
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Throws(UnsupportedEncodingException::class)
    suspend fun loadUnsentSurveys(): ArrayList<JsonElement> {
        val entityJsonData = ArrayList<JsonElement>()

        val surveyRepository =
            (context.applicationContext as SurveyorApplication).surveyRepository

        val surveyCollections = surveyRepository.getUnsentSurveyCollections()

        for (surveyCollection in surveyCollections) {
            val surveyData = CellJson.json.decodeFromString(Survey.serializer(), surveyCollection.data)

            // remove images from survey data
            if (surveyData.type == "floor") {
                surveyData.floor?.image = null
            }

            if (surveyData.type == "site") {
                val cells = surveyData.site?.cells
                cells?.forEach { it.image = null }
                surveyData.site?.cells = cells
            }

            val stream = ByteArrayOutputStream()
            CellJson.json.encodeToStream(Survey.serializer(), surveyData, stream)
            // Reading the stream back as UTF-8 gives the exact text that is sized and parsed
            // below.
            val jsonS = stream.toString("UTF-8")

        // Check if adding the current survey exceeds the MAX_SEND_SIZE
            if (totalBytes + jsonS.getSizeBytes() > MAX_SEND_SIZE) {
                BralatroTools.log(
                    TAG,
                    "Adding next survey would breach the MAX_SEND_SIZE(${MAX_SEND_SIZE} bytes) limit, skipping"
                )
                sizeLimitReached = true
                break // Exit the loop if adding the next survey would exceed the MAX_SEND_SIZE
            }

        totalBytes += jsonS.getSizeBytes()

            val byteArray = jsonS.toByteArray()
            BralatroTools.log(
                TAG,
                "Adding a survey to be sent, survey size: ${byteArray.size}}"
            )

            // Parsed again so both loaders return the same JsonElement type.
            entityJsonData.add(CellJson.json.decodeFromString<JsonElement>(jsonS))

            surveys.add(surveyCollection)
    }

        return entityJsonData
    }

    suspend fun flushPending() {
        val surveyRepository = (context.applicationContext as SurveyorApplication).surveyRepository

        val collectionRepository = (context.applicationContext as SurveyorApplication).collectionRepository

        // Only entries the loaders accepted are in these lists; ones skipped at the limit keep
        // isSent false and come back on the next load.
        collections.forEach { it.isSent = true }

        surveys.forEach { it.isSent = true }

        // Collections are written before surveys; each repository gets its whole list in one call.
        collectionRepository.updateCollections(collections)

        surveyRepository.updateSurveyCollections(surveys)
    }

    /**
     * The sessions for the next send: the name under which the compiled continuation
     * (StepOneContinuation) re-enters the loader.
     */
    suspend fun sendUnsentSessions(): ArrayList<JsonElement> = loadUnsentCollections()

    /**
     * The surveys for the next send, images removed: the name under which StepTwoContinuation
     * re-enters the loader.
     */
    suspend fun sendUnsentSurveys(): ArrayList<JsonElement> = loadUnsentSurveys()

    /** Marks what was loaded as sent: the name under which StepThreeContinuation re-enters it. */
    suspend fun flushPendingData() = flushPending()
}
