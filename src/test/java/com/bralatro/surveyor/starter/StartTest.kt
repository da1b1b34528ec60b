package com.bralatro.surveyor.starter

import androidx.navigation.fragment.NavHostFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The program as Android starts it: the application, then the launcher activity and its first screen. */
@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun withNothingStoredTheStarterShowsSignIn() {
        val activity = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 10_000
        while (host.navController.currentDestination?.id != R.id.login_fragment_dest && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
    }
}
