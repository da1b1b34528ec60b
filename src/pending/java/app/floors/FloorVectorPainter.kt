/*
 * Draws a vector tree held by a FloorComposeBranch as a Compose painter, while renderGroup runs a
 * child composition that builds that tree. renderGroup names and marks the root and updates the
 * pixel size, invalidating the branch when the size changes. It then reuses or recreates a
 * composition on a GroupApplier and sets its content. onDraw draws with the painter's alpha and
 * color filter, mirrors for right-to-left layouts when outInsertionPoint is true, and clears
 * drawingMode afterwards.
 */
package app.floors

import animation.AnimationLambda
import callbacks.CallbackLambda
import speedtest.ui.ComposableLambdaFactory
import app.ui.content2.ContentLambda
import drawing.DrawScope
import effects.DisposableEffects
import functions.ComposableAction
import geometry.Size
import graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter as GraphicsLayerState
import app.ui.lambda.Composer
import app.ui.lambda.ComposerImpl
import runtime.Composition
import runtime.CompositionFactory
import runtime.WritableState as MutableState
import runtime.WritableState
import unit.LayoutDirection
import geometry.DEFAULT
import geometry.packedValue
import geometry.packed.Size
import drawing.center
import drawing.drawContext
import drawing.size
import drawing.canvas
import drawing.mirror
import drawing.setSize
import runtime.isDisposed
import runtime.setContent
import app.ui.lambda.updateScope

class FloorVectorPainter : GraphicsLayerState() {
    /**
     * Holds the intrinsic size as a Size state, starting at Size.DEFAULT. getIntrinsicSize reads
     * it back as a packed Long.
     */
    val outActiveTilts: MutableState = kotlin.jvm.internal.k_2.u(Size(Size.DEFAULT))
    val outInsertionPoint: MutableState = kotlin.jvm.internal.k_2.u(false)
    val source2: FloorComposeBranch = FloorComposeBranch().apply {
        this.invalidateCallback = CallbackLambda(14, this@FloorVectorPainter)
    }
    val drawingMode: MutableState = kotlin.jvm.internal.k_2.u(true)
    var fragmentAlpha: Float = 1.0f
    var fragmentColorFilter: ColorFilter? = null
    var composition: Composition? = null

    /**
     * Returning true tells the Painter caller that alpha is applied here, through drawVector in
     * onDraw.
     */
    override fun applyAlpha(f: Float): Boolean {
        fragmentAlpha = f
        return true
    }

    override fun applyColorFilter(t: ColorFilter?): Boolean {
        fragmentColorFilter = if (t == null) null else t
        return true
    }

    override val intrinsicSize: Size get() = Size(getIntrinsicSize())

    fun getIntrinsicSize(): Long {
        return (outActiveTilts.value as Size).packedValue
    }

    override fun DrawScope.onDraw() { val f = this
        // A filter set through applyColorFilter takes precedence. The branch's liveColorFilter is
        // used only when none is set.
        val colorFilter = fragmentColorFilter ?: source2.liveColorFilter.value as ColorFilter?
        if (outInsertionPoint.value as Boolean && f.layoutDirection == LayoutDirection.Rtl) {
            // Mirror the drawing horizontally around the center for right-to-left layouts.
            val center = f.center()
            val drawContext = f.drawContext()
            val previousSize = drawContext.size()
            // save and restore bracket the mirror transform so it does not carry over to later
            // drawing. The size read before the transform is then written back.
            drawContext.canvas().save()
            drawContext.transform.mirror(center)
            source2.drawVector(f, fragmentAlpha, colorFilter)
            drawContext.canvas().restore()
            drawContext.setSize(previousSize)
        } else {
            source2.drawVector(f, fragmentAlpha, colorFilter)
        }
        val dirtyState: WritableState = drawingMode
        // The flag is written only when it is true, so a draw with it already false makes no state
        // write.
        if (dirtyState.value as Boolean) {
            dirtyState.value = false
        }
    }

    fun renderGroup(
        name: String,
        width: Float,
        height: Float,
        content: ComposableAction,
        composer: Composer?,
        changedFlags: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1264894527)

        val root = source2.root
        root.name = name
        root.markDirty()
        // Width and height are checked separately. Changing both fires invalidateCallback twice,
        // and an unchanged size fires it not at all.
        if (source2.pxWidth != width) {
            source2.pxWidth = width
            source2.pixelsDirty = true
            source2.invalidateCallback.invoke()
        }
        if (source2.pxHeight != height) {
            source2.pxHeight = height
            source2.pixelsDirty = true
            source2.invalidateCallback.invoke()
        }

        val parent = com.bumptech.glide.e_2.z0(composerImpl)
        // An existing composition is kept unless it is disposed. Otherwise a new one is created
        // over a GroupApplier on the root, parented to the value from e_2.z0.
        val current = composition?.takeIf { !it.isDisposed() }
            ?: CompositionFactory.create(GroupApplier(root), parent)
        composition = current
        current.setContent(
            ComposableLambdaFactory.createLambda(-1916507005, ContentLambda(content, 8, this), true)
        )
        DisposableEffects.register(current, AnimationLambda(24, current), composerImpl)

        // When the composer returns a restart scope, it reruns renderGroup with the same name,
        // size, content and flags.
        composerImpl.endRestartGroup()?.updateScope = NamedContentWrapper(
            positionJitter = this,
            updateForAllFloors = name,
            sensedFloor = width,
            floorHeightEstimate = height,
            content = content,
            changedFlags = changedFlags,
        )
    }
}
