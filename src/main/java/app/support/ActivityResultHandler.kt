/*
 * Handles a result delivered for one request kind on behalf of a host fragment. For
 * PICK_SCREENSHOT it checks a picked screenshot URI and adds it to the support fragment's list.
 * Any other kind is treated as the outcome of an app update from the testing fragment, and that
 * outcome is logged. Host and result are cast according to requestKind, so requestKind must match
 * the host's type or the cast throws ClassCastException.
 */
package app.support

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.a_2
import androidx.activity.result.b_2
import androidx.activity.result.w
import app.base.MainFragmentBase
import app.ui.mapcontrols.AppDependencies
import com.bralatro.supportlib.tools.BralatroFileTools
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.testing.TestingFragment
import com.bralatro.surveyor.network.internet.speedtest.R

class ActivityResultHandler(
    private val host: MainFragmentBase,
    private val requestKind: Int,
) : b_2<Any?> {
    override fun a(o: Any?) {
        when (requestKind) {
            PICK_SCREENSHOT -> {
                val supportFragment = host as SupportFragment
                // o is cast to a nullable Uri, and a null result leaves the list and the UI
                // untouched.
                val result = o as Uri?
                if (result != null) {
                    val screenshots = supportFragment.screenshots
                    // A URI already in the list is refused with a toast instead of being added
                    // twice.
                    if (screenshots.contains(result)) {
                        Toast.makeText(
                            supportFragment.context,
                            R.string.support_screenshot_already_exists,
                            Toast.LENGTH_LONG,
                        ).show()
                    } else if ((BralatroFileTools.INSTANCE.size(result, supportFragment.requireContext()) ?: 0) <=
                        5 * 1024 * 1024
                    ) {
                        // Reached when the size is at most 5 * 1024 * 1024 = 5,242,880 bytes. A
                        // null size counts as 0 and is accepted.
                        screenshots.add(result)
                        // The adapter receives the whole list again, and updateUploadVisibility
                        // then runs against the grown list.
                        supportFragment.screenshotsAdapter.setScreenshots(screenshots)
                        supportFragment.updateUploadVisibility()
                    } else {
                        Toast.makeText(
                            supportFragment.context,
                            R.string.support_screenshot_too_big,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
            }

            else -> {
                // Every requestKind other than PICK_SCREENSHOT lands here, so the host must be a
                // TestingFragment.
                val testingFragment = host as TestingFragment
                val result = o as a_2
                val rootView = testingFragment.rootView
                // The two AppDependencies calls run only when the root view and its context are
                // both present.
                if (rootView != null) {
                    rootView.context?.let {
                        AppDependencies.j.i(it)
                        AppDependencies.b(it)
                    }
                }
                // Any value of result.w other than Activity.RESULT_OK takes the cancelled path,
                // which also calls remoteConfig.e.j(false).
                val message = if (result.w != Activity.RESULT_OK) {
                    // The standalone cast on the next line smart-casts application, so
                    // remoteConfig can be read without a second cast.
                    val application = testingFragment.context?.applicationContext
                    (application as SurveyorApplication)
                    application.remoteConfig.e.j(false)
                    "App update cancelled"
                } else {
                    "App update complete"
                }
                BralatroTools.log("TestingFragment", message)
            }
        }
    }

    companion object {
        /**
         * Value 0 selects the screenshot branch, and every other value selects the update branch.
         */
        const val PICK_SCREENSHOT: Int = 0
    }
}
