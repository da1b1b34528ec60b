/*
 * Dispatches on an integer kind to one of many small behaviours, each casting the held receiver to
 * the type that kind expects and acting on invoke's two arguments. invoke first stores both
 * arguments in composerArgs and then runs the branch. The composable kinds go through content(),
 * which replays the stored pair as the Composer and change flags of contentBody, so content()
 * depends on the pair the latest invoke stored. Other kinds do layout alignment, grid spans,
 * snapshot change notification, modifier materialization, text input setup, listener registration,
 * a preference reset with navigation, a ready flag, flow context checks, pointer handling and
 * saving test results through a view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarData as h6_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.material3.m
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.building.BuildingViewModel
import com.google.crypto.tink.internal.u_2
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestResultViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import dialler.DiallerTutorialSettings
import dialler.ResultListenerRegistration
import dialler.config
import dialler.openState
import dialler.update
import kotlinx.coroutines.internal.B
import sk.x
import app.floor.report.FloorViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.sessionmap.SessionMapActionLambda
import reorder.ReorderState
import results.ResultCards
import app.floor.BuildingSetupItem
import setup.FloorSetupItem
import sitetest.CallTestPropertiesProvider
import app.sitetest.CellListContent
import app.sitetest.SiteCellFlagSetter
import sitetest.SiteCellResultContent
import sitetest.SiteCellTestAction
import sitetest.SiteCellTestContent
import snackbar.AppSnackbar
import status.ReadyStatus
import tiles.TestTile

/**
 * The receiver must be of the type its kind casts to, or the branch throws ClassCastException;
 * kind 7 and any kind outside 0 to 22 reach the pointer branch at the end of invoke.
 */
