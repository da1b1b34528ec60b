// Stands for com.google.accompanist.pager.PagerState under a changed name: the list saver's restore step
// rebuilds it from the saved current page (PagerState(currentPage = list[0] as Int)).
package ui.lambdas

typealias IntWrapper = com.google.accompanist.pager.PagerState
