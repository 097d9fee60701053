/*
 * Wraps another Dns resolver and retries lookups that fail with UnknownHostException, sleeping the
 * calling thread between attempts.
 */
package com.daltadex.android.common.network

import android.util.Log
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import okhttp3.Dns

/**
 * Retrying DNS
 */
class RetryingDns(private val dns: Dns = Dns.SYSTEM, private val retries: Int = 5, private val wait: Long = 1000L) : Dns {

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        var attempt = 0
        var success = false
        var addresses: List<InetAddress> = ArrayList()
        // Makes at most retries attempts and sleeps after each failure, including the last one.
        // With the defaults (5 retries, 1000 ms), a host that never resolves blocks for about 5
        // seconds. With retries of 0 or less, no lookup is made and the method throws at once.
        while (!success && attempt < retries) {
            // Only UnknownHostException is retried; any other exception from dns.lookup propagates
            // on the first attempt.
            try {
                addresses = dns.lookup(hostname)
                success = true
            } catch (error: UnknownHostException) {
                attempt++
                Log.w("WBX_TEAMS: [RetryingDns]", "Failed lookup (attempt: $attempt/$retries). $error")
                if (0L != wait) {
                    Thread.sleep(wait)
                }
            }
        }

        if (!success) {
            // The caught exceptions are not chained, so callers see only this generic message.
            throw UnknownHostException("Failed to lookup hostname")
        }

        return addresses
    }
}
