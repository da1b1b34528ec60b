/*
 * Acts as a one-argument function whose behaviour is fixed by the mode each public constructor
 * sets: 1 for the app-update constructor, 2 for the list constructor. In mode 1 the argument is an
 * AppUpdateInfo; the call logs it and, for availability 2 or 3, may start an immediate or a
 * flexible update while setting the dependencies' checking and downloaded states. In any other
 * mode the argument is a LazyListScope, which gets an optional top item and then header-and-items
 * sections for the unviewed and viewed lists.
 */
package app.actions

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.mapcontrols.AppDependencies
import app.survey.ui.ChartKeys
import app.testscript.ui.TestScriptModel
import app.survey.ui.ItemsContent
import app.survey.ui.ContentLambda
import app.navigation.graphs.NavGraphBuilderLambda
import app.compose.content.ListItemMapper
import speedtest.ui.ComposableLambdaFactory
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.timesyncapi.BralatroTime

/** Shared function body invoked from 2 different call sites. */
class UpdateCheckLambda private constructor(
    private val mode: Int,
    private val showAll: Boolean,
    private val source: Any,
    private val callback: Any?,
    private val payload: Any?,
) : (Any?) -> Any {

    /**
     * List mode: source holds the unviewed list, callback the viewed list, and payload the shared
     * state given to the top item and to every list item's content.
     */
    constructor(
        unviewed: List<*>,
        viewed: List<*>,
        state: MutableState<*>,
        showAll: Boolean,
    ) : this(2, showAll, unviewed, viewed, state)

    /**
     * Update mode: the launcher may be null, and the context is read only on the flexible path,
     * for its preferences.
     */
    constructor(
        appDependencies: AppDependencies,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>?,
        showAll: Boolean,
        context: Context,
    ) : this(1, showAll, appDependencies, activityResultLauncher, context)

    /**
     * Any mode other than 1 takes the list branch; if the argument's type doesn't match the mode,
     * its cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (mode) {
        1 -> run {
            val appUpdateInfo = p1 as AppUpdateInfo
            val updateAvailability = appUpdateInfo.updateAvailability()
            val priority = appUpdateInfo.updatePriority()
            val immediateAllowed =
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            val flexibleAllowed =
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
            val installStatus = appUpdateInfo.installStatus()
            BralatroTools.log(
                "AppUpdateChecker",
                "Update check complete: updateAvailability: " + updateAvailability
                    + " appUpdateInfo.updatePriority() " + priority
                    + " appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) "
                    + immediateAllowed
                    + " appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) "
                    + flexibleAllowed
                    + " appUpdateInfo.clientVersionStalenessDays() " + stalenessDays
                    + " appUpdateInfo.installStatus() " + installStatus
            )
            // Only availability 2 or 3 leads further; any other value just logs and returns Unit.
            if (updateAvailability == 2 || updateAvailability == 3) {
                val appDependencies = source as AppDependencies
                val activityResultLauncher = callback as ActivityResultLauncher<IntentSenderRequest>?
                val updateType: Int
                // Priority exactly 5 with immediate updates allowed sets checkingState to true and
                // picks IMMEDIATE; every other case clears checkingState first, even when it
                // returns early afterwards.
                if (priority == 5 && immediateAllowed) {
                    appDependencies.checkingState.value = true
                    BralatroTools.log("AppUpdateChecker", "Requesting an immediate update...")
                    updateType = AppUpdateType.IMMEDIATE
                } else {
                    appDependencies.checkingState.value = false
                    // Here showAll is the constructor flag: the flexible path goes on only when it
                    // is false and the priority is 1, so priority 3 or showAll true ends the call.
                    if (showAll || appUpdateInfo.updatePriority() != 1) {
                        return@run Unit
                    }
                    val context = payload as Context
                    val shared = context.getSharedPreferences(
                        context.getString(R.string.preference_file_key_global),
                        Context.MODE_PRIVATE
                    )
                    // With no stored attempt the default 0 makes the elapsed time the whole
                    // current clock value, so the gap check passes unless the clock itself reads
                    // under 31 days.
                    val lastAttempt: Long = shared.getLong(
                        context.getString(R.string.last_flexible_update_attempt),
                        0L
                    )
                    // Flexible updates are offered at most once every 31 days
                    if (BralatroTime.currentTimeMillis() - lastAttempt <= 2678400000L) {
                        return@run Unit
                    }
                    // With flexible updates not allowed nothing is started; the only possible
                    // effect is marking the update as downloaded.
                    if (!flexibleAllowed) {
                        // 11: the update has already been downloaded
                        if (appUpdateInfo.installStatus() == 11) {
                            appDependencies.downloadedState.value = true
                        }
                        return@run Unit
                    }
                    BralatroTools.log("AppUpdateChecker", "Requesting a flexible update...")
                    // Registering the dependencies' status listener before the flow starts lets it
                    // receive install state changes from the flexible download; the immediate path
                    // registers nothing.
                    appDependencies.appUpdateManager.registerListener(appDependencies.statusListener)
                    updateType = AppUpdateType.FLEXIBLE
                }
                // Without a launcher, the state changes and listener registration above still
                // stand, but no update flow is started.
                if (activityResultLauncher != null) {
                    appDependencies.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.defaultOptions(updateType)
                    )
                }
            }
            Unit
        }
        else -> run {
            val lazyListScope = p1 as LazyListScope
            // With showAll the list opens with one extra item, built from ContentLambda over the
            // shared state, ahead of both sections.
            if (showAll) {
                val content = ComposableLambdaFactory.lambdaInstance(
                    33255238,
                    ContentLambda(0, payload as MutableState<*>),
                    true
                )
                lazyListScope.item(null, null) { content.invoke(this, currentComposer, 0) }
            }
            val unviewed = source as List<*>
            // An empty unviewed list adds neither its header nor any items.
            if (unviewed.isNotEmpty()) {
                lazyListScope.item { ChartKeys.thirdKey.invoke(this, currentComposer, 0) }
                val state = payload as MutableState<TestScriptModel?>
                val count = unviewed.size
                // Passed in the contentType position of items, this mapper gets 7, the unviewed
                // list and its content type; the viewed section builds its own with 8 and the
                // viewed list.
                val itemsIndexed = ListItemMapper(
                    7, unviewed,
                    NavGraphBuilderLambda.unviewedContentType
                )
                // ItemsContent gets the list, the shared state and 0 here, against 1 in the viewed
                // section.
                val content = ComposableLambdaFactory.lambdaInstance(
                    -632812321,
                    ItemsContent(unviewed, state, 0),
                    true
                )
                lazyListScope.items(
                    count,
                    null,
                    itemsIndexed as (Int) -> Any?
                ) { index -> content.invoke(this, index, currentComposer, 0) }
            }
            val viewed = callback as List<*>
            // The separator appears only when both lists are non-empty; for example 0 unviewed and
            // 3 viewed gives the optional top item, the viewed header and 3 items, with no
            // separator.
            if (viewed.isNotEmpty() && unviewed.isNotEmpty()) {
                lazyListScope.item { ChartKeys.fourthKey.invoke(this, currentComposer, 0) }
            }
            if (viewed.isNotEmpty()) {
                lazyListScope.item { ChartKeys.fifthKey.invoke(this, currentComposer, 0) }
                val state = payload as MutableState<TestScriptModel?>
                val count2 = viewed.size
                val itemsIndexedViewed = ListItemMapper(
                    8, viewed,
                    NavGraphBuilderLambda.viewedContentType
                )
                val content = ComposableLambdaFactory.lambdaInstance(
                    -632812321,
                    ItemsContent(viewed, state, 1),
                    true
                )
                // Each of the count2 indices is handed, with the item scope, to the content lambda
                // built just above.
                lazyListScope.items(
                    count2,
                    null,
                    itemsIndexedViewed as (Int) -> Any?
                ) { index -> content.invoke(this, index, currentComposer, 0) }
            }
            Unit
        }
    }
}
