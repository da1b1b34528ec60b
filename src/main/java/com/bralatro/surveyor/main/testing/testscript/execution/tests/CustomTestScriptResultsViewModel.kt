/*
 * Builds a newest-first map of results for a time window, keyed by timestamp. Measurement
 * collections for the selected tenancy are decoded into MeasurementPoint objects and added as
 * single test results. Survey collections for the same window and tenancy then replace those
 * results. For each floor, route or site survey, every result whose key falls inside the survey's
 * time span is removed and one summary entry is added. Floor surveys become one building entry per
 * session; route and site surveys are keyed by their end time. The stages run in order, so a later
 * stage can remove or overwrite entries added by an earlier one.
 */
package com.bralatro.surveyor.main.testing.testscript.execution.tests

import android.content.Context
import androidx.lifecycle.ViewModel
import app.cellinfo.CellJson
import app.measurement.CollectionQueries
import app.measurement.MeasurementPoint
import app.measurement.Survey
import app.measurement.toTestResult
import app.results.BuildingResult
import app.results.BuildingResultData
import app.results.ResultData
import app.results.RouteTestResultData
import app.results.SiteTestResultData
import app.results.TestResultData
import app.survey.SurveyCollection
import app.survey.SurveyCollectionQueries
import com.bralatro.surveyor.network.internet.speedtest.R
import java.util.SortedMap
import kotlinx.serialization.decodeFromString

class CustomTestScriptResultsViewModel(
    private val collectionRepo: CollectionQueries,
    private val surveyCollectionRepo: SurveyCollectionQueries
) : ViewModel() {

    suspend fun loadTestResults(context: Context, startTime: Long, endTime: Long): SortedMap<Long, ResultData> {
        val newTestResultsMap = mutableMapOf<Long, ResultData>()

        // The tenancy id comes from the global preferences file and is 0 when the selected tenancy
        // key is absent.
        val tenancyId =
            context.getSharedPreferences(
                context.getString(R.string.preference_file_key_global),
                Context.MODE_PRIVATE
            )?.let {
                if (it.contains(context.getString(R.string.selected_tenancy_id))) {
                    it.getInt(context.getString(R.string.selected_tenancy_id), 0)
                } else {
                    0
                }
            } ?: 0

        // Each collection's data string is decoded as MeasurementPoint JSON, and a decoding
        // exception propagates out of this suspend function.
        val testResults = collectionRepo.collectionsBetween(startTime, endTime, tenancyId).let {
            it.map { collection ->
                CellJson.json.decodeFromString(MeasurementPoint.serializer(), collection.data)
            }
        }

        // Points with a null time, or where toTestResult gives null, are skipped. A later point
        // with the same time replaces an earlier one.
        testResults.forEach { result ->
            val time = result.time ?: return@forEach
            val resultData = result.toTestResult() ?: return@forEach
            newTestResultsMap[time] = TestResultData(result.uid!!, result.time!!, resultData)
        }

        val tenancyId2 =
            context.getSharedPreferences(
                context.getString(R.string.preference_file_key_global),
                Context.MODE_PRIVATE
            )?.let {
                if (it.contains(context.getString(R.string.selected_tenancy_id))) {
                    it.getInt(context.getString(R.string.selected_tenancy_id), 0)
                } else {
                    0
                }
            } ?: 0

        val surveyCollections = surveyCollectionRepo.surveysBetween(
            startTime = startTime,
            endTime = endTime,
            tenancyId = tenancyId2
        )

        // Each call decodes the collection's data again, so one collection may be parsed several
        // times below.
        fun SurveyCollection.asObject() = CellJson.json.decodeFromString(Survey.serializer(), data)

        // Matches timestamps that fall within this survey's own time span
        fun Survey.timestampInRange(): (Long) -> Boolean = {
            it in this.startTime!!..this.endTime!!
        }

        // For floor surveys, the results inside every survey's span are removed before the
        // sessions are summarised, so the building entries are not themselves removed here.
        surveyCollections.filter { it.type == "floor" }.let { col ->
            col.map { it.asObject() }.forEach {
                // Removing from the keys view removes the whole map entry. The range is inclusive,
                // so a result exactly at the survey's endTime is also dropped.
                newTestResultsMap.keys.removeAll(it.timestampInRange())
            }
            // For each session, the building is taken from the first collection's floor, and the
            // key and start are the earliest timestamp. For example, collections at 100, 200 and
            // 300 with durations 10, null and 20 give a count of 3, a duration of 30 (null counts
            // as 0) and key 100. The end is the endTime of the collection at 300, or 0 if it has
            // none.
            col.groupBy { it.sessionId!! }.map { session ->
                val building = session.value.first().asObject().let {
                    it.floor?.building
                }!!
                session.value.minOf { it.timestamp } to BuildingResult(
                    session.key,
                    building.name.toString(),
                    session.value.size,
                    session.value.sumOf { it.asObject().duration ?: 0L },
                    session.value.minOf { it.timestamp },
                    session.value.first { collection ->
                        collection.timestamp == session.value.maxOf { it.timestamp }
                    }.asObject().endTime ?: 0L
                )
            }
        }.forEach { (time, buildingResult) ->
            newTestResultsMap[time] = BuildingResultData(buildingResult)
        }

        // Route surveys run after floor ones, so a route span that covers a building entry's key
        // removes that entry.
        surveyCollections.filter { it.type == "route" }
            .forEach {
                val survey = it.asObject()
                newTestResultsMap.keys.removeAll(survey.timestampInRange())
                newTestResultsMap[survey.endTime!!] = RouteTestResultData(survey)
            }

        // Site surveys run last and can remove both route and building entries whose keys lie
        // inside their span.
        surveyCollections.filter { it.type == "site" }
            .forEach {
                val survey = it.asObject()
                newTestResultsMap.keys.removeAll(survey.timestampInRange())
                newTestResultsMap[survey.endTime!!] = SiteTestResultData(survey)
            }

        // The descending comparator puts the newest timestamp first.
        return newTestResultsMap.toSortedMap(compareByDescending<Long> { it })
    }
}
