// Stands for androidx.compose.material3.SheetState under its minified name: its 1.1 constructor and its swipeable state (c).
package androidx.compose.material3

import androidx.compose.ui.unit.Density

typealias w5_2 = SheetState

/** SheetState(skipPartiallyExpanded, initialValue, confirmValueChange, skipHiddenState) as material3 1.1 built it;
 *  1.3.1 also wants a density for its thresholds, and this call site has none: 1 pixel per dp (Android's baseline). */
fun w5_2(skipPartiallyExpanded: Boolean, initialValue: SheetValue, confirmValueChange: Function1<Any?, Any?>, skipHiddenState: Boolean): SheetState =
    SheetState(skipPartiallyExpanded, Density(1f), initialValue, { confirmValueChange(it) as Boolean }, skipHiddenState)

/** swipeableState */
val SheetState.c: SheetSwipeableState get() = SheetSwipeableState(this)

/** The sheet's swipeable state, as far as the minified code reaches it. */
class SheetSwipeableState(val sheetState: SheetState) {
    /** trySnapTo(target): material3 1.3.1 has no immediate snap, so this answers false and the caller launches snapTo. */
    fun i(target: SheetValue): Boolean = false
}
