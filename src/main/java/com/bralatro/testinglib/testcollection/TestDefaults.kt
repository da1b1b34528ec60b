package com.bralatro.testinglib.testcollection

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Default limit for opening the connection of a download or upload test. */
val DEFAULT_MAX_CONNECTION_TIME: Duration = 10.seconds
