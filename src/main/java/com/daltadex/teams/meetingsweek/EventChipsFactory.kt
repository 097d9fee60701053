package com.daltadex.teams.meetingsweek

/**
 * An end exactly on a period start moves back 1 ms into the preceding period.
 */
internal fun ResolvedWeekViewEntity.sanitize(viewState: ViewState): ResolvedWeekViewEntity =
    if (endTime.isAtStartOfPeriod(viewState.minHour)) {
        createCopy(endTime = endTime - Millis(1))
    } else this
