/*
 * Runs one of many small UI and serialization actions, chosen by an integer kind fixed at
 * construction, on an untyped receiver and argument that are cast to whatever that kind needs.
 * invoke is the entry point. It sends most kinds to runAction, which performs side effects and
 * returns Unit, and sends kinds 24, 26 and 27 to buildDescriptor. It computes the remaining kinds
 * inline. A receiver or argument of the wrong type for its kind fails with ClassCastException at
 * the cast, so whoever creates an instance must pair the kind with matching values.
 */
package app.map3

import analytics.Analytics
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import common.namingStrategy
import dialog.DialogController
import java.io.Serializable
import kotlin.reflect.KClass
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonNames
import app.filter.MapStyleSatellite
import navigation.NavigationItem
import options.OptionItem
import settings.CheckboxItem
import settings.SwitchItem
import settings.TriStateItem
import siteintro.SiteIntroductionViewModel
import sitetest.SavedSiteSurvey
import sitetest.SiteCell
import testing.TestScriptState
import app.testing2.ScriptProcessorManager
import dialog.showMessage

/**
 * Callback shared by several screens: [kind] selects the action,
 * [receiver] and [argument] are the values it works on.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(
    ExperimentalPermissionsApi::class,
    DelicateCoroutinesApi::class,
    InternalSerializationApi::class,
    ExperimentalSerializationApi::class,
)
class NetworkMapActionLambda(
    private val receiver: Any?,
    private val kind: Int,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Kinds 24 and 26 have their own branches, and every other kind, 27 included, takes the last
     * branch. The two builder-based branches use receiver as the serial name.
     */
    fun buildDescriptor(): SerialDescriptor = when (kind) {
        24 -> buildSerialDescriptor(
            receiver as String,
            yk.c_2.b,
            builder = xk.f_2(argument as xk.g_2, 1),
        )
        26 -> {
            val serializer = receiver as al.b0_2
            // A new descriptor is built only when the cast value of d is null. It receives each
            // enum constant's name in declaration order, so an enum with three constants adds
            // three names.
            serializer.d as SerialDescriptor? ?: run {
                val values = serializer.c as Array<Enum<*>>
                val descriptor = al.a0_2(argument as String, values.size)
                for (value in values) {
                    descriptor.k(value.name, false)
                }
                descriptor
            }
        }
        else -> buildSerialDescriptor(
            receiver as String,
            yk.n_2.d,
            builder = tj.a_2(9, argument as al.b0_2),
        )
    }

    override fun invoke(): Any? = when (kind) {
        0, 1, 2 -> runAction()
        3 -> {
            // True only when a back-stack entry exists and its destination, or any graph
            // containing it, has the navigation item's route; a null entry or destination gives
            // false.
            val destination = (receiver as State<NavBackStackEntry?>).value?.destination
            destination != null &&
                destination.hierarchy.any { it.route == (argument as NavigationItem).route }
        }
        4, 5, 6, 7, 8, 9, 10, 11 -> runAction()
        12 -> {
            val context = receiver as Context
            context.getString(
                when ((argument as State<Enum<*>>).value.ordinal) {
                    0 -> R.string.test_result_placeholder
                    1 -> R.string.test_call_initialising
                    2 -> R.string.test_call_2g_signal_strength
                    3 -> R.string.test_call_3g_signal_strength
                    4 -> R.string.test_call_4g_signal_strength
                    5 -> R.string.test_call_5g_signal_strength
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
        13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> runAction()
        // While the flag is true the result is 0f; otherwise it is the animatable's current value,
        // such as 0.4 mid-animation.
        23 -> if ((argument as State<Boolean>).value) 0f else (receiver as Animatable<Float, *>).value
        24 -> buildDescriptor()
        25 -> al.k_2((receiver as al.r_2).b.invoke(argument as KClass<*>))
        26 -> buildDescriptor()
        27 -> buildDescriptor()
        28 -> {
            val descriptor = receiver as SerialDescriptor
            val json = argument as bl.b_2
            val names: MutableMap<String, Int> = LinkedHashMap()
            namingStrategy(descriptor, json)
            val count = descriptor.elementsCount
            // Maps every alternative JSON name to the index of the element carrying it. An element
            // with no JsonNames annotation, or with more than one, adds nothing, because
            // singleOrNull then gives null.
            for (i in 0 until count) {
                val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                jsonNames?.names?.forEach { name ->
                    if (names.containsKey(name)) {
                        throw xk.m_2(
                            "The suggested name '$name' for property ${descriptor.getElementName(i)}" +
                                " is already one of the names for property " +
                                "${descriptor.getElementName(names.getValue(name))} in $descriptor",
                            1,
                        )
                    }
                    names[name] = i
                }
            }
            // When no element has alternative names, the shared empty map is returned instead of
            // the empty LinkedHashMap.
            if (names.isEmpty()) emptyMap<String, Int>() else names
        }
        else -> {
            // Returns the element names in an array indexed like the descriptor's elements; a
            // descriptor with zero elements gives an empty array.
            val descriptor = receiver as SerialDescriptor
            val count = descriptor.elementsCount
            val names = arrayOfNulls<String>(count)
            if (count > 0) {
                // Each slot holds the name of the element at the same index.
                for (i in 0 until count) names[i] = descriptor.getElementName(i)
            }
            names
        }
    }

    /**
     * Kind 22, and any kind not listed here, reaches the final branch.
     */
    fun runAction() {
        when (kind) {
            0 -> (receiver as NetworkMapViewModel).mapState.styleRepository.selectStyle(argument as MapStyleSatellite)
            // The callback runs first, then the map's viewport plugin is set to idle; if the map
            // view has no plugin under that id, only the callback runs.
            1 -> {
                (receiver as () -> Unit).invoke()
                ((argument as MapView).getPlugin("MAPBOX_VIEWPORT_PLUGIN_ID") as ViewportPlugin?)?.idle()
            }
            2 -> (receiver as (Any?) -> Unit).invoke(argument)
            4 -> (receiver as (Any?) -> Unit).invoke(argument)
            // Passes true unless the checkbox is currently On, so both Off and Indeterminate
            // request checking.
            5 -> (receiver as CheckboxItem).onCheckedChange(
                (argument as State<ToggleableState>).value != ToggleableState.On
            )
            6 -> (receiver as SwitchItem).onCheckedChange(!(argument as State<Boolean>).value)
            7 -> {
                // Indeterminate moves to On rather than Off.
                val next = when ((argument as State<ToggleableState>).value) {
                    ToggleableState.On -> ToggleableState.Off
                    ToggleableState.Off, ToggleableState.Indeterminate -> ToggleableState.On
                }
                (receiver as TriStateItem).onStateChange(next)
            }
            8 -> (receiver as TenancySelectionViewModel).confirmSelection(argument as Context)
            9 -> {
                val items = (receiver as TestScriptState).items
                // When the script has no item list, nothing happens and navigation does not start.
                if (items != null) {
                    val navController = argument as NavController
                    val scriptItems = items.toTypedArray<CustomTestItem>()
                    // Arguments of the speed test action; no earlier result is passed on.
                    val bundle = Bundle()
                    // testResult is put as a null Parcelable or a null Serializable, depending on
                    // what TestResult implements; if it implements neither, the key is left out.
                    if (Parcelable::class.java.isAssignableFrom(TestResult::class.java)) {
                        bundle.putParcelable("testResult", null)
                    } else if (Serializable::class.java.isAssignableFrom(TestResult::class.java)) {
                        bundle.putSerializable("testResult", null)
                    }
                    bundle.putParcelableArray("scriptItems", scriptItems)
                    navController.navigate(R.id.actionPerformSpeedTest, bundle)
                }
            }
            10 -> {
                val permissionState = receiver as PermissionState
                val status = permissionState.status
                // Granted runs the callback at once, while Denied launches the system permission
                // request instead, whether or not a rationale should be shown.
                if (status == PermissionStatus.Granted) {
                    (argument as () -> Unit).invoke()
                } else if (status is PermissionStatus.Denied) {
                    permissionState.launchPermissionRequest()
                }
            }
            11 -> {
                (receiver as DialogController).showMessage(
                    "Missing Dialler Permission",
                    "Dialler permission rejected. Test cancelled.",
                )
                (argument as () -> Unit).invoke()
            }
            13 -> {
                val session = argument as ScriptProcessorManager
                // The script is finished in GlobalScope, which is tied to no lifecycle. The callback
                // below runs without waiting for it.
                GlobalScope.launch { session.finishScript() }
                (receiver as () -> Unit).invoke()
            }
            14 -> {
                // The event is logged before navigating, so it is recorded even if navigate
                // throws.
                Analytics.logEvent("site_survey_resumed")
                val navController = (receiver as () -> NavController).invoke()
                val survey = argument as SavedSiteSurvey
                // siteId must not be null or the !! throws. It is URL-encoded as a path segment
                // while id is appended as is, so siteId "A B" with id 7 gives
                // site_directions_cell_list/A%20B?savedSurveyId=7.
                val route = "site_directions_cell_list" + "/" + Uri.encode(survey.siteId!!)
                navController.navigate(route + "?savedSurveyId=" + survey.id)
            }
            15 -> {
                (receiver as SiteCellListScreenViewModel).also {
                    // The selected id is set before showConfirmation turns true, so it is already
                    // in place when the confirmation state changes.
                    it.selectedCellId = argument as String
                    it.showConfirmation.value = true
                }
            }
            16 -> {
                (receiver as SiteCellListScreenViewModel).showConfirmation.value = false
                (argument as () -> Unit).invoke()
            }
            17 -> {
                val model = receiver as SiteCellTestScreenViewModel
                val context = argument as Context
                // The screen's scripts start on the application's shared script processor.
                model.startTests(context)
            }
            18 -> {
                val viewModel = receiver as SiteIntroductionViewModel
                val context = argument as Context
                // Stores the done flag in the private global preferences file so it outlasts the
                // process. apply writes to disk in the background, and the in-memory state is set
                // right after without waiting for that write.
                context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(context.getString(R.string.site_introduction_done_key), true)
                    .apply()
                viewModel.introductionDone.value = true
            }
            19 -> {
                val model = receiver as SiteAddDetailsScreenViewModel
                val cell = argument as SiteCell
                // Replaces the list with a new copy that has the cell appended; a cell already
                // present is added again, since nothing here checks for duplicates.
                model.mutableCells.value = (model.cells.value + cell).toMutableList()
            }
            // Kinds 20 and 21 pass only the entry's key or the option's value to the callback, not
            // the whole object.
            20 -> (receiver as (Any?) -> Unit).invoke((argument as Map.Entry<*, *>).key)
            21 -> (receiver as (Any?) -> Unit).invoke((argument as OptionItem).value)
            else -> {
                // A non-null callback in receiver takes priority. Otherwise the owner's dispatcher
                // handles the back press, and when both are null nothing happens.
                val onBack = receiver as (() -> Unit)?
                if (onBack != null) {
                    onBack.invoke()
                } else {
                    (argument as OnBackPressedDispatcherOwner?)?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }
}
