/*
 * Pairs an already formatted date and time, each defaulting to empty.
 */
package com.daltadex.teams.appshared.utils

data class FormattedDateAndTime(val formattedDate: String = "", val formattedTime: String = "")
