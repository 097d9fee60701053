/*
 * Names three narrow time-format modes; no behaviour is attached here.
 */
package com.daltadex.teams.appshared.utils

enum class TimeNarrowFormatType {
    DEFAULT, ALWAYS_SHOW_MINUTES_SECONDS, REMOVE_USELESS_ZERO_VALUE
}
