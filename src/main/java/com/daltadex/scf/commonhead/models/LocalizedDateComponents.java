package com.daltadex.scf.commonhead.models;

/**
 * _Count is last, so its ordinal, 7, equals the number of real components and shifts if one is
 * added before it.
 */
public enum LocalizedDateComponents {
    /**
     * The year component
     */
    Year,
    /**
     * A short month component
     */
    ShortMonth,
    /**
     * A long month component
     */
    LongMonth,
    /**
     * The day component
     */
    Day,
    /**
     * A short time component
     */
    ShortTime,
    /**
     * A short day of week component
     */
    ShortDayOfWeek,
    /**
     * A long day of week component
     */
    LongDayOfWeek,

    /// <summary>
    /// Number of enumeration items.
    /// </summary>
    _Count,
}
