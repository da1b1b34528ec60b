/*
 * Compose content for TestingFragment. Mode 1 wraps a mode-0 instance in ThemedContent. Mode 0
 * draws the main content inside a Box joined to nested scroll interop and reads remote config from
 * SurveyorApplication. It starts TestingStartEffect once, then shows a loading branch until the
 * config finishes loading. After that it runs effects for snackbar and background update values
 * and shows DataPointDetailsScreen with the fragment's NavController.
 */
package app.testing2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.fragment.findNavController
import app.screens.DataPointDetailsScreen
import app.ui2.ThemedContent
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.testing.TestingFragment

class TestingScreenContent(
    private val testingFragment: TestingFragment,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        when (mode) {
            0 -> renderMain()
            else -> ThemedContent { TestingScreenContent(testingFragment, 0)() }
        }
    }

    /** Draws the content for this mode, as the testing fragment's setContent calls it. */
    @Composable
    fun renderContent() = invoke()

    @Composable
    private fun renderMain() {
        // The interop connection lets scrolling in this content take part in the nested scrolling
        // of the fragment's View hierarchy.
        Box(Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
            val context = LocalContext.current
            // Read once and kept across recompositions; the cast throws if the application is not
            // a SurveyorApplication.
            val deps = remember { (context.applicationContext as SurveyorApplication).remoteConfig }
            val loading by deps.isLoading.collectAsState()
            // Keyed on Unit, this effect starts once when entering composition and is not
            // restarted when `loading` changes.
            LaunchedEffect(Unit, TestingStartEffect(testingFragment, context))
            if (loading) {
                com.bumptech.glide.a()
            } else {
                val snackbarState = deps.showSnackbar.collectAsState()
                val backgroundUpdateState = deps.backgroundUpdate.collectAsState()
                val view = LocalView.current
                // Keyed on the current snackbar value, so each new value cancels the running
                // coroutine and starts a new one; the state object is passed as well so the
                // coroutine can read later values.
                LaunchedEffect(
                    snackbarState.value,
                    SnackbarUpdateCoroutine(testingFragment, view, deps, snackbarState),
                )
                LaunchedEffect(
                    backgroundUpdateState.value,
                    BackgroundUpdateCoroutine(testingFragment, view, backgroundUpdateState),
                )
                // findNavController throws if the fragment is not inside a navigation host.
                DataPointDetailsScreen(testingFragment.findNavController())
            }
        }
    }
}
