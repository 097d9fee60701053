/*
 * Keeps a map of remote config values in a StateFlow that parameter objects read directly.
 * Construction sets the fetch interval, seeds the map from each registered parameter's
 * initialization value, registers a real-time update listener, then starts a first fetch. Each
 * update notification starts another fetch, and each successful fetch-and-activate replaces the
 * whole map with string values. isTest therefore reflects whatever map was last published.
 */
package com.daltadex.teams.security

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.remoteconfigparams.IRemoteConfigParam
import com.daltadex.teams.security.remoteconfigparams.TestBooleanParam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteConfig {
    private val clientRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private val _configStateFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    private val configStateFlow: StateFlow<Map<String, Any>> = _configStateFlow.asStateFlow()

    /**
     * Gets the read-only view of the shared flow, and must be built before remoteConfigParameters
     * lists it.
     */
    private val testBooleanParam = TestBooleanParam(configStateFlow)

    private val remoteConfigParameters =
        listOf<IRemoteConfigParam>(
            testBooleanParam
        )

    /**
     * Runs after the property initializers above, so the parameter list and flows already exist
     * when the map is seeded.
     */
    init {
        initializeRemoteConfig()
        fetchConfigData()
    }

    private fun initializeRemoteConfig() {
        clientRemoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A zero interval means fetches are never held back by the age of cached values.
                minimumFetchIntervalInSeconds = MIN_FETCH_SECS_INTERVAL
            }
        )
        // For example, before any fetch completes the map holds test_boolean_param mapped to
        // false.
        _configStateFlow.value =
            remoteConfigParameters
                .associate {
                    it.key to it.initializationValue
                }

        clientRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                TeamsLogger.debug("Onboarding", "onUpdated: ${configUpdate.updatedKeys}")
                fetchConfigData()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                error.printStackTrace()
                TeamsLogger.error("Onboarding", error, "onError: $error")
            }
        })
    }

    private fun fetchConfigData() {
        clientRemoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                TeamsLogger.info("Onboarding", "Fetch and activate succeeded")
                // Values become strings here, so readers must parse them; server keys outside the
                // parameter list are kept as well.
                _configStateFlow.value =
                    clientRemoteConfig.all
                        .mapValues { (_, value) -> value.asString() }
            } else {
                // On failure the previously published map stays unchanged.
                TeamsLogger.warn("Onboarding", "Fetch and activate failed")
            }
        }
    }

    fun isTest(): Boolean = testBooleanParam.isTest()

    companion object {
        private const val MIN_FETCH_SECS_INTERVAL = 0L
    }
}
