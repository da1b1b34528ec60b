/*
 * Draws the body shown inside the results AnimatedContent, and text labels, from one lambda class
 * switched by switchId. In mode 0 invoke unpacks a Pair of the query-valid flag and the results
 * map and shows, by checks in order, a prompt, a loading message, a spaced column of results or a
 * no-results message. Every other mode goes through renderLabel, which in mode 1 draws a bold
 * centred title and an optional second line, and otherwise draws the text with a TextStyle held in
 * content.
 */
package app.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.f9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.i9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.lambda.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda
import app.theme.LayoutDimens
import app.feedback.StatusMessage
import app.layout.ColumnAlignments
import app.compose.ComposeGroups
import app.nodes.NodeContent
import androidx.compose.material3.j
import androidx.compose.material3.k

/**
 * content changes type with the mode: a Function0 in mode 0, a nullable String in mode 1 and a
 * TextStyle otherwise.
 */
class SearchResultsLambda(
    private val content: Any?,
    private val changedFlags: Int,
    private val switchId: Int
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (switchId) {
            0 -> {
                val scope = p1 as AnimatedContentScope
                val destructured = p2 as Pair<*, *>
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val queryValid = destructured.first as Boolean
                val results = destructured.second as Map<*, *>?
                val composerImpl: ComposerImpl
                // Checks run in this order, so an invalid query shows the prompt even when results
                // exist; Pair(true, null) shows the loading text and Pair(true, emptyMap()) the
                // no-results text.
                if (!queryValid) {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(808637096)
                    StatusMessage.show(6, composerImpl, "Type three or more characters for search to be performed")
                } else if (results == null) {
                    composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(808637266)
                    StatusMessage.show(6, composerImpl, "Results Loading...")
                } else {
                    val hasResults = !results.isEmpty()
                    composerImpl = composer as ComposerImpl
                    if (hasResults) {
                        composerImpl.startReplaceableGroup(808637403)
                        // Non-empty results are laid out in a column spaced by
                        // LayoutDimens.listSpacing and aligned by
                        // ColumnAlignments.resultsAlignment.
                        val arrangement = Arrangement.spacedBy(LayoutDimens.listSpacing)
                        // This cast requires the content given to a mode-0 instance to be a
                        // Function0; it is passed to e_2.v together with the results.
                        val onResultClick = content as Function0<*>
                        // Column layout node holding the result list
                        composerImpl.startReplaceableGroup(-483455358)
                        val modifier = Modifier
                        val measurePolicy = columnMeasurePolicy(arrangement, ColumnAlignments.resultsAlignment, composerImpl)
                        composerImpl.startReplaceableGroup(-1323940314)
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val factory = ComposeUiNode.Constructor
                        val skippableContent = androidx.compose.ui.layout.a_2.n(modifier)
                        // If the composer's applier is not an Applier, e_2.k0 is called and a
                        // NullPointerException is thrown before any node is started.
                        if (composerImpl.applier !is Applier<*>) {
                            com.bumptech.glide.e_2.k0()
                            throw NullPointerException()
                        }
                        composerImpl.startReusableNode()
                        // On first insertion a new layout node is created from
                        // ComposeUiNode.Constructor; on later passes the existing node is reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        // The measure policy and the current composition-local map are handed to
                        // e_2.C0 with the matching ComposeUiNode setters.
                        com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        com.bumptech.glide.e_2.C0(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only on insertion or when the remembered value
                        // differs from compoundKeyHash, so an unchanged recomposition skips the
                        // update.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            ComposeGroups.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        NodeContent.materialize(0, skippableContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                        // Keeps only the 0x70 slot of changedFlags and adds 8; for changedFlags =
                        // 0x30 the value passed is 0x38.
                        com.bumptech.glide.e_2.v(results, onResultClick, null, composerImpl, changedFlags and 0x70 or 8, 4)
                        ComposeGroups.endGroups(composerImpl, false, true, false, false)
                    } else {
                        composerImpl.startReplaceableGroup(808637698)
                        StatusMessage.show(6, composerImpl, "No results found")
                    }
                }
                // One endReplaceableGroup serves every branch, each of which opened its own group
                // with a distinct key.
                composerImpl.endReplaceableGroup()
                return Unit
            }
            1 -> {
                renderLabel(p1 as AnimatedContentScope, p2 as String, p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
        }
        // Any switchId other than 0 or 1 also reaches renderLabel, which then takes its else
        // branch.
        renderLabel(p1 as AnimatedContentScope, p2 as String, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun renderLabel(
        scope: AnimatedContentScope,
        text: String,
        composer: Composer,
        changed: Int
    ) {
        // Switches on the same switchId as invoke; outside mode 1 the text is passed to f9_2.b
        // with content cast to TextStyle, so such instances need a TextStyle as content.
        when (switchId) {
            1 -> {
                val localTypography = i9_2.a
                val composerImpl = composer as ComposerImpl
                // Field j of the consumed i9_2.a value goes to f9_2.b with FontWeight.Bold and
                // TextAlign.Center for the title; the value is consumed again below for field k.
                val titleStyle = (composerImpl.consume(localTypography) as h9_2).j
                f9_2.b(
                    text, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, changed shr 3 and 0xe or 0x30000, 0, 64990
                )
                // The second line appears only when content is a non-null String, so a mode-1
                // instance with null content shows the title alone.
                val label = content as String?
                if (label != null) {
                    f9_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(localTypography) as h9_2).k, composer, changedFlags shr 9 and 0xe, 0, 65022
                    )
                }
            }
            else -> f9_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content as TextStyle,
                composer, changed shr 3 and 0xe, changedFlags shl 12 and 0x380000, 65534
            )
        }
    }
}
