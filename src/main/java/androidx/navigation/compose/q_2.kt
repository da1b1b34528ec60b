/*
 * Dispatches one-argument callbacks for Compose screens. One class holds two captured values and
 * an integer kind, and invoke picks a branch by kind, casting the captured values and the argument
 * to the types that branch expects. Branches that share behaviour go through helper methods, which
 * switch on kind again. A kind must therefore be constructed with matching value types, or a
 * ClassCastException is thrown when the callback runs. Any kind that invoke does not name, such as
 * 1, 2 or anything above 28, falls through to disposableEffect and its fallback branch. No state
 * is kept beyond the three constructor values.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
package androidx.navigation.compose

import android.app.Activity
import android.content.Context
import android.graphics.DashPathEffect
import android.os.CancellationSignal
import android.os.Handler

import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import animation.AnimatedContentScope
import animation.EnterTransition
import animation.ExitTransition
import animation.ItemLambda
import animation.Transitions

import animationcore.AnimationSpec
import animationcore.DisposeLambda

import app.floor.Building
import app.floor.FloorModel as Floor

import chart.RelativePosition

import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.main.map.sessionmap.SessionMapTutorialViewModel
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel

import composables.ComposableLambdas
import composables.KindLambda

import contenttransform.ContentTransforms

import coroutines.Job

import crop.CropResult

import dialogs.ErrorDialog

import drawscope.DrawScope

import extensions.ContextExtensions

import app.login2.SilentLoginSuccessAction
import foundation.ScrollState

import geometry.Offset
import geometry.Size

import graphics.AndroidPathEffect
import graphics.Color
import graphics.GraphicsLayerScope

import java.util.Objects

import kotlin.jvm.internal.Lambda

import launcher.CleanupLambda
import launcher.ResultLauncher

import lazy.LazyListIntervalContent
import lazy.LazyListScope

import linestyle.DashedLineStyle

import logging.Logger

import login.Credentials
import app.login2.SilentLoginErrorHandler
import app.login2.SilentLoginResultHandler as LoginResultHandler

import logs.LogHolder

import mainthread.MainThreadScheduler

import mapdata.SelectedCell

import nav.NavController
import nav.NavGraphBuilder
import nav.NavHostController

import navgraph.NavGraphComposables

import node.NodeCoordinator

import offsets.OffsetLambdas

import permissions.PermissionRequestHandler
import permissions.PermissionResultHandler

import routes.BuildingRoutes

import app.view.DisposableEffectResult
import app.ui.lambda.DisposableEffectScope
import app.ui.lambda.MutableState
import app.ui.lambda.State

import schedulers.Schedulers

import selection.SelectionState

import ui.ContentState
import ui.IndexedContentState
import ui.NavigationLambda
import ui.PostedTask
import ui.RepeatingTask

import unit.Density
import unit.IntSize
import geometry.packedValue
import geometry.getX
import geometry.getY
import geometry.getWidth
import geometry.getHeight
import unit.getHeight
import unit.toPx
import nav.currentEntry
import nav.savedState
import nav.navigateDefault
import foundation.scrollOffset
import drawscope.size
import drawscope.drawLineDefault
import node.measuredSize

/**
 * One-argument lambda whose behaviour is selected by [kind];
 * [first] and [second] are the captured values it works on.
 */
