package com.bralatro.surveyor.main.tenancy

import android.content.Context
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The tenancy choice on MainActivity's tenancy destination (where the settings' tenancy entry leads). */
@RunWith(AppTestRunner::class)
class TenancySelectionTest {
    @Before
    fun pauseFrames() = Frames.pause()

    private fun openTenancies(main: MainActivity) {
        main.navController.navigate(R.id.tenancySelectionFragment)
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[Harbour Net") } }
    }

    @Test
    fun aUserWithTwoTenanciesPicksOneAndItIsKeptAcrossARestart() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        openTenancies(main)
        ScreenText.print("tenancies", main)
        ScreenText.click(main, "Harbour Net")
        Frames.stepUntil { ScreenText.of(main).contains("[" + main.getString(R.string.action_continue) + "]") }
        ScreenText.click(main, main.getString(R.string.action_continue))
        Frames.stepUntil { main.navController.currentDestination?.id == R.id.testing_home_page_dest }
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt(main.getString(R.string.selected_tenancy_id), 0))

        // A new start of the main screen reads the choice back from what was stored.
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
        openTenancies(again)
        val lines = ScreenText.of(again)
        ScreenText.print("tenancies after a restart", again)
        assertEquals("(selected)", lines[lines.indexOfFirst { it.startsWith("[Harbour Net") } + 1])
        assertEquals("( )", lines[lines.indexOfFirst { it.startsWith("[North Mobile") } + 1])
    }
}
