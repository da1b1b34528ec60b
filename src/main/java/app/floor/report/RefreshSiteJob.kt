/*
 * Scrolls the given pager state to the page numbered siteId.
 */
package app.floor.report

import app.pager.PagerState

class RefreshSiteJob(private val fetcher: PagerState, private val siteId: Int) {
    suspend operator fun invoke() {
        fetcher.scrollToPage(siteId)
    }
}
