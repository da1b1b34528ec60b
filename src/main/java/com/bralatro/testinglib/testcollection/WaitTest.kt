package com.bralatro.testinglib.testcollection

/** A pause of duration milliseconds between the other tests of a script. */
class WaitTest(var duration: Long = 0L) : BaseTest() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitTest) return false
        return duration == other.duration
    }

    override fun hashCode(): Int = duration.hashCode()

    override fun toString(): String {
        return "WaitTest(duration=$duration)"
    }
}
