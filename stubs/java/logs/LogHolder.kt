// Stands for timber.log.Timber's Forest holder (Timber.Forest, the tree every call goes through) under the
// name logs.LogHolder.
package logs

object LogHolder {
    @JvmField val logger: Logger = Logger.INSTANCE
}
