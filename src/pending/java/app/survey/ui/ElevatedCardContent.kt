/*
 * Composes a column holding a ScopedContent block, an inner column that wraps SelectionListContent
 * between two k_2.d calls, and a row that ends in two c_2.s0 calls: one takes onDismiss, the other
 * a remembered SelectionConfirmAction. The selection state is shared three ways: it goes to
 * SelectionListContent, it sets the confirm call's enabled flag, and it goes to
 * SelectionConfirmAction. Each layout node follows the same order: measure policy, read key hash
 * and locals, create or reuse the node, set policy, locals and key hash, then
 * NodeContent.materialize.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.components.ComposeHelpers
import app.dialog.ScopedContent
import app.dialog.SelectionConfirmAction
import app.lambdas.ComposableLambdas
import app.layout.LayoutGroups
import app.list.SelectionListContent
import app.locals.LocalProviders
import app.nodes.NodeContent
import app.testscript.ui.TestScriptModel
import app.theme.Dimens
import kotlin.jvm.internal.Lambda

/**
 * parentChanged only feeds the flags of the first c_2.s0 call; the other values are read during
 * invoke and captured by the lambdas and actions built there.
 */
class ElevatedCardContent(
    val allowEmptySelection: Boolean,
    val primaryItems: List<*>,
    val secondaryItems: List<*>,
    val selection: MutableState<TestScriptModel?>,
    val onDismiss: () -> Unit,
    val parentChanged: Int,
    val onConfirm: (TestScriptModel?) -> Unit,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * param is never read; composer2 must be a Composer and i3 a Number, or the casts throw.
     */
    override fun invoke(param: Any?, composer2: Any?, i3: Any?): Any? {
        val composer = composer2 as Composer
        val changed = (i3 as Number).toInt()
        // For example, changed 16 masks to 16 and skips everything while the composer is skipping;
        // changed 17 masks to 17 and composes the whole tree.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer column: header, list column and button row
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val columnContent = androidx.compose.ui.layout.a_2.n(modifier)
            // Checked once and reused for all three nodes; whenever the applier is not an Applier,
            // e_2.k0 is called before each node starts.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                com.bumptech.glide.e_2.k0()
            }
            composer.startReusableNode()
            // A node is created with constructor only while the composer is inserting; on later
            // passes useNode keeps the node already in that slot.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            com.bumptech.glide.e_2.C0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            com.bumptech.glide.e_2.C0(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from columnKeyHash, so an unchanged node skips this update.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                LayoutGroups.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            NodeContent.materialize(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val columnScope = ColumnScopeInstance

            // The single entry is ComposeHelpers.provide's result built from a_2.a(composer) and
            // local, handed to LocalProviders.provide along with the ScopedContent lambda over the
            // outer column's scope.
            val providedValues = arrayOfNulls<ProvidedValue<*>>(1)
            val local = androidx.compose.material3.i1_2.a
            providedValues[0] = ComposeHelpers.provide(androidx.compose.material3.a_2.a(composer), local)
            LocalProviders.provide(
                providedValues,
                ComposableLambdas.create(composer, -296886943, ScopedContent(columnScope, 3)),
                composer,
                56
            )

            // Inner column holding the item list between two dividers
            val listModifier = androidx.compose.foundation.layout.d_2.i(modifier, 300)
            // Repeats the outer column's setup for listModifier, reusing the arrangement,
            // alignment, constructor, setters and hasApplier captured above.
            composer.startReplaceableGroup(-483455358)
            val listPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val listKeyHash = composer.compoundKeyHash
            val listLocals = composer.currentCompositionLocalMap
            val listContent = androidx.compose.ui.layout.a_2.n(listModifier)
            if (!hasApplier) {
                com.bumptech.glide.e_2.k0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            com.bumptech.glide.e_2.C0(composer, listPolicy, setMeasurePolicy)
            com.bumptech.glide.e_2.C0(composer, listLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                LayoutGroups.updateCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
            }
            NodeContent.materialize(0, listContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            kotlin.jvm.internal.k_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            // weight(1f, true) from the column scope lets this child take the inner column's
            // height left after its other children are measured, and fill it.
            com.bumptech.glide.d_2.k(
                with(columnScope) { modifier.weight(1.0f, true) },
                null, null, false, null, null, null, false,
                SelectionListContent(primaryItems, secondaryItems, selection, allowEmptySelection),
                composer, 0, 254
            )
            kotlin.jvm.internal.k_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            // Placed after the list's children and before the row is set up, so the row is
            // composed after the inner column.
            LayoutGroups.endGroups(composer, false, true, false, false)

            // Button row
            val spacing = Dimens.spacing
            val rowModifier = androidx.compose.foundation.layout.a_2.w(modifier, spacing)
            // spacedBy puts spacing between every pair of adjacent row children, and rowModifier
            // is built from the same value.
            val horizontalArrangement = Arrangement.spacedBy(spacing)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
            if (!hasApplier) {
                com.bumptech.glide.e_2.k0()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            com.bumptech.glide.e_2.C0(composer, rowPolicy, setMeasurePolicy)
            com.bumptech.glide.e_2.C0(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                LayoutGroups.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeContent.materialize(0, rowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // weight(1f) is the row's only weighted modifier, so it claims the width the two
            // c_2.s0 calls after it leave unused.
            androidx.compose.foundation.layout.a_2.d(with(RowScopeInstance) { modifier.weight(1f) }, composer, 0)
            // Only the low bits of parentChanged are forwarded; for example, parentChanged 6 gives
            // 6 and 0xe = 6, and the flags become 0x30000006.
            com.bumptech.glide.c_2.s0(
                onDismiss, null, false, null, null, null, null, null, null,
                DialogButtons.dismissContent, composer,
                (parentChanged and 0xe) or 0x30000000, 510
            )

            // Confirming needs a selection unless an empty one is allowed
            val confirmEnabled = selection.value != null || allowEmptySelection
            composer.startReplaceableGroup(1618982084)
            // Using or rather than || makes all three changed calls run on every pass, so each
            // input is checked in the same order every time.
            val inputsChanged = composer.changed(onDismiss) or composer.changed(onConfirm) or composer.changed(selection)
            var confirmAction = composer.rememberedValue()
            // A new SelectionConfirmAction is built and stored only when one of its three inputs
            // changed or nothing was remembered; otherwise the same instance is passed again.
            if (inputsChanged || confirmAction == Composer.Empty) {
                confirmAction = SelectionConfirmAction(onDismiss, onConfirm, selection)
                composer.updateRememberedValue(confirmAction)
            }
            composer.endReplaceableGroup()
            // Gets confirmEnabled and the remembered action, with flags fixed at 805306368, unlike
            // the dismiss call, which carries parentChanged's bits.
            @Suppress("UNCHECKED_CAST")
            com.bumptech.glide.c_2.s0(
                confirmAction as () -> Unit, null, confirmEnabled, null, null, null, null, null, null,
                DialogButtons.confirmContent, composer,
                805306368, 506
            )
            // This call and the next follow the row's children; with the call after the list,
            // there are three endGroups calls for the three nodes started above.
            LayoutGroups.endGroups(composer, false, true, false, false)
            LayoutGroups.endGroups(composer, false, true, false, false)
        }
        // Both the skipping and the composing path return Unit.
        return Unit
    }
}
