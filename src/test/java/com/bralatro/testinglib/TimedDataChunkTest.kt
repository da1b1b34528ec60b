package com.bralatro.testinglib

import org.junit.Assert.assertEquals
import org.junit.Test

class TimedDataChunkTest {
    @Test
    fun speedIsBytesPerSecondOfTheInterval() {
        // 50 000 bytes in 250 ms are 200 000 bytes a second; 1 MB in 2 s is 500 000.
        assertEquals(200_000L, TimedDataChunk(250, 250, 50_000).speed)
        assertEquals(500_000L, TimedDataChunk(4_000, 2_000, 1_000_000).speed)
    }

    @Test
    fun anIntervalWithoutTimeOrBytesHasNoSpeed() {
        assertEquals(0L, TimedDataChunk(0, 0, 50_000).speed)
        assertEquals(0L, TimedDataChunk(250, 250, 0).speed)
    }
}
