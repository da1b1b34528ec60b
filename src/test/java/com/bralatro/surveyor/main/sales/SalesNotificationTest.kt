/*
 * Drives the main screen, signed in with the south team's settings, and checks the sales notice by
 * reading the screen's text after stepping frames. One test closes the notice with Cancel, runs
 * the team settings check once through WorkManager and reopens the screen. The other taps Learn
 * more and inspects the intent it starts. Both tests assert the same displayed-before flag in the
 * global preference file, which is what keeps the notice from showing again.
 */
package com.bralatro.surveyor.main.sales

import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.workers.SettingsCheckWorker
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The sales notice that the south team's settings carry: shown over the main screen once, then never again. */
@RunWith(AppTestRunner::class)
class SalesNotificationTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theTeamsNoticeShowsOnce() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("fieldtech", "field-pass-2"))
        Frames.stepUntil { "Surveyor Pro" in ScreenText.of(main) }
        assertTrue("Survey whole regions with your team." in ScreenText.of(main))
        // Cancel is matched by the platform's own cancel label, as the notice's button renders it.
        ScreenText.click(main, main.getString(android.R.string.cancel))
        Frames.stepUntil { "Surveyor Pro" !in ScreenText.of(main) }
        assertFalse("Surveyor Pro" in ScreenText.of(main))
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE)
        // The read defaults to false, so true means closing the notice wrote the flag.
        assertTrue(prefs.getBoolean(main.getString(R.string.sales_notification_displayed_before), false))
        // The periodic team settings check runs again and stores the team's settings anew: the notice stays closed.
        val check = OneTimeWorkRequest.from(SettingsCheckWorker::class.java)
        WorkManager.getInstance(main).enqueue(check)
        // isFinished is also true for failed or cancelled work, so the next line checks that the
        // check succeeded.
        Frames.stepUntil { WorkManager.getInstance(main).getWorkInfoById(check.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(main).getWorkInfoById(check.id).get()?.state)
        Frames.stepUntil { "Surveyor Pro" in ScreenText.of(main) }
        assertFalse("Surveyor Pro" in ScreenText.of(main))
        // Opened again, the main screen shows its tests and no notice.
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
        val home = again.getString(R.string.test_list_title_route)
        // Waits for the reopened screen's test list first, so the notice is looked for on a screen
        // that has drawn.
        Frames.stepUntil { home in ScreenText.of(again) }
        Frames.stepUntil { "Surveyor Pro" in ScreenText.of(again) }
        assertFalse("Surveyor Pro" in ScreenText.of(again))
    }

    @Test
    fun learnMoreOpensTheTeamsMicrosite() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("fieldtech", "field-pass-2"))
        Frames.stepUntil { "[Learn more]" in ScreenText.of(main) }
        ScreenText.click(main, "Learn more")
        // Robolectric records the last activity start, or null if none, hence the safe calls
        // below.
        val site = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://surveyor.example/offers", site?.action to site?.dataString)
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE)
        // Leaving through Learn more also marks the notice as shown.
        assertTrue(prefs.getBoolean(main.getString(R.string.sales_notification_displayed_before), false))
    }
}
