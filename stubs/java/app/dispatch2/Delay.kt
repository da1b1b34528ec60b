// Stands for kotlinx.coroutines.delay under the name the app code imports it by.
package app.dispatch2

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
