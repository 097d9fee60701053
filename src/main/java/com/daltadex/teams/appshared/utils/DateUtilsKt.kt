/*
 * Converts a Calendar to a ZonedDateTime with the same instant and time zone.
 */
package com.daltadex.teams.appshared.utils

import java.time.Instant
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.GregorianCalendar

fun Calendar.toZonedDateTime(): ZonedDateTime {
    if (this is GregorianCalendar) {
        // The smart cast makes this GregorianCalendar's own member method, so it does not recurse.
        return this.toZonedDateTime()
    } else {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(this.timeInMillis), this.timeZone.toZoneId())
    }
}
