package com.bralatro.surveyor.login.signin

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import com.bralatro.surveyor.login.accessrequest.RequestAccessFragment
import com.bralatro.surveyor.login.forgottenpassword.ForgottenPasswordFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.starter.StarterActivity
import com.bralatro.surveyor.Configuration
import app.base.AppComponentImpl
import app.cellinfo.getSecurePreferences
import app.login.AuthenticationManager
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import android.hardware.biometrics.BiometricManager
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import java.net.HttpURLConnection
import java.net.URL

/** Sign-in and its side screens, reached from the launcher with nothing stored, as the user types. */
@RunWith(AppTestRunner::class)
class SignInScreenTest {
    private lateinit var starter: org.robolectric.android.controller.ActivityController<StarterActivity>
    private lateinit var activity: StarterActivity
    private lateinit var host: NavHostFragment

    @Before
    fun openSignIn() {
        Frames.pause()
        starter = Robolectric.buildActivity(StarterActivity::class.java).setup()
        activity = starter.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        Frames.stepUntil { screen() is LoginFragment || screen() is PinSetupFragment }
    }

    private fun screen() = host.childFragmentManager.primaryNavigationFragment
    private fun shows(text: String) = ScreenText.of(activity).any { it.contains(text) }

    private fun signIn(user: String, password: String): LoginFragment {
        val login = screen() as LoginFragment
        login.etUsername.setText(user)
        login.etPassword.setText(password)
        login.btnBottomLayoutPrimary.performClick()
        return login
    }

    /** Taps the PIN screen's link that reads [text], found by its text as the user finds it. */
    private fun clickPinScreenLink(text: Int) {
        val links = ArrayList<android.view.View>()
        (screen() as PinSetupFragment).view!!.findViewsWithText(links, activity.getString(text), android.view.View.FIND_VIEWS_WITH_TEXT)
        links.single { it.isShown }.performClick()
    }

