/*
 * Runs the host's task once, passing null as its argument.
 */
package app.actions

suspend fun StateCollectorJob(host: CollectorHost) {
    host.task.execute(null)
}
