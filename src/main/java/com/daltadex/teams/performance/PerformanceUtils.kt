/*
 * Reads the GPU busy percentage as raw text from a sysfs file, and returns an empty string after
 * logging any read failure.
 */
package com.daltadex.teams.performance

import com.daltadex.teams.logging.TeamsLogger
import java.io.BufferedReader
import java.io.FileReader

object PerformanceUtils {
    fun getGpuUsage(): String {
        return try {
            BufferedReader(FileReader("/sys/class/kgsl/kgsl-3d0/gpu_busy_percentage")).use { reader ->
                reader.readLine()
            }
        } catch (e: Exception) {
            TeamsLogger.warn("PerformanceStatistics","Failed to read GPU usage:$e")
            ""
        }
    }

}
