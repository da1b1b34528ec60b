package com.bralatro.surveyor.main.testing.galrenia

import android.os.Bundle
import app.galrenia.ExperienceRatings
import app.galrenia.ExperienceRatings.Rating
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The data experience (GalreNia) test from the testing home: the team's script runs and its uses are rated, then again; the live map's test list shows a stored run. */
@RunWith(AppTestRunner::class)
class DataExperienceTestTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theDataExperienceTestRatesTheUsesFromItsMeasuredTimes() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val title = main.getString(R.string.test_list_title_data_experience)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        val start = main.getString(R.string.action_start_new_test)
        val youtube = main.getString(R.string.det_list_item_youtube)
        Frames.stepUntil { start in ScreenText.of(main) }
        // Before a run each use shows a dash.
        assertTrue("[$youtube -]" in ScreenText.of(main))
        ScreenText.click(main, start)
        // The run takes the button until it ends.
        Frames.stepUntil { !ScreenText.enabled(main, start) }
        repeat(4) { Frames.stepUntil { ScreenText.enabled(main, start) } }
        // The script went up to 1 MB each way, so YouTube's 1 MB and smaller qualities are rated.
        val rated = Regex("""\[$youtube (GOOD|FAIR|POOR)]""")
        Frames.stepUntil { ScreenText.of(main).any { rated.matches(it) } }
        ScreenText.print("data experience test done", main)
        assertTrue(ScreenText.of(main).any { rated.matches(it) })
        // The ended run lets a new one start: it clears the ratings, and rates again.
        ScreenText.click(main, start)
        Frames.stepUntil { "[$youtube -]" in ScreenText.of(main) }
        assertTrue("[$youtube -]" in ScreenText.of(main))
        repeat(4) { Frames.stepUntil { ScreenText.of(main).any { rated.matches(it) } } }
        assertTrue(ScreenText.of(main).any { rated.matches(it) })
        val shownRating = ScreenText.of(main).first { rated.matches(it) }
        // Back on the testing home (the top bar's Back), the live map's test list opens a stored run's result: its uses rated as the run rated them, and the times its downloads took.
        ScreenText.click(main, "Back")
        Frames.stepUntil { "Map" in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        val testList = main.getString(R.string.map_fab_view_test_list)
        Frames.stepUntil { "[$testList]" in ScreenText.of(main) }
        // The phone stand-in names no DNS servers: the stored runs are given a download and an upload DNS time of their own.
        (main.application as SurveyorApplication).database.openHelper.writableDatabase.execSQL("UPDATE collection_table SET data = replace(data, ?, ?) WHERE type = 'dataexperiencetest'",
            arrayOf("\"dataexperiencetest\":{", "\"dataexperiencetest\":{\"download_dns_time\":7,\"upload_dns_time\":42,"))
        // A ping to the stand-in takes no time on the test's clock: the stored runs are given a latency and a jitter of their own.
        (main.application as SurveyorApplication).database.openHelper.writableDatabase.execSQL("UPDATE collection_table SET data = json_set(data, '$.dataexperiencetest.ping_latency', 35, '$.dataexperiencetest.ping_jitter', 4) WHERE type = 'dataexperiencetest'")
        ScreenText.click(main, testList)
        openStoredRun(main)
        Frames.stepUntil { shownRating in ScreenText.of(main) && "1 MB" in ScreenText.of(main) }
        ScreenText.print("stored data experience result", main)
        val stored = ScreenText.of(main)
        assertTrue(stored.containsAll(listOf(shownRating, "Download", "1 MB", "[Done]")))
        assertTrue(Regex("""\d+ ms""").matches(stored[stored.indexOf("1 MB") + 1]))
        // The upload section's DNS row shows the upload's own DNS time.
        val upload = stored.drop(stored.indexOf("Upload"))
        assertEquals("42 ms", upload[upload.indexOf("DNS") + 1])
        // The upload went on to the team's 1 MB; the download stopped there, short of 2 MB.
        assertTrue(Regex("""\d+ ms""").matches(upload[upload.indexOf("1 MB") + 1]))
        assertEquals("--", stored[stored.indexOf("2 MB") + 1])
        // The ping section shows the stored latency and jitter, each on its own row.
        assertEquals(listOf("35 ms", "4 ms"), listOf(stored[stored.indexOf("Latency") + 1], stored[stored.indexOf("Jitter") + 1]))
    }

    @Test
    fun backWhileTheTestRunsLeavesItAndItGoesNoFurther() {
        var main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val title = main.getString(R.string.test_list_title_data_experience)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        val start = main.getString(R.string.action_start_new_test)
        Frames.stepUntil { start in ScreenText.of(main) }
        val database = (main.application as SurveyorApplication).database
        fun results() = database.query("SELECT COUNT(*) FROM collection_table WHERE type IS NOT NULL AND type != 'timer'", arrayOf())
            .use { it.moveToFirst(); it.getInt(0) }
        val before = results()
        ScreenText.click(main, start)
        Frames.stepUntil { !ScreenText.enabled(main, start) }
        // Once its test has started (a moment after the tap), Android makes the main screen anew from its saved state while
        // the run goes on: the new screen follows the run.
        val started = System.currentTimeMillis() + 1000
        Frames.stepUntil { System.currentTimeMillis() > started }
        val state = Bundle()
        SignedIn.screen!!.saveInstanceState(state).pause().stop().destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        Frames.stepUntil { start in ScreenText.of(main) }
        assertFalse(ScreenText.enabled(main, start))
        // The phone's Back while it runs leaves for the testing home and finishes the script: no result is recorded.
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { start !in ScreenText.of(main) && title in ScreenText.of(main) }
        val until = System.currentTimeMillis() + 8000
        Frames.stepUntil { System.currentTimeMillis() > until }
        assertEquals(before, results())
    }

    @Test
    fun aDownloadTheServerRefusesIsKeptAsTheDownloadsError() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val title = main.getString(R.string.test_list_title_data_experience)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        val start = main.getString(R.string.action_start_new_test)
        Frames.stepUntil { start in ScreenText.of(main) }
        fun server(method: String) = (URL(Configuration.BASE_URL + "/__down").openConnection() as HttpURLConnection).apply { requestMethod = method }.responseCode
        assertEquals(200, server("PUT"))
        try {
            ScreenText.click(main, start)
            // The run takes the button until it ends.
            Frames.stepUntil { !ScreenText.enabled(main, start) }
            repeat(4) { Frames.stepUntil { ScreenText.enabled(main, start) } }
        } finally {
            assertEquals(200, server("DELETE"))
        }
        // The stored run's result shows the download's refusal in the download's own section.
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "Map" in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        val testList = main.getString(R.string.map_fab_view_test_list)
        Frames.stepUntil { "[$testList]" in ScreenText.of(main) }
        ScreenText.click(main, testList)
        openStoredRun(main)
        Frames.stepUntil { "Upload" in ScreenText.of(main) }
        val shown = ScreenText.of(main)
        ScreenText.print("refused data experience result", main)
        assertTrue(main.getString(R.string.test_error_data_file_not_found) in shown.subList(shown.indexOf("Download"), shown.indexOf("Upload")))
    }

    @Test
    fun aMaximumTheThreadsDoNotRecordRatesTheSizesTheyReach() {
        // The south team's script asks for 1,500,000 bytes each way: the download goes on to 2 MB, the upload stops at 500 kB.
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("fieldtech", "field-pass-2"))
        runFromItsTile(main)
        Frames.stepUntil { "YouTube 1080p" in ScreenText.of(main) }
        ScreenText.print("data experience test to 2 MB", main)
        assertTrue("YouTube 1080p" in ScreenText.of(main))
        assertTrue("YouTube 4k" !in ScreenText.of(main))
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun aPingThatMeasuresNoLatencyRatesTheCallsAndGamesPoor() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        // The team's ping host is one that no name server knows: the ping ends with its error alone, the download and upload measure.
        (main.application as SurveyorApplication).database.openHelper.writableDatabase.execSQL("UPDATE team_configuration SET test_xml = replace(test_xml, ?, ?)",
            arrayOf("<ping_test url=\"", "<ping_test url=\"http://ping.unresolvable.invalid/?"))
        runFromItsTile(main)
        val gaming = main.getString(R.string.det_list_item_gaming)
        val rated = Regex("""\[$gaming (GOOD|FAIR|POOR)]""")
        Frames.stepUntil { ScreenText.of(main).any { rated.matches(it) } }
        ScreenText.print("data experience test without a latency", main)
        assertTrue(ScreenText.of(main).containsAll(listOf("[$gaming POOR]", "[${main.getString(R.string.det_list_item_whatsapp)} POOR]")))
    }

    /**
     * A use rates GOOD when its size arrives within its class's target, FAIR within twice that, POOR slower or never; a
     * call rates as the worst of its download, its upload (the upload's maximum size included) and the latency.
     */
    @Test
    fun eachUseIsRatedByItsTimesAgainstItsClassTargets() {
        fun rated(download2Mb: Long?) = ExperienceRatings(GalreNiaTestResult().apply { download2MbTime = download2Mb },
            ExperienceRatings.SIZE_2MB, ExperienceRatings.SIZE_500KB).download2MbFast
        // YouTube 1080p: 2 MB within 2 s.
        assertEquals(listOf(Rating.GOOD, Rating.FAIR, Rating.FAIR, Rating.POOR, Rating.POOR), listOf(1_500L, 2_001L, 4_000L, 4_001L, null).map(::rated))
        // Netflix HD is rated by its own 2 MB time, not by the 1 MB one.
        val slow2Mb = ExperienceRatings(GalreNiaTestResult().apply { download1MbTime = 1_000; download2MbTime = 7_000 }, ExperienceRatings.SIZE_2MB, ExperienceRatings.SIZE_500KB)
        assertEquals(listOf(Rating.GOOD, Rating.POOR), listOf(slow2Mb.download1MbMedium, slow2Mb.download2MbMedium))
        val call = GalreNiaTestResult().apply { download500KbTime = 500; upload500KbTime = 1_500; pingLatency = 50 }
        assertEquals(Rating.FAIR, ExperienceRatings(call, ExperienceRatings.SIZE_2MB, ExperienceRatings.SIZE_500KB).highQuality500Kb)
    }

    /** Opens the stored run's row ("Data experience" and its time) in the live map's open test list. */
    private fun openStoredRun(main: MainActivity) {
        val storedRun = Regex("""\[Data experience \d.*]""")
        Frames.stepUntil { ScreenText.of(main).any { storedRun.matches(it) } }
        ScreenText.click(main, ScreenText.of(main).first { storedRun.matches(it) }.removePrefix("[").removeSuffix("]"))
    }

    /** Opens the data experience test from its tile on the testing home and runs it once to its end. */
    private fun runFromItsTile(main: MainActivity) {
        val title = main.getString(R.string.test_list_title_data_experience)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        val start = main.getString(R.string.action_start_new_test)
        Frames.stepUntil { start in ScreenText.of(main) }
        ScreenText.click(main, start)
        // The run takes the button until it ends.
        Frames.stepUntil { !ScreenText.enabled(main, start) }
        repeat(4) { Frames.stepUntil { ScreenText.enabled(main, start) } }
    }
}
