package app.map3

/**
 * Action callback that does nothing.
 */
object NoOpLambda : () -> Unit {
    /**
     * Left empty so it can be passed wherever an action callback is required.
     */
    override fun invoke() { /* no-op */ }
}
