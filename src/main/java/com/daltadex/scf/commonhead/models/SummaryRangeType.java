/*
 * Declares nine range constants; their declaration order fixes each ordinal() value.
 */
package com.daltadex.scf.commonhead.models;

@androidx.annotation.Keep
public enum SummaryRangeType {
    DefaultRange,
    FifteenMinutes,
    ThirtyMinutes,
    OneHour,
    OneDay,
    OneWeek,
    SincePreviousSummary,
    Custom,
    FromBeginning;

}
