/*
 * Holds the editable form state of one custom test item as Compose mutable states, with one
 * subclass per item kind. Each subclass pairs every input value with an error-message state. Its
 * isInvalid derives a Boolean that is true while any listed error state is non-null, and it
 * recomputes when those states change. Nothing here sets the error states; isInvalid only reads
 * them. Every item also carries a creation-time id, a mutable order and an expanded flag that all
 * kinds share.
 */
package com.bralatro.surveyor.main.testing.testscript.creation.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import com.bralatro.testinglib.dns.DEFAULT_MAX_DNS_TIME
import com.bralatro.testinglib.testcollection.DEFAULT_MAX_CONNECTION_TIME
import com.bralatro.timesyncapi.BralatroTime
import kotlin.time.Duration

/**
 * id, order and isExpanded are declared in the class body, outside every subclass's primary
 * constructor. Data-class equals, hashCode and copy therefore ignore them, and a copy gets a fresh
 * id, order 0 and a new collapsed isExpanded state.
 */
sealed class CustomTestItemStates {

    /**
     * Phone number and duration start null, and isInvalid watches only their two error states.
     */
    data class CallTestItemStates(
        val phoneNumber: MutableState<String?> = mutableStateOf(null),
        val phoneNumberError: MutableState<String?> = mutableStateOf(null),
        val duration: MutableState<Duration?> = mutableStateOf(null),
        val durationError: MutableState<String?> = mutableStateOf(null)
    ) : CustomTestItemStates() {
        /**
         * Each call builds a new derived state. It reads the error states inside derivedStateOf,
         * so snapshot tracking recomputes the result whenever one of them is written.
         */
        override fun isInvalid(): State<Boolean> {
            return derivedStateOf {
                calculateIsInvalid(
                    listOf(
                        phoneNumberError,
                        durationError
                    )
                )
            }
        }
    }

    /**
     * Download, upload and ping URLs plus size limits in bytes all start null. Each of the five
     * values has its own error state, and all five error states are checked.
     */
    data class GalreNiaTestItemStates(
        val downloadUrl: MutableState<String?> = mutableStateOf(null),
        val downloadUrlError: MutableState<String?> = mutableStateOf(null),
        val uploadUrl: MutableState<String?> = mutableStateOf(null),
        val uploadUrlError: MutableState<String?> = mutableStateOf(null),
        val pingUrl: MutableState<String?> = mutableStateOf(null),
        val pingUrlError: MutableState<String?> = mutableStateOf(null),
        val downloadMaxSizeBytes: MutableState<Long?> = mutableStateOf(null),
        val downloadMaxSizeError: MutableState<String?> = mutableStateOf(null),
        val uploadMaxSizeBytes: MutableState<Long?> = mutableStateOf(null),
        val uploadMaxSizeError: MutableState<String?> = mutableStateOf(null)
    ) : CustomTestItemStates() {
        override fun isInvalid(): State<Boolean> {
            return derivedStateOf {
                calculateIsInvalid(
                    listOf(
                        downloadUrlError,
                        uploadUrlError,
                        pingUrlError,
                        downloadMaxSizeError,
                        uploadMaxSizeError
                    )
                )
            }
        }
    }

    /**
     * Sizes here are in KB, unlike the byte-based limits above. DNS and connection time limits
     * start at the library defaults, while the other values start null. All six error states,
     * including the one for isMultithreaded, feed isInvalid.
     */
    data class SpeedDownloadTestItemStates(
        val url: MutableState<String?> = mutableStateOf(null),
        val urlError: MutableState<String?> = mutableStateOf(null),
        val isMultithreaded: MutableState<Boolean> = mutableStateOf(false),
        val isMultithreadedError: MutableState<String?> = mutableStateOf(null),
        val maxDnsTime: MutableState<Duration?> = mutableStateOf(DEFAULT_MAX_DNS_TIME),
        val maxDnsTimeError: MutableState<String?> = mutableStateOf(null),
        val maxConnectionTime: MutableState<Duration?> = mutableStateOf(
            DEFAULT_MAX_CONNECTION_TIME
        ),
        val maxConnectionTimeError: MutableState<String?> = mutableStateOf(null),
        val maxDownloadDataTime: MutableState<Duration?> = mutableStateOf(null),
        val maxDownloadDataTimeError: MutableState<String?> = mutableStateOf(null),
        val maxDownloadSizeKB: MutableState<Long?> = mutableStateOf(null),
        val maxDownloadSizeError: MutableState<String?> = mutableStateOf(null),
    ) : CustomTestItemStates() {
        override fun isInvalid(): State<Boolean> {
            return derivedStateOf {
                calculateIsInvalid(
                    listOf(
                        urlError,
                        isMultithreadedError,
                        maxDnsTimeError,
                        maxConnectionTimeError,
                        maxDownloadDataTimeError,
                        maxDownloadSizeError
                    )
                )
            }
        }
    }

