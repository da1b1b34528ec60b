package results

/**
 * The merged runnable of the program's own (DeferredTask) under the name the speed test's script
 * listener uses; its case 6 opens the speed test result screen with the three results.
 */
typealias ResultRunnable = app.transport.DeferredTask
