/*
 * Wraps one call on the sheet state in a suspend block that takes a coroutine scope, so it can be
 * launched. The scope argument goes unused.
 */
package app.building.setup

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.a

class ModalSheetShowSuspend(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(
        p1: CoroutineScope
    ): Unit {
        sheetState.a()
    }
    
}
