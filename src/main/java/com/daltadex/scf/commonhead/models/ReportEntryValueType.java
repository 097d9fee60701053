/*
 * Value kinds for ReportEntry; its default mType is the first, eString.
 */
package com.daltadex.scf.commonhead.models;

public enum ReportEntryValueType {
    eString,
    eBoolean,
    eInteger,
    eLong,
    eDouble,
}
