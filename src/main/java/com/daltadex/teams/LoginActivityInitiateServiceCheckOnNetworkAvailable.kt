/*
 * Reacts to a network becoming available on the login screen by noting its type in the activity's
 * shared activeNetworks list, then hiding the banner and running the reconnect service check.
 */
package com.daltadex.teams

import android.view.View
import com.daltadex.scf.network.NetworkType
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.util.ServiceCheckerUtils
import org.koin.android.ext.android.getKoin

/**
 * Records the network as active, then hides the no-network banner and runs
 * the network-restored service health check.
 */
internal suspend fun LoginActivity.initiateServiceCheckOnNetworkAvailable(networkType: NetworkType, noNetworkBanner: View) {
    // Adds the type only when absent, so two callbacks for the same type leave one entry.
    if (activeNetworks.none { it == networkType }) {
        activeNetworks.add(networkType)
    }

    if (activeNetworks.isNotEmpty()) {
        runOnUiThread {
            noNetworkBanner.visibility = View.GONE
        }
        val config = getKoin().scopeRegistry.rootScope.get<EnvConfig>()
        // LOGIN_NETWORK_RESTORED separates this reconnect path from the app-start check, which
        // passes LOGIN_APP_START; the environment mode again comes from EnvConfig in the root
        // scope.
        ServiceCheckerUtils.handleNetworkAvailableHealthChecker(
            config.isIntegrationEnvMode(),
            healthCheckerViewModel,
            ServiceCheckerUtils.ServiceCheckerType.LOGIN_NETWORK_RESTORED
        )
    }
}
