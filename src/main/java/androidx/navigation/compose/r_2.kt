/*
 * Renders one of several composable bodies through a single four-argument lambda. Its kind decides
 * both the branch and how the captured state, holder and extra values are cast. Kinds 0 and 1 hand
 * the scope, entry and composer to composeEntry. Kind 2 shows either a text field bound to two
 * i1_2 states or a layout with run progress and a Finished or Paused line. Any higher kind builds
 * one lazy-list row from a TaskItem. Every branch casts the untyped arguments first, so a kind
 * paired with the wrong captured types fails with a ClassCastException.
 */
package androidx.navigation.compose

import androidx.compose.material3.a1_2
import androidx.compose.material3.f9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.i9_2
import androidx.compose.material3.z0_2
import app.base.Helpers
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.CallTest
import com.bralatro.testinglib.testcollection.GalreNiaTest
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.PingTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.testcollection.WaitTest
import speedtest.ui.f1_2
import app.testing2.NameFieldChangeHandler
import app.ui.lambda.i1_2
import app.ui.lambda.o3_2
import app.ui.lambda.q2_2
import outline.ComposerOutlines
import routetest.ConnectivityInfo
import app.routetest.TaskItem
import slots.FieldSlot
import testlist.ItemMeasurePolicy
import testrun.RunProgress
import textfield.TextFields
import theme.AppColors
import toolbar.LocalTabRow
import toolbar.LocalTitle
import toolbar.TabRowState
import toolbar.TitleState
import n0.A0
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.g
import n0.g0
import n0.m
import n0.m0
import n0.o
import n0.p
import n0.p0
import n0.v
import androidx.compose.material3.o
import androidx.compose.material3.r
import n0.e
import toolbar.set
import toolbar.show

