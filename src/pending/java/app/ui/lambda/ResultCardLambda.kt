/*
 * Puts several Compose content bodies behind one three-argument function object, and the kind
 * field set at construction picks which body runs. target, extra and flags carry that body's data,
 * callbacks and a stored bit mask. invoke sends kind 0 to a slot-table step that builds a node
 * from the target factory and places it at the stored anchor. Kinds 3 and 5 go to
 * visibilityContent, and every other kind goes to cardContent, whose fallback branch runs
 * drawResultCard. Each layout body drives ComposerImpl directly, which the file-level suppression
 * permits: it opens groups, creates or reuses a node, sets its measure policy, locals and key
 * hash, emits children and closes the groups innermost first. Every start call needs a matching
 * end in reverse order, or the composer's slots fall out of step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.f9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.i9_2
import animation.AnimatedVisibilityScope
import buttons.IconButtons
import calls.CallViews
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import common.UiConstants
import composition.CompositionMarkers
import dimens.Dimens
import entries.ListEntry
import graphics.Color
import icons.IconContent
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.ColumnLayout
import layout.ColumnScope
import layout.RowLayout
import layout.RowScopeInstance
import layout.RowWeight
import logging.LogTree
import node.ClickAction
import node.UiNodeCompanion
import outlines.LayoutOutlines
import resources.ClickLambda
import resources.DrawLambda
import resources.Strings
import results.ResultViews
import screens.ScreenState
import selection.SelectedItem
import selection.SelectionViews
import skippable.ContentOutlines
import styles.StyleOption
import summary.SummaryState
import summaryui.SummaryViews
import timestamps.TimestampViews
import transition.Transition
import ui.ModifierCompanion
import java.util.Objects
import androidx.compose.material3.e
import androidx.compose.material3.l
import androidx.compose.material3.m
import androidx.compose.material3.u
import androidx.compose.material3.v
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Anchor

/**
 * Composable lambda bodies of several screens; [kind] selects which body runs.
 */
class ResultCardLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body that runs. 0 inserts a node into the slot table, and 3 and 5 go to
     * visibilityContent. 1, 2, 4, 6, 7 and 8 each have their own cardContent branch, and any other
     * value falls through to drawResultCard.
     */
    @JvmField
    val kind: Int

    /**
     * The type depends on kind: a node factory for 0, a click callback for 1, 2, 4 and 5, a
     * Transition for 3, a title String for 6, a CallTestResult for 7, a ListEntry for 8 and a
     * TestResult for the fallback card. A wrong type fails at the cast inside the body.
     */
    @JvmField
    val target: Any?

    @JvmField
    val flags: Int

    /**
     * The second payload, also read per kind: an Anchor for 0, a label String for 1, a StyleOption
     * for 2, a ScreenState for 3, a SummaryState for 4, a nullable SelectedItem for 5, a subtitle
     * String for 6, a nullable Long timestamp for 7 and for the fallback card, and a one-argument
     * callback for 8.
     */
    @JvmField
    val extra: Any?

    constructor(target: Any?, flags: Int, extra: Any?, kind: Int) : super(3) {
        // flags is a stored mask, not the changed word of the current call. Each body shifts and
        // masks it into the bit positions its callee receives, and kind 0 uses it as the insertion
        // index.
        this.kind = kind
        this.target = target
        this.flags = flags
        this.extra = extra
    }

    /**
     * Builds a padded column that holds a row with the timestamp and a connection label, then a
     * spacer, the result body and a footer. invoke reaches this method only for kinds outside 0 to
     * 8, through the fallback branch of cardContent.
     */
    private fun drawResultCard(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed, and skipping is possible only when exactly bit 4
        // remains. For example, changed 0x12 gives 0x10 and may skip, while 0x11 gives 0x11 and
        // always recomposes. Even then the composer must report isSkipping, and skipToGroupEnd
        // moves past the stored output so later groups stay aligned.
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.isSkipping()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        // target must be a TestResult. The type switch further down decides which of the three
        // accepted subclasses supplies the Wi-Fi flag and technology.
        val result = target as TestResult
        Objects.toString(result)
        LogTree.debug(arrayOf<Any>())
        val modifierCompanion = ModifierCompanion.INSTANCE
        val horizontalPadding = Dimens.horizontalPadding
        // horizontalPadding is used here, in the row modifier and in the spacer after the row, so
        // changing that Dimens value moves all three.
        val modifier = androidx.compose.foundation.layout.a_2.y(modifierCompanion, 0.0f, horizontalPadding, 1)
        // A null timestamp is allowed and is handed to timestampText unchanged.
        val timestamp = extra as Long?
        val composerImpl = composer as ComposerImpl
        // Opens the outer column's groups. The four end calls at the bottom of the method match
        // these starts in reverse: the content group, the node, then the two replaceable groups.
        composerImpl.startReplaceableGroup(-483455358)
        val topArrangement = Arrangement.Top
        val start = UiConstants.Start
        val measurePolicy = ColumnLayout.measurePolicy(topArrangement, start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val factory = UiNodeCompanion.Constructor
        val materializer = androidx.compose.ui.layout.a_2.n(modifier)
        // The check is evaluated once and reused for the nested row, because the applier does not
        // change during this call. If it fails, e_2.k0 runs and a NullPointerException is thrown
        // before any node is created.
        val validApplier = composerImpl.applier is Applier
        if (!validApplier) {
            com.bumptech.glide.e_2.k0()
            throw NullPointerException()
        }
        // While the composer is inserting, a new node is built from the factory. On later
        // compositions the node already at this position is reused instead.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy
        com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = UiNodeCompanion.SetCompositionLocalMap
        com.bumptech.glide.e_2.C0(composerImpl, localMap, setLocalMap)
        val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
        // The key hash is written only on first insertion or when the remembered value differs, so
        // an unchanged node is not rewritten on each recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            LayoutOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        materializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
        composerImpl.startReplaceableGroup(2058660585)
        // The row is aligned to Start and takes the same horizontalPadding value. It repeats the
        // column's node sequence with its own policy, local map and key hash, and reuses the
        // factory and applier check.
        val rowModifier = androidx.compose.foundation.layout.a_2.y(HorizontalAlignElement(start), horizontalPadding, 0.0f, 2)
        composerImpl.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, UiConstants.Top, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentCompositionLocalMap()
        val rowMaterializer = androidx.compose.ui.layout.a_2.n(rowModifier)
        if (!validApplier) {
            com.bumptech.glide.e_2.k0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        com.bumptech.glide.e_2.C0(composerImpl, rowPolicy, setMeasurePolicy)
        com.bumptech.glide.e_2.C0(composerImpl, rowLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            LayoutOutlines.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        ContentOutlines.invokeContentAndStart(0, rowMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The timestamp gets the row weight. Its changed word is flags shifted left 3 and masked
        // with 0x70: flags 0x0E gives 0x70, and flags 0x02 gives 0x10.
        TimestampViews.timestampText(
            RowWeight.weight(RowScopeInstance.INSTANCE, modifierCompanion),
            timestamp,
            composerImpl,
            flags shl 3 and 0x70,
            0
        )
        // This group wraps the type switch, and each branch opens its own group with a distinct
        // key. When a card changes between result types, its branch slots are therefore replaced
        // rather than reused.
        composerImpl.startReplaceableGroup(33601751)
        val wifiConnected: Boolean?
        val technology: String?
        if (result is DownloadTestResult) {
            composerImpl.startReplaceableGroup(1525072764)
            wifiConnected = result.isWifiConnected
            technology = result.technology
        } else if (result is UploadTestResult) {
            composerImpl.startReplaceableGroup(1525072927)
            wifiConnected = result.isWifiConnected
            technology = result.technology
        } else {
            // Only DownloadTestResult, UploadTestResult and PingTestResult are accepted. Any other
            // subclass first closes the group it just opened, then throws IllegalArgumentException
            // naming its class.
            if (result !is PingTestResult) {
                composerImpl.startReplaceableGroup(1525073236)
                composerImpl.end(false)
                throw IllegalArgumentException("Unknown TestResult type ${result.javaClass}")
            }
            composerImpl.startReplaceableGroup(1525073088)
            wifiConnected = result.isWifiConnected
            technology = result.technology
        }
        // UiConstants.connectionLabel picks the string resource from the technology and the Wi-Fi
        // flag, and either may be null here. The two end calls that follow close the branch group
        // and then the switch group.
        val connectionLabel = Strings.stringResource(UiConstants.connectionLabel(technology, wifiConnected), composerImpl)
        composerImpl.end(false)
        composerImpl.end(false)
        // The style argument is the m field of the h9_2 value read from i9_2.a. Because that value
        // is read through consume, it is taken from the current composition.
        f9_2.b(connectionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(i9_2.a) as h9_2).m, composerImpl, 0, 0, 65534)
        // Closes the row. The spacer, result content and footer after it are children of the outer
        // column.
        LayoutOutlines.endGroups(composerImpl, false, true, false, false)
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.d_2.i(modifierCompanion, horizontalPadding),
            composerImpl,
            6
        )
        ResultViews.resultContent(result, null, 0.0f, null, null, 0.0f, null, null, 0L, false, composerImpl, 8, 1022)
        // The footer colour is the v value of the z0_2 instance consumed from a1_2.a during this
        // composition. It is wrapped in Color before being passed with the result.
        val footerColor = (composerImpl.consume(androidx.compose.material3.a1_2.a) as androidx.compose.material3.z0_2).v()
        ResultViews.resultFooter(result, Color(footerColor), composerImpl, 8, 0)
        // These four ends close, innermost first, the content group, the column node and the two
        // groups opened at the top. end(true) is the one that closes the node.
        composerImpl.end(false)
        composerImpl.end(true)
        composerImpl.end(false)
        composerImpl.end(false)
    }

    /**
     * Serves kinds 3 and 5 from invoke. Kind 3 hands the Transition and ScreenState to e_2.H. Any
     * other kind builds a padded modifier and passes the stored callback to c_2.l. scope is not
     * read in either branch.
     */
    fun visibilityContent(scope: AnimatedVisibilityScope, composer: Composer) {
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            3 -> {
                // The changed word is flags shifted right 3, masked with 0x70 and ORed with 0x180.
                // For example, flags 0x380 gives 0x70 | 0x180 = 0x1F0.
                com.bumptech.glide.e_2.H(
                    target as Transition,
                    extra as ScreenState,
                    modifierCompanion,
                    composer,
                    flags shr 3 and 0x70 or 0x180,
                    0
                )
                return
            }
            else -> {
                val modifier = androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.a_2.A(
                        androidx.compose.foundation.layout.a_2.y(modifierCompanion, Dimens.horizontalPadding, 0.0f, 2),
                        0.0f,
                        Dimens.itemSpacing,
                        0.0f,
                        0.0f,
                        13
                    )
                )
                // The third argument to c_2.l is true only when extra holds a SelectedItem. A null
                // extra passes false.
                val enabled = (extra as SelectedItem?) != null
                // The changed word is flags shifted right 6, masked with 0xE and ORed with
                // 0x30000030. For example, flags 0x380 gives 0xE, so the word is 0x3000003E.
                com.bumptech.glide.c_2.l(
                    target as () -> Any?, modifier, enabled, null, null, null, null, null, null,
                    SelectionViews.buttonContent, composer, flags shr 6 and 0xe or 0x30000030, 504
                )
                return
            }
        }
    }

    /**
     * Each branch first applies the same skip test on changed. It then casts target and extra to
     * the types it needs, so a mismatched construction throws ClassCastException before any node
     * is created. A skipped call checks no types at all.
     */
    fun cardContent(scope: ColumnScope, composer: Composer, changed: Int) {
        val topStart = UiConstants.TopStart
        // Compared with rememberedValue to tell a slot that has never stored a value from one that
        // holds a remembered handler.
        val empty = CompositionMarkers.Empty
        // Passed as the changed word to every invokeContent call in this method.
        val zero = 0
        val top = UiConstants.Top
        val rowScope = RowScopeInstance.INSTANCE
        val start = UiConstants.Start
        val modifierCompanion = ModifierCompanion.INSTANCE
        when (kind) {
            1 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val onClick = target as () -> Any?
                val composerImpl = composer as ComposerImpl
                // The handler is rebuilt only when onClick differs from the last composition or
                // the slot is still Empty. Recompositions with the same callback keep the same
                // ClickLambda instance, and the group around it keeps the remembered slot at a
                // fixed position.
                composerImpl.startReplaceableGroup(1157296644)
                val clickChanged = composerImpl.changed(onClick)
                var clickHandler = composerImpl.rememberedValue()
                if (clickChanged || clickHandler === empty) {
                    // 13 is ClickLambda's second argument here, while kind 2 passes 14 with the
                    // same kind of callback.
                    clickHandler = ClickLambda(onClick, 13)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                composerImpl.end(false)
                val modifier = androidx.compose.foundation.layout.a_2.w(
                    androidx.compose.foundation.a_2.l(modifierCompanion, clickHandler as () -> Any?),
                    Dimens.itemSpacing
                )
                // extra must be a String. It becomes the visible text, and with " style" appended
                // it becomes the image's second argument: "Ocean" yields "Ocean style".
                val label = extra as String
                // LayoutOutlines.startBox receives the group keys and TopStart and returns the
                // policy that is set on the box node below.
                val measurePolicy = LayoutOutlines.startBox(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCompanion.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(modifier)
                // Same applier check as the other bodies. It fails with a NullPointerException
                // after e_2.k0, before startReusableNode.
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, UiNodeCompanion.SetMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, UiNodeCompanion.SetCompositionLocalMap)
                val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // The label's changed word is flags and 0xE, which keeps bits 1 to 3: flags 0x36
                // gives 0x6.
                f9_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    flags and 0xe, 0, 131070)
                val imageModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                // The image resource is fixed to R.drawable.ic_edit, passed through k_2.v with the
                // current composer. Unlike kind 2, the image does not depend on the data.
                androidx.compose.foundation.a_2.c(
                    kotlin.jvm.internal.k_2.v(R.drawable.ic_edit, composerImpl),
                    label + " style", imageModifier, null, null, 0.0f, null, composerImpl, 392, 120
                )
                // Closes the box opened by startBox, whose children are the label and the image.
                // The branch then returns so no other body runs.
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The chain a_2.l extends with the remembered handler starts from this value, and
                // the image and caption sit inside the resulting box.
                val fillModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val onClick = target as () -> Any?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val clickChanged = composerImpl.changed(onClick)
                var clickHandler = composerImpl.rememberedValue()
                if (clickChanged || clickHandler === empty) {
                    // Same remember pattern as kind 1, keyed on onClick, with 14 as ClickLambda's
                    // second argument.
                    clickHandler = ClickLambda(onClick, 14)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                composerImpl.end(false)
                val clickableModifier = androidx.compose.foundation.a_2.l(fillModifier, clickHandler as () -> Any?)
                // extra must be a StyleOption. Its iconRes picks the image, its string form builds
                // the image's second argument, and its name is the caption. If toString and name
                // differ, those two texts differ too.
                val style = extra as StyleOption
                val measurePolicy = LayoutOutlines.startBox(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCompanion.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(clickableModifier)
                // Evaluated once and reused when the nested overlay box is built.
                val validApplier = composerImpl.applier is Applier
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = UiNodeCompanion.SetCompositionLocalMap
                com.bumptech.glide.e_2.C0(composerImpl, localMap, setLocalMap)
                val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                // Fit is passed as the fifth argument of the image call, where kind 1 passes null.
                val fit = UiConstants.Fit
                androidx.compose.foundation.a_2.c(
                    kotlin.jvm.internal.k_2.v(style.iconRes, composerImpl),
                    "$style style", imageModifier, null, fit, 0.0f, null, composerImpl, 24968, 104
                )
                val colorSchemeLocal = androidx.compose.material3.a1_2.a
                // The overlay colour comes from the u value of the colour local. The caption
                // colour later comes from the l value of the same local.
                val overlayColor = (composerImpl.consume(colorSchemeLocal) as androidx.compose.material3.z0_2).u()
                val overlayModifier = androidx.compose.ui.draw.a_2.i(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        100,
                        0
                    ),
                    3.0f,
                    1.0f
                )
                // The colour is boxed in Color so changed can compare it with the previous
                // composition. The DrawLambda, with 4 as its second argument, is rebuilt only when
                // the colour differs or nothing is remembered yet.
                val color = Color(overlayColor)
                composerImpl.startReplaceableGroup(1157296644)
                val colorChanged = composerImpl.changed(color)
                var drawHandler = composerImpl.rememberedValue()
                if (colorChanged || drawHandler === empty) {
                    drawHandler = DrawLambda(overlayColor, 4)
                    composerImpl.updateRememberedValue(drawHandler)
                }
                composerImpl.end(false)
                val drawModifier = androidx.compose.ui.draw.a_2.d(overlayModifier, drawHandler as (Any?) -> Any?)
                // A second box nested in the first carries the drawing modifier and has no
                // children. endGroups right after invokeContent closes it before the caption is
                // emitted into the outer box.
                val overlayPolicy = LayoutOutlines.startBox(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                val overlayKeyHash = composerImpl.compoundKeyHash
                val overlayLocalMap = composerImpl.currentCompositionLocalMap()
                val overlayMaterializer = androidx.compose.ui.layout.a_2.n(drawModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, overlayPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, overlayLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != overlayKeyHash) {
                    LayoutOutlines.updateKeyHash(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, overlayMaterializer, composerImpl, zero, 2058660585)
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                val textModifier = androidx.compose.foundation.layout.a_2.w(modifierCompanion, Dimens.itemSpacing)
                // The caption shows style.name through a modifier built from itemSpacing, coloured
                // by l of the colour local, with 48 as the changed word.
                f9_2.b(style.name, textModifier, (composerImpl.consume(colorSchemeLocal) as androidx.compose.material3.z0_2).l(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131064)
                // Closes the outer box. Its children are the image, the overlay box and the
                // caption, in that order.
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.w(modifierCompanion, Dimens.horizontalPadding)
                // Children of this column are spaced by Dimens.itemSpacing, and the column itself
                // is built from horizontalPadding.
                val spacing = Arrangement.spacedBy(Dimens.itemSpacing)
                val state = extra as SummaryState
                val onClick = target as () -> Any?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(spacing, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCompanion.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, UiNodeCompanion.SetMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, UiNodeCompanion.SetCompositionLocalMap)
                val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // The changed word is flags shifted left 3, masked with 0x70 and ORed with 8. For
                // example, flags 0x2 gives 0x10 | 8 = 0x18. The state and callback come from extra
                // and target.
                SummaryViews.summaryContent(state, onClick, null, composerImpl, flags shl 3 and 0x70 or 8, 4)
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            6 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val spaceBetween = Arrangement.SpaceBetween
                val centerHorizontally = UiConstants.CenterHorizontally
                val title = target as String
                val subtitle = extra as String
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(spaceBetween, centerHorizontally, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCompanion.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.applier !is Applier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, UiNodeCompanion.SetMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, UiNodeCompanion.SetCompositionLocalMap)
                val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // Title and subtitle come from target and extra. Their changed words are taken
                // from flags: shr 3 and 0xE for the title, shr 6 and 0xE for the subtitle, so
                // flags 0x1B0 gives 0x6 to both.
                f9_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    flags shr 3 and 0xe, 0, 131070)
                // Only the subtitle gets an explicit style, the e field of the h9_2 value consumed
                // from i9_2.a.
                f9_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(i9_2.a) as h9_2).e, composerImpl, flags shr 6 and 0xe, 0, 65534)
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Unlike the other branches, this padding is the literal 16.0f rather than a
                // Dimens value.
                val modifier = androidx.compose.foundation.layout.a_2.w(modifierCompanion, 16.0f)
                // target must be a CallTestResult and extra a nullable Long. The signal average
                // below is recomputed on every pass that is not skipped.
                val result = target as CallTestResult
                val timestamp = extra as Long?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCompanion.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(modifier)
                val validApplier = composerImpl.applier is Applier
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, UiNodeCompanion.SetMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, UiNodeCompanion.SetCompositionLocalMap)
                val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // A null list, an empty list, or one whose points all lack a signal means no
                // signal line is shown.
                val servicePoints = result.servicePoints
                // Example: signals -70, null and -75 keep [-70, -75]. The average is -72.5, and
                // -72 is shown.
                val averageSignal: Int?
                if (servicePoints != null) {
                    val signals = ArrayList<Int>()
                    for (point in servicePoints) {
                        val signal = point.signal
                        if (signal != null) {
                            signals.add(signal)
                        }
                    }
                    // A list with no signals gives no value. Fractions are truncated toward zero:
                    // -71.6 becomes -71.
                    averageSignal = if (signals.isEmpty()) null else signals.average().toInt()
                } else {
                    averageSignal = null
                }
                // This inner column holds the number row and, when present, the signal block. The
                // validApplier result from the outer column is reused for every nested node.
                composerImpl.startReplaceableGroup(-483455358)
                val topArrangement = Arrangement.Top
                val innerPolicy = ColumnLayout.measurePolicy(topArrangement, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = UiNodeCompanion.Constructor
                val innerMaterializer = androidx.compose.ui.layout.a_2.n(modifierCompanion)
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy
                com.bumptech.glide.e_2.C0(composerImpl, innerPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeCompanion.SetCompositionLocalMap
                com.bumptech.glide.e_2.C0(composerImpl, innerLocalMap, setLocalMap)
                val setInnerKeyHash = UiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    LayoutOutlines.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setInnerKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, innerMaterializer, composerImpl, zero, 2058660585)
                val rowModifier = androidx.compose.foundation.layout.a_2.A(
                    androidx.compose.foundation.layout.d_2.g(modifierCompanion, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    12.0f,
                    7
                )
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap()
                val rowMaterializer = androidx.compose.ui.layout.a_2.n(rowModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, rowPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    LayoutOutlines.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setInnerKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, rowMaterializer, composerImpl, zero, 2058660585)
                TimestampViews.timestampText(
                    RowWeight.weight(rowScope, modifierCompanion),
                    timestamp,
                    composerImpl,
                    flags shl 3 and 0x70,
                    0
                )
                // Both the timestamp and the number column receive RowWeight.weight. The
                // timestamp's changed word is flags shl 3 and 0x70, as in drawResultCard.
                val weightModifier = RowWeight.weight(rowScope, modifierCompanion)
                composerImpl.startReplaceableGroup(-483455358)
                val numberPolicy = ColumnLayout.measurePolicy(topArrangement, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val numberKeyHash = composerImpl.compoundKeyHash
                val numberLocalMap = composerImpl.currentCompositionLocalMap()
                val numberMaterializer = androidx.compose.ui.layout.a_2.n(weightModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, numberPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, numberLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != numberKeyHash) {
                    LayoutOutlines.updateKeyHash(numberKeyHash, composerImpl, numberKeyHash, setInnerKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, numberMaterializer, composerImpl, zero, 2058660585)
                val typographyLocal = i9_2.a
                f9_2.b("Phone Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(typographyLocal) as h9_2).m, composerImpl, 6, 0, 65534)
                // A null number is replaced with "N/A" before it is passed on.
                val phoneNumber = result.number
                f9_2.b(phoneNumber ?: "N/A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 131070)
                // The first endGroups closes the number column, and the second closes the row
                // holding it and the timestamp.
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                // The signal block sits in its own replaceable group. Its appearing or
                // disappearing between compositions then leaves the positions of the slots after
                // it unchanged.
                composerImpl.startReplaceableGroup(-308741132)
                if (averageSignal != null) {
                    val signalValue: Int = averageSignal
                    composerImpl.startReplaceableGroup(-483455358)
                    val signalPolicy = ColumnLayout.measurePolicy(topArrangement, start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val signalKeyHash = composerImpl.compoundKeyHash
                    val signalLocalMap = composerImpl.currentCompositionLocalMap()
                    val signalMaterializer = androidx.compose.ui.layout.a_2.n(modifierCompanion)
                    if (!validApplier) {
                        com.bumptech.glide.e_2.k0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.e_2.C0(composerImpl, signalPolicy, setMeasurePolicy)
                    com.bumptech.glide.e_2.C0(composerImpl, signalLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != signalKeyHash) {
                        LayoutOutlines.updateKeyHash(signalKeyHash, composerImpl, signalKeyHash, setInnerKeyHash)
                    }
                    LayoutOutlines.invokeContent(composerImpl, signalMaterializer, composerImpl, zero, 2058660585)
                    f9_2.b("Average Signal Strength", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (composerImpl.consume(typographyLocal) as h9_2).m, composerImpl, 6, 0, 65534)
                    // The average is printed with the unit appended: -72 becomes "-72 dBm".
                    f9_2.b("$signalValue dBm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 0, 0, 131070)
                    LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                }
                // This endGroups uses a different flag pattern from the others. With the end on
                // the next line, it closes the signal group and the inner column, so
                // callResultDetails is emitted into the outer column.
                LayoutOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
                CallViews.callResultDetails(result, composerImpl, 8)
                // These four ends close the outer column opened at the top of this branch,
                // innermost first. end(true) closes its node.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return
            }
            8 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.isSkipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.a_2.y(modifierCompanion, Dimens.horizontalPadding, 0.0f, 2)
                )
                val centerVertically = UiConstants.CenterVertically
                val entry = target as ListEntry
                // extra must be a one-argument function. It is only wrapped in ClickAction here,
                // never called.
                val onAction = extra as (Any?) -> Any?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                val startArrangement = Arrangement.Start
                val measurePolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = UiNodeCompanion.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(modifier)
                val validApplier = composerImpl.applier is Applier
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = UiNodeCompanion.SetCompositionLocalMap
                com.bumptech.glide.e_2.C0(composerImpl, localMap, setLocalMap)
                val setKeyHash = UiNodeCompanion.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                androidx.compose.foundation.layout.a_2.d(RowWeight.weight(rowScope, modifierCompanion), composerImpl, 0)
                // The string template turns entry.value into text through toString. A null value
                // would print as the word null.
                f9_2.b("${entry.value}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 0, 0, 131070)
                val weightModifier = RowWeight.weight(rowScope, modifierCompanion)
                composerImpl.startReplaceableGroup(693286680)
                val innerPolicy = RowLayout.measurePolicy(startArrangement, top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocalMap = composerImpl.currentCompositionLocalMap()
                val innerMaterializer = androidx.compose.ui.layout.a_2.n(weightModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.e_2.C0(composerImpl, innerPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.C0(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    LayoutOutlines.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                LayoutOutlines.invokeContent(composerImpl, innerMaterializer, composerImpl, zero, 2058660585)
                androidx.compose.foundation.layout.a_2.d(RowWeight.weight(rowScope, modifierCompanion), composerImpl, 0)
                // ClickAction(9, onAction) is remembered against onAction, so the icon button gets
                // the same handler instance until the action changes.
                composerImpl.startReplaceableGroup(1157296644)
                val actionChanged = composerImpl.changed(onAction)
                var actionHandler = composerImpl.rememberedValue()
                if (actionChanged || actionHandler === empty) {
                    actionHandler = ClickAction(9, onAction)
                    composerImpl.updateRememberedValue(actionHandler)
                }
                composerImpl.end(false)
                // The remembered handler is the first argument. The icon slot is the fixed
                // IconContent.content, with 24576 and 14 as the trailing words.
                IconButtons.iconButton(actionHandler as () -> Any?, null, false, null, IconContent.content, composerImpl, 24576, 14)
                // The first endGroups closes the inner weighted row, and the second closes the
                // outer row.
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                LayoutOutlines.endGroups(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Every kind without its own branch, including values above 8 or below 1 that
                // reach this method, renders the generic result card.
                drawResultCard(scope, composer, changed)
                return
            }
        }
    }

    /**
     * Adapts the three untyped arguments for the body selected by kind and always returns Unit.
     * For every kind except 0, p1 is a scope, p2 a Composer and p3 must be a Number, and a wrong
     * type fails at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // Creates the node, stores it at the anchor and descends into it
                val applier = p1 as Applier<Any?>
                val slots = p2 as SlotWriter
                val node = (target as () -> Any?).invoke()
                val anchor = extra as Anchor
                // The anchor is turned into an index at call time, because slot positions can
                // shift while an anchor keeps pointing at the same slot.
                slots.updateNode(slots.anchorIndex(anchor), node)
                // Here flags is the child index for insertTopDown. The node joins the current
                // parent first, and then down makes it the parent for the operations that follow.
                applier.insertTopDown(flags, node)
                applier.down(node)
                return unit
            }
            1 -> {
                cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                // For kinds 3 and 5, p3 must still be a Number, but its value is discarded because
                // visibilityContent takes no changed word.
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                visibilityContent(scope, composer)
                return unit
            }
            4 -> {
                cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                visibilityContent(scope, composer)
                return unit
            }
            6 -> {
                cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            7 -> {
                cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            8 -> {
                cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                // Kinds outside 0 to 8 land here and, through the fallback branch of cardContent,
                // render drawResultCard.
                cardContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Takes extra first and a typed function as target. It sets the same four fields, so only the
     * argument order and the target's static type differ from the first constructor.
     */
    constructor(extra: Any?, target: () -> Any?, flags: Int, kind: Int) : super(3) {
        this.kind = kind
        this.extra = extra
        this.target = target
        this.flags = flags
    }

    /**
     * Assigns the same four fields as the first constructor, but takes extra before flags. A call
     * with swapped Int and Any arguments would therefore resolve to a different constructor.
     */
    constructor(target: Any?, extra: Any?, flags: Int, kind: Int) : super(3) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.flags = flags
    }
}
