/*
 * Runs the handler while holding one semaphore permit, which is released in finally even when the
 * handler throws or the call is cancelled.
 */
package sync

import handler.RequestHandler
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class LockedRequest(
    private val store: RequestStore,
    private val handler: RequestHandler,
    private val mutex: Semaphore, private val limit: Int
) :
    Request {

    override suspend fun withPermit(): RequestResult {
        mutex.acquire()
        try {
            // The handler runs interruptibly, so cancellation interrupts its blocking work.
            return runInterruptible { handler.invoke(this@LockedRequest) }
        } finally {
            mutex.release()
        }
    }
}