    /** The quick sign-in offer after [user]'s right [password], on a phone with or without [biometrics]. */
    private fun quickSignInOffer(biometrics: Boolean, user: String, password: String): AlertDialog {
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(biometrics)
        signIn(user, password)
        Frames.stepUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theRightPasswordOffersPinSignInThenGoesOnToPinSetupWithTheUsersTenancy() {
        // A phone without biometrics: the app offers PIN sign-in instead. The keyboard left a space after the password,
        // which sign-in drops.
        val offer = quickSignInOffer(false, "fieldtech", "field-pass-2 ")
        assertEquals(activity.getString(R.string.pin_login_dialog_body), offer.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString())
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Frames.stepUntil { screen() is PinSetupFragment }
        assertEquals(R.id.pin_setup_dest, host.navController.currentDestination?.id)
        // A confirmation that differs starts the PIN over, nothing kept.
        val pin = (screen() as PinSetupFragment).lpfPinEntry
        pin.setText("2580")
        pin.setText("1111")
        Frames.stepUntil { shows(activity.getString(R.string.pin_setup_mismatch)) }
        assertTrue(shows(activity.getString(R.string.pin_setup_mismatch)) && pin.text.isEmpty())
        assertFalse(activity.getSecurePreferences().contains(activity.getString(R.string.pin_setup_code)))
        // A new PIN, typed twice, is kept and signs the user in again; a new user goes on to the first-run setup.
        pin.setText("1379")
        pin.setText("1379")
        Frames.stepUntil { screen() is com.bralatro.surveyor.main.setuprocess.GettingStartedFragment }
        assertEquals("1379", activity.getSecurePreferences().getString(activity.getString(R.string.pin_setup_code), null))
        assertEquals(R.id.getting_started_dest, host.navController.currentDestination?.id)
        // The sign-in and the PIN are left behind (Back leaves the app).
        assertEquals(null, host.navController.previousBackStackEntry)
        // The user's one tenancy becomes the selected one.
        val global = activity.getSharedPreferences(activity.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE)
        Frames.stepUntil { global.contains(activity.getString(R.string.selected_tenancy_id)) }
        assertEquals(3, global.getInt(activity.getString(R.string.selected_tenancy_id), 0))
        ScreenText.print("signed in, PIN set", activity)
    }

    @Test
    fun onAPhoneWithBiometricsTheRightPasswordOffersFingerprintSignInWhichTheFingerprintSetsUp() {
        val offer = quickSignInOffer(true, "fieldtech", "field-pass-2")
        assertEquals(activity.getString(R.string.biometric_sign_in_dialog_body), offer.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString())
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Yes asks for the fingerprint; once given, it is the user's way in, the password kept for it, and the new
        // user goes on to the first-run setup.
        Frames.stepUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Frames.stepUntil { host.navController.currentDestination?.id == R.id.welcome_screen_dest }
        assertEquals(R.id.welcome_screen_dest, host.navController.currentDestination?.id)
        val global = activity.getSharedPreferences(activity.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE)
        assertTrue(global.getBoolean(activity.getString(R.string.biometric_login_enabled_key), false))
        assertFalse(global.getBoolean(activity.getString(R.string.pin_login_enabled_key), true))
        assertEquals("field-pass-2", activity.getSecurePreferences().getString(activity.getString(R.string.quick_sign_in_password_key), null))
    }

    @Test
    fun withPinSignInDeclinedANewUserGoesOnToTheFirstRunSetupWithTheUsersTenancy() {
        // A tenancy chosen by an earlier user of the phone, not one of this user's.
        val global = activity.getSharedPreferences(activity.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE)
        global.edit().putInt(activity.getString(R.string.selected_tenancy_id), 99).commit()
        quickSignInOffer(false, "fieldtech", "field-pass-2").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Not yet set up: the setup's welcome, with the sign-in left behind (Back leaves the app).
        Frames.stepUntil { host.navController.currentDestination?.id == R.id.welcome_screen_dest }
        assertEquals(R.id.welcome_screen_dest, host.navController.currentDestination?.id)
        assertEquals(null, host.navController.previousBackStackEntry)
        Frames.stepUntil { global.getInt(activity.getString(R.string.selected_tenancy_id), 0) != 99 }
        assertEquals(3, global.getInt(activity.getString(R.string.selected_tenancy_id), 0))
    }

    @Test
    fun aUserWithNoTenancyDoesNotKeepAnEarlierUsersTenancy() {
        val global = activity.getSharedPreferences(activity.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE)
        global.edit().putInt(activity.getString(R.string.selected_tenancy_id), 99).commit()
        quickSignInOffer(false, "newstarter", "new-pass-3").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Frames.stepUntil { host.navController.currentDestination?.id == R.id.welcome_screen_dest }
        assertEquals(R.id.welcome_screen_dest, host.navController.currentDestination?.id)
        // Its tenancies, fetched once it is in, are none: the earlier user's choice is dropped.
        Frames.stepUntil { !global.contains(activity.getString(R.string.selected_tenancy_id)) }
        assertFalse(global.contains(activity.getString(R.string.selected_tenancy_id)))
    }

    /**
     * A user who signed in (the password kept for quick sign-in) and set up the app opens it again: with fingerprint
     * sign-in chosen on a phone with biometrics ([fingerprint]), else with PIN sign-in set up with 2580.
     */
    private fun openAsQuickSignInUser(fingerprint: Boolean) {
        ((activity.application as SurveyorApplication).d() as AppComponentImpl).authenticationManagerProvider.get().let { it as AuthenticationManager }
            .login("fieldtech", "field-pass-2", activity.application, true)
        activity.getSharedPreferences(activity.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE).edit()
            .putBoolean(activity.getString(R.string.pin_login_enabled_key), !fingerprint).putBoolean(activity.getString(R.string.biometric_login_enabled_key), fingerprint)
            .putBoolean(activity.getString(R.string.setup_key), true).commit()
        if (fingerprint) Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        else activity.getSecurePreferences().edit().putString(activity.getString(R.string.pin_setup_code), "2580").commit()
        openSignIn()
        if (!fingerprint) Frames.stepUntil { screen() is PinSetupFragment }
    }

    @Test
    fun aPinUserSignsInWithThePinAfterAWrongOneIsRefused() {
        openAsQuickSignInUser(fingerprint = false)
        val pin = (screen() as PinSetupFragment).lpfPinEntry
        // A wrong PIN is refused and the field emptied for another try.
        pin.setText("1111")
        Frames.stepUntil { shows(activity.getString(R.string.pin_login_info_failed)) }
        assertEquals("", pin.text.toString())
        // The right one signs in with the kept password, and the user, set up before (location allowed), goes on to
        // the main screen.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        pin.setText("2580")
        Frames.stepUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aPinUserMaySignInWithTheAccountOnceAndIsAskedForThePinAgainNextTime() {
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        openAsQuickSignInUser(fingerprint = false)
        clickPinScreenLink(R.string.pin_login_with_account)
        Frames.stepUntil { screen() is LoginFragment }
        // Back from the forgotten password form, the password form is shown again, not the PIN.
        (screen() as LoginFragment).view!!.findViewById<android.view.View>(R.id.tv_forgotten_password).performClick()
        Frames.stepUntil { screen() is ForgottenPasswordFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { screen() is LoginFragment && (screen() as LoginFragment).view != null }
        assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
        // The password form, for the PIN's user (the name fixed), signs in and opens the main screen.
        val login = screen() as LoginFragment
        assertEquals("fieldtech" to false, login.etUsername.text.toString() to login.etUsername.isEnabled)
        signIn("fieldtech", "field-pass-2")
        Frames.stepUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The PIN is still the way in: the next start asks for it.
        openSignIn()
        Frames.stepUntil { screen() is PinSetupFragment }
        assertTrue(screen() is PinSetupFragment)
    }

    @Test
    fun aFingerprintUserSignsInWithTheFingerprintAtStart() {
        // Location is allowed, so the main screen follows the sign-in.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        openAsQuickSignInUser(fingerprint = true)
        // The phone asks for the fingerprint; once it is given the kept password signs in and the main screen opens.
        Frames.stepUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Frames.stepUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aPinUserIsAskedForThePinAtStartAndIfForgottenTakenToThePasswordForm() {
        // A user who signed in and set up PIN sign-in opens the app again: the PIN is asked for.
        openAsQuickSignInUser(fingerprint = false)
        val global = activity.getSharedPreferences(activity.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE)
        // Back on the PIN leaves the app, as on the sign-in (which would only ask for the PIN again).
        activity.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        openSignIn()
        Frames.stepUntil { screen() is PinSetupFragment }
        // A sign-in that the app makes on its own meanwhile (a background check's, with the saved password) doesn't
        // pass the PIN.
        val auth = ((activity.application as SurveyorApplication).d() as AppComponentImpl).authenticationManagerProvider.get() as AuthenticationManager
        var signedIn = false
        val watch = auth.loginResultSubject.subscribe { signedIn = true }
        auth.signInWithSavedCredentials(false)
        Frames.stepUntil { signedIn }
        val settled = System.currentTimeMillis() + 500
        Frames.stepUntil { System.currentTimeMillis() > settled }
        watch.dispose()
        assertTrue(signedIn && screen() is PinSetupFragment)
        clickPinScreenLink(R.string.pin_forgotten)
        Frames.stepUntil { screen() is LoginFragment }
        assertFalse(global.contains(activity.getString(R.string.pin_login_enabled_key)))
        // Back there leaves the app: the PIN screen, which would now set up a new PIN, isn't behind it.
        activity.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { activity.isFinishing }
        assertTrue(screen() is LoginFragment && activity.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheServersRefusalAndAllowsAnotherTry() {
        val login = signIn("fieldtech", "not-the-password")
        Frames.stepUntil { shows(activity.getString(R.string.login_error_unauthorized)) }
        assertTrue(shows(activity.getString(R.string.login_error_unauthorized)))
        assertTrue(login.btnBottomLayoutPrimary.isEnabled)
        ScreenText.print("wrong password", activity)
    }

    @Test
    fun aSignInThatCantReachTheServerOrFindsItBusySaysSoAndAllowsAnotherTry() {
        fun server(method: String, mode: String = "") = (URL(Configuration.BASE_URL + "/__down$mode").openConnection() as HttpURLConnection)
            .apply { requestMethod = method }.responseCode
        try {
            // The stand-in answers every call 429, as a server too busy.
            assertEquals(200, server("PUT", "?busy"))
            val login = signIn("fieldtech", "field-pass-2")
            Frames.stepUntil { shows(activity.getString(R.string.login_error_server_busy)) && login.btnBottomLayoutPrimary.isEnabled }
            assertTrue(shows(activity.getString(R.string.login_error_server_busy)))
            // It drops every call unanswered, as a server out of reach.
            assertEquals(200, server("PUT", "?drop"))
            signIn("fieldtech", "field-pass-2")
            Frames.stepUntil { shows(activity.getString(R.string.login_error_network)) && login.btnBottomLayoutPrimary.isEnabled }
            assertTrue(shows(activity.getString(R.string.login_error_network)))
        } finally {
            server("DELETE")
        }
    }

    @Test
    fun anEmptyPasswordOrABadUserNameIsRefusedOnTheFormAtItsField() {
        val login = signIn("fieldtech", " ")
        assertEquals(activity.getString(R.string.invalid_password), login.etPassword.error?.toString())
        assertTrue(login.btnBottomLayoutPrimary.isEnabled)
        signIn("field tech", "field-pass-2")
        assertEquals(activity.getString(R.string.invalid_username), login.etUsername.error?.toString())
        assertTrue(login.etUsername.isFocused)
    }

    @Test
    fun aForgottenPasswordIsResetAtTheServerAfterAnUnknownUserIsRefused() {
        (screen() as LoginFragment).view!!.findViewById<android.view.View>(R.id.tv_forgotten_password).performClick()
        Frames.stepUntil { screen() is ForgottenPasswordFragment }
        val reset = screen() as ForgottenPasswordFragment
        // The screen takes its results once its subscription, made on an IO thread, has landed; a result sent before is lost.
        Frames.stepUntil { reset.viewModel?.networkSource?.resultChannel?.subject?.hasObservers() == true }
        reset.etUsername.setText("fieldtek")
        reset.btnBottomLayoutPrimary.performClick()
        Frames.stepUntil { shows(activity.getString(R.string.login_error_network_code, "404")) && reset.btnBottomLayoutPrimary.isEnabled }
        assertTrue(shows(activity.getString(R.string.login_error_network_code, "404")))
        // The same screen takes the corrected name.
        reset.etUsername.setText("fieldtech")
        reset.btnBottomLayoutPrimary.performClick()
        Frames.stepUntil { shows(activity.getString(R.string.reset_password_succeed)) }
        assertTrue(shows(activity.getString(R.string.reset_password_succeed)))
        ScreenText.print("password reset", activity)
        assertTrue(Regex("\"passwordResets\":\\[\\{\"userName\":\"fieldtek\",\"known\":false,[^}]*\\},\\{\"userName\":\"fieldtech\",\"known\":true,").containsMatchIn(received()))
    }

    @Test
    fun anAccessRequestSendsTheFormWithThePickedDepartmentAfterAnEmptyOneIsRefusedAtEachField() {
        (screen() as LoginFragment).view!!.findViewById<android.view.View>(R.id.tv_bottom_login_layout_secondary_button).performClick()
        Frames.stepUntil { screen() is RequestAccessFragment }
        var form = screen() as RequestAccessFragment
        // The fields' help buttons show on the page (Android's info disc, drawn for dark dialogs, is tinted).
        val page = android.util.TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        for (help in listOf(form.ivUidTooltip, form.ivRoleModelTooltip)) assertTrue(ColorUtils.calculateContrast(help.imageTintList!!.defaultColor, page) >= 3.0)
        Frames.stepUntil { (form.atvDepartments.adapter?.count ?: 0) > 0 }
        // The department is a pick list: a tap drops the departments down, and none can be typed in.
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            form.atvDepartments.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, 10f, 10f, 0))
        }
        Frames.stepUntil { form.atvDepartments.isPopupShowing }
        assertTrue(form.atvDepartments.isPopupShowing && form.atvDepartments.keyListener == null)
        form.atvDepartments.dismissDropDown()
        // Sent empty, the form shows each required field's error (the user id may stay empty) and sends nothing; a
        // country code of 0 is none.
        form.etCountryCode.setText("0")
        form.btnBottomLayoutPrimary.performClick()
        assertEquals(listOf(R.string.invalid_first_name, R.string.invalid_last_name, R.string.invalid_job_title, R.string.invalid_department,
            R.string.invalid_work_email, R.string.invalid_country_code, R.string.invalid_phone_number, R.string.invalid_role_model_id, null).map { it?.let(activity::getString) },
            listOf(form.etFirstName, form.etLastName, form.etJobTitle, form.atvDepartments, form.etWorkEmail, form.etCountryCode,
                form.etMobileNumber, form.etRoleModelId, form.etUid).map { it.error?.toString() })
        assertTrue(form.btnBottomLayoutPrimary.isEnabled && "\"accessRequests\":[]" in received())
        form.etFirstName.setText("Ada")
        form.etLastName.setText("Lovelace")
        form.etJobTitle.setText("Radio engineer")
        form.atvDepartments.onItemClickListener.onItemClick(null, form.atvDepartments, 1, 1)
        // The phone turned while the form is filled in: the form is as it was, its picked department too.
        starter.configurationChange(android.content.res.Configuration(activity.resources.configuration).apply { orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE })
        activity = starter.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        form = screen() as RequestAccessFragment
        form.etWorkEmail.setText("ada@example.com")
        form.etCountryCode.setText("0044")
        form.etMobileNumber.setText("7700900123")
        form.etRoleModelId.setText("rm.1")
        // A user id given is taken too: letters, digits and dots.
        form.etUid.setText("ada.l")
        form.btnBottomLayoutPrimary.performClick()
        assertEquals(null, form.etUid.error)
        Frames.stepUntil { shows(activity.getString(R.string.awaiting_approval)) }
        assertTrue(shows(activity.getString(R.string.awaiting_approval)) && shows("[" + activity.getString(R.string.action_return_to_login) + "]"))
        ScreenText.print("access requested", activity)
        val sent = received()
        // The international prefix 00 is sent as +.
        assertTrue(sent, sent.contains("\"lastName\":\"Lovelace\"") && sent.contains("\"departmentName\":\"Field Operations\"") && sent.contains("\"countryCode\":\"+44\""))
        // The department goes by its code, not its place in the list.
        assertTrue(sent, sent.contains("\"departmentCode\":2"))
        // Each field goes under its own name.
        assertTrue(sent, sent.contains("\"uid\":\"ada.l\"") && sent.contains("\"workEmail\":\"ada@example.com\"") && sent.contains("\"roleModelId\":\"rm.1\""))
    }

    private fun received() = URL(System.getProperty("surveyor.baseUrl") + "/__received").readText()
}
