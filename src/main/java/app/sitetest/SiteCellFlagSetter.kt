package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

/** A click that sets or clears one of the site cell list's flags, as SiteCellFlagAction does for its variant. */
class SiteCellFlagSetter(viewModel: SiteCellListScreenViewModel, variant: Int) : () -> Unit {
    private val action = SiteCellFlagAction(viewModel, variant)

    override fun invoke() = action()
}
