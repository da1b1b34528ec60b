/*
 * Routes each collected value to one of several handlers picked by kind, casting source and target
 * to the types that handler needs, so a mismatched pairing fails with ClassCastException on the
 * first emission. Kind 0 moves an Animator to a new Instant, and kind 1 keeps an interaction list
 * on an IndicationInstance and launches show or hide animations in the target scope. Kinds 2 to 4
 * transform values and re-emit them to a collector held in source, and kind 5 tracks cell changes
 * in a site test and resets running tests. Any other kind treats each value as a count and issues
 * a one-time START.
 */
package app.cellular.monitor

import android.content.Context
import android.os.SystemClock
import androidx.compose.material3.w2_2
import androidx.compose.runtime.State
import app.cellinfo.CellJson
import app.cellinfo.ConnectionLabelFormatter
import app.floorplan.FloorListViewModel
import app.geometry.Instant
import app.indication.IndicationInstance
import app.indication.LayerAnimations
import app.indication.LayerHideAnimation
import app.indication.LayerLevels
import app.indication.LayerShowAnimation
import app.measurement.Cell
import app.measurement.CollectionEntry
import app.measurement.MeasurementPoint
import app.serializers.DetailedSite
import app.sites.SiteCache
import app.sitetest.ChartResetTask
import app.view.AnimationSpec2
import app.view.Animator
import app.view.Easings
import collector.FailureEvent
import collector.InteractionHolder
import collector.ProgressEvent
import collector.ProgressState
import collector.UpdateEvent
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import bl.decode

/**
 * Flow collector shared by several flows.
 *
 * @property source the object the collected values are applied to
 * @property kind selects what [emit] does with each value
 * @property target the second object used by [emit]
 */
class StateCollector(val source: Any?, val kind: Int, val target: Any?) : FlowCollector<Any?> {