class q_2(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any?, functions.OneArgFunction {
    /**
     * Every cast below assumes the constructor received the types this branch expects, so a
     * mismatch fails only when the callback is invoked, not when it is built.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> return this.disposableEffect(p as DisposableEffectScope)
            // Cancels the CancellationSignal in first, then cancels the Job in second with no
            // cause; the argument is ignored.
            3 -> {
                val cancellationSignal = first as CancellationSignal
                cancellationSignal.cancel()
                (second as Job).cancel(null)
                return Unit
            }
            4 -> return this.disposableEffect(p as DisposableEffectScope)
            5 -> {
                // Kinds 5, 12, 18 and 19 all share onBooleanChanged, which branches on kind again.
                this.onBooleanChanged(p as Boolean)
                return Unit
            }
            6 -> return this.disposableEffect(p as DisposableEffectScope)
            // Starts a silent login for the given credentials: it shows loading, saves the
            // username and password through the sign-in repository, then subscribes to the
            // client's silent login stream.
            7 -> {
                val credentials = p as Credentials
                val silentLoginViewModel = first as SilentLoginViewModel
                val context = second as Context

                // The success action and error handler are built before the subscription so the
                // result handler can call either one when the login finishes.
                val successCallback = SilentLoginSuccessAction(context, silentLoginViewModel, credentials)
                val errorConsumer = SilentLoginErrorHandler(silentLoginViewModel)

                silentLoginViewModel.isLoading.j(true)
                val signInRepository = silentLoginViewModel.signInRepository

                val username = credentials.username
                val password = credentials.password
                signInRepository.storeCredentials(context, username, password)
                val smartLogin = signInRepository.client.silentLogin
                // Work runs on the io scheduler and results arrive on the main thread; the
                // returned subscription is kept on the view model in loginDisposable.
                silentLoginViewModel.loginDisposable = smartLogin.subscribeOn(Schedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(LoginResultHandler(context, silentLoginViewModel, username, password, successCallback, errorConsumer))
                return Unit
            }
            8 -> return this.disposableEffect(p as DisposableEffectScope)
            9 -> {
                // Kinds 9 and 20 share applyGraphicsLayer, which picks translation or scroll-based
                // scaling by kind.
                this.applyGraphicsLayer(p as GraphicsLayerScope)
                return Unit
            }
            10 -> return this.disposableEffect(p as DisposableEffectScope)
            // Builds the content transform for an animated content change, with first as the slide
            // spec and second as the fade spec.
            11 -> {
                val s = p as androidx.compose.animation.AnimatedContentTransitionScope<*>
                val logger = LogHolder.logger
                val initial = s.initialState()
                val target = s.targetState()
                Objects.toString(initial)
                Objects.toString(target)
                logger.javaClass
                logger.log(*arrayOf<Any?>())
                // isSameClass is true only when both states are non-null and of the same runtime
                // class; a null state on either side gives false.
                val initialState = s.initialState() as ContentState?
                val isSameClass = if (initialState != null) {
                    val targetState = s.targetState() as ContentState?
                    (targetState?.let { initialState.javaClass == it.javaClass }) ?: false
                } else false
                val current = s.initialState()
                // Directional sliding applies only when the classes match and the initial state is
                // an IndexedContentState; every other change uses the default offsets.
                val predicate = isSameClass && current is IndexedContentState
                val enter: EnterTransition
                val exit: ExitTransition
                val fadeOutSpec: AnimationSpec
                if (predicate) {
                    val asLeft = first as AnimationSpec
                    val asRight = second as AnimationSpec
                    // A state that is not an IndexedContentState reads as order 0.
                    val initialOrder = (s.initialState() as? IndexedContentState)?.order ?: 0L
                    val targetOrder = (s.targetState() as? IndexedContentState)?.order ?: 0L
                    Logger.logDebug()
                    val exitOffset: OffsetLambdas
                    // Moving to a lower or equal order uses the backward offsets, for example
                    // order 3 to 1 or 2 to 2; moving up, such as 1 to 3, uses the forward offsets.
                    if (initialOrder >= targetOrder) {
                        enter = Transitions.slideIn(asLeft, OffsetLambdas.ENTER_BACKWARD)
                            .plus(Transitions.fadeIn(asRight, 2))
                        exitOffset = OffsetLambdas.EXIT_BACKWARD
                    } else {
                        enter = Transitions.slideIn(asLeft, OffsetLambdas.ENTER_FORWARD)
                            .plus(Transitions.fadeIn(asRight, 2))
                        exitOffset = OffsetLambdas.EXIT_FORWARD
                    }
                    exit = Transitions.slideOut(asLeft, exitOffset)
                    fadeOutSpec = asRight
                } else {
                    val asLeft = first as AnimationSpec
                    enter = Transitions.slideIn(asLeft, OffsetLambdas.ENTER_DEFAULT)
                        .plus(Transitions.fadeIn(second as AnimationSpec, 2))
                    exit = Transitions.slideOut(asLeft, OffsetLambdas.EXIT_DEFAULT)
                    fadeOutSpec = second as AnimationSpec
                }
                // Enter is slide-in plus fade-in; exit is slide-out plus a fade-out that reuses
                // the same fade spec.
                return ContentTransforms.combine(enter, exit.plus(Transitions.fadeOut(fadeOutSpec, 2)))
            }
            12 -> {
                onBooleanChanged(p as Boolean)
                return Unit
            }
            13 -> {
                // Kinds 13 and 16 both forward the selected index; onIndexSelected picks the
                // target view model by kind.
                this.onIndexSelected((p as Number).toInt())
                return Unit
            }
            14 -> {
                // Draws a dashed horizontal line across the full width at half the height, using
                // the colour currently held in the State in second.
                val drawScope = p as DrawScope
                val color = ((second as State<*>).value as Color).value
                val x = 0.0f
                val y = Size.getHeight(drawScope.size()) / 2.0f
                val style = first as DashedLineStyle
                // The dash pattern comes from the style's intervals with phase 0, and alphaPercent
                // is scaled to a fraction, so 40 becomes 0.4.
                DrawScope.drawLineDefault(drawScope, color, com.bumptech.glide.c_2.L(x, y), com.bumptech.glide.c_2.L(Size.getWidth(drawScope.size()), Size.getHeight(drawScope.size()) / 2.0f), style.strokeWidth, 0, AndroidPathEffect(DashPathEffect(style.intervals, 0.0f)), style.alphaPercent / 100.0f, 400)
                return Unit
            }
            15 -> return this.disposableEffect(p as DisposableEffectScope)
            16 -> {
                this.onIndexSelected((p as Number).toInt())
                return Unit
            }
            17 -> {
                // Registers a composable destination under the route home_directions_testing whose
                // content wraps first and the NavController in second.
                NavGraphComposables.composable(p as NavGraphBuilder, "home_directions_testing", null, ComposableLambdas.lambdaInstance(283660050, NavigationLambda(first as () -> Any?, 1, second as NavController), true), 6)
                return Unit
            }
            18 -> {
                this.onBooleanChanged(p as Boolean)
                return Unit
            }
            19 -> {
                this.onBooleanChanged(p as Boolean)
                return Unit
            }
            20 -> {
                this.applyGraphicsLayer(p as GraphicsLayerScope)
                return Unit
            }
            21 -> {
                // Turns a pointer offset into a position relative to the measured node and passes
                // it to the callback in first.
                val fs = (p as Offset).packedValue
                val callback = first as (Any?) -> Any?
                val floatSize = Offset.getX(fs)
                val coordinator = second as NodeCoordinator
                // The upper 32 bits of the packed measured size are taken as the width, so an
                // offset of (50, 20) on a 200 by 80 node yields RelativePosition(0.25, 0.25).
                val maxBarWidth = (coordinator.measuredSize shr 32).toInt()
                callback.invoke(RelativePosition((floatSize / maxBarWidth), Offset.getY(fs) / IntSize.getHeight(coordinator.measuredSize)))
                return Unit
            }
            22 -> {
                // On success with a uri, the cropped image is stored on the floor-add view model;
                // on an error, a dialog is shown and an error is logged.
                val cropResult = p as CropResult
                // A result with no error and a null uri changes nothing and shows no dialog.
                if (cropResult.error == null) {
                    cropResult.uri?.let {
                        (second as BuildingFloorAddViewModel).selectedImage.j(it)
                    }
                } else {
                    (first as ErrorDialog).show("No Image", "Either no image was taken or an error was encountered during cropping.")
                    LogHolder.logger.javaClass
                    Logger.logError()
                }
                return Unit
            }
            23 -> return this.disposableEffect(p as DisposableEffectScope)
            24 -> {
                // Hands the chosen floor and its building to the current back stack entry's saved
                // state under the keys floor and building, then navigates to the floor route.
                val floor = p as Floor
                // The NavController is obtained from the provider in first when the callback runs,
                // not when it is constructed.
                val nav = (first as () -> Any?).invoke() as NavController
                val building = second as Building
                val entry = nav.currentEntry()
                val savedState = entry?.savedState()
                // With no current entry or no saved state, the values are skipped but navigation
                // still happens.
                if (savedState != null) {
                    savedState.c(floor, "floor")
                    savedState.c(building, "building")
                }
                NavController.navigateDefault(nav, BuildingRoutes.floor.route, null, 6)
                return Unit
            }
            25 -> {
                // Adds one lazy list item per element of the list in first, with no keys; each
                // item's content gets the list and the SelectionState in second.
                val s = p as LazyListScope
                val list = first as List<*>
                val selection = second as SelectionState
                (s as LazyListIntervalContent).items(
                    list.size,
                    null,
                    ItemLambda(14, list),
                    ComposableLambdas.lambdaInstance(-1091073711, r_2(3, list, selection, list), true)
                )
                return Unit
            }
            26 -> {
                // Marks the route test input as changed, then stores the text with every newline
                // removed, so lines typed as ab and cd are stored as abcd; carriage returns are
                // kept.
                val text = p as String
                (first as RouteTestSetupViewModel).inputChanged.value = true
                val current = second as MutableState<Any?>
                val cleaned = text.replace("\n", "")
                current.value = cleaned
                return Unit
            }
            27 -> {
                // Kinds 27 and 28 both handle an activity result; onActivityResult chooses the
                // view model by kind.
                this.onActivityResult(p as ActivityResult)
                return Unit
            }
            28 -> {
                this.onActivityResult(p as ActivityResult)
                return Unit
            }
            else -> return this.disposableEffect(p as DisposableEffectScope)
        }
    }

    /**
     * Forwards an option index to a map view model, but only when the SelectedCell in first has an
     * identifier. Kind 13 targets LiveMapViewModel and any other kind targets SessionMapViewModel.
     */
    fun onIndexSelected(index: Int) {
        when (kind) {
            13 -> {
                val identifier = (first as SelectedCell).identifier
                if (identifier != null) {
                    (second as LiveMapViewModel).onOptionSelected(index, identifier)
                }
            }
            else -> {
                val identifier = (first as SelectedCell).identifier
                if (identifier != null) {
                    (second as SessionMapViewModel).onOptionSelected(index, identifier)
                }
            }
        }
    }

    /**
     * Continues a test flow only when the result code is RESULT_OK, so cancelled or other results
     * are ignored. Kind 27 resumes route test setup with the callback in second; any other kind
     * resumes the site cell test with the Context in second.
     */
    fun onActivityResult(it: ActivityResult) {
        when (kind) {
            27 -> {
                if (it.resultCode == Activity.RESULT_OK) {
                    (first as RouteTestSetupViewModel).continueSetup(second as () -> Any?)
                }
            }
            else -> {
                if (it.resultCode == Activity.RESULT_OK) {
                    (first as SiteCellTestScreenViewModel).continueAfterResult(second as Context)
                }
            }
        }
    }

    fun applyGraphicsLayer(layer: GraphicsLayerScope) {
        when (kind) {
            9 -> {
                // Converts the number currently held in the State in second to pixels with the
                // Density in first and uses it as the vertical translation.
                layer.translationY = (first as Density).toPx(((second as State<*>).value as Number).toFloat())
            }
            else -> {
                // Otherwise progress is the scroll offset divided by the Int in first, capped at
                // 1, and 0 while that Int is null.
                val value = (first as MutableState<*>).value as Int?
                val percentage: Float
                if (value != null) {
                    percentage = minOf(1f, (second as ScrollState).scrollOffset().toFloat() / value.toFloat())
                } else {
                    percentage = 0f
                }
                // Scale shrinks linearly to half at full progress and alpha falls twice as fast.
                // With a limit of 200 and a scroll of 50, progress is 0.25, scale 0.875 and alpha
                // 0.5, and alpha reaches 0 at half the limit.
                layer.scaleX = 1f - (0.5f * percentage)
                layer.scaleY = layer.scaleX
                layer.alpha = 1f - (percentage * 2f)
            }
        }
    }

    fun onBooleanChanged(granted: Boolean) {
        when (kind) {
            // The permission state's status is refreshed before the callback in second receives
            // the result.
            5 -> {
                val permissionState = first as com.google.accompanist.permissions.a_2
                val status = permissionState.a()
                permissionState.d.value = status
                (second as (Any?) -> Any?).invoke(granted)
            }
            // The boolean is not used; first receives the live map's current session and the
            // current time in milliseconds.
            12 -> {
                (first as (Any?, Any?) -> Any?).invoke((second as LiveMapViewModel).currentSession, BralatroTools.currentTimeMillis())
            }
            18 -> {
                (first as PermissionRequestHandler).onResult.invoke(second as ResultLauncher, granted)
            }
            else -> {
                (first as PermissionResultHandler).onResult.invoke(granted, second as Context)
            }
        }
    }

    /**
     * Performs the effect's setup by kind and returns a DisposableEffectResult built from the same
     * captured values, so the disposal step can reach them.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val navController = first as NavHostController
                val lifecycleOwner = second as LifecycleOwner
                // Attaches the NavHostController to the given LifecycleOwner before returning.
                navController.setLifecycleOwner(lifecycleOwner)
                return KindLambda(3)
            }
            4 -> {
                val opts = first as com.google.accompanist.permissions.a_2
                // Assigns the launcher in second to the permission state before building the
                // cleanup that holds that state.
                opts.e = second as ResultLauncher
                return CleanupLambda(12, opts)
            }
            6 -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                lifecycle.a(observer)
                return DisposeLambda(lifecycle, 10, observer)
            }
            8 -> {
                val handler = first as Handler
                val task = second as RepeatingTask
                // Unlike kind 10, the task is not posted here; only the returned result holds the
                // handler and task.
                return DisposeLambda(handler, 11, task)
            }
            10 -> {
                val handler = first as Handler
                val task = second as PostedTask
                // The task is posted immediately, and the handler and task are kept in the
                // returned result.
                handler.post(task)
                return DisposeLambda(handler, 12, task)
            }
            15 -> {
                // The lifecycle is read at setup time from the owner currently held in the State
                // in second.
                val lifecycle = ((second as State<*>).value as LifecycleOwner).lifecycle
                val observer = first as SessionMapTutorialViewModel
                lifecycle.a(observer)
                return DisposeLambda(lifecycle, 16, observer)
            }
            23 -> {
                val context = first as Context
                // While the State holds true, the main activity gets updateWindowFlags(true,
                // false), otherwise (false, true); if no main activity is found from the Context,
                // nothing changes.
                if ((second as State<*>).value as Boolean) {
                    val mainActivity = ContextExtensions.findMainActivity(context)
                    if (mainActivity != null) {
                        mainActivity.updateWindowFlags(true, false)
                    }
                } else {
                    val mainActivity = ContextExtensions.findMainActivity(context)
                    if (mainActivity != null) {
                        mainActivity.updateWindowFlags(false, true)
                    }
                }
                return CleanupLambda(15, context)
            }
            else -> {
                // Fallback for every kind not named above, including the kinds that invoke itself
                // does not handle.
                val lifecycle = ((second as State<*>).value as LifecycleOwner).lifecycle
                val observer = first as SiteCellTestScreenViewModel
                lifecycle.a(observer)
                return DisposeLambda(lifecycle, 19, observer)
            }
        }
    }
}
