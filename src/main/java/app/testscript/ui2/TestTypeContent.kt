/*
 * Picks the screen for a test by its runtime type and shows it inside an animated content slot.
 * Download, upload and ping tests share one helper that fills a fresh SpeedTestFragment's
 * arguments with Boolean flags and hosts it through ConfigResultScreen.setFragment, using the
 * container id read from containerIdState. Wait tests take the same hosting path with a
 * WaitTestFragment. Call tests and GalreNia tests go to their own composables, and any other test
 * type shows placeholder text. Every composition first passes a remembered ContainerIdAction to
 * ActionEffect, before any branch is chosen.
 */
package app.testscript.ui2

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.calltest.ConfigResultScreen
import app.calltest.TestResultScreenWithDefaults
import app.compose.ActionEffect
import app.galrenia.GalreNiaScreen
import app.galrenia.GalreNiaScreenType
import app.results.WaitTestFragment
import app.ui2.ContainerIdAction
import com.bralatro.surveyor.main.testing.speedtest.SpeedTestFragment
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.CallTest
import com.bralatro.testinglib.testcollection.GalreNiaTest
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.PingTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.testcollection.WaitTest
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Animated content showing the screen that matches the type of the given test.
 *
 * @property containerIdState id handed to the fragment host for fragment-based test screens.
 * @property fragmentHost action passed on to the call test screen.
 * @property testManagementViewModelHolder object passed on to the call and data experience screens.
 * @property flags changed mask of the enclosing call.
 */
internal class TestTypeContent(
    private val containerIdState: MutableIntState,
    private val fragmentHost: () -> Unit,
    private val testManagementViewModelHolder: Any?,
    private val flags: Int
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, testPackage: BaseTest) {
        // Keyed on the state object, so the same action instance survives recompositions and a new
        // one is built only when a different MutableIntState is supplied.
        val containerAction = remember(containerIdState) { ContainerIdAction(containerIdState, 1) }
        ActionEffect(containerAction)
        // The type checks run from top to bottom, so the first matching branch wins. Any BaseTest
        // that matches none of them falls through to the placeholder text.
        when (testPackage) {
            is DownloadTest -> {

                // The three speed test branches differ only in which enabled key is set to true
                // alongside IS_CUSTOM_TEST.
                showSpeedTest(
                    mapOf(
                        "IS_CUSTOM_TEST" to true,
                        "IS_DOWNLOAD_ENABLED_ARGUMENT" to true
                    )
                )
            }

            is UploadTest -> {

                showSpeedTest(
                    mapOf(
                        "IS_CUSTOM_TEST" to true,
                        "IS_UPLOAD_ENABLED_ARGUMENT" to true
                    )
                )
            }

            is PingTest -> {

                showSpeedTest(
                    mapOf(
                        "IS_CUSTOM_TEST" to true,
                        "IS_PING_ENABLED_ARGUMENT" to true
                    )
                )
            }

            is CallTest -> {

                TestResultScreenWithDefaults(
                    callPackage = remember {
                        // Remembered without keys, so the item built on first composition is kept
                        // even if a later testPackage carries a different number or duration. A
                        // duration of 30000 becomes a 30-second Duration.
                        CustomTestItem.CustomTestItemCall(
                            testPackage.number,
                            testPackage.duration.toDuration(DurationUnit.MILLISECONDS)
                        )
                    },
                    fragmentHost = fragmentHost,

                    onBackClick = testManagementViewModelHolder,

                    showNotesOnResult = true,
                    compositionFlags = flags and 112 or 0x6008,
                    assertProgress = 40
                )
            }

            is WaitTest -> {
                // Not remembered, so each recomposition of this branch creates a new fragment
                // instance and a new argument bundle.
                val waitTestFragment = WaitTestFragment()

                waitTestFragment.arguments = Bundle().apply {
                    putBoolean("IS_CUSTOM_TEST", true)
                }
                // Reading intValue here makes this composition depend on the container id state.
                ConfigResultScreen.setFragment(
                    fragment = waitTestFragment,
                    compositionFlags = containerIdState.intValue,
                    fragmentHost = currentComposer,
                    d1 = 8,
                    d2 = 0
                )
            }

            is GalreNiaTest -> {
                GalreNiaScreen(null, GalreNiaScreenType.CUSTOM_TEST, testManagementViewModelHolder)
            }

            else ->
                Text("TODO: Unknown Test")
        }
    }

    /**
     * Each map value is cast to Boolean, so a null or non-Boolean value throws. Every caller in
     * this class passes only true values.
     */
    @Composable
    private fun showSpeedTest(fragmentArgs: Map<String, Any?>) {
        val speedTestFragment = SpeedTestFragment()

        speedTestFragment.arguments = Bundle().apply {
            fragmentArgs.forEach { (key, value) ->

                (value as Boolean).apply {
                    putBoolean(key, this)
                }
            }
        }
        // Hosts the fragment the same way as the wait test branch, with the same fixed mask
        // arguments.
        ConfigResultScreen.setFragment(
            fragment = speedTestFragment,
            compositionFlags = containerIdState.intValue,
            fragmentHost = currentComposer,
            d1 = 8,
            d2 = 0
        )
    }
}
