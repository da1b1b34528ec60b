// The program's own screens that the minifier merged into the holder com.bumptech.glide.c (c_2): the call
// test's signal card, service point row and stop action, the contact-support screen, the test script lists
// and the site screens' entry points (bodies in SiteScreens.kt), as extensions of the holder.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package com.bumptech.glide

import app.compose.util.hiltViewModelOf
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState

/**
 * The call test screen's signal card (program code merged into this holder): while a call runs,
 * the generic signal strength that [signalStrength] gives (0 to 1, scaled from the
 * technology's typical range) as a bar; nothing while no call runs.
 */
@androidx.compose.runtime.Composable
fun c_2.n(modifier: androidx.compose.ui.Modifier, signalStrength: () -> Float, isRunning: () -> Boolean) {
    if (!isRunning()) return
    androidx.compose.material3.ElevatedCard(modifier.fillMaxWidth()) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(androidx.compose.ui.unit.Dp(16f))) {
            androidx.compose.material3.Text("Signal strength", style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
            androidx.compose.material3.LinearProgressIndicator(
                progress = signalStrength,
                modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(top = androidx.compose.ui.unit.Dp(8f)),
            )
        }
    }
}

/**
 * The call test's service point row (program code merged into this holder): the call status
 * ([status]) and the signal ([signal], "-" while none) on one line that [onToggle] flips open
 * or shut when tapped, with a details action ([onOpen]); nothing while [visible] is false.
 */
@androidx.compose.runtime.Composable
fun c_2.R(visible: Boolean, signal: () -> String, onOpen: () -> Unit, status: () -> String, onToggle: () -> Unit) {
    if (!visible) return
    androidx.compose.foundation.layout.Row(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onToggle),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Text(status(), modifier = androidx.compose.ui.Modifier.weight(1f))
        androidx.compose.material3.Text(signal())
        androidx.compose.material3.TextButton(onClick = onOpen) {
            androidx.compose.material3.Text("Details")
        }
    }
}

/** The call test's stop action (program code merged into this holder): an outlined button that runs [onStop]. */
@androidx.compose.runtime.Composable
fun c_2.m(onStop: () -> Unit) {
    androidx.compose.material3.OutlinedButton(onClick = onStop, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
        app.survey.ui2.ComposeContentSlot.stopTextButton(this)
    }
}

/**
 * The contact-support screen (program code merged into this holder; routes 13 and 19, the
 * support tab): hosts the app's SupportFragment, which holds the query form, the screenshot
 * picker and the submit action, in a FragmentContainerView; the fragment is put there by the
 * activity's fragment manager (a replace, committed allowing state loss). The view is kept, with
 * its fragment, while the destination stays in the back stack (another tab shown and this one
 * again: the form, its screenshots or the sent query as they were left), and the fragment is
 * removed when the destination is left for good. Each view gets an id of its own, so a
 * destination that is still leaving keeps its own fragment; the id is kept across a recreation of
 * the activity, which restores the fragment (its form, a picker result on its way), and that one
 * is shown again. [navigateAction] is the route's NavController provider; the form itself
 * navigates nowhere.
 */
@androidx.compose.runtime.Composable
@Suppress("UNUSED_PARAMETER")
fun c_2.n0(navigateAction: () -> androidx.navigation.NavController) {
    val containerId = androidx.compose.runtime.saveable.rememberSaveable { android.view.View.generateViewId() }
    val kept = androidx.lifecycle.viewmodel.compose.viewModel { SupportScreenHost.KeptForm() }
    androidx.compose.ui.viewinterop.AndroidView(
        factory = { context ->
            // Throws if the context does not belong to a FragmentActivity.
            val activity = SupportScreenHost.fragmentActivity(context)!!
            kept.view?.takeIf { SupportScreenHost.fragmentActivity(it.context) === activity }
                ?.also { (it.parent as? android.view.ViewGroup)?.removeView(it) }
                ?: androidx.fragment.app.FragmentContainerView(context).also { view ->
                    view.id = containerId
                    val manager = activity.supportFragmentManager
                    val fragment = manager.findFragmentById(containerId) ?: app.support.SupportFragment().also {
                        manager.beginTransaction()
                            .replace(containerId, it, app.support.SupportFragment::class.java.simpleName)
                            .commitAllowingStateLoss()
                    }
                    manager.onContainerAvailable(view)
                    view.tag = fragment
                    kept.view = view
                }
        },
        modifier = androidx.compose.ui.Modifier.fillMaxSize(),
    )
}

