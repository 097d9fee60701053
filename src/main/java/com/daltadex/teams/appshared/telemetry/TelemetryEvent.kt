/*
 * Collects typed ReportEntry values for one telemetry event. Each add overload wraps a non-null
 * value in a ReportEntry tagged with the matching ReportEntryValueType and appends it, and entries
 * exposes the accumulated list in insertion order.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType

/**
 * Encapsulation of the list of report entries that we can then add value specific calls
 */
class TelemetryEvent {
    /**
     * Returns the backing list itself as a read-only view, so entries added later show up through
     * a reference obtained earlier.
     */
    val entries: List<ReportEntry>
        get() = entryList
    private val entryList = ArrayList<ReportEntry>()

    /**
     * A null value adds nothing, so add("x", null as Boolean?) leaves entries unchanged. Repeated
     * names are appended, not replaced.
     */
    fun add(name: String, value: Boolean?) {
        if (value != null) {
            entryList.add(ReportEntry().apply {
                mName = name
                mType = ReportEntryValueType.eBoolean
                bValue = value
            })
        }
    }

    fun add(name: String, value: Int?) {
        if (value != null) {
            entryList.add(ReportEntry().apply {
                mName = name
                mType = ReportEntryValueType.eInteger
                iValue = value
            })
        }
    }

    fun add(name: String, value: Long?) {
        if (value != null) {
            entryList.add(ReportEntry().apply {
                mName = name
                mType = ReportEntryValueType.eLong
                lValue = value
            })
        }
    }

    fun add(name: String, value: Double?) {
        if (value != null) {
            entryList.add(ReportEntry().apply {
                mName = name
                mType = ReportEntryValueType.eDouble
                dValue = value
            })
        }
    }

    fun add(name: String, value: String?) {
        if (value != null) {
            entryList.add(ReportEntry().apply {
                mName = name
                mType = ReportEntryValueType.eString
                sValue = value
            })
        }
    }
}
