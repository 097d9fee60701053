/*
 * Holds build-age thresholds in weeks and a date check that compares a build date against the
 * current date.
 */
package com.daltadex.teams.util

import java.time.LocalDate

object BuildVerification {
    const val DEV_BUILD_UNINSTALL_WEEKS_TIMEOUT = 2
    const val CANARY_BUILD_UNINSTALL_WEEKS_TIMEOUT = 2
    const val CANARY_BUILD_UPDATE_WEEKS_TIMEOUT = 4
    const val DATE_START_FROM_BUILD_CONFIG = 0
    const val DATE_END_FROM_BUILD_CONFIG = 10

    var forceCanaryUpdate = false

    /**
     * Strictly before: a build dated exactly two weeks before currentDate, with weeks = 2, returns
     * false.
     */
    fun isBuildBeforeWeeks(buildDate: LocalDate, currentDate: LocalDate, weeks: Int): Boolean {
        return buildDate.isBefore(currentDate.minusWeeks(weeks.toLong()))
    }

}
