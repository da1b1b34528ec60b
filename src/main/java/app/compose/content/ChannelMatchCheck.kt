/*
 * Reports whether the pager's current page equals channel, boxed as Any so it fits a () -> Any
 * slot; kind does not change the result.
 */
package app.compose.content

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
class ChannelMatchCheck(
    private val scanRepository: PagerState,
    private val channel: Int,
    private val kind: Int
    ) : () -> Any {
    fun invokeBoolean(): Boolean {
        return when (kind) {
            // 현재 페이지가 이 항목의 페이지와 같은지
            0 -> scanRepository.currentPage == channel
            else -> scanRepository.currentPage == channel
        }
    }

    override fun invoke(): Any {
        return invokeBoolean()
    }
}
