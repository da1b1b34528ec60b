/*
 * Stores three surveys straight into survey_collection_table with raw SQL, builds the view model
 * over a repository on the same database, and keeps both of its flows collected on an unconfined
 * scope. The main looper is then run until the shown list reaches an expected size, and the order
 * and filter are checked. Each change to searchQuery is followed by a new wait for the size it
 * should give.
 */
package com.bralatro.surveyor.main.sessions.surveys

import android.app.Application
import android.os.Looper
import app.measurement.Survey
import app.support.SupportQueryRepository
import com.bralatro.surveyor.main.database.SurveyorDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The survey history lists what survey_collection_table holds, through binding 25's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveysHistoryTest {

    private fun store(db: SurveyorDatabase, uid: String, start: Long, name: String?, type: String) {
        // The name key is written only when name is non-null: store(db, "b", 3000, null, "site")
        // gives {"uid":"b","type":"site","start_time":3000}.
        val json = """{"uid":"$uid","type":"$type","start_time":$start${if (name != null) ",\"name\":\"$name\"" else ""}}"""
        // Goes through the open helper rather than the repository, with building_uid and
        // images_to_send NULL, is_sent 0 and tenancy_id 1.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO survey_collection_table (survey_uid, start_timestamp, building_uid, is_sent, type, tenancy_id, data, images_to_send) VALUES (?, ?, NULL, 0, ?, 1, ?, NULL)",
            arrayOf<Any?>(uid, start, type, json)
        )
    }

    /** Runs the main looper until the shown list has [size] entries (Room reads on its own thread). */
    private fun shownAfter(viewModel: SurveysHistoryViewModel, size: Int): List<String?> {
        // Gives up after 5 seconds and returns what is shown, so the caller's assertEquals reports
        // the actual list instead of the test hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            val shown = viewModel.surveys.value as List<Survey>
            // Only the size is matched here; the caller's assertEquals checks the order and
            // contents.
            if (shown.size == size) return shown.map { it.uid }
            Thread.sleep(20)
        }
        return (viewModel.surveys.value as List<*>).map { (it as Survey).uid }
    }

    @Test
    fun listsStoredSurveysNewestFirstAndFiltersThemByLabel() {
        val db = SurveyorDatabase.versionMigration.getInstance(RuntimeEnvironment.getApplication())
        store(db, "a", 1_000L, "Main street", "route")
        store(db, "b", 3_000L, null, "site")
        store(db, "c", 2_000L, "Station hall", "building")
        val viewModel = SurveysHistoryViewModel(SupportQueryRepository(db.supportQueryStore()))
        // The collectors ignore the values; they only keep both flows collected until
        // watcher.cancel().
        val watcher = CoroutineScope(Dispatchers.Unconfined)
        watcher.launch { viewModel.surveys.collect { } }
        watcher.launch { viewModel.searchResults.collect { } }

        // Newest first by start_time: b (3000), c (2000), a (1000).
        assertEquals(listOf("b", "c", "a"), shownAfter(viewModel, 3))
        viewModel.searchQuery.value = "SITE"
        // "SITE" finds only b, which has no name, so the match comes from its type "site", with
        // case ignored.
        assertEquals(listOf("b"), shownAfter(viewModel, 1))
        // Blanks are searched for as typed: none found is a search's empty list, not an empty history.
        viewModel.searchQuery.value = "  "
        assertEquals(emptyList<String>(), shownAfter(viewModel, 0))
        // true alongside the empty list marks a search with no hits.
        assertEquals(true, viewModel.searchResults.value)
        watcher.cancel()
    }
}
