// Stands for a Firestore throttled executor (minified) that releases its semaphore after each action.
package app.executor

import java.util.concurrent.Semaphore

class SemaphoreReleaser(val semaphore: Semaphore = Semaphore(0))
