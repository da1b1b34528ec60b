/*
 * Holds the settings of one upload test: the url, the threading choice, DNS, connection and
 * data-time limits as Durations, and an optional byte cap. Equality and hashing cover the same six
 * properties, so tests with equal settings count as one key.
 */
package com.bralatro.testinglib.testcollection

import com.bralatro.testinglib.dns.DEFAULT_MAX_DNS_TIME

import kotlin.time.Duration

class UploadTest(
    var url: String? = null,
    var isMultithreaded: Boolean = false,
    @set:JvmName("setMaxDnsTime_LRDsOJo")
    var maxDnsTime: Duration = DEFAULT_MAX_DNS_TIME,
    @set:JvmName("setMaxConnectionTime_LRDsOJo")
    var maxConnectionTime: Duration = DEFAULT_MAX_CONNECTION_TIME,
    @set:JvmName("setMaxUploadDataTime_BwNAW2A")
    var maxUploadDataTime: Duration? = null,
    var maxUploadSizeBytes: Long? = null
) : BaseTest() {
    /**
     * A test with every setting at its default, for Java callers (TestScriptMapper): Kotlin makes
     * no parameterless constructor itself when a parameter is a Duration.
     */
    constructor() : this(null)


    /**
     * Nullable properties such as maxUploadDataTime match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadTest) return false

        if (url != other.url) return false
        if (isMultithreaded != other.isMultithreaded) return false
        if (maxDnsTime != other.maxDnsTime) return false
        if (maxConnectionTime != other.maxConnectionTime) return false
        if (maxUploadDataTime != other.maxUploadDataTime) return false
        if (maxUploadSizeBytes != other.maxUploadSizeBytes) return false

        return true
    }

    /**
     * Combines the properties compared in equals by multiplying by 31, null as 0, isMultithreaded
     * as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (if (isMultithreaded) 1 else 0)
        result = 31 * result + maxDnsTime.hashCode()
        result = 31 * result + maxConnectionTime.hashCode()
        result = 31 * result + (maxUploadDataTime?.hashCode() ?: 0)
        result = 31 * result + (maxUploadSizeBytes?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike DownloadTest, leaves out BaseTest's text and wraps the settings in UploadTest(...).
     */
    override fun toString(): String {
        return "UploadTest(url=$url, isMultithreaded=$isMultithreaded, maxDnsTime=$maxDnsTime, " +
               "maxConnectionTime=$maxConnectionTime, maxUploadDataTime=$maxUploadDataTime, " +
               "maxUploadSizeBytes=$maxUploadSizeBytes)"
    }
}
