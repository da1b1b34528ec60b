package sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel

/** What the site cell test screen's button does: kind 0 marks the screen busy, any other kind frees it. */
class SiteCellTestAction(private val viewModel: SiteCellTestScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.setBusy(kind == 0)
    }
}
