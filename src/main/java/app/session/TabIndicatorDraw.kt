/*
 * Draws a Material tab-row indicator for a pager, with its modifier computed from the pager state
 * and the tab positions. It must be called from a composable context.
 */
package app.session

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.material3.TabRowDefaults as TabRowState
import com.google.crypto.tink.internal.u_2

class TabIndicatorDraw(
    private val tabState: PagerState,
    private val kind: Int,
) {
    @Composable
    fun drawTabIndicator(tabPositions: List<TabPosition>) {
        // Both kinds pass the same state and positions, so the drawn indicator does not depend on
        // kind.
        when (kind) {
            0 -> {
                val state: PagerState = tabState
                TabRowState.Indicator(
                    modifier = u_2.k0(state, tabPositions),
                )
            }

            else -> {
                val state: PagerState = tabState
                TabRowState.Indicator(
                    modifier = u_2.k0(state, tabPositions),
                )
            }
        }
    }
}
