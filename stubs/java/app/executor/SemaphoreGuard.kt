// Stands for a Firestore executor (minified) that releases its semaphore after each action.
package app.executor

import java.util.concurrent.Semaphore

class SemaphoreGuard(val semaphore: Semaphore = Semaphore(0))
