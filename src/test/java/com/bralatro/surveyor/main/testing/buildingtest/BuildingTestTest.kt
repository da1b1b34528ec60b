package com.bralatro.surveyor.main.testing.buildingtest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.AppComponentImpl
import app.testscript.StorageWrapper
import app.testscript.TestScriptModel
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.workers.DataFlushingWorker
import com.bralatro.surveyor.network.internet.speedtest.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowScanResult
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * The building test from the testing home: its introduction, the building's setup (refused without a
 * name or a place) and two floors added with their plan pictures and script, with the phone on its side; their plans walked from
 * waypoint to waypoint, what was measured between placed along the way (the script run over and over, its tests listed with
 * their states; a floor paused and resumed, the screen made anew from its saved state before and walked on), a floor's result and the building's (again from the
 * history's survey list), and the floor surveys sent with their plan pictures; a floor finished with no point on it, from its
 * screen and from the floor list.
 */
@RunWith(AppTestRunner::class)
// A tall screen, so that the floor and building results list all their tests without scrolling; the largest text.
@Config(qualifiers = "w320dp-h1000dp", fontScale = 2.0f)
class BuildingTestTest {
    @Before
    fun pauseFrames() {
        Frames.pause()
        // FileProvider keeps an authority's folders for the whole process, and each test has a data folder of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Taps Finish building and sees the refusal's [title] and [message] among the app's events. */
    private fun finishRefused(main: MainActivity, title: Int, message: Int) {
        ScreenText.click(main, "Finish building")
        Frames.stepUntil { main.getString(title) in ScreenText.of(main) }
        assertTrue(main.getString(message) in ScreenText.of(main))
    }

    /** Turns the phone on its side or upright; the main screen handles the turn in place. */
    private fun turn(landscape: Boolean) {
        RuntimeEnvironment.setQualifiers(if (landscape) "+w1000dp-h320dp-land" else "+w320dp-h1000dp-port")
        SignedIn.screen!!.configurationChange()
    }

    @Test
    fun aBuildingWithTwoFloorsIsTestedPausedResumedAndItsFloorSurveysAreSent() {
        // The team's settings carry its test scripts, which the floor's form offers.
        var main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        // Another Wi-Fi network is in range, stronger than the one the phone is connected to.
        shadowOf(main.getSystemService(WifiManager::class.java)).setScanResults(listOf(ShadowScanResult.newInstance("Lobby", "02:00:00:00:00:01", "[ESS]", -60, 2412)))
        // One of the user's own scripts, stored under the id of the team's "Quick speed test": a ping, a download and
        // eight short waits, more tests than the floor's screen lists at once.
        val scripts = ((main.application as SurveyorApplication).d() as AppComponentImpl).locationRepoProvider.get() as StorageWrapper
        val base = Configuration.BASE_URL
        val own = "<test_script name=\"Own test\"><tests><test order=\"0\" test_type=\"pingtest\"><pingtest number_of_pings=\"3\"><url>$base/speedtest/ping</url></pingtest></test>" +
            "<test order=\"1\" test_type=\"downloadtest\"><download_test dns_time=\"5000\" connection_time=\"5000\" download_data_time=\"3000\" multithread=\"false\" max_size=\"4096\"><url>$base/speedtest/download?bytes=4194304</url></download_test></test>" +
            (2 until 10).joinToString("") { "<test order=\"$it\" test_type=\"wait\"><wait duration=\"200\"/></test>" } + "</tests></test_script>"
        runBlocking { scripts.saveScript(TestScriptModel(15, System.currentTimeMillis(), 100, "Own test", own)) }
        val title = main.getString(R.string.test_list_title_building)
        Frames.stepUntil { title in ScreenText.of(main) }
        // The phone is on its side for the introduction, the building's setup and its floors' forms.
        turn(landscape = true)
        ScreenText.click(main, title)
        Frames.stepUntil { "[Start]" in ScreenText.of(main) }
        ScreenText.click(main, "Start")
        val startBuilding = "Start building test"
        Frames.stepUntil { "[$startBuilding]" in ScreenText.of(main) && "[Start]" !in ScreenText.of(main) }
        // The introduction, once started, is left behind: Back from the setup goes to the testing home, and the tile to the setup.
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[$startBuilding]" !in ScreenText.of(main) }
        assertTrue("[Start]" !in ScreenText.of(main) && "[$title]" in ScreenText.of(main))
        ScreenText.click(main, title)
        Frames.stepUntil { "[$startBuilding]" in ScreenText.of(main) }
        // The building's setup asks for its name and its place (the phone knows none): without either it is refused.
        ScreenText.click(main, startBuilding)
        Frames.stepUntil { main.getString(R.string.building_test_name_entry_error) in ScreenText.of(main) }
        assertTrue("[$startBuilding]" in ScreenText.of(main))
        // Its name keeps a per cent sign as typed, through the floor list's route and back into the stored building.
        ScreenText.type(main, "Head office 50%")
        Frames.stepUntil { "[field: Head office 50%]" in ScreenText.of(main) }
        ScreenText.click(main, startBuilding)
        Frames.stepUntil { "No Location" in ScreenText.of(main) }
        assertTrue("[$startBuilding]" in ScreenText.of(main))
        // A latitude past 90° is no place: its field shows the error.
        ScreenText.type(main, "95", 1)
        Frames.stepUntil { "[field: 95]" in ScreenText.fieldsInError(main) }
        assertTrue("[field: 95]" in ScreenText.fieldsInError(main))
        // The place typed, its latitude with a decimal comma (as in German).
        ScreenText.type(main, "51,5072", 1)
        ScreenText.type(main, "-0.1276", 2)
        Frames.stepUntil { "[field: -0.1276]" in ScreenText.of(main) }
        // The phone's language changed meanwhile: the main screen is made anew, the place typed kept.
        RuntimeEnvironment.setQualifiers("+en-rGB")
        main = SignedIn.screen!!.configurationChange().visible().get()
        Frames.stepUntil { "[field: -0.1276]" in ScreenText.of(main) }
        assertTrue("[field: 51,5072]" in ScreenText.of(main) && "[field: -0.1276]" in ScreenText.of(main))
        ScreenText.click(main, startBuilding)
        Frames.stepUntil { "No floors yet" in ScreenText.of(main) && "[$startBuilding]" !in ScreenText.of(main) }
        // With no floors yet, the building can't be finished: the reason is among the app's events.
        finishRefused(main, R.string.building_finish_error_no_floors, R.string.building_finish_error_no_floors_message)
        addFloor(main, "Ground floor", 7)
        main = addFloor(main, "First floor", 8, 4000, 3000, ExifInterface.ORIENTATION_ROTATE_90, camera = true, script = "Own test")
        turn(landscape = false)
        // A floor's menu: renamed (the new name pasted with a line break, dropped), given a script (shown picked when asked again) and a new plan, then deleted.
        addFloor(main, "Basement", 9, script = null)
        ScreenText.longClick(main, "Basement")
        Frames.stepUntil { "[Rename]" in ScreenText.of(main) }
        ScreenText.click(main, "Rename")
        Frames.stepUntil { "[Save Change]" in ScreenText.of(main) }
        ScreenText.type(main, "Cel\nlar")
        ScreenText.click(main, "Save Change")
        Frames.stepUntil { "[Cellar]" in ScreenText.of(main) }
        // The user's own script, of the same id as the team's, is then picked and shown picked, not the team's.
        for ((picked, pick) in listOf("( )" to "Quick speed test", "(selected)" to "Own test", "( )" to "Quick speed test")) {
            ScreenText.longClick(main, "Cellar")
            Frames.stepUntil { "[Change Script]" in ScreenText.of(main) }
            ScreenText.click(main, "Change Script")
            fun shown() = ScreenText.of(main).let { it.getOrNull(it.indexOf("Quick speed test") - 1) }
            Frames.stepUntil { shown() == picked }
            assertEquals(picked, shown())
            // The team's scripts stand under their heading, as the picker lists them.
            assertTrue("Remote Scripts" in ScreenText.of(main))
            ScreenText.click(main, pick)
            ScreenText.click(main, main.getString(R.string.action_ok))
            Frames.stepUntil { "Quick speed test" !in ScreenText.of(main) }
        }
        // Given picture [media] of the device's as the first floor's plan from its menu; with [stopped], Android stops the
        // app while the picker is in front, and the main screen made anew from its saved state takes the picture.
        fun changeImage(media: Int, stopped: Boolean = false) {
            ScreenText.longClick(main, "Cellar")
            Frames.stepUntil { "[Change Image]" in ScreenText.of(main) }
            ScreenText.click(main, "Change Image")
            Frames.stepUntil { "[Choose image]" in ScreenText.of(main) }
            shadowOf(main).clearNextStartedActivities()
            ScreenText.click(main, "Choose image")
            Frames.stepUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(main).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            val picked = Intent().setData(Uri.parse("content://media/external/images/media/$media"))
            if (!stopped) shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked) else {
                main = SignedIn.madeAnew()
                shadowOf(main).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, picked)
                Frames.stepUntil { ScreenText.of(main).let { "[Cellar]" in it && "[Choose image]" !in it } }
            }
        }
        // A picture that can't be opened is said to be no image.
        changeImage(6)
        Frames.stepUntil { "No Image" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(android.R.string.ok))
        // The first floor's picture.
        changeImage(8, stopped = true)
        val database = (main.application as SurveyorApplication).database
        fun plan() = database.query("SELECT width, height FROM floor WHERE name = 'Cellar'", arrayOf()).use { it.moveToNext(); "${it.getInt(0)}x${it.getInt(1)}" }
        Frames.stepUntil { plan() == "1500x2000" }
        assertEquals("1500x2000", plan())
        // Floors dragged a row up by their handles: the order is stored, so the list read again keeps it. A floor added
        // once one between was deleted comes last, and keeps its new place too.
        dragUp(main, "Cellar")
        fun delete(floor: String) {
            ScreenText.longClick(main, floor)
            Frames.stepUntil { "[Delete]" in ScreenText.of(main) }
            ScreenText.click(main, "Delete")
            Frames.stepUntil { "[$floor]" !in ScreenText.of(main) }
        }
        delete("Cellar")
        addFloor(main, "Attic", 10, script = null)
        dragUp(main, "First floor")
        dragUp(main, "Attic")
        fun order() = database.query("SELECT name FROM floor ORDER BY floor_index, start_time", arrayOf()).use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
        Frames.stepUntil { order() == listOf("First floor", "Attic", "Ground floor") }
        assertEquals(listOf("First floor", "Attic", "Ground floor"), order())
        delete("Attic")
        assertTrue(ScreenText.of(main).let { it.indexOf("[First floor]") < it.indexOf("[Ground floor]") })
        // The floor above the one deleted moves down a level, so that the next floor added (its level the count) comes last.
        assertEquals(listOf(0, 1), database.query("SELECT floor_index FROM floor ORDER BY floor_index", arrayOf()).use { generateSequence { if (it.moveToNext()) it.getInt(0) else null }.toList() })
        // The building can't be finished before its floors are tested: the reason is among the app's events.
        finishRefused(main, R.string.building_finish_error_empty_floors, R.string.building_finish_error_empty_floors_message)
        // The ground floor's execution: a tap on its plan marks where the user stands and starts the recording there,
        // the floor's script running over and over; the next tap places what was measured since along the way.
        ScreenText.click(main, "Ground floor")
        Frames.stepUntil { "0 points recorded" in ScreenText.of(main) && "[Finish building]" !in ScreenText.of(main) }
        // The user walks to where they start first: the floor's time counts from the first tap, not from the screen.
        val walkedThere = System.currentTimeMillis() + 2500
        Frames.stepUntil { System.currentTimeMillis() > walkedThere }
        val recording = System.currentTimeMillis()
        walk(main, "Ground floor")
        // Its tests are listed with their states: the ping and the download done, then the wait.
        assertTrue(java.util.Collections.indexOfSubList(ScreenText.of(main), listOf("1. Ping test", "Done", "2. Download test", "Done", "3. Wait")) >= 0)
        // Once the wait has run, the script starts over: the wait is waiting again.
        fun waitState() = ScreenText.of(main).let { it.getOrNull(it.indexOf("3. Wait") + 1) }
        Frames.stepUntil { waitState() != "Waiting" }
        assertTrue(waitState() != "Waiting")
        Frames.stepUntil { waitState() == "Waiting" }
        assertEquals("Waiting", waitState())
        // What was measured lies evenly on the way between the two waypoints.
        val stretch = spread(main, 0)
        // The app is left and Android stops it; back in it, the main screen is made anew from its saved state and the
        // floor goes on: the next stretch runs from its own start, after the points before.
        val placed = count(main, "points recorded")
        main = SignedIn.madeAnew()
        Frames.stepUntil { count(main, "points recorded") == placed && "[Pause]" in ScreenText.of(main) }
        walk(main, "Ground floor")
        spread(main, stretch)
        // Stopped and made anew once more in the same visit, the floor counts its time before the first once.
        val twice = count(main, "points recorded")
        main = SignedIn.madeAnew()
        Frames.stepUntil { count(main, "points recorded") == twice && "[Pause]" in ScreenText.of(main) }
        val walked = count(main, "points recorded")
        // Back, once a visit has begun (the screen made anew too), asks to pause it.
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "Pause Recording?" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_yes))
        var recorded = System.currentTimeMillis() - recording
        Frames.stepUntil { "[Ground floor]" in ScreenText.of(main) && "[Pause]" !in ScreenText.of(main) }
        // With one floor paused and the other not yet tested, the untested floor is the building's reason.
        finishRefused(main, R.string.building_finish_error_empty_floors, R.string.building_finish_error_empty_floors_message)
        assertTrue(main.getString(R.string.building_finish_error_paused_floors) !in ScreenText.of(main))
        ScreenText.click(main, "Ground floor")
        Frames.stepUntil { count(main, "points recorded") == walked && "[Finish building]" !in ScreenText.of(main) }
        val resumed = System.currentTimeMillis()
        // Walked with the phone on its side: the plan stands beside the script's tests and the buttons, and takes the taps.
        turn(landscape = true)
        walk(main, "Ground floor")
        turn(landscape = false)
        assertTrue(count(main, "points recorded") > walked && count(main, "test results") >= 4)
        recorded += System.currentTimeMillis() - resumed
        val groundPoints = count(main, "points recorded")
        // Finishing is asked first: No keeps the floor open, Yes finishes it.
        ScreenText.click(main, "Finish")
        Frames.stepUntil { "Finish Recording?" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_no))
        Frames.stepUntil { "Finish Recording?" !in ScreenText.of(main) }
        assertTrue("[Pause]" in ScreenText.of(main))
        // The floor ends at its newest measurement, not when it is finished.
        val measured = System.currentTimeMillis().also { Thread.sleep(5) }
        ScreenText.click(main, "Finish")
        Frames.stepUntil { "Finish Recording?" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_yes))
        Frames.stepUntil { "[View Result]" in ScreenText.of(main) && "[Pause]" !in ScreenText.of(main) }
        // The first floor's script of ten tests lists them in a box of their own, which scrolls: the plan keeps its room.
        ScreenText.click(main, "First floor")
        Frames.stepUntil { "0 points recorded" in ScreenText.of(main) && "[Finish building]" !in ScreenText.of(main) }
        walk(main, "First floor")
        val firstVisit = count(main, "points recorded")
        // Paused, it is finished from its menu in the floor list.
        ScreenText.click(main, "Pause")
        Frames.stepUntil { "Pause Recording?" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_yes))
        Frames.stepUntil { "[First floor]" in ScreenText.of(main) && "[Pause]" !in ScreenText.of(main) }
        // Nor while a floor is paused, the others finished.
        finishRefused(main, R.string.building_finish_error_paused_floors, R.string.building_floor_finish_error_paused_floors_message)
        // Resumed, a stretch is recorded and the visit cancelled: what it placed goes, the first visit's stays.
        ScreenText.click(main, "First floor")
        Frames.stepUntil { count(main, "points recorded") == firstVisit && "[Finish building]" !in ScreenText.of(main) }
        walk(main, "First floor")
        assertTrue(count(main, "points recorded") > firstVisit)
        ScreenText.click(main, "Cancel")
        Frames.stepUntil { "Cancel Recording?" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_yes))
        Frames.stepUntil { "[First floor]" in ScreenText.of(main) && "[Pause]" !in ScreenText.of(main) }
        ScreenText.click(main, "First floor")
        // (Its count shows 0 until the floor's points are read.)
        Frames.stepUntil { count(main, "points recorded") > 0 }
        assertEquals(firstVisit, count(main, "points recorded"))
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[First floor]" in ScreenText.of(main) && "[Pause]" !in ScreenText.of(main) }
        ScreenText.longClick(main, "First floor")
        Frames.stepUntil { "[Finish Floor]" in ScreenText.of(main) }
        ScreenText.click(main, "Finish Floor")
        Frames.stepUntil { ScreenText.of(main).count { it == "[View Result]" } == 2 }
        // Finished from the list, it ends at its newest measurement.
        fun firstFloor(query: String) = database.query(query, arrayOf()).use { it.moveToFirst(); it.getLong(0) }
        assertEquals(firstFloor("SELECT MAX(c.timestamp) FROM floor_point p JOIN collection_table c ON c.point_uid = p.point_uid " +
            "WHERE p.is_waypoint = 0 AND p.floor_timestamp = (SELECT start_time FROM floor WHERE name = 'First floor')"),
            firstFloor("SELECT end_time FROM floor WHERE name = 'First floor'"))
        // The finished floor's result, then the building's.
        ScreenText.click(main, "Ground floor")
        Frames.stepUntil { ScreenText.of(main).containsAll(listOf("$groundPoints points measured", "[Ping]", "[Download]")) && "[Finish building]" !in ScreenText.of(main) }
        // Its points' connected Wi-Fi strength under its legend (Robolectric's Wi-Fi reads -127 dBm).
        assertEquals(listOf("Ground floor", "$groundPoints points measured", "Wi-Fi", "Strength (dBm)", "min -127 dBm · avg -127.0 dBm · max -127 dBm"),
            ScreenText.of(main).take(5))
        // Among its technologies' shares, Wi-Fi's on every point, at the average of their connected Wi-Fi's strength (not the
        // stronger network's in range).
        assertTrue("Wi-Fi: 100.0% · avg -127.0 dBm" in ScreenText.of(main))
        assertTrue(ScreenText.of(main).containsAll(listOf("[Ping]", "[Download]")))
        // A test on it opens its result.
        ScreenText.click(main, "Download")
        Frames.stepUntil { "Average" in ScreenText.of(main) && "[Download]" !in ScreenText.of(main) }
        assertEquals("Download", ScreenText.of(main).first())
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[Download]" in ScreenText.of(main) }
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[Finish building]" in ScreenText.of(main) && "$groundPoints points measured" !in ScreenText.of(main) }
        ScreenText.click(main, "Finish building")
        Frames.stepUntil { "Floors" in ScreenText.of(main) && "[Finish building]" !in ScreenText.of(main) }
        val result = ScreenText.of(main)
        ScreenText.print("building result", main)
        assertTrue(result.containsAll(listOf("[Ground floor (finished)]", "[First floor (finished)]")) && result.last() == "Head office 50%")
        // A floor on it opens the floor's result, and a test on it the test's result.
        ScreenText.click(main, "Ground floor (finished)")
        Frames.stepUntil { "$groundPoints points measured" in ScreenText.of(main) && "[First floor (finished)]" !in ScreenText.of(main) }
        assertEquals("Ground floor", ScreenText.of(main).first())
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[First floor (finished)]" in ScreenText.of(main) && "$groundPoints points measured" !in ScreenText.of(main) }
        ScreenText.click(main, "Download")
        Frames.stepUntil { "Average" in ScreenText.of(main) && "[First floor (finished)]" !in ScreenText.of(main) }
        assertEquals("Download", ScreenText.of(main).first())
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[First floor (finished)]" in ScreenText.of(main) }
        // Done leaves the building test for the testing home.
        ScreenText.click(main, "Done")
        Frames.stepUntil { title in ScreenText.of(main) && "[Done]" !in ScreenText.of(main) }
        assertTrue(title in ScreenText.of(main))
        // The introduction, seen once, is left out; the building set up before is offered again under its name.
        ScreenText.click(main, title)
        Frames.stepUntil { "[$startBuilding]" in ScreenText.of(main) && ScreenText.of(main).any { it.removeSurrounding("[", "]") == "Head office 50%" } }
        ScreenText.print("building setup again", main)
        assertTrue("[Start]" !in ScreenText.of(main) && ScreenText.of(main).any { it.removeSurrounding("[", "]") == "Head office 50%" })
        // Picked, it shows its details in the form's place (Back drops the pick), and Continue opens its floor list.
        ScreenText.click(main, "Head office 50%")
        Frames.stepUntil { "[Continue]" in ScreenText.of(main) }
        assertTrue("51.5072° N, 0.1276° W" in ScreenText.of(main) && "[$startBuilding]" !in ScreenText.of(main))
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[$startBuilding]" in ScreenText.of(main) }
        ScreenText.click(main, "Head office 50%")
        Frames.stepUntil { "[Continue]" in ScreenText.of(main) }
        ScreenText.click(main, "Continue")
        Frames.stepUntil { "[Ground floor]" in ScreenText.of(main) }
        assertTrue(ScreenText.of(main).containsAll(listOf("[First floor]", "[Add floor]", "Head office 50%")))
        // Back to setup opens the setup again, above the floor list.
        ScreenText.click(main, "Back to setup")
        Frames.stepUntil { "[$startBuilding]" in ScreenText.of(main) && "[Add floor]" !in ScreenText.of(main) }
        assertTrue("[$startBuilding]" in ScreenText.of(main))
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[Add floor]" in ScreenText.of(main) && "[$startBuilding]" !in ScreenText.of(main) }
        assertTrue("[Add floor]" in ScreenText.of(main))
        main.onBackPressedDispatcher.onBackPressed()
        // The history's survey list opens a floor survey on its building's result.
        Frames.stepUntil { "Map" in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        Frames.stepUntil { "[${main.getString(R.string.history)}]" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.history))
        Frames.stepUntil { "Surveys" in ScreenText.of(main) }
        ScreenText.click(main, "Surveys")
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[Ground floor ") } }
        ScreenText.click(main, ScreenText.of(main).first { it.startsWith("[Ground floor ") }.removePrefix("["))
        Frames.stepUntil { "[First floor (finished)]" in ScreenText.of(main) }
        assertTrue(ScreenText.of(main).containsAll(listOf("[Ground floor (finished)]", "[First floor (finished)]", "Head office 50%")))
        // The session's test list (the history's Sessions tab) shows the building as one entry, its floors inside it.
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "Sessions" in ScreenText.of(main) && "[First floor (finished)]" !in ScreenText.of(main) }
        ScreenText.click(main, "Sessions")
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[") && it.contains("Ongoing") } }
        ScreenText.click(main, ScreenText.of(main).first { it.startsWith("[") && it.contains("Ongoing") }.removePrefix("["))
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[Head office 50% ") } }
        ScreenText.print("session with the building", main)
        assertTrue(ScreenText.of(main).any { it.startsWith("[Head office 50% ") && it.endsWith(" 2 floor(s)]") })
        // The entry opens the building's result under its name as typed.
        ScreenText.click(main, ScreenText.of(main).first { it.startsWith("[Head office 50% ") }.removePrefix("["))
        Frames.stepUntil { "[First floor (finished)]" in ScreenText.of(main) && ScreenText.of(main).none { it.startsWith("[Head office 50% ") } }
        val opened = ScreenText.of(main)
        assertTrue(opened.containsAll(listOf("[Ground floor (finished)]", "[First floor (finished)]")) && opened.last() == "Head office 50%")

        // Each finished floor is a floor survey: leaving the app queues the flush that sends them, then their plan pictures.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        fun flush() = WorkManager.getInstance(main).getWorkInfosForUniqueWork(DataFlushingWorker::class.java.name).get().last().state
        Frames.stepUntil { flush().isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, flush())
        val received = JSONObject(URL(Configuration.BASE_URL + "/__received").readText())
        val collections = received.getJSONArray("collections")
        val surveys = (0 until collections.length()).map { collections.getJSONObject(it).getJSONObject("json").getJSONArray("surveys") }
            .flatMap { surveys -> (0 until surveys.length()).map { surveys.getJSONObject(it) } }.filter { it.getString("type") == "floor" }
        assertEquals(listOf("First floor", "Ground floor"), surveys.map { it.getString("name") }.sorted())
        // The ground floor's survey lasts its two stretches of recording, the time before the screen was made anew too, once.
        val ground = surveys.single { it.getString("name") == "Ground floor" }
        assertTrue("${ground.getLong("duration")} ms for $recorded", ground.getLong("duration") in recorded - 500..recorded + 2000 && ground.getLong("end_time") in resumed..measured)
        val images = received.getJSONArray("images").let { images -> (0 until images.length()).map { images.getJSONObject(it) } }
        for (survey in surveys) {
            val building = survey.getJSONObject("floor").getJSONObject("building")
            assertEquals("Head office 50%", building.getString("name"))
            assertEquals(51.5072, building.getDouble("latitude"), 1e-4)
            assertEquals(-0.1276, building.getDouble("longitude"), 1e-4)
            val image = images.single { it.getString("surveyUid") == survey.getString("uid") }
            assertTrue(image.getString("imageUid") == survey.getJSONObject("floor").getString("image_uid") && image.getInt("bytes") > 0)
            // The plan goes on its own, not inside the survey.
            assertFalse(survey.getJSONObject("floor").has("image"))
        }
        // A plan larger than 2000 on a side is kept within 2000 x 2000, and a photo taken on its side is turned upright.
        assertEquals(mapOf("First floor" to "1500x2000", "Ground floor" to "400x300"), surveys.associate { survey ->
            survey.getString("name") to survey.getJSONObject("floor").let { "${it.getInt("width")}x${it.getInt("height")}" } })
    }

    @Test
    fun floorsFinishedWithoutAnyPointEndWhenFinished() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val title = main.getString(R.string.test_list_title_building)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { "[Start]" in ScreenText.of(main) }
        ScreenText.click(main, "Start")
        Frames.stepUntil { "[Start building test]" in ScreenText.of(main) }
        ScreenText.type(main, "Annex")
        ScreenText.type(main, "51.5", 1)
        ScreenText.type(main, "-0.12", 2)
        Frames.stepUntil { "[field: -0.12]" in ScreenText.of(main) }
        ScreenText.click(main, "Start building test")
        Frames.stepUntil { "No floors yet" in ScreenText.of(main) }
        addFloor(main, "Loft", 8, script = null)
        ScreenText.click(main, "Loft")
        Frames.stepUntil { "0 points recorded" in ScreenText.of(main) && "[Finish building]" !in ScreenText.of(main) }
        // Finished, its plan never tapped, with nothing measured on it (the survey's finish, SurveyDispatchAction 4): it
        // ends now, and lasts no time, though its screen was open a while.
        val opened = System.currentTimeMillis() + 2500
        Frames.stepUntil { System.currentTimeMillis() > opened }
        val finishing = System.currentTimeMillis()
        ScreenText.click(main, "Finish")
        Frames.stepUntil { "Finish Recording?" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_yes))
        Frames.stepUntil { "[View Result]" in ScreenText.of(main) && "[Pause]" !in ScreenText.of(main) }
        // Its survey goes to the upload at once, the app still open.
        fun sent() = URL(Configuration.BASE_URL + "/__received").readText()
        Frames.stepUntil { "\"Loft\"" in sent() }
        val loft = JSONObject(sent()).getJSONArray("collections").let { sent -> (0 until sent.length()).flatMap { i ->
            sent.getJSONObject(i).getJSONObject("json").getJSONArray("surveys").let { s -> (0 until s.length()).map { s.getJSONObject(it) } } } }
            .single { it.getString("name") == "Loft" }
        assertTrue(loft.toString(), loft.optLong("duration") < 1000)
        // Another, paused at once and finished from its menu in the floor list (ReportBuilder), ends then too.
        addFloor(main, "Attic", 9, script = null)
        ScreenText.click(main, "Attic")
        Frames.stepUntil { "0 points recorded" in ScreenText.of(main) && "[Finish building]" !in ScreenText.of(main) }
        ScreenText.click(main, "Pause")
        Frames.stepUntil { "Pause Recording?" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_yes))
        Frames.stepUntil { "[Attic]" in ScreenText.of(main) && "[Pause]" !in ScreenText.of(main) }
        val pausing = System.currentTimeMillis()
        ScreenText.longClick(main, "Attic")
        Frames.stepUntil { "[Finish Floor]" in ScreenText.of(main) }
        ScreenText.click(main, "Finish Floor")
        fun floors() = (main.application as SurveyorApplication).database.query("SELECT end_time, is_finished FROM floor ORDER BY end_time", arrayOf())
            .use { generateSequence { if (it.moveToNext()) it.getLong(0) to it.getInt(1) else null }.toList() }
        // (The floor list may show the finish before the floor's row is written: the row is written last.)
        Frames.stepUntil { ScreenText.of(main).count { it == "[View Result]" } == 2 && floors().all { it.second == 1 } }
        val floors = floors()
        assertTrue(floors[0].first >= finishing && floors[1].first >= pausing && floors.all { it.second == 1 })
    }

    /**
     * Adds a floor from the floor list: its name (pasted), the script named [script] (the team's by default; none with null) and its plan, picture [media]
     * of the device's, or with [camera] a photo taken then; the main screen it ends on.
     */
    private fun addFloor(first: MainActivity, name: String, media: Int, width: Int = 400, height: Int = 300, orientation: Int = 0, script: String? = "Quick speed test", camera: Boolean = false): MainActivity {
        var main = first
        ScreenText.click(main, "Add floor")
        Frames.stepUntil { "[Quick speed test]" in ScreenText.of(main) }
        if (media == 7) {
            // Without a name the floor is refused, its name field marked as in error.
            ScreenText.click(main, main.getString(R.string.building_floor_plan_save_floor))
            Frames.stepUntil { ScreenText.fieldsInError(main).isNotEmpty() }
            assertEquals(listOf("[field: ]"), ScreenText.fieldsInError(main))
        }
        // The name pasted with a line break after it, which the form drops.
        ScreenText.type(main, "$name\n")
        if (script != null) ScreenText.click(main, script)
        val plan = Uri.parse("content://media/external/images/media/$media")
        // A photo as a camera stores it: its pixels as taken and a tag that says how to turn them upright.
        val photo = File(main.cacheDir, "plan$media.jpg").also { file ->
            file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
        }.readBytes()
        shadowOf(main.contentResolver).registerInputStreamSupplier(plan) { ByteArrayInputStream(photo) }
        val gallery = main.getString(R.string.building_floor_plan_open_gallery)
        if (media == 7) {
            // A picture that can't be opened (gone from the phone) is said to be no image, and the form stays as it was.
            ScreenText.click(main, gallery)
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/6")))
            Frames.stepUntil { "No Image" in ScreenText.of(main) }
            ScreenText.click(main, main.getString(android.R.string.ok))
            assertTrue(ScreenText.of(main).none { it.startsWith("[Floor plan: ") })
        }
        if (camera) {
            // The user has let the app use the camera, which stores its photo where the form asks.
            shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
            shadowOf(main).clearNextStartedActivities()
            ScreenText.click(main, main.getString(R.string.building_floor_plan_open_camera))
            Frames.stepUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
            val shot = shadowOf(main).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
            // Android stops the app while the camera is in front: the main screen made anew from its saved state takes the photo.
            main = SignedIn.madeAnew()
            main.contentResolver.openOutputStream(shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
            shadowOf(main).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null)
            // The name and the script, which the form's view model held, went with the screen: they are given again.
            Frames.stepUntil { "[Quick speed test]" in ScreenText.of(main) }
            ScreenText.type(main, "$name\n")
            if (script != null) ScreenText.click(main, script)
        } else {
            ScreenText.click(main, gallery)
            val pick = shadowOf(main).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(plan))
        }
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[Floor plan: ") } }
        assertTrue(script == null || "Test script: $script" in ScreenText.of(main))
        ScreenText.click(main, main.getString(R.string.building_floor_plan_save_floor))
        Frames.stepUntil { "[$name]" in ScreenText.of(main) && "[${main.getString(R.string.building_floor_plan_save_floor)}]" !in ScreenText.of(main) }
        // The picked picture stays the user's: the form deletes only its own copy.
        assertTrue(plan !in shadowOf(main.contentResolver).deletedUris)
        return main
    }

    /** Drags the floor row [label] one row up by its handle (at the row's start), as a finger would. */
    private fun dragUp(activity: Activity, label: String) {
        val root = activity.window.decorView.let { decor ->
            fun roots(view: View): List<View> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
            roots(decor).first() as ViewRootForTest
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val row = all(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsActions.OnLongClick) != null && all(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        }.boundsInRoot
        val x = row.left + 28 * activity.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, row.center.y)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, row.center.y - row.height * step / 8)
        touch(MotionEvent.ACTION_UP, row.center.y - row.height * 10 / 8)
    }

    /** The number that the line of the screen ending with [what] starts with; 0 while none shows. */
    /**
     * Checks that the measurements placed after the first [skip] (in time order) lie evenly between a quarter and three
     * quarters across the plan, as a [walk] places them, and gives how many there are in all.
     */
    private fun spread(activity: Activity, skip: Int): Int {
        val across = (activity.application as SurveyorApplication).database.query("SELECT x FROM floor_point WHERE is_waypoint = 0 ORDER BY elapsed_time", arrayOf())
            .use { generateSequence { if (it.moveToNext()) it.getFloat(0) else null }.toList() }
        val stretch = across.drop(skip)
        assertTrue(stretch.isNotEmpty())
        stretch.forEachIndexed { i, x -> assertEquals(0.25f + (i + 0.5f) * 0.5f / stretch.size, x, 1e-3f) }
        return across.size
    }

    private fun count(activity: Activity, what: String) =
        ScreenText.of(activity).firstOrNull { it.endsWith(what) }?.substringBefore(' ')?.toIntOrNull() ?: 0

    /**
     * Starts a stretch of recording a quarter of the way across the plan shown as [plan] and, once the floor's script
     * has run and a measurement is taken, taps the plan three quarters of the way across: what was measured in between
     * is placed on the way between.
     */
    private fun walk(activity: Activity, plan: String) {
        val before = count(activity, "points recorded")
        tapOn(activity, plan, 0.25f)
        Frames.stepUntil { "3. Wait" in ScreenText.of(activity) && ScreenText.of(activity).count { it == "Done" } >= 2 }
        // The frames go on meanwhile, so that the screen's coroutines take in each measurement as it is stored.
        val measuring = System.currentTimeMillis() + 1500
        Frames.stepUntil { System.currentTimeMillis() > measuring }
        tapOn(activity, plan, 0.75f)
        Frames.stepUntil { count(activity, "points recorded") > before }
    }

    /** Taps the image Compose shows as [description] halfway down, [across] its width from the left, as a finger would. */
    private fun tapOn(activity: Activity, description: String, across: Float = 0.5f) {
        fun roots(view: View): List<View> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        for (root in roots(activity.window.decorView)) {
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            val node = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true
            } ?: continue
            val at = node.boundsInRoot.let { it.topLeft + androidx.compose.ui.geometry.Offset(it.width * across, it.height / 2) }
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, at.x, at.y, 0))
            }
            return
        }
        throw AssertionError("nothing shows $description")
    }
}
