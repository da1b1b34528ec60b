// Stands for com.google.android.gms.tasks.TaskCompletionSource (Play services, not served), with setResult and setException under the names the merged runnable calls.
package app.tasks

import tasks.TaskCompletionSource as PlayTaskCompletionSource

class TaskCompletionSource<T> : PlayTaskCompletionSource() {
    fun complete(result: T) = setResult(result)

    fun fail(exception: Exception) = setException(exception)
}
