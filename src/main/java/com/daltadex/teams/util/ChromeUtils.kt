/*
 * Reads the host IPv4 address under ChromeOS's Android runtime by running getprop for an arc
 * property and collecting its standard output. getChromeOsIp logs and returns the result, or logs
 * and returns an empty string on an I/O failure. Streams are closed and the process is destroyed
 * on every path.
 */
package com.daltadex.teams.util

import com.daltadex.teams.logging.TeamsLogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object ChromeUtils {
    private const val LOG_TAG: String = "WebexTeams"
    fun getChromeOsIp(): String {

        var inputStream: InputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        var process: Process? = null
        val ipAddressBuilder = StringBuilder()

        try {
            process = ProcessBuilder()
                .command("/system/bin/getprop", "arc.net.ipv4.host_address").start()

            inputStream = process.inputStream

            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            // Lines are appended with no separator, so multi-line output becomes one string, and
            // no output yields an empty string.
            while (true) {
                val line = bufferedReader.readLine() ?: break
                ipAddressBuilder.append(line)
            }
            TeamsLogger.info(LOG_TAG, "getChromeOsIp, ip addr = $ipAddressBuilder")
            return ipAddressBuilder.toString()
        } catch (e: IOException) {
            TeamsLogger.error(LOG_TAG, e, "error getting chromeOS IP address: ${e.message}")
        } finally {
            try {
                inputStream?.close()
                inputStreamReader?.close()
                bufferedReader?.close()
            } catch (e: IOException) {
                TeamsLogger.error(
                    LOG_TAG,
                    e,
                    "error closing resources: $inputStream, $inputStreamReader, or $bufferedReader"
                )
            }
            // The process is destroyed after stream cleanup, even when reading failed.
            process?.destroy()
        }

        // Reached only after an IOException; other exceptions propagate to the caller.
        return ""
    }
}