class ScreenLambda(val kind: Int, val receiver: Any) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Hands a finished test result to the owning view model
    fun saveTestResult(uid: String, testResult: TestResult) {
        // Kind 14 saves through FloorViewModel, and every other kind, in practice 16, through
        // BuildingViewModel; the save runs as a coroutine in the view model's scope, so this
        // returns before it finishes and the save stops if that scope is cancelled.
        when (kind) {
            14 -> {
                val viewModel = receiver as FloorViewModel
                viewModel.viewModelScope.launch { viewModel.saveTestResult(uid, testResult) }
            }
            else -> {
                val viewModel = receiver as BuildingViewModel
                viewModel.viewModelScope.launch { viewModel.saveTestResult(uid, testResult) }
            }
        }
    }

    /**
     * Casts the composable lambda to a function of (Composer, Int) and calls it with the pair
     * stored by invoke; before any invoke has run, composerArgs is null and the !! throws
     * NullPointerException.
     */
    fun content(): Unit = (contentBody as (Composer, Int) -> Unit).invoke(composerArgs!!.first as Composer, composerArgs!!.second as Int)
    /**
     * Branches read resources and composition locals, so this runs only inside composition; any
     * kind without its own branch here falls to the last one, the site cell test button.
     */
    private val contentBody: @Composable () -> Unit = {
        when (kind) {
            // 4: content of a compose view
            4 -> (receiver as AbstractComposeView).Content()

            // 6: map FAB opening the layers
            6 -> com.bumptech.glide.e_2.q(
                Modifier,
                stringResource(R.string.map_fab_layers),
                R.drawable.ic_layers,
                null,
                SessionMapActionLambda(receiver as SessionMapViewModel, 0),
                false,
                currentComposer,
                199686,
                0
            )

            // 11: network error text of the tenancy selection
            11 -> {
                val state = (receiver as TenancySelectionViewModel).state.value

                // The !! below needs a recorded error: with a null state or a null
                // tenancyRequestError, composing this branch throws NullPointerException.
                val errorMessage = state?.tenancyRequestError

                val padding = Modifier.padding(12.dp)
                Text(stringResource(R.string.tenancy_error_network, errorMessage!!), padding)
            }

            // 12: snackbar for the held snackbar data
            12 -> AppSnackbar(receiver as h6_2)

            // 13: drag handle for re-arranging floors
            13 -> {
                val reorderState = receiver as ReorderState
                // The Unit key keeps the gesture block from restarting on recomposition, and
                // trackDrag receives the pointer input scope to follow drags on the handle.
                val dragModifier = Modifier.then(
                    Modifier.pointerInput(Unit) { reorderState.trackDrag(this) }
                )

                // The handle is drawn at 24dp, and only that area takes the drag input.
                Icon(
                    painterResource(R.drawable.ic_drag_handle),
                    "Drag to re-arrange floors",
                    dragModifier.size(24.dp)
                )
            }

            // 15: floor setup item value as text
            15 -> Text((receiver as FloorSetupItem).value.toString())

            // 17: building setup item value as text
            17 -> Text((receiver as BuildingSetupItem).value.toString())

            // 18: test tile, icon above its title
            18 -> {
                val testTile = receiver as TestTile
                Column(
                    Modifier.fillMaxWidth(1.0f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The bottom gap is 6dp normally and 16dp when extraSpacing is set; the tint
                    // uses the current content colour, so the icon follows whatever colour
                    // surrounds the tile.
                    Image(
                        painter = painterResource(testTile.iconRes),
                        contentDescription = "Test Icon",
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .padding(bottom = if (!testTile.extraSpacing) 6.dp else 16.dp)
                            .size(40.dp),
                        colorFilter = ColorFilter.tint(LocalContentColor.current)
                    )
                    Text(
                        testTile.title,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.m
                    )
                }
            }

            // 19: button of the site cell list
            19 -> com.bumptech.glide.c_2.s0(
                SiteCellFlagSetter(receiver as SiteCellListScreenViewModel, 1),
                null, false, null, null, null, null, null, null,
                CellListContent.button,
                currentComposer,
                805306368,
                510
            )

            // 20: site cell test result with the call test result, once there is one
            20 -> {
                val viewModel = receiver as SiteCellTestResultViewModel
                Column {
                    com.bumptech.glide.d_2.h(
                        androidx.compose.foundation.layout.d_2.h(Modifier.padding(top = 16.dp)),
                        null, null, null,
                        SiteCellResultContent.header,
                        currentComposer,
                        24582,
                        14
                    )
                    // collectAsState subscribes to callTestResult, so the branch recomposes on
                    // each new value; the header always shows and the card only once a result is
                    // non-null.
                    val testResult = viewModel.callTestResult.collectAsState().value
                    if (testResult != null) {
                        com.bumptech.glide.c_2.n(
                            390, 0, currentComposer,
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.d_2.h(Modifier.padding(top = 12.dp))
                            ),
                            CallTestPropertiesProvider(testResult, 0),
                            ResultCards.callTestCard
                        )
                    }
                }
            }

            // 21: button of the site cell test screen
            else -> com.bumptech.glide.c_2.y(
                SiteCellTestAction(receiver as SiteCellTestScreenViewModel, 1),
                null, false, null, null, null, null, null, null,
                SiteCellTestContent.button,
                currentComposer,
                805306368,
                510
            )
        }
    }

    /**
     * The arguments are stored before dispatch so a composable branch can read its Composer
     * through content(); side-effect kinds return Unit, and the rest return their computed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? { composerArgs = p1 to p2; return when (kind) {

        // 0: offset of content aligned inside the given size
        0 -> {
            // Aligning a zero-sized box gives the offset of the alignment point: for example,
            // Alignment.Center in a 100 by 50 size yields (50, 25).
            val size = p1 as IntSize
            val layoutDirection = p2 as LayoutDirection
            (receiver as Alignment).align(IntSize.Zero, size, layoutDirection)
        }

        // 1: grid item span adapter
        @Suppress("UNCHECKED_CAST")
        1 -> (receiver as (LazyGridItemSpanScope) -> GridItemSpan).invoke(p1 as LazyGridItemSpanScope)

        // 2: queues applied snapshot changes and sends notifications
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val applied = p1 as Set<Any?>
            // Kind 2 returns Unit once the observer has taken the applied set and its snapshot.
            val observer = receiver as SnapshotStateObserver

            // The observer queues the batch (retrying its compare-and-set, so concurrent appliers
            // never lose one) and schedules the notification once for repeated batches.
            observer.notifyChanges(applied as Set<Any>, p2 as Snapshot)
            Unit
        }

        // 3: modifier fold that materializes composed modifiers
        3 -> {
            // Fold step: the accumulator starts as the initial modifier and grows by one
            // materialized element per call, so a chain of three elements yields three appended
            // parts.
            p1 as Modifier                                    // accumulator (the chain so far)
            val nextModifier = p2 as Modifier.Element         // current element from the chain

            // Composed elements are replaced by the modifiers their factories build in the
            // receiver's composition, so the result can differ from the element passed in.
            val resultModifier = (receiver as Composer).materialize(nextModifier)

            // combine current part with accumulator
            p1.then(resultModifier)
        }

        // Kinds with a composable branch return the Unit of content(), which runs the branch of
        // contentBody for the same kind.
        4 -> content()

        // 5: text input adapter for the compose view
        5 -> {
            val platformTextInput = p2 as e2.u_2
            // The same inputService instance is passed twice below, once wrapped by e2.d0_2 and
            // once as is.
            val inputService = e2.g0_2(receiver as AndroidComposeView, platformTextInput)
            e2.a_2(
                e2.d0_2(inputService),
                inputService
            )
        }

        6 -> content()

        // 8: registers or unregisters the activity result listener
        8 -> {
            val listener = p1 as c.l_2
            val isOpen = p2 as Boolean

            val holder = receiver as ResultListenerRegistration
            // The open state is updated before the listener call, so it already holds isOpen even
            // if that call throws.
            holder.openState.update(isOpen)
            val context = holder.context

            // True passes context, config and listener to u_2.o0; false passes only context and
            // listener to u_2.q0, so config matters only when opening.
            if (isOpen) {
                u_2.o0(
                    context, holder.config, listener, null
                )
            } else {
                u_2.q0(context, listener)
            }
            Unit
        }

        // 9: reset dialler tutorial flag + navigate to tutorial
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val navigateToTest = p1 as () -> NavController

            val holder = receiver as DiallerTutorialSettings

            // clear the "completed" flag
            val editor = holder.preferences.edit()
            editor.putBoolean(
                holder.context.getString(R.string.dialler_tutorial_completed_key),
                false
            )
            // apply() changes the in-memory preferences at once and writes them to disk in the
            // background, so the flag already reads false when the tutorial route opens.
            editor.apply()

            // The NavController is fetched at the moment of the call, and the route carries
            // callTestItem as the literal text null.
            navigateToTest.invoke().navigate("test_directions_diallerTutorial?callTestItem=null")
            Unit
        }

        // 10: publish the ready flag
        10 -> {
            val isReady = p1 as Boolean
            val holder = receiver as ReadyStatus
            // Each call overwrites ready with the new flag, whatever value it held before.
            holder.ready.value = isReady
            Unit
        }

        11 -> content()

        12 -> content()

        13 -> content()

        // Kind 14 saves through FloorViewModel.
        14 -> saveTestResult(p1 as String, p2 as TestResult)

        15 -> content()

        // Kind 16 takes the else path of saveTestResult and saves through BuildingViewModel.
        16 -> saveTestResult(p1 as String, p2 as TestResult)

        17 -> content()

        18 -> content()

        19 -> content()

        20 -> content()

        21 -> content()

        // 22: flow context check, counts the elements matching the collect context
        22 -> {
            // Kind 22 is one fold step over the emitting context: nodeId is the running count of
            // elements that match. For example, three matching elements count 0, 1, 2, 3, while
            // one mismatch drops the count to Int.MIN_VALUE, and any later matches only add 1
            // each, so it stays negative.
            val nodeId = (p1 as Number).toInt()
            val composable = p2 as CoroutineContext.Element
            val key = composable.key

            // Finds the element stored under the same key in the receiver's x map; if nothing is
            // stored there, this is null.
            val storedNode = (receiver as sk.a0_2).x[key]

            when {
                // job element: emission has to come from the collecting coroutine
                key === Job -> {
                    val collectJob = storedNode as Job?
                    val foundRoot = run {
                        // Walks up from the emitting Job through parents reached via B(). It stops
                        // at collectJob or at the first job that is not a z_2, and yields null
                        // when the chain runs out first.
                        var cursor: Job? = composable as Job
                        var match: Job? = null
                        while (cursor != null) {
                            if (cursor === collectJob || cursor !is kotlinx.coroutines.internal.z_2<*>) {
                                match = cursor
                                break
                            }
                            cursor = cursor.B()?.parent
                        }
                        match
                    }
                    // A stop anywhere other than collectJob means the emission came from another
                    // coroutine; when collectJob is null, only a chain that ends without a stop
                    // passes.
                    if (foundRoot !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $foundRoot, expected child of $collectJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job adds to the count only when the collect context holds one; otherwise
                    // the count stays at nodeId.
                    if (collectJob != null) nodeId + 1 else nodeId
                }
                // element differs from the collect context
                composable !== storedNode -> Int.MIN_VALUE
                else -> nodeId + 1
            }
        }

        // consumes the pointer change and stores the offset
        else -> {
            // Kind 7 and any unlisted kind arrive here: consuming the change marks it as handled
            // for other pointer handlers, and the position is stored in the LongRef as the packed
            // Long of the Offset.
            val change = p1 as PointerInputChange
            change.consume()
            (receiver as Ref.LongRef).element = (p2 as Offset).packedValue
            Unit
        }
    }
    }

    /**
     * Holds the last pair passed to invoke: null until the first call, and overwritten by every
     * invoke, including those of kinds that never call content().
     */
    private var composerArgs: Pair<Any?, Any?>? = null
}
