// Stands for androidx.compose.foundation.pager.PagerState under a changed name.
package app.pager

typealias PagerState = androidx.compose.foundation.pager.PagerState