// Shared composable lambda; kind selects which body runs.
class r_2(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val holder: Any?,
    @JvmField val extra: Any?,
) : kotlin.jvm.internal.Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Arguments arrive untyped and are cast per branch; only the last branch uses the fourth one,
     * as changed bits.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
    ) {
        when (kind) {
            0, 1 -> {
                val scope = first as s.r_2
                val entry = second as j4.o_2
                val composer = third as n0.j_2
                (fourth as Number).toInt()
                composeEntry(scope, entry, composer)
            }
            2 -> {
                first as s.r_2
                val showInput = second as Boolean
                val composerImpl = third as n0.y_2
                (fourth as Number).toInt()
                // Each of the two outcomes passes its own key to m0 before any content, and both
                // paths end at the shared v(false) after the if.
                if (showInput) {
                    composerImpl.m0(-586608626)
                    val textState = state as i1_2
                    val text = textState.value as String?
                    val errorState = holder as i1_2
                    val isError = errorState.value as Boolean
                    composerImpl.m0(511388516)
                    // g is called for both states and the results are joined with or, not ||, so
                    // both calls run every time.
                    val inputsChanged = composerImpl.g(textState) or composerImpl.g(errorState)
                    var onValueChange = composerImpl.N()
                    // A new NameFieldChangeHandler is built only when either state was reported
                    // changed or N returned the zl.a_2.S value; otherwise the value N returned is
                    // reused as the callback.
                    if (inputsChanged || onValueChange === zl.a_2.S) {
                        onValueChange = NameFieldChangeHandler(textState, errorState, 1)
                        composerImpl.A0(onValueChange)
                    }
                    composerImpl.v(false)
                    // Both slot lambdas wrap the same errorState and differ only by the FieldSlot
                    // index 0 or 1, while isError is that state's current value.
                    TextFields.textField(
                        text, onValueChange as Function1<*, *>, 128, null, false, false, null, null, null, null,
                        f1_2.l(composerImpl, -971839985, FieldSlot(0, errorState)),
                        f1_2.l(composerImpl, -343185298, FieldSlot(1, errorState)), isError, null, null, null,
                        false, 0, null, null, null, false, composerImpl, 384, 54, 0, 4187128,
                    )
                } else {
                    composerImpl.m0(-586607237)
                    // In this branch extra must be a RunProgress; its value, finished and paused
                    // flags feed the texts below.
                    val runProgress = extra as RunProgress
                    composerImpl.m0(-483455358)
                    val measurePolicy = y.a0_2.a(y.m_2.c, pe.f_2.b0, composerImpl)
                    composerImpl.m0(-1323940314)
                    val keyHash = composerImpl.N
                    val localMap = composerImpl.p()
                    val factory = s1.g_2.b
                    val content = androidx.compose.ui.layout.a_2.n(y0.j_2.c)
                    // Layout is only emitted when a is an n0.d_2; otherwise k0 runs and a
                    // NullPointerException is thrown, so nothing below executes.
                    if (composerImpl.a !is n0.d_2) {
                        com.bumptech.glide.e_2.k0()
                        throw NullPointerException()
                    }
                    composerImpl.p0()
                    // When M is true the node is created with o(factory); otherwise C0 is called
                    // instead, the same branching the list-row branch uses.
                    if (composerImpl.M) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.C0()
                    }
                    com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, s1.g_2.f)
                    com.bumptech.glide.e_2.C0(composerImpl, localMap, s1.g_2.e)
                    val setKeyHash = s1.g_2.i
                    // applyKeyHash runs when M is true or N() no longer equals the keyHash read
                    // above; when neither holds it is skipped.
                    if (composerImpl.M || composerImpl.N() != keyHash) {
                        ComposerOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerOutlines.startContent(composerImpl, content, composerImpl, 0, 2058660585)
                    // The first text is always the toString of runProgress.value, shown whatever
                    // the run state is.
                    f9_2.b(
                        runProgress.value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 0, 0, 131070,
                    )
                    // Status line is shown only for finished or paused runs.
                    if (runProgress.finished) {
                        // finished is checked before paused, so a run with both flags set shows
                        // only Finished.
                        composerImpl.m0(1320567416)
                        f9_2.b(
                            "Finished", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.m(i9_2.a) as h9_2).o, composerImpl, 6, 0, 65534,
                        )
                    } else if (runProgress.paused) {
                        composerImpl.m0(1320567622)
                        f9_2.b(
                            "Paused", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.m(i9_2.a) as h9_2).o, composerImpl, 6, 0, 65534,
                        )
                    } else {
                        // With neither flag set no status text is added, but this path still
                        // passes its own key to m0.
                        composerImpl.m0(1320567800)
                    }
                    ComposerOutlines.endContent(composerImpl, false, false, true, false)
                    composerImpl.v(false)
                }
                composerImpl.v(false)
            }
            else -> {
                val itemScope = first as androidx.compose.foundation.lazy.a_2
                val index = (second as Number).toInt()
                val composer = third as n0.j_2
                val changed = (fourth as Number).toInt()
                var dirty = changed
                // When the caller left bits 0xe zero, g on the item scope decides them: 4 if it
                // reports a change, 2 if not.
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as n0.y_2).g(itemScope)) 4 else 2) or changed
                }
                // Likewise for bits 0x70 and the index: 32 when e reports a change, 16 when not.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as n0.y_2).e(index)) 32 else 16)
                }
                // 146 is 2 + 16 + 128, so skipping needs both arguments reported unchanged plus
                // bit 128 from the caller. With changed = 128 and g and e both false, dirty = 146,
                // and if K() is true, g0 runs and the row is not rebuilt. With changed = 0, dirty
                // = 18 and the row always composes.
                if ((dirty and 0x2db) == 146) {
                    val skipping = composer as n0.y_2
                    if (skipping.K()) {
                        skipping.g0()
                        return
                    }
                }

                // index must lie within the state list, whose elements must be TaskItem values;
                // holder and extra may be null and go with the index into ItemMeasurePolicy.
                val item = (state as List<*>)[index] as TaskItem
                val scope = holder as y.w_2?
                val items = extra as List<*>?
                val measurePolicy = ItemMeasurePolicy(scope, index, items)
                val composerImpl = composer as n0.y_2
                composerImpl.m0(-1323940314)
                val keyHash = composerImpl.N
                val localMap = composerImpl.p()
                val factory = s1.g_2.b
                val content = androidx.compose.ui.layout.a_2.n(y0.j_2.c)
                if (composerImpl.a !is n0.d_2) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.C0()
                }
                com.bumptech.glide.e_2.C0(composer, measurePolicy, s1.g_2.f)
                com.bumptech.glide.e_2.C0(composer, localMap, s1.g_2.e)
                val setKeyHash = s1.g_2.i
                if (composerImpl.M || composerImpl.N() != keyHash) {
                    ComposerOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // content.s runs with a new q2_2 around the composer before the row's own m0 keys
                // are passed.
                content.s(q2_2(composer), composer, 0)
                composerImpl.m0(2058660585)
                composerImpl.m0(-207726246)
                val testState = item.test
                // A null test or any type not listed falls to the else cases: the name Unknown
                // Test and the wait icon, the same icon WaitTest uses.
                val test = testState.value as BaseTest?
                val testName = when (test) {
                    is CallTest -> "Call Test"
                    is WaitTest -> "Wait Test"
                    is DownloadTest -> "Download Test"
                    is UploadTest -> "Upload Test"
                    is PingTest -> "Ping Test"
                    is GalreNiaTest -> "Data Experience Test"
                    else -> "Unknown Test"
                }
                val iconRes = when (test) {
                    is CallTest -> R.drawable.ic_test_list_call
                    is WaitTest -> R.drawable.ic_test_list_wait
                    is DownloadTest -> R.drawable.ic_test_list_speed_download
                    is UploadTest -> R.drawable.ic_test_list_speed_upload
                    is PingTest -> R.drawable.ic_test_list_speed_ping
                    is GalreNiaTest -> R.drawable.ic_test_list_data_experience
                    else -> R.drawable.ic_test_list_wait
                }
                val doneState = item.done
                val selectedState = item.selected
                // done is tested before selected, so an item that is both gets doneColor;
                // otherwise the tint comes from r() on the z0_2 value read for a1_2.a.
                val iconTint = if (doneState.value as Boolean) {
                    AppColors.doneColor
                } else if (selectedState.value as Boolean) {
                    AppColors.selectedColor
                } else {
                    (composerImpl.m(a1_2.a) as z0_2).r()
                }
                val activeState = item.active
                // Only items that are none of active, selected or done are dimmed to half alpha.
                val alpha = if ((activeState.value as Boolean) || (selectedState.value as Boolean) || (doneState.value as Boolean)) {
                    1.0f
                } else {
                    0.5f
                }
                // Active rows are 114 tall and expanded; all others are 102 tall and not expanded.
                val height = if (activeState.value as Boolean) 114f else 102f
                val expanded = activeState.value as Boolean
                // Expected run time of the test in milliseconds, or null when unknown.
                val durationTest = testState.value as BaseTest?
                val expectedDuration: Long? = when (durationTest) {
                    is WaitTest -> durationTest.duration
                    is DownloadTest -> {
                        // Download and upload both take their max data time in whole milliseconds,
                        // defaulting to 5000 when null, plus 500: null gives 5500, eight seconds
                        // gives 8500.
                        val dlLimit = durationTest.maxDownloadDataTime?.inWholeMilliseconds ?: 5000L
                        dlLimit + 500
                    }
                    is UploadTest -> {
                        val upLimit = durationTest.maxUploadDataTime?.inWholeMilliseconds ?: 5000L
                        upLimit + 500
                    }
                    is PingTest -> {
                        // Pings allow 100 each plus 500: ten pings give 1500, and a null count
                        // gives 500.
                        val pingCount = durationTest.maxNumberOfPings ?: 0
                        (pingCount * 100 + 500).toLong()
                    }
                    is GalreNiaTest -> 16500L
                    is CallTest -> durationTest.duration
                    else -> null
                }
                // The row data gathers name, icon, tint, alpha, height, expanded flag and expected
                // duration, which is null for unknown tests.
                val info = ConnectivityInfo(testName, iconRes, iconTint, alpha, height, expanded, expectedDuration)
                composerImpl.v(false)
                routetest.TestListRow.draw(info, composer, 8)
                composerImpl.v(false)
                composerImpl.v(true)
                composerImpl.v(false)
            }
        }
    }

    /**
     * Kind 0 draws the content for entry when the chosen back stack holds it; every other kind
     * leaves entry and scope unused, sets the title and tab row, then draws actions.
     */
    fun composeEntry(scope: s.r_2, entry: j4.o_2, composer: n0.j_2) {
        when (kind) {
            0 -> {
                val inspectionMode = androidx.compose.ui.platform.t1_2.a
                // The boolean read for t1_2.a picks the list: true takes the e value of b() on
                // state's h_2, false takes the value of extra's o3_2; either must hold a List.
                val backStack = if ((composer as n0.y_2).m(inspectionMode) as Boolean) {
                    (state as h_2).b().e.value as List<*>
                } else {
                    (extra as o3_2).value as List<*>
                }
                // lastOrNull keeps the matching element nearest the end when entry appears more
                // than once; if entry is absent, nothing is drawn.
                val backStackEntry = backStack.lastOrNull { entry == it as j4.o_2? } as j4.o_2?
                if (backStackEntry != null) {
                    // The content lambda is built from the found entry, 13 and scope, and holder
                    // is passed as a nullable v0.d_2.
                    pk.z_2.h(
                        backStackEntry,
                        holder as v0.d_2?,
                        f1_2.l(composer, -1425390790, v.d0_2(backStackEntry, 13, scope)),
                        composer,
                        456,
                    )
                }
            }
            else -> {
                // The title is set to the tutorial_settings string resolved through the composer,
                // and the tab row is set to shown before actions are drawn.
                val composerImpl = composer as n0.y_2
                (composerImpl.m(LocalTitle.local) as TitleState).set(f1_2.O(R.string.tutorial_settings, composer))
                (composerImpl.m(LocalTabRow.local) as TabRowState).show(true)
                // state and holder are forwarded as optional callbacks and extra as an optional
                // j4.v_2.
                Helpers.actions(
                    state as Function0<*>?,
                    holder as Function0<*>?,
                    extra as j4.v_2?,
                    null,
                    composer,
                    512,
                    8,
                )
            }
        }
    }
}
