/*
 * A callback that pushes one timestamp into a TimestampTarget each time it runs. It uses
 * savedTimestamp when usePublished is true and currentTimestamp otherwise, logging a debug call on
 * either branch.
 */
package app.theme

import logging.LoggerHolder
import timestamp.TimestampTarget

private class ConditionalTimestampUpdater(
    private val usePublished: Boolean,
    private val targetHolder: TimestampTarget,
    private val savedTimestamp: Long,
    private val currentTimestamp: Long
) : () -> Unit {
    override fun invoke() {
        val logger = LoggerHolder.logger
        val timestampToUse = if (usePublished) {
            logger.debug()
            savedTimestamp
        } else {
            logger.debug()
            currentTimestamp
        }
        targetHolder.update(timestampToUse)
    }
}
