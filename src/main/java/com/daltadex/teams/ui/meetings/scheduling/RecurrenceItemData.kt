/*
 * Holds one immutable snapshot of a recurrence setting: the start time, the repeat pattern with
 * its weekly and monthly choices, the end condition, a rule description string, and the UI and
 * error state shown with it.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.EndingType
import com.daltadex.scf.commonhead.models.IndexOfWeek
import com.daltadex.scf.commonhead.models.MonthlyType
import com.daltadex.scf.commonhead.models.RecurrenceType
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * With its defaults, an instance describes no recurrence, an interval of 1 and no end. The weekly
 * day set defaults to today's day of week, read from the system clock each time the constructor
 * falls back to that default.
 */
data class RecurrenceItemData(
    val startDateInMillis: Long = 0L,
    val recurrenceType: RecurrenceType = RecurrenceType.None,
    val repeatInterval: Int = 1,
    val weeklyWeekDays: Set<DayOfWeek> = setOf(LocalDate.now().dayOfWeek),
    val endType: EndingType = EndingType.NoEnd,
    val endAfterOccurrences: Int = 0,
    val endRecurrenceTimeInMillis: Long = 0L,
    val monthlyType: MonthlyType = MonthlyType.None,
    val dayOfMonth: Int = 1,
    val indexOfWeek: IndexOfWeek = IndexOfWeek.None,
    val dayOfWeekForMonth: DayOfWeek = DayOfWeek.MONDAY,
    val ruleDescription: String = "",
    val recurrenceUIState: RecurrenceUIState = RecurrenceUIState.Loading,
    val recurrenceErrorData: RecurrenceErrorData = RecurrenceErrorData()
)
