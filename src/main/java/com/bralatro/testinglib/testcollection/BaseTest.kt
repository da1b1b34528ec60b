package com.bralatro.testinglib.testcollection

import kotlinx.serialization.Serializable

/**
 * Settings every test of a script shares: its position in the script and the time after which its
 * task gives up (ms). Each test type adds its own settings.
 */
@Serializable
open class BaseTest {
    /** Position of the test in its script. */
    var order: Int = 0

    /** Overall time limit of the test's task in milliseconds. */
    var timeout: Long = DEFAULT_TIMEOUT

    override fun toString(): String {
        return "BaseTest(order=$order, timeout=$timeout)"
    }

    companion object {
        const val DEFAULT_TIMEOUT = 60_000L
    }
}
