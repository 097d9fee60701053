/*
 * Turns a ReportEntry's value into text by reading the field that matches its mType; the when has
 * no else, so a new value type needs its own branch.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.scf.commonhead.models.ReportEntry
import com.daltadex.scf.commonhead.models.ReportEntryValueType

val ReportEntry.valueAsString: String
    get() {
        return when (mType) {
            ReportEntryValueType.eString -> sValue
            ReportEntryValueType.eBoolean -> bValue.toString()
            ReportEntryValueType.eInteger -> iValue.toString()
            ReportEntryValueType.eLong -> lValue.toString()
            ReportEntryValueType.eDouble -> dValue.toString()
        }
    }
