/*
 * Holds the settings of one download test as mutable properties: the url, the threading choice,
 * DNS, connection and data-time limits, and an optional byte cap. Equality, hashing and the text
 * form draw on the same six properties, so tests with equal settings act as one key in sets and
 * maps.
 */
package com.bralatro.testinglib.testcollection

import com.bralatro.testinglib.dns.DEFAULT_MAX_DNS_TIME

import kotlin.time.Duration

class DownloadTest (
    var url: String? = null,
    var isMultithreaded: Boolean = false,
    @set:JvmName("setMaxDnsTime_LRDsOJo")
    var maxDnsTime: Duration = DEFAULT_MAX_DNS_TIME,
    @set:JvmName("setMaxConnectionTime_LRDsOJo")
    var maxConnectionTime: Duration = DEFAULT_MAX_CONNECTION_TIME,
    @set:JvmName("setMaxDownloadDataTime_BwNAW2A")
    var maxDownloadDataTime: Duration? = null,
    var maxDownloadSizeBytes: Long? = null
) : BaseTest() {
    /**
     * A test with every setting at its default, for Java callers (TestScriptMapper): Kotlin makes
     * no parameterless constructor itself when a parameter is a Duration.
     */
    constructor() : this(null)

    /**
     * Nullable properties such as url or maxDownloadSizeBytes match when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadTest) return false

        if (url != other.url) return false
        if (isMultithreaded != other.isMultithreaded) return false
        if (maxDnsTime != other.maxDnsTime) return false
        if (maxConnectionTime != other.maxConnectionTime) return false
        if (maxDownloadDataTime != other.maxDownloadDataTime) return false
        if (maxDownloadSizeBytes != other.maxDownloadSizeBytes) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 scheme over the same properties as equals, with null as 0 and
     * isMultithreaded as 1 or 0, so equal tests hash alike.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (if (isMultithreaded) 1 else 0)
        result = 31 * result + maxDnsTime.hashCode()
        result = 31 * result + maxConnectionTime.hashCode()
        result = 31 * result + (maxDownloadDataTime?.hashCode() ?: 0)
        result = 31 * result + (maxDownloadSizeBytes?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts BaseTest's own text first, then each setting as name=value separated by spaces; the
     * size is labelled maxDownloadSize.
     */
    override fun toString(): String {
        return "${super.toString()} " +
               "url=$url " +
               "isMultithreaded=$isMultithreaded " +
               "maxDnsTime=$maxDnsTime " +
               "maxConnectionTime=$maxConnectionTime " +
               "maxDownloadDataTime=$maxDownloadDataTime " +
               "maxDownloadSize=$maxDownloadSizeBytes"
    }
}
