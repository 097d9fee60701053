/*
 * Immutable dial-in details: toll-free flag, phone number and auto-dial number.
 */
package com.daltadex.teams.appshared.meetings.details

data class DialInJoinSequence(val isTollFree: Boolean, val phoneNumber: String, val autoDialInNumber: String)
