// Stands for accompanist pager's PagerState (com.google.accompanist.pager.PagerState) under its minified name. Its
// members as ui.lambdas calls them (j() currentPage, k() currentPageOffset) are in ui.lambdas.PagerStateMembers.
package c0

typealias f0_2 = com.google.accompanist.pager.PagerState
