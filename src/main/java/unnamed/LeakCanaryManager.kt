/*
 * Only logs the requested leak-detection flag; no detection is turned on here.
 */
package unnamed

import com.daltadex.teams.logging.TeamsLogger

object LeakCanaryManager {
    fun initializeLeakCanary(value: Boolean) {
        TeamsLogger.debug(
            "DevOptions",
            "Memory Leak detection via Leak Canary does not apply for release builds, enabled = $value"
        )
    }
}
