/*
 * Takes a DashboardAction and ignores it, exposed as one shared instance.
 */
package app.celltest

class NoOpConsumer : (DashboardAction) -> Unit {
    override fun invoke(it: DashboardAction) {
    }

    companion object {
        @JvmField
        val instance = NoOpConsumer()
    }
}
