/*
 * Reads a boolean flag from the shared config map and falls back to false when the key is absent.
 * A fetched string is true only if it equals "true", ignoring case.
 */
package com.daltadex.teams.security.remoteconfigparams

import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.StateFlow

class TestBooleanParam(
    val configStateFlow: StateFlow<Map<String, Any>>
) : IRemoteConfigParam {
    override val key: String
        get() = "test_boolean_param"
    override val defaultValue: Any
        get() = false
    /**
     * Seeds RemoteConfig's map, so the flag reads false before any fetch.
     */
    override val initializationValue: Any
        get() = defaultValue

    // Fetched remote values are stored as strings.
    fun isTest(): Boolean =
        ((configStateFlow.value[key] ?: defaultValue)
            .let { if (it is String) it.toBoolean() else it } as Boolean).also {
            TeamsLogger.debug("Onboarding", "isTest: $it")
        }
}
