package com.bralatro.testinglib.dns

data class DnsResult(var time: Long? = null, var errorCode: String? = null)