private object SupportScreenHost {
    /** The FragmentActivity a (possibly wrapped) context belongs to, or null. */
    fun fragmentActivity(context: Context): androidx.fragment.app.FragmentActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is androidx.fragment.app.FragmentActivity) return current
            current = (current as? android.content.ContextWrapper)?.baseContext
        }
        return null
    }

    /** The support form's view while its destination is in the back stack; its fragment goes with the destination's view models. */
    class KeptForm : androidx.lifecycle.ViewModel() {
        var view: androidx.fragment.app.FragmentContainerView? = null
            set(value) {
                field = value
                host = null
                value?.let { watch(it.context) }
            }

        /** The activity that holds the restored fragment after a recreation while the view was not shown again. */
        private var host: androidx.fragment.app.FragmentActivity? = null
        private var watching = false
        private val watcher = object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {
                val previous = host ?: view?.let { fragmentActivity(it.context) }
                if (activity is androidx.fragment.app.FragmentActivity && previous != null && previous !== activity &&
                    previous.isChangingConfigurations && previous.javaClass == activity.javaClass) host = activity
            }
            override fun onActivityStarted(activity: android.app.Activity) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivityStopped(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        }

        private fun watch(context: Context) {
            if (watching) return
            (context.applicationContext as? android.app.Application)?.registerActivityLifecycleCallbacks(watcher)
            watching = true
        }

        override fun onCleared() {
            val activity = host ?: view?.let { fragmentActivity(it.context) }
            if (watching) (activity?.applicationContext as? android.app.Application)?.unregisterActivityLifecycleCallbacks(watcher)
            val manager = activity?.supportFragmentManager
            val fragment = if (host != null) manager?.findFragmentById(view?.id ?: android.view.View.NO_ID)
                else view?.tag as? androidx.fragment.app.Fragment
            if (manager != null && fragment != null && fragment.isAdded && !manager.isStateSaved) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}

/**
 * The predefined test scripts (the team's, from the remote settings) as a list: tapping one
 * runs it ([onRun]); Cancel leaves the list ([onCancel]). Program code merged into this holder.
 */
@Suppress("UNUSED_PARAMETER")
@androidx.compose.runtime.Composable
fun c_2.Q(
    controllerProvider: () -> androidx.navigation.NavController,
    onRun: (app.testscript.ui.TestScriptModel) -> Unit,
    onCancel: () -> Unit,
) {
    val viewModel = scriptSelectionModel()
    val loaded = androidx.compose.runtime.remember(viewModel) { androidx.compose.runtime.mutableStateOf<java.io.Serializable?>(null) }
    androidx.compose.runtime.LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        app.testscript.ui.TestScriptSelectionLoader(loaded as androidx.compose.runtime.MutableState<java.io.Serializable>, viewModel).invoke(this)
    }
    val scripts = (loaded.value as List<*>?)?.filterIsInstance<app.testscript.ui.TestScriptModel>()
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxSize().padding(16.dp)) {
        ScriptRows(scripts, androidx.compose.ui.Modifier.weight(1f), { runScript(controllerProvider, it, onRun) }, null)
        androidx.compose.material3.TextButton(onClick = {
            controllerProvider().popBackStack()
            onCancel()
        }) { app.survey.ui2.ComposeContentSlot.cancelTextButton(this) }
    }
}

/**
 * The user's own test scripts as a list: tapping one runs it ([onRun]), its Edit button opens it
 * in the editor ([onEdit] with its id) and the create button starts a new one ([onEdit] with
 * null). Program code merged into this holder.
 */
