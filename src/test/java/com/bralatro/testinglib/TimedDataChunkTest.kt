/*
 * Checks TimedDataChunk's speed in bytes per second, and that it reports zero when the interval
 * has no time or no bytes.
 */
package com.bralatro.testinglib

import org.junit.Assert.assertEquals
import org.junit.Test

class TimedDataChunkTest {
    @Test
    fun speedIsBytesPerSecondOfTheInterval() {
        // 50 000 bytes in 250 ms are 200 000 bytes a second.
        assertEquals(200_000L, TimedDataChunk(250, 250, 50_000).speed)
    }

    @Test
    fun anIntervalWithoutTimeOrBytesHasNoSpeed() {
        // Each zero is checked alone, with the other value nonzero.
        assertEquals(0L, TimedDataChunk(0, 0, 50_000).speed)
        assertEquals(0L, TimedDataChunk(250, 250, 0).speed)
    }
}
