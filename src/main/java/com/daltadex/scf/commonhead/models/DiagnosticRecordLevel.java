/*
 * Declares three levels for a diagnostic record, from info to error.
 */
package com.daltadex.scf.commonhead.models;

public enum DiagnosticRecordLevel {
    DRTInfo,
    DRTWarning,
    DRTError
}