@Suppress("UNUSED_PARAMETER")
@androidx.compose.runtime.Composable
fun c_2.x(
    controllerProvider: () -> androidx.navigation.NavController,
    onRun: (app.testscript.ui.TestScriptModel) -> Unit,
    onEdit: (Long?) -> Unit,
) {
    val viewModel = scriptSelectionModel()
    val stored = androidx.compose.runtime.produceState<List<app.testscript.TestScriptModel>?>(null, viewModel) {
        viewModel.storedScripts.collect { value = it }
    }.value
    val scripts = stored?.map { app.testscript.ui.TestScriptModel(it.name, it.xml, it.id) }
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxSize().padding(16.dp)) {
        ScriptRows(scripts, androidx.compose.ui.Modifier.weight(1f), { runScript(controllerProvider, it, onRun) }) {
            controllerProvider().navigate("$SCRIPT_EDITOR_ROUTE/${it.id}")
            onEdit(it.id)
        }
        androidx.compose.material3.Button(onClick = {
            controllerProvider().navigate(SCRIPT_EDITOR_ROUTE)
            onEdit(null)
        }, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.bralatro.surveyor.network.internet.speedtest.R.string.create_custom_test_script))
        }
    }
}

/**
 * Route of a test script's run (ScreenRenderer's test script case): the script follows as its
 * "testScript" argument, the percent-encoded JSON its toString gives (TestScriptModelNavType).
 */
const val TEST_SCRIPT_ROUTE = "custom_test_script_directions_test_script"

/**
 * Route of the script editor: a new script as it is, a stored one with its id after a slash
 * (RouteContent 23's "creationTime" argument).
 */
const val SCRIPT_EDITOR_ROUTE = "custom_test_script_directions_creation"

/** Opens the run of [script], then tells [onRun]. */
private fun runScript(
    controllerProvider: () -> androidx.navigation.NavController,
    script: app.testscript.ui.TestScriptModel,
    onRun: (app.testscript.ui.TestScriptModel) -> Unit,
) {
    controllerProvider().navigate("$TEST_SCRIPT_ROUTE/$script")
    onRun(script)
}

/** The script lists' view model of the current navigation entry, made by the activity's Hilt factory. */
@androidx.compose.runtime.Composable
private fun scriptSelectionModel(): com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel =
    app.compose.util.hiltViewModelOf()

/** One row per script (its name; an Edit button when [onEdit] is given); null while loading. */
@androidx.compose.runtime.Composable
private fun ScriptRows(
    scripts: List<app.testscript.ui.TestScriptModel>?,
    modifier: androidx.compose.ui.Modifier,
    onRun: (app.testscript.ui.TestScriptModel) -> Unit,
    onEdit: ((app.testscript.ui.TestScriptModel) -> Unit)?,
) {
    when {
        scripts == null -> androidx.compose.foundation.layout.Box(modifier.fillMaxWidth()) {
            androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.padding(16.dp))
        }
        scripts.isEmpty() -> androidx.compose.foundation.layout.Box(modifier.fillMaxWidth()) {
            androidx.compose.material3.Text("No test scripts yet.", androidx.compose.ui.Modifier.padding(16.dp))
        }
        else -> androidx.compose.foundation.lazy.LazyColumn(modifier.fillMaxWidth()) {
            items(scripts.size) { index ->
                val script = scripts[index]
                androidx.compose.material3.ElevatedCard(
                    androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onRun(script) }
                ) {
                    androidx.compose.foundation.layout.Row(
                        androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        androidx.compose.material3.Text(script.name ?: "", androidx.compose.ui.Modifier.weight(1f))
                        if (onEdit != null) {
                            androidx.compose.material3.TextButton(onClick = { onEdit(script) }) { androidx.compose.material3.Text("Edit") }
                        }
                    }
                }
            }
        }
    }
}

