/*
 * Clears all WebView cookies unless the build is an Intune build. Any failure is logged and
 * reported rather than thrown.
 */
package com.daltadex.teams.util

import android.webkit.CookieManager
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils

object CookieUtils {
    fun clearCookies() {
        // Intune builds skip clearing and let the cookies expire on their own
        if (!MsintuneWebexUtils.isMsintuneBuild()) {
            TeamsLogger.debug("Utils", "Using clearCookies code for API >=22")
            try {
                // Passing a null callback leaves the removal result unobserved, and flush then
                // writes the emptied cookie store to storage.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } catch (e: Exception) {
                // Failures are logged and sent to Crashlytics but not rethrown, so callers carry
                // on.
                TeamsLogger.error("Utils", e, "Exception while clearing cookies.")
                CrashlyticsLogUtils.logException(e, "Exception while clearing cookies.")
            }
        }
        else {
            TeamsLogger.debug("Utils", "Skipping removeAllCookies, detected this is an Intune-configured user")
        }
    }
}
