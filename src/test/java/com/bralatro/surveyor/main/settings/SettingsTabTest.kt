package com.bralatro.surveyor.main.settings

import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The Settings tab: the settings home, and the general settings it opens. */
@RunWith(AppTestRunner::class)
class SettingsTabTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theSettingsTabOpensTheSettings() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Settings" in ScreenText.of(main) }
        ScreenText.click(main, "Settings")
        Frames.stepUntil { "[General]" in ScreenText.of(main) }
        ScreenText.click(main, "General")
        val alerts = main.getString(R.string.setting_group_alerts)
        Frames.stepUntil { alerts in ScreenText.of(main) }
        // The general settings: the phone's configuration and the alerts, each switch as the user left it.
        assertTrue(ScreenText.of(main).containsAll(listOf(main.getString(R.string.setting_group_phone_configuration), alerts)))
    }
}
