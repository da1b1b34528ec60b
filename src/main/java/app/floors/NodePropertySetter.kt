/*
 * Groups many property setters into one Function2, where a fixed index picks the work. invoke
 * casts p1 to the receiver (GraphicsLayerState, TextNodeState, LayoutNode or Composer) and p2 to
 * the value, and most branches then write that value. An instance therefore fits where a
 * receiver-plus-value lambda such as T.(V) -> Unit is expected. Float and brush writes go through
 * three helpers that pick the field again from the same index, raise the matching dirty flag and
 * call invalidate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.floors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Path

/**
 * index decides the branch in invoke and, inside the helpers, the field again, so a helper must
 * get only the indices invoke routes to it; its else branch takes whatever is left.
 */
class NodePropertySetter(
    val index: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Indices 0 to 5 name their field; 6 has no case and reaches translationY through the else.
     * The transform flag and invalidate follow every write, even when the value is unchanged.
     */
    fun setLayerProperty(node: GraphicsLayerState, value: Float) {
        when (index) {
            0 -> node.rotation = value
            1 -> node.pivotX = value
            2 -> node.pivotY = value
            3 -> node.scaleX = value
            4 -> node.scaleY = value
            5 -> node.translationX = value
            else -> node.translationY = value
        }
        node.isTransformDirty = true
        node.invalidate()
    }

    /**
     * Only the trim cases compare with the stored value and do nothing when it is equal.
     * strokeMiter also sets isDirty, while the alphas only invalidate. 20 has no case of its own
     * and writes strokeWidth through the else.
     */
    fun setTextProperty(node: TextNodeState, value: Float) {
        when (index) {
            9 -> {
                node.strokeMiter = value
                node.isDirty = true
                node.invalidate()
            }
            10 -> if (node.trimStart != value) {
                node.trimStart = value
                node.isTrimDirty = true
                node.invalidate()
            }
            11 -> if (node.trimEnd != value) {
                node.trimEnd = value
                node.isTrimDirty = true
                node.invalidate()
            }
            12 -> if (node.trimOffset != value) {
                node.trimOffset = value
                node.isTrimDirty = true
                node.invalidate()
            }
            17 -> {
                node.fillAlpha = value
                node.invalidate()
            }
            19 -> {
                node.strokeAlpha = value
                node.invalidate()
            }
            else -> {
                node.strokeWidth = value
                node.invalidate()
            }
        }
    }

    /**
     * 16 writes fill; 18, like any other index, writes stroke. A null brush is stored as given.
     */
    fun setBrushProperty(node: TextNodeState, brush: Brush?) {
        when (index) {
            16 -> node.fill = brush
            else -> node.stroke = brush
        }
        node.invalidate()
    }

    /**
     * A receiver of the wrong type, or a null where a non-null cast is made, throws rather than
     * being ignored. Numbers may be any Number and pass through toFloat, so an Int 2 is written as
     * 2.0f.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0, 1, 2, 3, 4, 5, 6 -> setLayerProperty(p1 as GraphicsLayerState, (p2 as Number).toFloat())
            7 -> {
                val node = p1 as GraphicsLayerState
                // The unchecked cast checks only that p2 is a List, not its elements.
                @Suppress("UNCHECKED_CAST")
                node.points = p2 as List<Path>
                node.isDirty = true
                node.invalidate()
            }
            8 -> {
                val node = p1 as TextNodeState
                // The Int value inside the StrokeCap is stored, not the StrokeCap itself; 21 does
                // the same with a StrokeJoin.
                node.textAlign = (p2 as StrokeCap).value
                node.isDirty = true
                node.invalidate()
            }
            9, 10, 11, 12 -> setTextProperty(p1 as TextNodeState, (p2 as Number).toFloat())
            // p2 is ignored here; this case only invalidates.
            13 -> (p1 as TextNodeState).invalidate()
            14 -> {
                val node = p1 as TextNodeState
                @Suppress("UNCHECKED_CAST")
                node.lines = p2 as List<Path>
                node.isLinesDirty = true
                node.invalidate()
            }
            15 -> {
                val node = p1 as TextNodeState
                // fontWeight is updated through set with the PathFillType's Int value, and unlike
                // the neighbouring cases no dirty flag is raised.
                node.fontWeight.set((p2 as PathFillType).value)
                node.invalidate()
            }
            16, 18 -> setBrushProperty(p1 as TextNodeState, p2 as Brush?)
            17, 19, 20 -> setTextProperty(p1 as TextNodeState, (p2 as Number).toFloat())
            21 -> {
                val node = p1 as TextNodeState
                node.color = (p2 as StrokeJoin).value
                node.isDirty = true
                node.invalidate()
            }
            22 -> (p2 as Number).toInt()
            // The LayoutNode cases only assign the node's property; no invalidate is called here.
            23 -> (p1 as LayoutNode).density = p2 as Density
            // the setter invalidates the node and its parent when the direction changes
            24 -> (p1 as LayoutNode).layoutDirection = p2 as LayoutDirection
            25 -> (p1 as LayoutNode).measurePolicy = p2 as MeasurePolicy
            26 -> (p1 as LayoutNode).modifier = p2 as Modifier
            27 -> (p1 as LayoutNode).compositionLocalMap = p2 as CompositionLocalMap
            28 -> (p1 as LayoutNode).viewConfiguration = p2 as ViewConfiguration
            else -> {
                // Every index from 29 up, or below 0, arrives here. changed = 2 gives 2 and 0xb =
                // 2, so a skipping composer jumps to the group end; changed = 3 gives 3 and falls
                // through. Neither path emits anything.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Instances hold no state besides index, so one of each is shared. Changing a number in invoke
     * means changing the matching field here.
     */
    companion object {
        @JvmField val rotationSetter = NodePropertySetter(0)
        @JvmField val pivotXSetter = NodePropertySetter(1)
        @JvmField val pivotYSetter = NodePropertySetter(2)
        @JvmField val scaleXSetter = NodePropertySetter(3)
        @JvmField val scaleYSetter = NodePropertySetter(4)
        @JvmField val translationXSetter = NodePropertySetter(5)
        @JvmField val translationYSetter = NodePropertySetter(6)
        @JvmField val pointsSetter = NodePropertySetter(7)
        @JvmField val textAlignSetter = NodePropertySetter(8)
        @JvmField val strokeMiterSetter = NodePropertySetter(9)
        @JvmField val trimStartSetter = NodePropertySetter(10)
        @JvmField val trimEndSetter = NodePropertySetter(11)
        @JvmField val trimOffsetSetter = NodePropertySetter(12)
        @JvmField val nameSetter = NodePropertySetter(13)
        @JvmField val linesSetter = NodePropertySetter(14)
        @JvmField val fontWeightSetter = NodePropertySetter(15)
        @JvmField val fillSetter = NodePropertySetter(16)
        @JvmField val fillAlphaSetter = NodePropertySetter(17)
        @JvmField val strokeSetter = NodePropertySetter(18)
        @JvmField val strokeAlphaSetter = NodePropertySetter(19)
        @JvmField val strokeWidthSetter = NodePropertySetter(20)
        @JvmField val colorSetter = NodePropertySetter(21)
        @JvmField val compositeKeyHashSetter = NodePropertySetter(22)
        @JvmField val densitySetter = NodePropertySetter(23)
        @JvmField val layoutDirectionSetter = NodePropertySetter(24)
        @JvmField val measurePolicySetter = NodePropertySetter(25)
        @JvmField val modifierSetter = NodePropertySetter(26)
        @JvmField val compositionLocalMapSetter = NodePropertySetter(27)
        @JvmField val viewConfigurationSetter = NodePropertySetter(28)
        @JvmField val emptyContent = NodePropertySetter(29)
    }
}
