/*
 * Declares the fixed set of formats a diagnostic record can have.
 */
package com.daltadex.scf.commonhead.models;

public enum DiagnosticRecordFormat {
    DRFPlainText,
    DRFUrlLink,
    DRFLargeText,
    DRFExtraPageLink,
    DRFPageTable
}
