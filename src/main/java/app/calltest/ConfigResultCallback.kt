package app.calltest

/**
 * The script processor's test-finished event (its testFinishedFlow emits a TaskResultHolder) under
 * the name the progress listener casts to.
 */
typealias ConfigResultCallback = app.testing2.TaskResultHolder
