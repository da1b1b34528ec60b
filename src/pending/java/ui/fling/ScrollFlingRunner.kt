package ui.fling

import com.bumptech.glide.d_2
import n1.ScrollableState

/** Repeats the drag start detection of [owner] for every gesture. */
class ScrollFlingRunner(
    val owner: ScrollFlingJob,
) {
    suspend fun run(scope: ScrollableState) {
        // Each run of the block makes a new ScrollFlingSubJob for the same owner.
        d_2.i0(scope) { ScrollFlingSubJob(owner).run(this) }
    }
}
