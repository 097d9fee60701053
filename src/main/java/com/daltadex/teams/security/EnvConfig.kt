package com.daltadex.teams.security

/**
 * shared configurations for environment
 * See [EnvConfigImpl] for data sources
 */
interface EnvConfig {

    /**
     * True when any configured source asks for the integration environment.
     */
    fun isIntegrationEnvMode(): Boolean
}
