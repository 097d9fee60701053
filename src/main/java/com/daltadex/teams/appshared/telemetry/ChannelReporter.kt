/*
 * Builds TelemetryEvent key-value sets describing release channel flags and build details, then
 * sends them through TelemetryManager. Both methods use one event key, so a receiver can tell the
 * two apart only by which keys are present.
 */
package com.daltadex.teams.appshared.telemetry

object ChannelReporter {
    //region Constant
    private const val IN_CANARY = "IS_IN_CANARY"
    private const val IN_ALPHA = "IS_IN_ALPHA"
    private const val IN_BETA = "IS_IN_BETA"
    private const val CANARY_EXEMPT = "IS_CANARY_EXEMPT"
    private const val USING_CANARY = "IS_USING_CANARY"
    private const val IN_CANARY_INTERNAL = "IS_IN_CANARY_INTERNAL"
    private const val NOTIFIED_NOT_USING_CANARY = "WAS_NOTIFIED_OF_USING_NON_CANARY"

    private const val BRANCH_NAME = "BRANCH_NAME"
    private const val COMMIT_SHA = "COMMIT_SHA"
    private const val CURRENT_ABI = "CURRENT_ABI"
    private const val SUPPORTED_ABIS = "SUPPORTED_ABIS"
    private const val APPLICATION_ID = "APPLICATION_ID"

    /**
     * Shared event name for the summary and app-info events; changing it moves both.
     */
    private const val metricEventKey = "AndroidChannelReporter_v0"
    //endregion

    fun sendSummary(
        isInCanary: Boolean,
        isInAlpha: Boolean,
        isInBeta: Boolean,
        isCanaryExempt: Boolean,
        isUsingCanary: Boolean,
        isInCanaryInternal: Boolean,
        wasNotifiedOfUsingNonCanary: Boolean
    ) {
        // Each of the seven boolean flags is stored under its own constant key, with no validation
        // or combining of the values.
        val event = TelemetryEvent()
        event.add(IN_CANARY, isInCanary)
        event.add(IN_ALPHA, isInAlpha)
        event.add(IN_BETA, isInBeta)
        event.add(CANARY_EXEMPT, isCanaryExempt)
        event.add(USING_CANARY, isUsingCanary)
        event.add(IN_CANARY_INTERNAL, isInCanaryInternal)
        event.add(NOTIFIED_NOT_USING_CANARY, wasNotifiedOfUsingNonCanary)
        TelemetryManager.sendEvent(metricEventKey, event, false)
    }

    /**
     * String values are added as given, including empty ones; the supported ABI list arrives as a
     * single string from the caller.
     */
    fun sendAppInfo(branchInfo: String, commitSha: String, currentABI: String, supportedABIs: String, applicationId: String) {
        val event = TelemetryEvent()
        event.add(BRANCH_NAME, branchInfo)
        event.add(COMMIT_SHA, commitSha)
        event.add(CURRENT_ABI, currentABI)
        event.add(SUPPORTED_ABIS, supportedABIs)
        event.add(APPLICATION_ID, applicationId)
        TelemetryManager.sendEvent(metricEventKey, event, false)
    }
}
