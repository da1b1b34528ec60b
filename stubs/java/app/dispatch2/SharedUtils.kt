// Stands for the library helpers held by app/dispatch2/SharedUtils.kt (pending: its other members
// inline kotlinx-serialization and Compose internals); only those the built code calls: castComponent, Hilt's
// EntryPoints.get, and delayFor, coroutines' delay. Goes when the .kt compiles.
package app.dispatch2

abstract class SharedUtils {
    companion object {
        @JvmStatic
        fun <T> castComponent(type: Class<T>, holder: Any?): T = dagger.hilt.EntryPoints.get(holder, type)

        suspend fun delayFor(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    }
}
