/*
 * Routes one callback type through many unrelated jobs chosen by kind, and each kind reinterprets
 * the slots state, holder, ctx and extra. invoke handles frames directly: kinds 0 and 2 go through
 * onAnimationFrame, and kind 1 steps an InfiniteAnimationGroup. Kinds 3, 4, 9, 10 and unknown
 * kinds go to createEffect, kinds 6 to 8 go to buildLazyList, and kinds 5, 11 and 12 run inline.
 * Boxes such as Ref.FloatRef, Ref.BooleanRef and MutableState carry values between frames and back
 * to the creator. Each object must sit in the slot its kind casts from, or a ClassCastException
 * follows.
 */
package app.view

import alerts.ContextObserver
import analytics.Analytics
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.sessions.surveys.SurveysHistoryViewModel
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.timesyncapi.BralatroTime
import historymodel.SurveyItemTypes
import historyui.HistoryListItems
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import listitems.SurveyItemContent
import listitems.SurveyItemKey
import listitems.TabItemContent
import media.ImageTarget
import parsing.TestScriptParser
import requests.ResultRequest
import results.ResultEffectCleanup
import routerun.RouteTestObserver
import routerun.RouteTestStartTask
import routerun.TestEntry
import scriptexec.ScriptTestObserver
import scriptexec.TestItemOptions
import scriptexec.TestScriptConverter
import scripts.TestScriptRecord
import subscriptions.DisposablesCleanup
import subscriptions.SharedObservers
import util.ActivityLookup
import v.a
import v0.a
import v0.d
import w0.a
import z.V2
import z.U2