    /**
     * URL and ping count start null, and both of their error states feed isInvalid.
     */
    data class SpeedPingTestItemStates(
        val url: MutableState<String?> = mutableStateOf(null),
        val urlError: MutableState<String?> = mutableStateOf(null),
        val maxNumberOfPings: MutableState<Long?> = mutableStateOf(null),
        val maxNumberOfPingsError: MutableState<String?> = mutableStateOf(null)
    ) : CustomTestItemStates() {
        override fun isInvalid(): State<Boolean> {
            return derivedStateOf {
                calculateIsInvalid(
                    listOf(
                        urlError,
                        maxNumberOfPingsError
                    )
                )
            }
        }
    }

    /**
     * Same shape as the download item, but isMultithreaded has no error state here, so only five
     * error states decide validity.
     */
    data class SpeedUploadTestItemStates(
        val url: MutableState<String?> = mutableStateOf(null),
        val urlError: MutableState<String?> = mutableStateOf(null),
        val isMultithreaded: MutableState<Boolean> = mutableStateOf(false),
        val maxDnsTime: MutableState<Duration?> = mutableStateOf(DEFAULT_MAX_DNS_TIME),
        val maxDnsTimeError: MutableState<String?> = mutableStateOf(null),
        val maxConnectionTime: MutableState<Duration?> = mutableStateOf(
            DEFAULT_MAX_CONNECTION_TIME
        ),
        val maxConnectionTimeError: MutableState<String?> = mutableStateOf(null),
        val maxUploadDataTime: MutableState<Duration?> = mutableStateOf(null),
        val maxUploadDataTimeError: MutableState<String?> = mutableStateOf(null),
        val maxUploadSizeKB: MutableState<Long?> = mutableStateOf(null),
        val maxUploadSizeError: MutableState<String?> = mutableStateOf(null),
    ) : CustomTestItemStates() {
        override fun isInvalid(): State<Boolean> {
            return derivedStateOf {
                calculateIsInvalid(
                    listOf(
                        urlError,
                        maxDnsTimeError,
                        maxConnectionTimeError,
                        maxUploadDataTimeError,
                        maxUploadSizeError
                    )
                )
            }
        }
    }

    /**
     * Only the duration's error state decides validity.
     */
    data class WaitTestItemStates(
        val duration: MutableState<Duration?> = mutableStateOf(null),
        val durationError: MutableState<String?> = mutableStateOf(null)
    ) : CustomTestItemStates() {
        override fun isInvalid(): State<Boolean> {
            return derivedStateOf { calculateIsInvalid(listOf(durationError)) }
        }
    }

    // Invalid as soon as any of the given error states holds a value
    internal fun calculateIsInvalid(x: List<State<*>>): Boolean {
        // For example, [null, "Required"] gives true, [null, null] gives false, and an empty list
        // gives false.
        return x.isNotEmpty() && x.any { it.value != null }
    }

    /**
     * Each subclass lists its own error states explicitly. A field added without its error state
     * in that list never makes the item invalid.
     */
    abstract fun isInvalid(): State<Boolean>

    /**
     * Taken from the millisecond clock when the item is constructed, so two items built within the
     * same millisecond get equal ids.
     */
    val id = BralatroTime.currentTimeMillis()
    /**
     * Starts at 0 for every item, including copies; nothing here keeps it in step with a list
     * position.
     */
    var order = 0
    /**
     * Backed by Compose state, so toggling it recomposes any readers; every item starts collapsed.
     */
    val isExpanded = mutableStateOf(false)
}
