package com.bralatro.supportlib.Networking

import java.io.IOException

/** A server answered with a status code that the caller can't use; recorded for crash reports. */
class HttpResponseException(val statusCode: Int, message: String?) : IOException(message)
