package com.bralatro.testinglib.testcollection

/**
 * A voice call to number, held for duration milliseconds; recordCall asks the call helper to
 * record it.
 */
class CallTest(
    var number: String? = null,
    var duration: Long = 0L,
    var recordCall: Boolean = false
) : BaseTest() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallTest) return false
        return number == other.number && duration == other.duration && recordCall == other.recordCall
    }

    override fun hashCode(): Int {
        var result = number?.hashCode() ?: 0
        result = 31 * result + duration.hashCode()
        result = 31 * result + recordCall.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallTest(number=$number, duration=$duration, recordCall=$recordCall)"
    }
}
