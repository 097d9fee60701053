/*
 * One missed call: the caller name and the time it was recorded, in epoch milliseconds.
 */
package com.daltadex.teams.notifications

data class MissedCallEntry(val from: String, val timeEpoch: Long)
