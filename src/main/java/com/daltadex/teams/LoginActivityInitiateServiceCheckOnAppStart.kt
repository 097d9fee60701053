/*
 * Starts the login screen's app-start service check, pairing the activity's healthCheckerViewModel
 * with the environment mode read from EnvConfig in Koin's root scope.
 */
package com.daltadex.teams

import android.view.View
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.util.ServiceCheckerUtils
import org.koin.android.ext.android.getKoin

/**
 * Hides the no-network banner and runs the app-start service health check.
 */
internal suspend fun LoginActivity.initiateServiceCheckOnAppStartIfNotAlreadyLoggedIn(noNetworkBanner: View) {
    // runOnUiThread runs at once on the main thread but otherwise posts, so the banner may hide
    // after the check below has begun.
    runOnUiThread {
        noNetworkBanner.visibility = View.GONE
    }
    val config = getKoin().scopeRegistry.rootScope.get<EnvConfig>()
    ServiceCheckerUtils.handleNetworkAvailableHealthChecker(
        config.isIntegrationEnvMode(),
        healthCheckerViewModel,
        ServiceCheckerUtils.ServiceCheckerType.LOGIN_APP_START
    )
}
