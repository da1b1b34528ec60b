package app.addsite.ui

import b1.k_2
import chart.ChartItem
import chart.EmptyHeader
import kotlin.coroutines.Continuation

/**
 * Handles the add-site details events while the site's flag screen is shown: an EmptyHeader (a check failed) asks for
 * focus on the form again; other events are left to their screens.
 */
class SiteFlagCollector(
    private val focusRequester: k_2,
    continuation: Continuation<*>?
) : suspend (ChartItem) -> Unit {
    override suspend fun invoke(item: ChartItem) {
        if (item is EmptyHeader) focusRequester.a()
    }
}
