/*
 * Describes one remote config entry: its lookup key and fallback values.
 */
package com.daltadex.teams.security.remoteconfigparams

interface IRemoteConfigParam {
    val key: String
    val defaultValue: Any
    val initializationValue: Any
}