// The program's own site screens (bodies in SiteScreens.kt).
/**
 * The site test's introduction (no title): moves on to the site map once it has been gone through.
 * Its loading flag is a BooleanStateViewModel (SiteIntroductionScreen's third argument, which the
 * compiled-form call of ScreenActionLambda case 26 passes).
 */
@androidx.compose.runtime.Composable
fun c_2.i0(controllerProvider: () -> androidx.navigation.NavController, onNavigate: () -> Unit) = SiteIntroductionScreen(controllerProvider, onNavigate)

/**
 * i0 in its compiled form, as ScreenActionLambda case 26 restarts it: the introduction with
 * [loading] as its loading flag (null with its default bit set: the screen's own).
 */
@Suppress("UNCHECKED_CAST")
fun c_2.i0(controllerProvider: Any?, onNavigate: Any?, loading: app.sitetest.BooleanStateViewModel?,
       composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) {
    val provider = controllerProvider as () -> androidx.navigation.NavController
    val navigate = onNavigate as () -> Unit
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        if (loading != null) SiteIntroductionScreen(provider, navigate, loading) else SiteIntroductionScreen(provider, navigate)
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer!!, changed)
}

/** The add-site map: [onCallback] gets the picked place. */
@androidx.compose.runtime.Composable
fun c_2.c0(onCallback: (geo.SiteLocation) -> Unit) = SiteAddMapScreen(onCallback)

/** A site's cell list for a new survey or the paused survey [savedSurveyId] (0 for none). */
@androidx.compose.runtime.Composable
fun c_2.e0(navigateAction: () -> androidx.navigation.NavController, siteId: String, savedSurveyId: Long) = SiteCellListScreen(navigateAction, siteId, savedSurveyId)

/** The tested cells of the finished site survey [surveyId]. */
@androidx.compose.runtime.Composable
fun c_2.d0(controllerProvider: () -> androidx.navigation.NavController, onNavigate: () -> Unit, surveyId: String) = SiteTestedCellsScreen(controllerProvider, onNavigate, surveyId)

/** The picked place of a new site: a place icon with its latitude and longitude (the program's own; body in SiteScreens.kt). */
@androidx.compose.runtime.Composable
fun c_2.k0(location: geo.SiteLocation) = SiteLocationIcon(location)

/**
 * k0 in its compiled form, as the add-site map's content calls it with the place picked so far:
 * the place's icon with its latitude and longitude, nothing while no place has been picked.
 */
@JvmName("k0Compiled")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun c_2.k0(location: geo.SiteLocation?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val content: @androidx.compose.runtime.Composable () -> Unit = { if (location != null) k0(location) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
}

/**
 * The feedback category picker of a site's cell list (program code merged into this holder), in
 * its compiled form: the category picked so far (its position in site_test_feedback_categories,
 * the model's categoryIndexState) on a button that opens the menu of all categories; picking one
 * stores it (feedback.FeedbackSelection) and closes the menu. [model] null with bit 0 of
 * [defaults] set: the cell list's view model of the current navigation entry.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun c_2.t0(model: com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        FeedbackCategoryPicker(model ?: hiltViewModelOf())
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
}

@androidx.compose.runtime.Composable
private fun FeedbackCategoryPicker(model: com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel) {
    val categories = androidx.compose.ui.res.stringArrayResource(com.bralatro.surveyor.network.internet.speedtest.R.array.site_test_feedback_categories)
    val index = model.categoryIndexState.collectAsState().value
    val expanded = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
    androidx.compose.foundation.layout.Box {
        androidx.compose.material3.OutlinedButton(onClick = { expanded.value = true }, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.material3.Text(categories.getOrNull(index) ?: "Feedback category")
        }
        androidx.compose.material3.DropdownMenu(expanded = expanded.value == true, onDismissRequest = { expanded.value = false }) {
            categories.forEachIndexed { position, category ->
                androidx.compose.material3.DropdownMenuItem(
                    text = { androidx.compose.material3.Text(category) },
                    onClick = feedback.FeedbackSelection(model, position, expanded),
                )
            }
        }
    }
}
