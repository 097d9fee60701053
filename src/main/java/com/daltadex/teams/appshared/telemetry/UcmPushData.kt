/*
 * Holds a push's identifiers and records the time when it was built.
 */
package com.daltadex.teams.appshared.telemetry

data class UcmPushData(val pushId: String, val pushType: String, val displayName: String) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy gets a new time.
     */
    val pushTime: Long = System.currentTimeMillis()
}
