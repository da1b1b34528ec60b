package com.bralatro.surveyor.main.tenancy

import android.content.Context
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The tenancy choice that the testing home asks of a user with several tenancies and none chosen. */
@RunWith(AppTestRunner::class)
class TenancySelectionTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun aUserWithTwoTenanciesPicksOneAndItIsKeptAcrossARestart() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1", tenancy = "Harbour Net")
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt(main.getString(R.string.selected_tenancy_id), 0))

        // A new start of the main screen keeps the choice: the testing home doesn't ask again.
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
        Frames.stepUntil { again.navController.currentDestination?.id != R.id.testing_home_page_dest }
        assertEquals(R.id.testing_home_page_dest, again.navController.currentDestination?.id)
        assertEquals(2, prefs.getInt(main.getString(R.string.selected_tenancy_id), 0))
    }

    @Test
    fun aUserWithMoreTenanciesThanTheScreenHoldsScrollsToTheirChoiceAndContinue() {
        // Nine tenancies stand taller than the screen: the list scrolls to the last one and to Continue under it.
        val main = SignedIn.mainActivity("consultant", "consult-pass-4", tenancy = "Client 9")
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        assertEquals(19, prefs.getInt(main.getString(R.string.selected_tenancy_id), 0))
    }

    @Test
    fun theQuestionWaitsForTheUserToComeBackWhenTheAppIsLeftDuringTheCheck() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        prefs.edit().remove(main.getString(R.string.selected_tenancy_id)).commit()
        // The main screen opens with no tenancy chosen, and the user presses Home while the testing home checks them.
        val screen = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        screen.pause().stop()
        val until = System.currentTimeMillis() + 3000
        Frames.stepUntil { System.currentTimeMillis() > until }
        screen.start().resume()
        Frames.stepUntil { screen.get().navController.currentDestination?.id == R.id.tenancySelectionFragment }
        assertEquals(R.id.tenancySelectionFragment, screen.get().navController.currentDestination?.id)
        // The stored tenancies are listed in the server's order.
        fun listed() = ScreenText.of(screen.get()).filter { it == "North Mobile" || it == "Harbour Net" }
        Frames.stepUntil { listed().size == 2 }
        assertEquals(listOf("North Mobile", "Harbour Net"), listed())
        // None is chosen yet: Continue waits for a pick.
        assertFalse(ScreenText.enabled(screen.get(), screen.get().getString(R.string.action_continue)))
    }
}
