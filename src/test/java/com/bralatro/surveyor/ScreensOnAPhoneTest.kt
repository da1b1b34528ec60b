package com.bralatro.surveyor

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bralatro.surveyor.login.accessrequest.RequestAccessFragment
import com.bralatro.surveyor.login.forgottenpassword.ForgottenPasswordFragment
import com.bralatro.surveyor.login.signin.LoginFragment
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.starter.StarterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/**
 * The screens on a phone of 360 by 740 dp, laid out and drawn as Android does, each reached from the start by a
 * finger's touch on what it shows: every control on each is there to touch (not 0 px, not off the screen unless it
 * scrolls there), and each touch reaches the control under it.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreensOnAPhoneTest {
    private val faults = mutableListOf<String>()

    @Test
    fun eachScreenFromTheStartIsReachedByTouchWithItsControlsOnThePhone() {
        Frames.pause()
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        val host = starter.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        fun step() = host.childFragmentManager.primaryNavigationFragment
        fun setupStep() = step()?.childFragmentManager?.primaryNavigationFragment
        fun reaches(what: String, done: () -> Boolean) {
            settle(done)
            assertTrue("the touch did not reach $what", done())
            look(what, starter)
        }
        reaches("sign-in") { step() is LoginFragment }
        // The sign-in's side screens, and back.
        touch(starter, R.string.forgotten_password)
        reaches("forgotten password") { step() is ForgottenPasswordFragment }
        touch(starter, R.string.action_return_to_login)
        reaches("sign-in again") { step() is LoginFragment && step()?.view != null }
        touch(starter, R.string.request_access)
        reaches("request access") { step() is RequestAccessFragment }
        touch(starter, R.string.action_return_to_login)
        reaches("sign-in again") { step() is LoginFragment && step()?.view != null }
        // Sign-in, the quick sign-in offer declined, then the first-run setup.
        (step() as LoginFragment).etUsername.setText("fieldtech")
        (step() as LoginFragment).etPassword.setText("field-pass-2")
        touch(starter, R.string.action_login)
        reaches("quick sign-in offer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        touch(starter, R.string.action_no)
        reaches("welcome") { host.navController.currentDestination?.id == R.id.welcome_screen_dest }
        touch(starter, R.string.action_continue)
        reaches("location permission") { host.navController.currentDestination?.id == R.id.getting_started_dest && setupStep()?.view != null }
        touch(starter, R.string.grant_permission)
        val request = shadowOf(starter).lastRequestedPermission
        shadowOf(starter.application).grantPermissions(*request.requestedPermissions)
        starter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        reaches("training") { setupStep()?.view?.findViewById<View>(R.id.btn_start_tutorial) != null }
        touch(starter, R.string.start_tutorial)
        reaches("tutorial") { setupStep()?.view?.findViewById<View>(R.id.btn_start_tutorial) == null }
        starter.onBackPressedDispatcher.onBackPressed()
        reaches("training again") { setupStep()?.view?.findViewById<View>(R.id.btn_start_tutorial) != null }
        touch(starter, R.string.action_skip)
        reaches("the main screen's start") { shadowOf(starter).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

        // The main screen of a user of two tenancies (the one chosen before on this phone not theirs): the tenancy
        // chosen, the testing home's tests and tabs.
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        fun at() = main.navController.currentDestination?.id
        fun reachesMain(what: String, done: () -> Boolean) {
            settle(done)
            assertTrue("the touch did not reach $what", done())
            look(what, main)
        }
        reachesMain("tenancies") { "North Mobile" in labels(main) }
        touch(main, "North Mobile")
        reachesMain("tenancy chosen") { ScreenText.enabled(main, main.getString(R.string.action_continue)) }
        touch(main, main.getString(R.string.action_continue))
        val speed = main.getString(R.string.test_list_title_speed)
        reachesMain("testing home") { labels(main).contains(speed) }
        for ((tab, shows) in listOf("Map" to main.getString(R.string.history), "Support" to main.getString(R.string.action_submit), "Settings" to "[General]")) {
            touch(main, tab)
            reachesMain(tab) { ScreenText.of(main).any { shows in it } }
        }
        touch(main, "Home")
        reachesMain("testing home again") { labels(main).contains(speed) }
        touch(main, speed)
        reachesMain("speed test") { at() == R.id.speed_test_dest }
        assertEquals(emptyList<String>(), faults)
    }

    /** Frames until [done], then a second more for the screen to slide in and come to rest. */
    private fun settle(done: () -> Boolean) {
        Frames.stepUntil(done)
        var frames = 0
        Frames.stepUntil { ++frames > 60 }
    }

    /** Checks each control that [activity]'s windows show: not 0 px, and on the screen unless it scrolls there. */
    private fun look(what: String, activity: Activity) {
        for (root in windows(activity)) {
            val screen = Rect(0, 0, root.width, root.height)
            fun view(v: View, scrolls: Boolean) {
                if (v.visibility != View.VISIBLE) return
                if (v.isClickable || v is EditText) {
                    val at = IntArray(2).also(v::getLocationInWindow)
                    val r = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
                    if (r.isEmpty || (!scrolls && !screen.contains(r)) || !Rect.intersects(screen, r) && !scrolls)
                        faults += "$what: ${name(v)} at $r"
                }
                if (v is ViewRootForTest) nodes(v.semanticsOwner.rootSemanticsNode, false, what, screen)
                if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i), scrolls || v.scrolls())
            }
            view(root, false)
        }
    }

    private fun View.scrolls() = this is ScrollView || this is RecyclerView || this is AbsListView || this is androidx.core.widget.NestedScrollView

    private fun nodes(n: SemanticsNode, scrolls: Boolean, what: String, screen: Rect) {
        // Compose keeps content it may show again (a screen left, a slot for reuse) unplaced: it doesn't show.
        if (!n.layoutInfo.isPlaced) return
        if (n.config.getOrNull(SemanticsActions.OnClick) != null) {
            val b = n.boundsInWindow
            val r = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
            if (!scrolls && (r.isEmpty || !screen.contains(r))) faults += "$what: ${text(n)} at $r"
        }
        n.children.forEach { nodes(it, scrolls || n.config.getOrNull(SemanticsActions.ScrollBy) != null, what, screen) }
    }

    private fun name(v: View) = (if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName) +
        ((v as? TextView)?.let { " \"${it.text}\"" } ?: "")

    private fun text(n: SemanticsNode) = texts(n).joinToString(" ")

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The activity's window and the dialogs over it, the top one first. */
    private fun windows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + activity.window.decorView

    /** The labels of the Compose controls that [activity] shows. */
    private fun labels(activity: Activity): List<String> = windows(activity).flatMap(::composeRoots).flatMap { root ->
        mutableListOf<String>().also { out ->
            fun all(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.OnClick) != null) out += texts(n); n.children.forEach(::all) }
            all(root.semanticsOwner.rootSemanticsNode)
        }
    }

    private fun composeRoots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    private fun touch(activity: Activity, text: Int) = touch(activity, activity.getString(text))

    /**
     * A finger's tap at the middle of the top window's view that reads [label]; a Compose control that reads it is tapped
     * as the other tests tap it, where it shows on the screen.
     */
    private fun touch(activity: Activity, label: String) {
        for (root in windows(activity)) {
            val v = ArrayList<View>().also { root.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == label } ?: continue
            val at = IntArray(2).also(v::getLocationInWindow)
            val down = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0)
                root.dispatchTouchEvent(event)
                event.recycle()
                // A finger rests a tenth of a second before it lifts.
                var held = 0
                Frames.stepUntil { ++held > 6 }
            }
            return
        }
        ScreenText.click(activity, label)
    }
}
