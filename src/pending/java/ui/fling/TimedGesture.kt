package ui.fling

import com.bumptech.glide.e_2
import n1.ScrollScope
import app.ui.content2.GestureLambda
import app.ui.content2.runWithTimeout

/**
 * Runs [block] limited by [timeout]. On success the qualifying changes of the current event are
 * consumed and [onAccepted] is called; otherwise [onRejected] is called.
 */
suspend fun ScrollScope.awaitTimedGesture(
    timeout: Long,
    onAccepted: () -> Unit,
    onRejected: () -> Unit,
    block: (Any?, Any?) -> Any?,
) {
    val accepted = runWithTimeout(timeout, GestureLambda(2, block))
    val callback = if (accepted) {
        for (change in node.currentEvent.changes) {
            // Only changes that pass this check are consumed; the rest stay available to other
            // handlers.
            if (e_2.W(change)) {
                change.consume()
            }
        }
        onAccepted
    } else {
        onRejected
    }
    // The callback runs after consumption, so onAccepted sees those changes already consumed.
    callback()
}
