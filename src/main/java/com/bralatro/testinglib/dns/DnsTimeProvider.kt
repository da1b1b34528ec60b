package com.bralatro.testinglib.dns

import android.content.Context
import android.os.SystemClock
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.util.Random
import kotlin.time.Duration

class DnsTimeProvider(private val context: Context) {

    private var socket: DatagramSocket? = null

    // Two random id characters followed by the length-prefixed labels of the host name
    private fun queryBuilder(hostname: String): ByteArray? {
        val random = Random()
        val random2 = Random()

        val sb = "" +
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789"[random.nextInt("ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789".length)] +
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789"[random2.nextInt("ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789".length)]

        var queryString = sb + "\u0001\u0000\u0000\u0001\u0000\u0000\u0000\u0000\u0000\u0000"
        val hostnameParts = hostname.split(".")
        if(hostname.length < 2) {
            return null
        }
        for (string in hostnameParts) {
            val numChars = string.length
            val sbQuery = StringBuilder()
                .append(queryString)
                .append(numChars.toChar())
                .append(string)
            queryString = sbQuery.toString()
        }
        queryString = queryString + "\u0000\u0000\u0001\u0000\u0001"

        return queryString.toByteArray(StandardCharsets.US_ASCII)
    }

    private fun analyseResponse(response: IntArray, request: ByteArray, elapsedMs: Long): DnsResult {
        var result = DnsResult(null, null)
        if (response[0].toByte() == request[0] && response[1].toByte() == request[1]) {
            var flags = String.format("%8s", Integer.toBinaryString(0xff and response[3]))
            flags = flags.replace(' ', '0')

            val rcode_bytes = flags.substring(4)

            val rcode = rcode_bytes.toInt(2)

            when {
                rcode == 0 -> result.time = elapsedMs
                rcode == 1 -> result.errorCode = "dns_query_error"
                rcode == 3 -> result.errorCode = "unknown_url"
                else -> result.errorCode = "dns_error"
            }
        }
        return result
    }

    private fun closeSocket() {
        socket.let {
            it?.close()
            it?.disconnect()
        }
    }

    // Queries google.com 10 times so that the resolver is warmed up before the actual query is made
    private fun performWarmup(primaryDNS: String?, secondaryDNS: String?) {
        val warmupHostname = "google.com"
        val numWarmUps = 10
        for(i in 0 until numWarmUps) {
            val query = queryBuilder(warmupHostname) ?: continue

            var dns: String? = null
            if(primaryDNS != null) {
                dns = primaryDNS
            } else if(secondaryDNS != null) {
                dns = secondaryDNS
            }

            try {
                if (dns != null) {
                    val dnsServer = InetAddress.getByName(dns)
                    DatagramSocket().use { warmupSocket ->
                        val request = DatagramPacket(query, query.size, dnsServer, 53)
                        warmupSocket.send(request)
                        warmupSocket.soTimeout = 1000
                        val incoming = DatagramPacket(ByteArray(512), 512)
                        warmupSocket.receive(incoming)
                    }
                }
            } catch (e: IOException) {
                // warmup failures are ignored
            } finally {
                closeSocket()
            }

        }
    }

    private fun getDnsResult(hostname: String, dnsServer: String, maxDnsTime: Duration): DnsResult {
        var result = DnsResult(null, null)
        try {
            val query = queryBuilder(hostname)
            if (query != null) {
                val dnsAddr = InetAddress.getByName(dnsServer)
                val request = DatagramPacket(query, query.size, dnsAddr, 53)
                socket = DatagramSocket()
                socket!!.apply {
                    send(request)
                    soTimeout = maxDnsTime.inWholeMilliseconds.toInt()
                    val incomingData = DatagramPacket(ByteArray(512), 512)

                    val start = SystemClock.elapsedRealtime()
                    receive(incomingData)
                    val elapsedTime = SystemClock.elapsedRealtime() - start

                    val respondedIpAddress =
                        IntArray(incomingData.length) { i -> 0xff and incomingData.data[i].toInt() }

                    result = analyseResponse(respondedIpAddress, query, elapsedTime)
                }
            } else {
                result.errorCode = "unknown_url"
            }
        } catch (e: UnknownHostException) {
            result.errorCode = "dns_ip_error"
        } catch (e: SocketTimeoutException) {
            result.errorCode = "dns_timeout"
        } catch (e: IOException) {
        } finally {
            closeSocket()
        }
        return result
    }
    
    fun getDnsTime(hostName: String,
                   primaryDNS: String?,
                   secondaryDNS: String?,
                   maxDnsTime: Duration = DEFAULT_MAX_DNS_TIME
    ): DnsResult {

        performWarmup(primaryDNS, secondaryDNS)
        var result = DnsResult(null, null)
        if (primaryDNS != null) {
            result = getDnsResult(hostName, primaryDNS, maxDnsTime)
        } else if(secondaryDNS != null){
            return getDnsResult(hostName, secondaryDNS, maxDnsTime)
        }

        if ((result.time == null || result.errorCode != null) && secondaryDNS != null) {
            result = getDnsResult(hostName, secondaryDNS, maxDnsTime)
        }
        return result
    }
}
