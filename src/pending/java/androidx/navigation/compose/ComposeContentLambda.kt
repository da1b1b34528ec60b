/*
 * Holds seven behaviors chosen by variant, with the four captured fields cast to a different type
 * in each. The two-argument invoke treats variants 0 to 5 as composable bodies and forwards a
 * Composer and changed flags to the other invoke. That invoke emits a dialog entry (0), a list
 * item with a remembered click (1), a scaffolded screen (2), a rename dialog (3), a technology
 * picker (4) or a header box with image and top bar (5). Any larger variant instead reads a zip
 * extended-timestamp extra field from the BufferedSource in first and stores the times in the
 * LongRefs in second, third and fourth. Casts that don't match the variant throw
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.compose

import androidx.activity.v_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.a1_2
import androidx.compose.material3.z_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import callbacks.EntryCallback
import callbacks.StateCallback
import com.bumptech.glide.c_2
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import components.ScreenComponents
import composables.ComposableHelpers
import composables.ScaffoldBody
import composition.GroupHelpers
import destinations.DestinationContent
import dialogs.DialogFrames
import effects.EntryEffects
import items.EntryLambda
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layoutnodes.NodeMaterializer
import model.ScreenActions
import model.ScreenModel
import navhost.NavHostHelpers
import okio.BufferedSource
import overlays.Overlays
import rename.RenameModel
import screens.ScreenLambda
import screens.ScreenSlots
import theme.Dimens
import toolbar.ToolbarLambda
import uidefaults.LayoutValues
import app.ui.lambda.compositeKeyHash

class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    fun invoke(composer: Composer, changed: Int) {
        // Composer.Empty is the sentinel that rememberedValue returns when a slot holds nothing
        // yet.
        val empty = Composer.Empty
        val baseModifier = Modifier
        when (variant) {
            0 -> {
                // Every branch opens with this check: if the changed flags masked with 0xb equal 2
                // and the composer is skipping, the whole body is skipped.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val entry = first as NavBackStackEntry
                // The entry-scoped effect is set up before the content, with a callback built from
                // the dialog navigator in third and this entry.
                EntryEffects.disposableEntryEffect(entry, EntryCallback(third as DialogEntryNavigator, 29, entry), composer)
                // Destination content from fourth is wrapped in a keyed composableLambda, so the
                // same key reuses one lambda instance across recompositions. It is rendered under
                // the entry's owners, using the holder in second.
                NavHostHelpers.provideEntryOwners(
                    entry,
                    second as SaveableStateHolder,
                    composableLambda(composer, -497631156, DestinationContent(fourth as DialogEntryDestination, 12, entry)),
                    composer,
                    456,
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val itemModifier = first as Modifier
                val state = second as State<*>
                composer.startReplaceableGroup(1157296644)
                // The click callback is rebuilt only when a different state object arrives or the
                // slot is still empty. When the same State comes back on recomposition, the
                // remembered StateCallback is reused and EntryItem receives an unchanged lambda.
                val stateChanged = composer.changed(state)
                var onClick = composer.rememberedValue()
                if (stateChanged || onClick === empty) {
                    onClick = StateCallback(state, 11)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // third must be a map entry; EntryLambda variants 0 and 1 each wrap it and are
                // passed as two separate arguments of the item.
                val entry = third as Map.Entry<*, *>
                ScreenComponents.EntryItem(
                    itemModifier,
                    onClick as () -> Any?,
                    EntryLambda(entry, 0),
                    EntryLambda(entry, 1),
                    c_2.H(fourth as State<*>),
                    composer,
                    6,
                    0,
                )
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                c_2.g(null, composer, 0, 1)
                // The body lambda captures all four fields as the screen model, the actions and
                // two controllers; the trailing integers are Scaffold's changed and default masks.
                Scaffold(
                    null, ScreenSlots.topBar, ScreenSlots.bottomBar, null, null, 0, 0L, 0L, null,
                    composableLambda(
                        composer,
                        1430439297,
                        ScaffoldBody(first as ScreenModel, second as ScreenActions, third as NavHostController, fourth as NavController, 5),
                    ),
                    composer, 805306800, 505,
                )
                composer.startReplaceableGroup(-492369756)
                // The flag starts as false on first composition and is kept in the slot table.
                // Nothing in this branch writes it, so Overlay is composed only if the slot
                // already holds true.
                var showOverlay = composer.rememberedValue()
                if (showOverlay === empty) {
                    showOverlay = false
                    composer.updateRememberedValue(showOverlay)
                }
                composer.endReplaceableGroup()
                if (showOverlay as Boolean) {
                    Overlays.Overlay(composer, 0)
                }
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Reading the MutableState in first during composition makes this branch recompose
                // when the dialog's visibility changes. The dialog content receives the two states
                // from second and third plus the RenameModel.
                DialogFrames.DialogFrame(
                    (first as MutableState<*>).value as Boolean, null, null, null, "Renaming Swapper", null,
                    composableLambda(
                        composer,
                        -57123553,
                        OverlayContentLambda(2, second as MutableState<*>, third as MutableState<*>, fourth as RenameModel),
                    ),
                    composer, 1597440, 46,
                )
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The heading sits above the selection, with top padding of Dimens.spacing.
                val titleModifier = baseModifier.padding(top = Dimens.spacing)
                Text(
                    stringResource(R.string.site_cell_technology, composer), titleModifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
                )
                // The selection and flag values are read from their State objects here, so this
                // branch recomposes when either changes; nulls pass through the nullable casts.
                ScreenComponents.TechnologySelection(
                    first as Map<*, *>,
                    (second as State<*>).value as String?,
                    (third as State<*>).value as Boolean?,
                    n0_2(24, fourth as SiteAddDetailsScreenViewModel),
                    composer,
                    6,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val firstAction = first as () -> Any?
                val state = second as MutableState<*>
                val secondAction = third as () -> Any?
                val activity = fourth as v_2
                // Box layout node holding the header image and the top bar.
                composer.startReplaceableGroup(733328855)
                // Children are aligned top-start, and false means the incoming minimum constraints
                // are not propagated to them.
                val measurePolicy = rememberBoxMeasurePolicy(LayoutValues.topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(baseModifier)
                // invalidApplier throws when the composer's applier isn't of the expected type,
                // before any node is emitted.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new layout node is created while inserting; on later compositions the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy and composition locals are written on every pass; Updater.set
                // applies a value only when inserting or when it differs from the remembered one.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is rewritten only when the node is new or the remembered hash
                // differs.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    GroupHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                // Materializes the box's modifier on the node and opens the group its children go
                // into.
                NodeMaterializer.materializeAndStartGroup(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                val imageModifier = d_2.g(baseModifier, 1.0f)
                val painter = painterResource(R.drawable.header_lines, composer)
                val imageScale = LayoutValues.imageScale
                val colorScheme = a1_2.a
                // The tint is a scheme color at 2.5% alpha composited over another scheme color at
                // 30% alpha.
                val tint = composer.consume(colorScheme).w().copy(alpha = 0.025f)
                    .compositeOver(composer.consume(colorScheme).x().copy(alpha = 0.3f))
                // SrcIn keeps the drawable's alpha while replacing its color with the tint.
                Image(painter, null, imageModifier, null, imageScale, 0.0f, ColorFilter.tint(tint, BlendMode.SrcIn), composer, 25016, 40)
                // Transparent bar colors let the header image behind the bar show through.
                val colors = ComposableHelpers.appBarColors(Color.Transparent, composer, 30)
                // The title slot captures firstAction; the actions slot captures the state,
                // secondAction and the activity.
                z_2.b(
                    composableLambda(composer, -243379766, ScreenLambda(firstAction, 9)),
                    baseModifier,
                    composableLambda(composer, 1053075148, ToolbarLambda(7, state, secondAction, activity)),
                    null,
                    null,
                    colors,
                    composer,
                    438,
                    88,
                )
                // Called last, after both children have been emitted inside the box.
                GroupHelpers.endGroups(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Variants 0 to 5 only unbox the flags and forward them; the int is read through Number
     * because the arguments arrive untyped.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
            1 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
            2 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
            3 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
            4 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
            5 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
            else -> {
                // Any header id other than 21589 is ignored here, which leaves its data unread in
                // the source.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // Extended timestamp extra field (0x5455): a flags byte followed by the timestamps it announces.
                if (headerId == 21589) {
                    // required counts the flags byte plus 4 bytes for each announced timestamp.
                    // For example, flags 0x03 take it from 1 to 5 to 9, and a set created bit
                    // raises the check to 13, so a data size of 8 with flags 0x03 throws.
                    var required = 1L
                    // Ensures the flags byte exists before it is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as BufferedSource
                    val flags = source.readByte().toInt() and 0xff
                    val hasModified = (flags and 1) == 1
                    val hasAccess = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    if (hasModified) {
                        required = 5L
                    }
                    if (hasAccess) {
                        required += 4L
                    }
                    // The size is validated before any timestamp is read, so a short field fails
                    // without consuming them.
                    if (dataSize < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each timestamp is a little-endian signed 32-bit count of seconds.
                    // Multiplying by 1000L widens it to Long before scaling, so the millisecond
                    // value cannot overflow. Refs for absent timestamps keep their prior values.
                    if (hasModified) {
                        (second as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasAccess) {
                        (third as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (fourth as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                }
                // Any data beyond the announced timestamps is left unread in the source.
                return
            }
        }
    }
}