class ScreenEffect(
    val state: Any?,
    val holder: Any?,
    val ctx: Any?,
    val extra: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Places request in state, first in holder, handler in ctx and second in extra, the layout
     * that createEffect kind 9 reads back.
     */
    constructor(handler: (Any?) -> Any?, request: ResultRequest, first: MutableState<*>, second: MutableState<*>) :
            this(request, first, handler, second, 9)

    /**
     * Places controller in state, destination in holder, bundle in ctx and the flag in extra,
     * matching what invoke kind 5 casts.
     */
    constructor(handled: Ref.BooleanRef, controller: j4.v_2, destination: j4.d0_2, bundle: Bundle?) :
            this(controller, destination, bundle, handled, 5)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                onAnimationFrame(p1 as RunningAnimation)
                return Unit
            }
            1 -> {
                // p1 is the frame time in nanoseconds; playTime uses it unless state holds a
                // non-null State, whose number then replaces it.
                val frameTimeNanos = (p1 as Number).toLong()
                val overrideTime = (state as MutableState<*>).value as State<*>?
                val playTime = if (overrideTime != null) (overrideTime.value as Number).toLong() else frameTimeNanos
                val group = holder as InfiniteAnimationGroup
                val startTime = group.startTimeNanos
                val animations = group.animations
                val durationScale = ctx as Ref.FloatRef
                val coroutineScope = extra as CoroutineScope
                // Long.MIN_VALUE marks a group that has never started. On that first frame, or
                // whenever pk.z_2.j0 for the coroutine context differs from the stored scale, the
                // group start moves to this frame and every animation is flagged to re-anchor its
                // own start.
                if (startTime == Long.MIN_VALUE || durationScale.element != pk.z_2.j0(coroutineScope.coroutineContext)) {
                    group.startTimeNanos = frameTimeNanos
                    for (index in 0 until animations.y) {
                        (animations.w[index] as InfiniteAnimationState).startNeeded = true
                    }
                    durationScale.element = pk.z_2.j0(coroutineScope.coroutineContext)
                }
                val scale = durationScale.element
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    for (index in 0 until animations.y) {
                        val animation = animations.w[index] as InfiniteAnimationState
                        animation.valueState.value = animation.animation.targetValue
                        // Leaving startNeeded true means that once a nonzero scale returns, the
                        // animation starts from elapsed zero rather than from the skipped time.
                        animation.startNeeded = true
                    }
                } else {
                    // Play time is divided by the scale: playTime 3_000_000, startTimeNanos
                    // 1_000_000 and scale 0.5 give playTimeNanos 4_000_000, with the Float result
                    // truncated by toLong.
                    val playTimeNanos = ((playTime - group.startTimeNanos) / scale).toLong()
                    var allFinished = true
                    for (index in 0 until animations.y) {
                        val animation = animations.w[index] as InfiniteAnimationState
                        if (!animation.isFinished) {
                            animation.group.refreshNeeded.value = false
                            if (animation.startNeeded) {
                                animation.startNeeded = false
                                // The first stepped frame after a start or restart records the
                                // shared play time as this animation's origin, so elapsed begins
                                // at 0.
                                animation.playStartNanos = playTimeNanos
                            }
                            // Example: playStartNanos 4_000_000 and playTimeNanos 6_500_000 give
                            // elapsed 2_500_000, from which both the value and the finished test
                            // are computed.
                            val elapsed = playTimeNanos - animation.playStartNanos
                            animation.valueState.value = animation.animation.valueAtNanos(elapsed)
                            animation.isFinished = animation.animation.isFinishedAtNanos(elapsed)
                        }
                        if (!animation.isFinished) {
                            allFinished = false
                        }
                    }
                    // The group reports running while at least one animation is unfinished; an
                    // empty group reports not running.
                    group.isRunningState.value = !allFinished
                }
                return Unit
            }
            2 -> {
                onAnimationFrame(p1 as RunningAnimation)
                return Unit
            }
            3, 4, 9, 10 -> return createEffect(p1 as DisposableEffectScope)
            5 -> {
                // The entry arrives as p1; the BooleanRef in extra is set to true before the
                // controller's a call, so the creator can tell this callback ran.
                val entry = p1 as j4.o_2
                (extra as Ref.BooleanRef).element = true
                (state as j4.v_2).a(holder as j4.d0_2, ctx as Bundle?, entry, tj.s_2.w)
                return Unit
            }
            6, 7, 8 -> {
                buildLazyList(p1 as z.x_2)
                return Unit
            }
            11 -> {
                // Only a true argument triggers the Glide call, with the Uri read from extra at
                // that moment; false does nothing.
                if (p1 as Boolean) {
                    com.bumptech.glide.c_2.B0(
                        state as Context,
                        holder as c.l_2,
                        (extra as MutableState<*>).value as Uri?,
                        ctx as ImageTarget
                    )
                }
                return Unit
            }
            12 -> {
                // p1 is the new text; the no-argument function in state is invoked before the text
                // is processed.
                var text = p1 as String
                (state as () -> Any?).invoke()
                // Because prefix is prepended after the loop, the value stored in ctx always
                // starts with prefix; extra is then cleared to null.
                val prefix = holder as String
                // Strip every leading copy of the prefix so it ends up exactly once
                while (nk.l_2.q1(text, prefix, false)) {
                    text = nk.l_2.h1(prefix, text)
                }
                (ctx as MutableState<Any?>).value = prefix + text
                (extra as MutableState<Any?>).value = null
                return Unit
            }
            else -> return createEffect(p1 as DisposableEffectScope)
        }
    }

    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            10 -> {
                val viewModel = state as RouteTestExecutionViewModel
                val context = holder as Context
                val item = ctx as TestScriptRecord?
                val extraValue = extra as String
                // The start time is read once, and both it and the route name are stored before
                // the start task is handed to fc.b1_2.K.
                val arg = BralatroTime.currentTimeMillis()
                Analytics.logEvent("route_survey_started")
                viewModel.routeTestName = extraValue
                viewModel.startTimeMillis = arg
                fc.b1_2.K(si.f_2.L(viewModel), pk.g0_2.b, 0, RouteTestStartTask(viewModel, null), 2)
                // item?.name makes a missing record log as "Route Test Test Script Assigned
                // (null)".
                var msg = "Route Test Test Script Assigned (${item?.name})"
                viewModel.statusLog.log(msg)
                if (item != null) {
                    run parse@{
                        // A parse failure shows a dialog, logs, and leaves only this labelled
                        // block. testEntries and testScriptId keep their old values, and the
                        // method still goes on to the activity update and cleanup.
                        val testScript = try {
                            val parser = TestScriptParser()
                            // content!! sits inside the try, so a null content throws
                            // NullPointerException, which the catch treats like a parse failure.
                            val scriptData = item.content!!.toByteArray(Charsets.UTF_8)
                            parser.parse(ByteArrayInputStream(scriptData))
                        } catch (ex: Exception) {
                            viewModel.errorDialog.show("Not performing tests", "Failed to parse test script.")
                            BralatroTools.logError("RouteTestExecutionViewModel", "Failed to parse test script. $ex")
                            return@parse
                        }
                        val items = (tj.q_2.Z0(testScript) as Collection<CustomTestItem>).toTypedArray()
                        val pair = TestScriptConverter.toTests(items)
                        val entries = ArrayList<TestEntry>()
                        val tests = pair.first as ArrayList<*>
                        val options = pair.second as ArrayList<*>
                        // Tests and options are paired by index only when the lists match in size;
                        // with 3 tests and 2 options, entries stays empty and testEntries ends up
                        // cleared.
                        if (tests.size == options.size) {
                            for (i in 0 until tests.size) {
                                val test = tests[i] as BaseTest
                                val enabled = (options[i] as TestItemOptions).enabled
                                entries.add(TestEntry(test, enabled))
                            }
                        }
                        val testEntries = viewModel.testEntries
                        testEntries.clear()
                        testEntries.addAll(entries)
                        viewModel.testScriptId = item.id
                        // The runner comes from the application object and is stored even when
                        // null; a null runner or an empty entry list means no tests start.
                        val runner = (context.applicationContext as SurveyorApplication).currentTestRunner()
                        viewModel.testRunner = runner
                        if (runner != null) {
                            val runnerTests = testEntries.map { (it as TestEntry).testState.value as BaseTest }
                            if (runnerTests.isNotEmpty()) {
                                runner.runTests(ArrayList(runnerTests), true)
                                val observer = RouteTestObserver(viewModel, 0)
                                // Each of the five update streams is subscribed, and every
                                // subscription goes into viewModel.disposables; RouteTestObserver
                                // gets a different integer per stream.
                                val subscription = runner.stateUpdates.h(observer)
                                val disposables = viewModel.disposables
                                disposables.c(subscription)
                                disposables.c(runner.messageUpdates.h(SharedObservers.ROUTE_MESSAGE_OBSERVER))
                                disposables.c(runner.progressUpdates.h(RouteTestObserver(viewModel, 1)))
                                disposables.c(runner.resultUpdates.h(RouteTestObserver(viewModel, 2)))
                                disposables.c(runner.completionUpdates.h(RouteTestObserver(viewModel, 3)))
                            }
                        }
                    }
                }
                val activity = ActivityLookup.findMainActivity(context)
                activity?.updateTestingState(true, false)
                return EffectCleanup(context, 18, viewModel)
            }
            // Only unpacks the four values the kind 9 constructor stored and hands them to
            // ResultEffectCleanup.
            9 -> {
                val handler = ctx as (Any?) -> Any?
                val arg = state as ResultRequest
                val context = holder as MutableState<*>
                val subContext = extra as MutableState<*>
                return ResultEffectCleanup(handler, arg, context, subContext)
            }
            // Builds a provider from the two States and the registry and calls it once to check
            // its current value. Values for which registry.a returns false are rejected before the
            // string key in holder and the provider are passed to registry.d.
            4 -> {
                val context = ctx as State<*>
                val extraContext = extra as State<*>
                val registry = state as v0.j_2
                val provider = v0.c_2(context, extraContext, registry)
                val value = provider.invoke()
                if (value != null && !registry.a(value)) {
                    // A w0.r_2 whose a() matches none of the three n0 objects gets the
                    // custom-policy text. Any other w0.r_2 gets the text naming its held value,
                    // and all other values get the generic text.
                    val message = if (value is w0.r_2) {
                        if (value.a() !== n0.j1_2.a && value.a() !== n0.r3_2.a && value.a() !== n0.m2_2.a) {
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                        } else {
                            "MutableState containing " + value.value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()."
                        }
                    } else {
                        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
                    }
                    throw IllegalArgumentException(message)
                }
                val item = registry.d(holder as String, provider)
                return c.c_2(6, item)
            }
            3 -> {
                val item = state as e2.d0_2?
                if (item != null) {
                    val container = holder as g0.a2_2
                    if (container.b()) {
                        val bundle = ctx as e2.c0_2?
                        val s1 = extra as e2.m_2?
                        container.d = dd.d_2.g(item, bundle, container.c, s1, container.r, container.s)
                    }
                }
                return g0.s_2(0)
            }
            else -> {
                val viewModel = state as CustomTestScriptExecutionViewModel
                val item = holder as TestScriptRecord
                val context = ctx as Context
                var tests: ArrayList<*>? = null
                run parse@{
                    val testScript = try {
                        val parser = TestScriptParser()
                        val scriptData = item.content!!.toByteArray(Charsets.UTF_8)
                        parser.parse(ByteArrayInputStream(scriptData))
                    } catch (ex: Exception) {
                        // On failure the dialog text comes from string resources, and the labelled
                        // return leaves tests null.
                        BralatroTools.logError("CustomTestScriptExecutionViewModel", "Failed to parse test script. $ex")
                        val title = context.getString(R.string.invalid_test_script_title)
                        val message = context.getString(R.string.invalid_test_script)
                        viewModel.errorDialog.show(title, message)
                        return@parse
                    }
                    val items = (tj.q_2.Z0(testScript) as Collection<CustomTestItem>).toTypedArray()
                    val pair = TestScriptConverter.toTests(items)
                    val entries = ArrayList<TestEntry>()
                    val parsedTests = pair.first as ArrayList<*>
                    tests = parsedTests
                    val options = pair.second as ArrayList<*>
                    // As in kind 10, entries are built only when the counts match, but runTests
                    // later receives the parsed list itself, so it is handed every parsed test
                    // regardless.
                    if (parsedTests.size == options.size) {
                        for (i in 0 until parsedTests.size) {
                            val test = parsedTests[i] as BaseTest
                            val enabled = (options[i] as TestItemOptions).enabled
                            entries.add(TestEntry(test, enabled))
                        }
                    }
                    viewModel.testEntries.j(entries)
                    viewModel.currentTest.j(tj.q_2.b1(pair.first as List<*>))
                    viewModel.startTimeMillis = BralatroTime.currentTimeMillis()
                }
                val disposables = extra as fj.a_2
                val runTests = tests
                // Without parsed tests the runner is never touched, and code 1 is returned instead
                // of 2.
                if (runTests == null) {
                    return DisposablesCleanup(disposables, 1)
                }
                // Unlike the route path, a null runner throws NullPointerException here.
                val runner = (context.applicationContext as SurveyorApplication).currentTestRunner()!!
                // All five streams are subscribed and added to the shared disposables before
                // runTests is called, whereas the route path calls runTests first.
                disposables.c(runner.stateUpdates.h(SharedObservers.SCRIPT_STATE_OBSERVER))
                disposables.c(runner.messageUpdates.h(ContextObserver(context, 4, viewModel)))
                disposables.c(runner.progressUpdates.h(ScriptTestObserver(viewModel, 0)))
                disposables.c(runner.resultUpdates.h(ScriptTestObserver(viewModel, 1)))
                disposables.c(runner.completionUpdates.h(ScriptTestObserver(viewModel, 2)))
                runner.runTests(runTests, false)
                val activity = ActivityLookup.findMainActivity(context)
                activity?.updateTestingState(true, false)
                return DisposablesCleanup(disposables, 2)
            }
        }
    }

    /**
     * Kind 0 applies the latest frame to an AnimatableValue and stops at the value clampToBounds
     * allows. Other kinds feed frame-to-frame deltas to the a function of holder.
     */
    fun onAnimationFrame(scope: RunningAnimation) {
        when (kind) {
            0 -> {
                val animatable = state as AnimatableValue
                pk.z_2.g1(scope, animatable.internalState)
                val clamped = animatable.clampToBounds(scope.currentValue())
                val callback = ctx as ((Any?) -> Any?)?
                if (clamped != scope.currentValue()) {
                    animatable.internalState.valueState.value = clamped
                    (holder as AnimationStateHolder).valueState.value = clamped
                    callback?.invoke(animatable)
                    scope.cancel()
                    (extra as Ref.BooleanRef).element = true
                } else {
                    callback?.invoke(animatable)
                }
            }
            else -> {
                val currentValue = (scope.currentValue() as Number).toFloat()
                val lastValue = state as Ref.FloatRef
                // delta is measured from the last seen value: values 10 then 25 give delta 15. If
                // holder.a consumes 14.8, the gap of 0.2 lets the animation continue, while
                // consuming 14 leaves 1 and cancels it.
                val delta = currentValue - lastValue.element
                val consumed = (holder as v.o1_2).a(delta)
                lastValue.element = (scope.currentValue() as Number).toFloat()
                (ctx as Ref.FloatRef).element = (scope.currentVelocity() as Number).toFloat()
                // Stop the decay once the scroll could not consume the movement
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancel()
                }
            }
        }
    }

    /**
     * Kinds 6 and 7 add one tab item per title through TabItemContent. The default branch lays out
     * a history list with a header followed by either the survey rows or a single loading or empty
     * item.
     */
    fun buildLazyList(scope: z.x_2) {
        when (kind) {
            6 -> {
                val titles = (state as List<*>).map { (it as Pair<*, *>).first as String? }
                val pagerState = holder as w7.v_2
                val coroutineScope = ctx as CoroutineScope
                val listState = extra as z.c0_2
                val size = titles.size
                val key = s.z_2(11, titles)
                val content = g0.f1_2.m(-1091073711, TabItemContent(titles, pagerState, coroutineScope, listState, 0), true)
                (scope as z.i_2).V2(size, null, key, content)
            }
            7 -> {
                val titles = (state as w0.u_2).map { (it as Pair<*, *>).first as String? }
                val pagerState = holder as w7.v_2
                val coroutineScope = ctx as CoroutineScope
                val listState = extra as z.c0_2
                val size = titles.size
                val key = s.z_2(12, titles)
                val content = g0.f1_2.m(-1091073711, TabItemContent(titles, pagerState, coroutineScope, listState, 1), true)
                (scope as z.i_2).V2(size, null, key, content)
            }
            else -> {
                // The header from U2 is always added first, then HistoryListItems.header, before
                // any survey rows.
                val header = g0.f1_2.m(-1376440222, s.h_2(12, state as SurveysHistoryViewModel), true)
                val listScope = scope as z.i_2
                listScope.U2(null, null, header)
                z.x_2.e(scope, HistoryListItems.header)
                val surveys = holder as State<*>
                // A non-empty survey list adds one item per survey keyed through SurveyItemKey. An
                // empty one adds a single item chosen by extra: loading when true, empty when
                // false.
                if (!(surveys.value as List<*>).isEmpty()) {
                    val value = surveys.value as List<*>
                    val onClick = ctx as (Any?) -> Any?
                    val contentType = SurveyItemTypes.CONTENT_TYPE
                    listScope.V2(
                        value.size,
                        null,
                        SurveyItemKey(1, value, contentType),
                        g0.f1_2.m(-632812321, SurveyItemContent(value, 2, onClick), true)
                    )
                } else {
                    z.x_2.e(
                        scope,
                        if ((extra as State<*>).value as Boolean) HistoryListItems.loadingItem else HistoryListItems.emptyItem
                    )
                }
            }
        }
    }
}
