/*
 * Decides integration-environment mode from the local setting, the managed app configuration and a
 * test flag.
 */
package com.daltadex.teams.security

import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.TestUtils

/**
 * Implementation for [EnvConfig]
 *
 * - [Settings.isIntegrationEnv]
 * - [AppConfig.integrationEnvEnabled]
 * - [TestUtils.useIntegrationEnv]
 */
class EnvConfigImpl(
    val settings: Settings,
    val appConfig: AppConfig
) : EnvConfig {

    override fun isIntegrationEnvMode(): Boolean {
        // Any single true source turns the mode on, and the later sources are not checked once one
        // is true.
        return settings.isIntegrationEnv || appConfig.integrationEnvEnabled() ||
            TestUtils.useIntegrationEnv()
    }
}
