package com.bralatro.surveyor.main.settings

import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertFalse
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
        // The general settings: the alerts; this build leaves the call test out, and with it the default dialler switch.
        assertTrue(alerts in ScreenText.of(main))
        assertFalse(ScreenText.of(main).any { it.contains(main.getString(R.string.default_dialler_setting)) })
    }
}
