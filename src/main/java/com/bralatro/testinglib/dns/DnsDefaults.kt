package com.bralatro.testinglib.dns

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Default limit for the DNS lookup that a test times before it connects. */
val DEFAULT_MAX_DNS_TIME: Duration = 5.seconds
