/*
 * Signs a user in through the authentication manager, then drives StarterActivity from the welcome
 * step through location permission and training to the tutorial, using clicks and Frames.stepUntil
 * waits. Each step is found through two nested NavHostFragments: the starter host's primary
 * fragment holds the setup host, whose primary fragment is the current setup step. Permission
 * requests are answered by hand through onRequestPermissionsResult. The tests then check which
 * activity is started next and what the global preferences hold.
 */
package com.bralatro.surveyor.main.setuprocess

import android.Manifest
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.login.AuthenticationManager
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.starter.StarterActivity
import org.junit.Assert.assertEquals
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

/** A signed-in user who has not been through the first-run setup, from the launcher on. */
@RunWith(AppTestRunner::class)
class FirstRunSetupTest {
    private val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
    private lateinit var starter: StarterActivity

    @Before
    fun signInAndOpenTheSetup() {
        Frames.pause()
        ((app.d() as AppComponentImpl).authenticationManagerProvider.get() as AuthenticationManager)
            .login("fieldtech", "field-pass-2", app, true)
        // Done before the starter is built, so it opens on an already signed-in user.
        SignedIn.declineQuickSignIn(app)
        starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
    }

    /**
     * The safe casts yield null when there is no NavHostFragment or no primary fragment yet, so
     * the stepUntil checks on it simply keep waiting.
     */
    private fun Fragment.shown(hostId: Int) = (childFragmentManager.findFragmentById(hostId) as? NavHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * The hard cast throws if the starter host is missing; setup() has created it by then.
     */
    private fun starterStep(): Fragment? = (starter.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    private fun setupStep(): Fragment? = starterStep()?.shown(R.id.setup_nav_host_fragment)

    private fun askForLocation(): LocationPermissionFragment {
        Frames.stepUntil { starterStep() is WelcomeScreenFragment }
        starterStep()!!.requireView().findViewById<View>(R.id.btn_bottom_login_layout_primary).performClick()
        Frames.stepUntil { setupStep() is LocationPermissionFragment }
        val step = setupStep() as LocationPermissionFragment
        // Returns the step so a test can check its denied state and click the button again.
        step.grantPermissionButton.performClick()
        return step
    }

    private fun answer(granted: Boolean) {
        // The request made by the grant click; coarse and fine location must be asked for
        // together, in that order.
        val request = shadowOf(starter).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Granting on the application shadow first makes later permission checks agree with the
        // result passed below.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // One result per requested permission: 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED.
        starter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { if (granted) 0 else -1 })
        // Empties the started-activity queue, so the later peekNextStartedActivity checks see only
        // what starts after the answer.
        shadowOf(starter).clearNextStartedActivities()
    }

    /** Location granted, training's start-tutorial button: the tutorial's pages. */
    private fun openTheTutorial(): AppUsageFragment {
        askForLocation()
        answer(granted = true)
        Frames.stepUntil { setupStep() is TrainingFragment }
        (setupStep() as TrainingFragment).startTutorialButton.performClick()
        Frames.stepUntil { setupStep() is AppUsageFragment }
        return setupStep() as AppUsageFragment
    }

    @Test
    fun aNewUserGrantsLocationSkipsTrainingAndLaterStartsOnTheMainScreen() {
        askForLocation()
        answer(granted = true)
        Frames.stepUntil { setupStep() is TrainingFragment }
        ScreenText.print("setup: training", starter)
        setupStep()!!.requireView().findViewById<View>(R.id.tv_skip_button).performClick()
        Frames.stepUntil { shadowOf(starter).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(starter).nextStartedActivity.component?.className)
        assertTrue(starter.isFinishing)
        // The next start skips the setup.
        val again = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        Frames.stepUntil { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun theTutorialsPagesEachOfferAPersonaWhoseButtonStoresItAndEndsTheSetup() {
        val tutorial = openTheTutorial()
        // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives its page
        // fragments; this is null until that page has been created.
        fun button(page: Int) = tutorial.childFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<Button>(R.id.btn_app_usage)
        // Swiped through: each page's button names its persona.
        for ((page, persona) in listOf(R.string.general_network_testing, R.string.in_building_survey, R.string.site_survey_title).withIndex()) {
            // The page is built over later frames, so the button is waited for rather than read at
            // once.
            tutorial.viewPager.currentItem = page
            Frames.stepUntil { button(page)?.text == starter.getString(persona) }
            ScreenText.print("tutorial page ${page + 1}", starter)
            assertEquals(starter.getString(persona), button(page)?.text)
        }
        tutorial.viewPager.currentItem = 1
        Frames.stepUntil { button(1) != null }
        button(1)!!.performClick()
        Frames.stepUntil { shadowOf(starter).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(starter).nextStartedActivity.component?.className)
        val prefs = starter.getSharedPreferences(starter.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        // The preference holds the persona's key "in_building_survey", not its displayed title.
        assertEquals("in_building_survey", prefs.getString(starter.getString(R.string.persona_key), null))
    }

    @Test
    fun backOnTheTutorialsPagesGoesBackToTrainingAndFromThereLeavesTheSetup() {
        openTheTutorial()
        starter.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { setupStep() is TrainingFragment }
        assertTrue(setupStep() is TrainingFragment)
        // The setup's headings, which the tutorial's pages hid to make room on this phone, show again.
        assertTrue(starter.findViewById<View>(R.id.tv_getting_started).isShown && starter.findViewById<View>(R.id.tv_permissions_needed).isShown)
        // The location step, its permission held, is behind: Back from training leaves the setup.
        starter.onBackPressedDispatcher.onBackPressed()
        // Back from training lands on the welcome step, not on the location step.
        Frames.stepUntil { starterStep() is WelcomeScreenFragment }
        assertTrue(starterStep() is WelcomeScreenFragment)
    }

    @Test
    fun aDeniedPermissionSaysToGrantItInSettingsWhichTheButtonThenOpens() {
        val step = askForLocation()
        answer(granted = false)
        Frames.stepUntil { step.permissionDenied }
        assertEquals(app.getString(R.string.missing_location_permission_grant_via_settings), step.permissionDisplay.text.toString())
        // A second click after the denial opens the app's details settings, started for a result,
        // instead of asking for the permission again.
        step.grantPermissionButton.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(starter).nextStartedActivityForResult.intent.action)
    }
}
