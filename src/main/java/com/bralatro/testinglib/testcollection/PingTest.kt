/*
 * Holds a ping test's url and optional ping count; equality, hashing and text form use both, with
 * nulls matching each other and hashing as 0.
 */
package com.bralatro.testinglib.testcollection

class PingTest (var url: String? = null,
    var maxNumberOfPings: Int? = null
) : BaseTest() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PingTest) return false

        if (url != other.url) return false
        if (maxNumberOfPings != other.maxNumberOfPings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (maxNumberOfPings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PingTest(url=$url, maxNumberOfPings=$maxNumberOfPings)"
    }
}
