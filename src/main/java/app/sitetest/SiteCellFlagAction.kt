/*
 * Sets a view model flag chosen by variant: 0 and 1 clear errorState, 2 sets it, and any other
 * value clears ratingState.
 */
package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

class SiteCellFlagAction(private val viewModel: SiteCellListScreenViewModel, private val variant: Int) {
    operator fun invoke() {
        when (variant) {
            0 -> viewModel.errorState.value = false
            1 -> viewModel.errorState.value = false
            2 -> viewModel.errorState.value = true
            else -> viewModel.ratingState.value = false
        }
    }
}
