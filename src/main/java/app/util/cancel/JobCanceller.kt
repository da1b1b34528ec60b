package app.util.cancel

class JobCanceller(
    private val job: Cancellable,
    private val kind: Int,
) : (Throwable?) -> Unit {

    // Every kind cancels the job the same way
    fun cancelJob(e: Throwable?) {
        // All three branches call cancel(), so kind does not change the result.
        when (kind) {
            0 -> job.cancel()
            1 -> job.cancel()
            else -> job.cancel()
        }
    }

    /**
     * Lets an instance be passed wherever a (Throwable?) -> Unit callback is expected.
     */
    override fun invoke(e: Throwable?) {
        cancelJob(e)
    }
}