    /**
     * Emits [SharingCommand.START] to [target] the first time [addedCount] is positive.
     */
    suspend fun emitIfActive(addedCount: Int) {
        // The BooleanRef in source is the only state kept between calls, so for counts 0, 2, 3
        // only the 2 emits START, and zero or negative counts never do.
        if (addedCount > 0 && !(source as Ref.BooleanRef).element) {
            source.element = true

            val c = target as FlowCollector<Any?>
            c.emit(SharingCommand.START)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val newValue = (value as Instant).packedValue
                // Animates only when I1 accepts both the current and the new packed value and
                // their second components differ. The animation is launched in the target scope,
                // so emit returns at once.
                if (com.bumptech.glide.c_2.I1(((source as Animator).currentValue() as Instant).packedValue) && com.bumptech.glide.c_2.I1(newValue) && Instant.secondComponent((source.currentValue() as Instant).packedValue) != Instant.secondComponent(newValue)) {
                    (target as CoroutineScope).launch { ChangeFetchCoroutine(source, newValue).invoke(this) }
                } else {
                    // Any other case, including equal second components, jumps straight to the new
                    // value.
                    source.snapTo(Instant(newValue))
                }
            }
            1 -> {
                when (val interaction = value as UpdateEvent) {
                    is ProgressState -> (source as IndicationInstance).addInteraction(interaction, target as CoroutineScope)
                    is ProgressEvent -> (source as IndicationInstance).removeInteraction(interaction.origin)
                    is FailureEvent -> (source as IndicationInstance).removeInteraction(interaction.origin)
                    else -> {
                        val scope = target as CoroutineScope
                        val log = source as IndicationInstance

                        val state = log.layerState

                        // Holder, Add and Set push the event, while Remove, Clear, Replace and
                        // Abort remove its origin. Any other event ends emit without touching
                        // animations.
                        when (interaction) {
                            is InteractionHolder -> {
                                state.interactions.add(interaction)
                            }
                            is UpdateEvent.Remove -> {
                                state.interactions.remove(interaction.origin)
                            }
                            is UpdateEvent.Add -> {
                                state.interactions.add(interaction)
                            }
                            is UpdateEvent.Clear -> {
                                state.interactions.remove(interaction.origin)
                            }
                            is UpdateEvent.Set -> {
                                state.interactions.add(interaction)
                            }
                            is UpdateEvent.Replace -> {
                                state.interactions.remove(interaction.origin)
                            }
                            is UpdateEvent.Abort -> {
                                state.interactions.remove(interaction.origin)
                            }
                            else -> return
                        }

                        // The most recently pushed interaction is the one shown. After A then B
                        // the target is B, and removing B makes A the target again, which starts a
                        // show animation for A. An empty list gives null and leads to a hide.
                        val targetState = state.interactions.lastOrNull()
                        if (state.currentInteraction != targetState) {
                            val animationFactory: suspend (CoroutineScope) -> Unit = if (targetState != null) {
                                val startBounds: Float
                                // The start level comes from the event just handled, not from
                                // targetState, so a removal that reveals an older interaction
                                // starts from 0.
                                when (interaction) {
                                    is InteractionHolder -> {
                                        startBounds = (state.levels as State<LayerLevels>).value.holderLevel
                                    }
                                    is UpdateEvent.Add -> {
                                        startBounds = (state.levels as State<LayerLevels>).value.addLevel
                                    }
                                    is UpdateEvent.Set -> {
                                        startBounds = (state.levels as State<LayerLevels>).value.setLevel
                                    }
                                    else -> {
                                        startBounds = 0.0f
                                    }
                                }

                                // Add and Set targets use AnimationSpec2(45) with the standard
                                // easing, and every other target uses the default spec.
                                val animationSpec = if (targetState !is InteractionHolder && (targetState is UpdateEvent.Add || targetState is UpdateEvent.Set)) {
                                    AnimationSpec2(45, Easings.standard)
                                } else {
                                    LayerAnimations.defaultSpec
                                }

                                LayerShowAnimation(state, startBounds, animationSpec)::invoke
                            } else {
                                // This is false only when the interaction being hidden is a Set,
                                // so hiding a Set uses AnimationSpec2(150) and every other case
                                // uses the default spec.
                                val animationSpec = if (state.currentInteraction is InteractionHolder || state.currentInteraction is UpdateEvent.Add || state.currentInteraction !is UpdateEvent.Set) {
                                    LayerAnimations.defaultSpec
                                } else {
                                    AnimationSpec2(150, Easings.standard)
                                }

                                LayerHideAnimation(state, animationSpec)::invoke
                            }
                            // The animation is launched, not awaited, and currentInteraction is
                            // updated right away, so the next event compares against the new
                            // target even while this animation is still running.
                            scope.launch { animationFactory(this) }
                            state.currentInteraction = targetState
                        }
                    }
                }
            }
            2 -> {
                // Events are rewritten before going to the collector in source. A ProgressState
                // gets its position combined with state.a, and the copy is stored under the
                // original event, so a later ProgressEvent or FailureEvent with that origin can
                // wrap the same rewritten object.
                val event = value as UpdateEvent
                val newEvent: UpdateEvent
                val state = target as w2_2

                when (event) {
                    is ProgressState -> {
                        val progress = Instant.combine(event.position, state.a)
                        newEvent = ProgressState(progress)
                        state.b[event] = newEvent
                    }
                    is ProgressEvent -> {
                        // If nothing is stored for the origin, the event is passed on unchanged.
                        newEvent = (state.b.remove(event.origin) as ProgressState?)?.let { ProgressEvent(it) } ?: event
                    }
                    is FailureEvent -> {
                        newEvent = (state.b.remove(event.origin) as ProgressState?)?.let { FailureEvent(it) } ?: event
                    }
                    else -> {
                        newEvent = event
                    }
                }

                (source as FlowCollector<Any?>).emit(newEvent)
            }
            3 -> {
                val list = value as List<Cell>
                // Only the first cell's siteId is looked up. An empty list or a null siteId emits
                // null, so each list still yields exactly one emission.
                val siteDetailed: DetailedSite? = list.firstOrNull()?.siteId()?.let { siteId -> ((target as NetworkMapViewModel).siteRepository as SiteCache).getSiteName(siteId.toLong()) }

                (source as FlowCollector<DetailedSite?>).emit(siteDetailed)
            }
            4 -> {
                // The list goes to floors.j on the view model and is then re-emitted unchanged.
                val list = value as List<Any?>
                (target as FloorListViewModel).floors.j(list)

                (source as FlowCollector<Any?>).emit(list)
            }
            5 -> {
                // A null entry returns early, so cellChanged keeps its old value.
                val collection = value as CollectionEntry? ?: return
                val viewModel = source as SiteCellTestScreenViewModel
                val debugContext = target as Context

                // Keys and the last* values are gathered only while cellChanged from the previous
                // emission is still false. After a change they keep what was seen before it.
                if (!viewModel.cellChanged) {
                    viewModel.collectedKeys.add(collection.key)
                }

                val point = CellJson.json.decode(MeasurementPoint.serializer(), collection.payloadJson) as MeasurementPoint
                val measurement = com.bumptech.glide.c_2.z1(point)
                // This stays true when z1 returns null, so a point with no measurement counts as a
                // change unless ignoreCellChange is set.
                var haveNewContext = true
                if (measurement != null) {
                    if (!viewModel.cellChanged) {
                        measurement.cellId?.let { viewModel.lastCellId = it.toLong() }
                        measurement.networkCode?.let { viewModel.lastNetworkCode = it.toInt() }
                        measurement.areaCode?.let { viewModel.lastAreaCode = it.toInt() }
                        measurement.band?.let { viewModel.lastBand = it.toInt() }
                    }
                    // The first measurement fixes initialCellId. With an initial 101, a later
                    // cellId of 205 gives a change and 101 does not.
                    if (viewModel.initialCellId == null) {
                        viewModel.initialCellId = measurement.cellId
                    }
                    haveNewContext = viewModel.initialCellId != measurement.cellId
                }
                // ignoreCellChange overrides every detected change and keeps cellChanged false.
                viewModel.cellChanged = haveNewContext && !viewModel.ignoreCellChange

                viewModel.cellChangedState.j(viewModel.cellChanged)

                // The primary test is checked first, so at most one of the two tests is reset per
                // emission.
                if (viewModel.cellChanged) {

                    SiteCellTestScreenViewModel.checkConnectivity(debugContext)

                    val dataRequestWaitTimeMs = 1000L
                    val resetBackgroundIndicatorString = "NOT_STARTED"

                    // A test counts as running if its status is IN_PROGRESS or it started within
                    // the last second of elapsedRealtime. Started at 10000 ms with now at 10600 ms
                    // gives 600 < 1000, so it is reset.
                    if (viewModel.primaryTestStatus.value == "IN_PROGRESS" || SystemClock.elapsedRealtime() - viewModel.primaryTestStartTime < dataRequestWaitTimeMs) {
                        viewModel.primaryTestStatus.j(resetBackgroundIndicatorString)
                        // The chart reset is posted only when findActivity returns an activity,
                        // but the fields below are reset either way.
                        ConnectionLabelFormatter.findActivity(debugContext)?.runOnUiThread(
                            ChartResetTask(viewModel, 0)
                        )
                        viewModel.primaryTestResult.j(null)
                        viewModel.primaryTestProgress.j(0.0f)
                        viewModel.primaryTestValueText.j("--")
                        viewModel.primaryTestUnitText.j("-")
                    }
                    else if (viewModel.secondaryTestStatus.value == "IN_PROGRESS" || SystemClock.elapsedRealtime() - viewModel.secondaryTestStartTime < dataRequestWaitTimeMs) {
                        viewModel.secondaryTestStatus.j(resetBackgroundIndicatorString)
                        ConnectionLabelFormatter.findActivity(debugContext)?.runOnUiThread(
                            ChartResetTask(viewModel, 1)
                        )
                        viewModel.secondaryTestResult.j(null)
                        viewModel.secondaryTestDetails.j(null)
                        viewModel.secondaryTestSummary.j(null)
                        viewModel.secondaryTestError.j(null)
                    }
                }
            }
            else -> emitIfActive((value as Number).toInt())
        }
    }
}
