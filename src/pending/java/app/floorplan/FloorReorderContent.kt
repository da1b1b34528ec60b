/*
 * Composes an outer box holding a full-width reorderable lazy list, with a padded box of action
 * buttons over it. The move handler, reorder state and two effects are kept in composer slots and
 * rebuilt only when their inputs change. A callback built from density and offsetState is attached
 * to the overlay. The value of offsetState is added to the list's bottom padding together with the
 * inset height.
 */
package app.floorplan

import androidx.compose.material3.h6_2
import kotlin.jvm.internal.Lambda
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
import n0.w
import n0.getValue
import k2.a0
import k2.w
import sl.o

class FloorReorderContent(
    val changedFlags: Long,
    val onMove: (Any?, Any?) -> Any?,
    val floorsState: n0.i1_2,
    val floorId: Int,
    val onClick: () -> Any?,
    val density: k2.b_2,
    val offsetState: n0.i1_2,
    val onSelectFloor: (Any?) -> Any?,
    val onLongClick: () -> Any?,
    val floorListTop: Int,
    val onFloorClick: (Any?) -> Any?,
    val floors: List<*>,
    val floorNames: List<*>,
    val onRename: (Any?, Any?) -> Any?,
    val onDrop: (Any?, Any?) -> Any?,
    val colorScheme: h6_2,
    val onDragStart: (Any?) -> Any?,
    val onItemClick: (Any?, Any?) -> Any?,
    val onDeleteItem: (Any?) -> Any?,
    val onClose: () -> Any?,
    val modifierFlags: () -> Any?,
    val content: () -> Any?
) : Lambda<Unit>(3), (y.d1_2, n0.j_2, Int) -> Unit {

    override fun invoke(scope: y.d1_2, composer: n0.j_2, flags: Int) {
        // Skipping is considered only when flags masked with 0x51 equal 16: flags 16 or 48
        // qualify, while 17 or 80 do not. The composer's K then decides whether g0 runs and the
        // body returns early.
        if ((flags and 0x51) == 16) {
            val skippingComposer = composer as n0.y_2
            if (skippingComposer.K()) {
                skippingComposer.g0()
                return
            }
        }
        val companion = y0.j_2.c
        val shape = com.bumptech.glide.e_2.k
        // changedFlags is used with the shape to build the outer modifier, and is also passed to
        // FloorListContent as its contentPadding.
        val modifier = androidx.compose.foundation.a_2.f(companion, changedFlags, shape)
        val composerImpl = composer as n0.y_2

        // Outer box holding the reorderable list
        composerImpl.m0(733328855)
        val topStart = pe.f_2.P
        val boxMeasurePolicy = y.t_2.c(topStart, false, composerImpl)
        composerImpl.m0(-1323940314)
        val compositeKeyHash = composerImpl.N
        val localMap = composerImpl.p()
        val nodeConstructor = s1.g_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.n(modifier)
        // The result is reused for the overlay box below. When composerImpl.a is not n0.d_2,
        // com.bumptech.glide.e_2.k0 is called before the node is emitted.
        val hasApplier = composerImpl.a is n0.d_2
        if (!hasApplier) {
            com.bumptech.glide.e_2.k0()
        }
        composerImpl.p0()
        // composerImpl.M picks between creating the node through nodeConstructor and calling C0.
        // The same flag also forces the key hash to be written below.
        if (composerImpl.M) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.C0()
        }
        val setMeasurePolicy = s1.g_2.f
        com.bumptech.glide.e_2.C0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = s1.g_2.e
        com.bumptech.glide.e_2.C0(composerImpl, localMap, setCompositionLocals)
        val setCompositeKeyHash = s1.g_2.i
        // Otherwise the hash is written only when the stored value differs from compositeKeyHash.
        if (composerImpl.M || composerImpl.N() != compositeKeyHash) {
            me.n_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        a0.i_2.s(0, skippableContent, n0.q2_2(composerImpl), composerImpl, 2058660585, 511388516)

        val moveCallback = onMove
        val moveChanged = composerImpl.g(moveCallback) or composerImpl.g(floorsState)
        var rememberedMove = composerImpl.N()
        val empty = zl.a_2.S
        // A slot holding the marker zl.a_2.S has never been filled. The handler is rebuilt then,
        // or when onMove or floorsState changed.
        if (moveChanged || rememberedMove === empty) {
            rememberedMove = v.d0_2(moveCallback, 22, floorsState)
            composerImpl.A0(rememberedMove)
        }
        composerImpl.v(false)
        val moveHandler = rememberedMove as (Any?, Any?) -> Any?

        // Reorder state for the list
        composerImpl.m0(-818037716)
        val listState = com.bumptech.glide.c_2.f2(composerImpl)
        val dragCancelledAnimation = sl.w_2()
        // The value 20 is converted through the density read from the composer before it becomes
        // the scroll limit per frame.
        val maxScrollPerFrame = (composerImpl.m(androidx.compose.ui.platform.i1_2.e) as k2.b_2).a0(20)
        composerImpl.m0(773894976)
        composerImpl.m0(-492369756)
        val rememberedScope = composerImpl.N()
        val scopeHolder = if (rememberedScope === empty) me.n_2.l(ia.b_2.j(composerImpl), composerImpl) else rememberedScope
        composerImpl.v(false)
        // The scope slot is filled only while empty and is keyed on nothing, so the same coroutine
        // scope is kept across recompositions.
        val coroutineScope = (scopeHolder as n0.j0_2).w
        composerImpl.v(false)
        composerImpl.m0(1157296644)
        val listStateChanged = composerImpl.g(listState)
        var rememberedState = composerImpl.N()
        if (listStateChanged || rememberedState === empty) {
            // The reorder state is rebuilt only when listState changes. It takes whichever move
            // handler was remembered above at that time.
            rememberedState = sl.o_2(listState, coroutineScope, maxScrollPerFrame, moveHandler, null, null, dragCancelledAnimation)
            composerImpl.A0(rememberedState)
        }
        composerImpl.v(false)
        val reorderState = rememberedState as sl.o_2
        val isRtl: Boolean = composerImpl.m(androidx.compose.ui.platform.i1_2.k) == k2.j_2.Rtl
        composerImpl.m0(1157296644)
        val stateChanged = composerImpl.g(reorderState)
        var rememberedDragEffect = composerImpl.N()
        if (stateChanged || rememberedDragEffect === empty) {
            rememberedDragEffect = sl.p_2(reorderState, null)
            composerImpl.A0(rememberedDragEffect)
        }
        composerImpl.v(false)
        // The drag effect is keyed on the reorder state alone. The scroll effect below is also
        // keyed on listState and layout direction, so switching to right-to-left rebuilds only the
        // latter.
        ia.b_2.c(reorderState, rememberedDragEffect as (Any?, Any?) -> Any?, composerImpl)
        val rtl: Boolean? = isRtl
        composerImpl.m0(1618982084)
        val listChanged = composerImpl.g(listState)
        val scrollChanged = composerImpl.g(rtl) or listChanged or composerImpl.g(reorderState)
        var rememberedScrollEffect = composerImpl.N()
        if (scrollChanged || rememberedScrollEffect === empty) {
            rememberedScrollEffect = sl.q_2(listState, isRtl, reorderState, null)
            composerImpl.A0(rememberedScrollEffect)
        }
        composerImpl.v(false)
        ia.b_2.c(reorderState, rememberedScrollEffect as (Any?, Any?) -> Any?, composerImpl)
        composerImpl.v(false)

        // The list reads its state from reorderState.o.
        val lazyListState = reorderState.o
        val reorderModifier = n1.j0_2.a(companion, Unit, sl.n_2(reorderState, null))
        companion.m(reorderModifier)
        val fillModifier = androidx.compose.foundation.layout.d_2.e(reorderModifier, 1.0f)
        val paddingProvider = onClick
        // onClick is invoked here and again for the overlay, and each result is cast to y.d1_2, so
        // a value of another type throws ClassCastException.
        val basePadding = paddingProvider.invoke() as y.d1_2
        // Bottom padding is the inset converted through density plus the offset from offsetState.
        // An inset converting to 48 and an offset of 56 add 104 below the base padding.
        val offset = (offsetState.getValue() as k2.d_2).w
        val insets = androidx.compose.foundation.layout.a_2.m(composerImpl)
        val density = this.density
        com.bumptech.glide.d_2.k(
            fillModifier,
            lazyListState,
            q5.f_2.J0(basePadding, androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, density.L(insets.c(density)) + offset, 7)),
            false,
            null,
            null,
            null,
            true,
            FloorListContent(floorsState, reorderState, onSelectFloor, changedFlags, onLongClick, floorListTop, onFloorClick, floors, floorNames, onRename, onDrop, colorScheme, onDragStart, onItemClick, onDeleteItem),
            composerImpl,
            12582912,
            120
        )

        // Overlay box with the action buttons
        val overlayModifier = androidx.compose.foundation.layout.a_2.v(
            androidx.compose.foundation.layout.d_2.e(companion, 1.0f),
            paddingProvider.invoke() as y.d1_2
        )
        // The value from ai.c_2.a is applied on all four sides of the overlay.
        val padding = ai.c_2.a
        val paddedModifier = androidx.compose.foundation.layout.a_2.v(overlayModifier, y.f1_2(padding, padding, padding, padding))
        val overlayMeasurePolicy = me.n_2.n(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
        val overlayKeyHash = composerImpl.N
        val overlayLocalMap = composerImpl.p()
        val overlayContent = androidx.compose.ui.layout.a_2.n(paddedModifier)
        if (!hasApplier) {
            com.bumptech.glide.e_2.k0()
        }
        composerImpl.p0()
        if (composerImpl.M) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.C0()
        }
        com.bumptech.glide.e_2.C0(composerImpl, overlayMeasurePolicy, setMeasurePolicy)
        com.bumptech.glide.e_2.C0(composerImpl, overlayLocalMap, setCompositionLocals)
        if (composerImpl.M || composerImpl.N() != overlayKeyHash) {
            me.n_2.p(overlayKeyHash, composerImpl, overlayKeyHash, setCompositeKeyHash)
        }
        s6.c0_2.n(0, overlayContent, n0.q2_2(composerImpl), composerImpl, 2058660585)
        val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(companion, pe.f_2.W)
        composerImpl.m0(511388516)
        // The size callback is rebuilt whenever offsetState or density changes.
        val sizeChanged = composerImpl.g(offsetState) or composerImpl.g(density)
        var rememberedSizeCallback = composerImpl.N()
        if (sizeChanged || rememberedSizeCallback === empty) {
            rememberedSizeCallback = i0.a0_2(density, offsetState, 4)
            composerImpl.A0(rememberedSizeCallback)
        }
        composerImpl.v(false)
        val measuredModifier = androidx.compose.ui.layout.a_2.o(alignedModifier, rememberedSizeCallback as (Any?) -> Any?)
        // Bits of floorId are repacked into the flags for com.bumptech.glide.e_2.G. Bits 7 to 9
        // move to 1 to 3, bits 13 to 15 to 4 to 6, and bits 16 to 18 to 7 to 9. For example,
        // 0xFFFF gives 14 + 112 + 0 = 126.
        val changed = floorId
        val shifted = changed shr 9
        com.bumptech.glide.e_2.G(
            onClose,
            modifierFlags,
            content,
            measuredModifier,
            composerImpl,
            ((changed shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0x380),
            0
        )
        // Two identical calls end the body, one for each box started above.
        me.n_2.u(composerImpl, false, true, false, false)
        me.n_2.u(composerImpl, false, true, false, false)
    }
}
