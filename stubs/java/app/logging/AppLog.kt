// Stands for timber.log.Timber under a changed name, as its Kotlin callers reach it: AppLog.tree.debug() / .log()
// with the arguments only (the minifier dropped the messages), handing on to Timber's Forest like app.logging.Logger.
package app.logging

object AppLog {
    @JvmField
    val tree = Tree

    object Tree {
        fun debug(vararg args: Any?) = Logger.debug(*args)

        fun log(vararg args: Any?) = Logger.log(*args)
    }
}
