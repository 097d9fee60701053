/*
 * Builds telemetry reports about the app's canary and beta channel status and about its build and
 * ABI details, and hands them to TelemetryManager. Each public method turns its arguments into a
 * list of named ReportEntry values and sends that list in one call. The channel summary uses
 * boolean entries and the app info uses string entries. Both methods share one event key, so the
 * two reports differ only by their entry names. The object keeps no state between calls, so they
 * can come in any order.
 */
package com.daltadex.teams.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType

object ChannelReporter {
    /**
     * Event key passed with every report from this object; changing it moves both the summary and
     * the app info reports to the new key at once.
     */
    private const val metricEventKey = "AndroidChannelReporter_v0"
    private const val IN_CANARY = "IS_IN_CANARY"
    private const val IN_SOME_BETA = "IS_IN_BETA_ANY"
    private const val CANARY_EXEMPT = "IS_CANARY_EXEMPT"
    private const val USING_CANARY = "IS_USING_CANARY"
    private const val IN_CANARY_INTERNAL = "IS_IN_CANARY_INTERNAL"
    private const val NOTIFIED_NOT_USING_CANARY = "WAS_NOTIFIED_OF_USING_NON_CANARY"

    private const val COMMIT_SHA = "COMMIT_SHA"
    private const val BRANCH_NAME = "BRANCH_NAME"
    private const val CURRENT_ABI = "CURRENT_ABI"
    private const val SUPPORTED_ABIS = "SUPPORTED_ABIS"

    /**
     * Each flag becomes one boolean entry named by the matching constant, giving six entries per
     * call in the order of the parameters.
     */
    fun sendSummary(isInCanary: Boolean,
                    isInSomeBeta: Boolean,
                    isCanaryExempt: Boolean,
                    isUsingCanary: Boolean,
                    isInCanaryInternal: Boolean,
                    wasNotifiedOfUsingNonCanary: Boolean) {

        val entries: MutableList<ReportEntry> = mutableListOf()

        entries.add(ReportEntry().apply {
            mName = IN_CANARY
            mType = ReportEntryValueType.eBoolean
            bValue = isInCanary
        })
        entries.add(ReportEntry().apply {
            mName = IN_SOME_BETA
            mType = ReportEntryValueType.eBoolean
            bValue = isInSomeBeta
        })
        entries.add(ReportEntry().apply {
            mName = CANARY_EXEMPT
            mType = ReportEntryValueType.eBoolean
            bValue = isCanaryExempt
        })
        entries.add(ReportEntry().apply {
            mName = USING_CANARY
            mType = ReportEntryValueType.eBoolean
            bValue = isUsingCanary
        })
        entries.add(ReportEntry().apply {
            mName = IN_CANARY_INTERNAL
            mType = ReportEntryValueType.eBoolean
            bValue = isInCanaryInternal
        })
        entries.add(ReportEntry().apply {
            mName = NOTIFIED_NOT_USING_CANARY
            mType = ReportEntryValueType.eBoolean
            bValue = wasNotifiedOfUsingNonCanary
        })

        TelemetryManager.sendEvent(metricEventKey, entries, false)
    }

    /**
     * Sends four string entries. The values go through unchanged, so an empty string is reported
     * as is rather than skipped.
     */
    fun sendAppInfo(branchInfo: String,
                    commitSha: String,
                    currentABI: String,
                    supportedABIs: String) {

        val entries: MutableList<ReportEntry> = mutableListOf()

        entries.add(ReportEntry().apply {
            mName = BRANCH_NAME
            mType = ReportEntryValueType.eString
            sValue = branchInfo
        })
        entries.add(ReportEntry().apply {
            mName = COMMIT_SHA
            mType = ReportEntryValueType.eString
            sValue = commitSha
        })
        entries.add(ReportEntry().apply {
            mName = CURRENT_ABI
            mType = ReportEntryValueType.eString
            sValue = currentABI
        })
        entries.add(ReportEntry().apply {
            mName = SUPPORTED_ABIS
            mType = ReportEntryValueType.eString
            sValue = supportedABIs
        })

        TelemetryManager.sendEvent(metricEventKey, entries, false)
    }
}
