/*
 * Declares how a diagnostic record changed: unchanged, added, edited or removed.
 */
package com.daltadex.scf.commonhead.models;

public enum DiagnosticRecordType {
    DRTUnchanged,
    DRTAdded,
    DRTEdited,
    DRTRemoved
}
