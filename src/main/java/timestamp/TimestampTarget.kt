// The program's own receiver of a chosen timestamp (ConditionalTimestampUpdater hands it the saved or the current one).
package timestamp

interface TimestampTarget {
    /** Takes [timestamp] as the one to use from now on. */
    fun update(timestamp: Long)
}
