// Stands for accompanist pager-indicators' holder of an accompanist PagerState (not served by the registry) under the
// name ui.lambdas.PagerStateHolder: the indicator reads the pager's page and offset through it.
package ui.lambdas

import com.google.accompanist.pager.PagerState

class PagerStateHolder(@JvmField val state: PagerState)
