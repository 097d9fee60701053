/*
 * Adapts an injected IRecurrencePatternViewModel to a lifecycle-aware ViewModel that a recurrence
 * screen can observe. Each setter converts UI values, such as java.time day names, into the common
 * models and forwards them to the wrapped model without touching local state. The StateFlow is
 * rebuilt only when the wrapped model's pattern data is read back, either after initialization or
 * during validation. The intended order is to construct, call initialize, push edits through the
 * setters or setRecurrenceSchedulerData, call isValidateRecurrenceData, and then call
 * onDidSaveRecurrencePattern with that result. Callback registration happens on construction and
 * is released in onCleared.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DayOfWeek
import com.daltadex.scf.commonhead.models.EndingType
import com.daltadex.scf.commonhead.models.IndexOfWeek
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogInfoType
import com.daltadex.scf.commonhead.models.MonthlyType
import com.daltadex.scf.commonhead.models.RecurrenceType
import com.daltadex.scf.commonhead.viewmodels.IRecurrencePatternViewModel
import com.daltadex.scf.commonhead.viewmodels.IRecurrencePatternViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.time.DayOfWeek as WeeklyWeekDays

class RecurrencePatternViewModel(private val ucfRecurrencePatternViewModel: IRecurrencePatternViewModel) :
    ViewModel(), IRecurrencePatternViewModelCallback {

    /**
     * Epoch milliseconds captured once, when the instance is constructed; it does not change
     * afterwards.
     */
    val startDate: Long = System.currentTimeMillis()

    /**
     * Starts as a default RecurrenceItemData and is replaced only by getRecurrencePattern and
     * setRecurrenceUIStateMessage, each of which copies the wrapped model's rrule fields into it.
     */
    private val _uiState = MutableStateFlow(RecurrenceItemData())
    val uiState: StateFlow<RecurrenceItemData> = _uiState.asStateFlow()

    /**
     * Register this class as a callback for RecurrencePatternViewModel
     */
    init {
        // Registration happens during construction, so callbacks may arrive before initialize is
        // called; onCleared performs the matching unregister.
        ucfRecurrencePatternViewModel.register(this)
    }

    /**
     * Calls the RecurrencePatternViewModel to initialize the start date for the recurrence setting
     *
     * @param startTimeInMillis Start date in milliseconds.
     * @param rrule      string rule how the events occur.
     * @param featureInstanceId   feature instance id.
     * @param firstDayOfWeek   the first day of the week.
     */
    fun initialize(
        startTimeInMillis: Long,
        rrule: String = "",
        featureInstanceId: String,
        firstDayOfWeek: DayOfWeek = DayOfWeek.Monday
    ) {
        TeamsLogger.debug(
            "Recurrence",
            "initialize RecurrencePatternViewModel with startTimeInMillis: $startTimeInMillis, rrule: $rrule, featureInstanceId: $featureInstanceId, firstDayOfWeek: $firstDayOfWeek"
        )
        // The wrapped model is initialized before anything else so that the following
        // setRecurrenceType and the snapshot read act on the freshly parsed rule.
        ucfRecurrencePatternViewModel.initialize(startTimeInMillis, rrule, featureInstanceId, firstDayOfWeek)
        // With the default empty rrule, the type is forced to None before the snapshot, so the
        // first emitted state shows no recurrence rather than whatever the wrapped model defaulted
        // to.
        if (rrule.isEmpty()) {
            setRecurrenceType(RecurrenceType.None)
        }
        getRecurrencePattern()
    }

    /**
     * Calls the RecurrencePatternViewModel to get existing recurrence RRule data.
     */
    private fun getRecurrencePattern() {
        // Reads a fresh snapshot from the wrapped model; every setter in this class depends on a
        // call like this one for the UI to see its effect.
        val recurrencePattern = ucfRecurrencePatternViewModel.getRecurrencePatternData()
        // copy keeps fields not listed here, so recurrenceErrorData from an earlier error stays in
        // the state even though recurrenceUIState becomes Success.
        _uiState.update {
            it.copy(
                recurrenceType = recurrencePattern.rrule.recurrenceType,
                repeatInterval = recurrencePattern.rrule.repeatInterval,
                startDateInMillis = recurrencePattern.rrule.startDate,
                weeklyWeekDays = convertDayOfWeekItems(recurrencePattern.rrule.dayOfWeekItems),
                endType = recurrencePattern.rrule.endingType,
                endRecurrenceTimeInMillis = recurrencePattern.rrule.endDate,
                endAfterOccurrences = recurrencePattern.rrule.numberOfMeetingInstances,
                monthlyType = recurrencePattern.rrule.monthlyType,
                dayOfMonth = recurrencePattern.rrule.dayOfMonth,
                indexOfWeek = recurrencePattern.rrule.indexOfWeek,
                dayOfWeekForMonth = convertFirstDayOfWeekToWeeklyWeekDays(recurrencePattern.rrule.dayOfWeekForMonth),
                ruleDescription = getRecurrenceRuleDescription(),
                recurrenceUIState = RecurrenceUIState.Success
            )
        }
    }

    /**
     * Maps an integer index to an ending type. For example, 2 yields Numbered, while 3 or -1
     * throws IllegalArgumentException, so callers must pass only 0, 1 or 2.
     */
    fun convertEndTypeToRecurrenceType(endType: Int): EndingType {
        return when (endType) {
            0 -> EndingType.NoEnd
            1 -> EndingType.EndDate
            2 -> EndingType.Numbered
            else -> throw IllegalArgumentException("Invalid Ending Type: $endType")
        }
    }

    /**
     * Converts the common-model day to java.time. DayOfWeek.None has no java.time equivalent and
     * falls back to MONDAY, so a stored None shows in the UI as Monday.
     */
    private fun convertFirstDayOfWeekToWeeklyWeekDays(firstDayOfWeek: DayOfWeek): WeeklyWeekDays {
        return when (firstDayOfWeek) {
            DayOfWeek.Monday -> WeeklyWeekDays.MONDAY
            DayOfWeek.Tuesday -> WeeklyWeekDays.TUESDAY
            DayOfWeek.Wednesday -> WeeklyWeekDays.WEDNESDAY
            DayOfWeek.Thursday -> WeeklyWeekDays.THURSDAY
            DayOfWeek.Friday -> WeeklyWeekDays.FRIDAY
            DayOfWeek.Saturday -> WeeklyWeekDays.SATURDAY
            DayOfWeek.Sunday -> WeeklyWeekDays.SUNDAY
            DayOfWeek.None -> WeeklyWeekDays.MONDAY
        }
    }

    /**
     * Collecting into a set removes duplicates and drops the input order. For example, [Monday,
     * None, Monday] becomes {MONDAY} because None also maps to Monday.
     */
    private fun convertDayOfWeekItems(dayOfWeekItems: List<DayOfWeek>): Set<WeeklyWeekDays> {
        val result = mutableSetOf<WeeklyWeekDays>()
        dayOfWeekItems.forEach {
            result.add(convertFirstDayOfWeekToWeeklyWeekDays(it))
        }
        return result
    }

    /**
     * Replaces the weekly selection instead of merging it. All seven days are first pushed as
     * false, then each requested day as true, so an empty set leaves every day cleared. Reversing
     * the two loops would clear the days just selected.
     */
    fun setDaysOfWeek(daysOfWeek: Set<WeeklyWeekDays>) {
        WeeklyWeekDays.entries.forEach {
            val dayOfWeek: DayOfWeek = when (it) {
                WeeklyWeekDays.MONDAY -> DayOfWeek.Monday
                WeeklyWeekDays.TUESDAY -> DayOfWeek.Tuesday
                WeeklyWeekDays.WEDNESDAY -> DayOfWeek.Wednesday
                WeeklyWeekDays.THURSDAY -> DayOfWeek.Thursday
                WeeklyWeekDays.FRIDAY -> DayOfWeek.Friday
                WeeklyWeekDays.SATURDAY -> DayOfWeek.Saturday
                WeeklyWeekDays.SUNDAY -> DayOfWeek.Sunday
            }
            ucfRecurrencePatternViewModel.setDayOfWeek(dayOfWeek, false)
        }
        daysOfWeek.forEach {
            val dayOfWeek: DayOfWeek = when (it) {
                WeeklyWeekDays.MONDAY -> DayOfWeek.Monday
                WeeklyWeekDays.TUESDAY -> DayOfWeek.Tuesday
                WeeklyWeekDays.WEDNESDAY -> DayOfWeek.Wednesday
                WeeklyWeekDays.THURSDAY -> DayOfWeek.Thursday
                WeeklyWeekDays.FRIDAY -> DayOfWeek.Friday
                WeeklyWeekDays.SATURDAY -> DayOfWeek.Saturday
                WeeklyWeekDays.SUNDAY -> DayOfWeek.Sunday
            }
            ucfRecurrencePatternViewModel.setDayOfWeek(dayOfWeek, true)
        }
    }

    fun setMonthlyType(monthlyType: MonthlyType) {
        ucfRecurrencePatternViewModel.setMonthlyType(monthlyType)
    }

    fun setDayForMonth(day: Int) {
        ucfRecurrencePatternViewModel.setDayOfMonth(day)
    }

    fun setIndexOfWeekForMonth(indexOfWeek: IndexOfWeek) {
        ucfRecurrencePatternViewModel.setWeekIndex(indexOfWeek)
    }

    /**
     * Only the seven java.time days can arrive here, so DayOfWeek.None is never sent for the
     * monthly day.
     */
    fun setDayOfWeekForMonth(daysOfWeek: WeeklyWeekDays) {
        val dayOfWeek: DayOfWeek = when (daysOfWeek) {
            WeeklyWeekDays.MONDAY -> DayOfWeek.Monday
            WeeklyWeekDays.TUESDAY -> DayOfWeek.Tuesday
            WeeklyWeekDays.WEDNESDAY -> DayOfWeek.Wednesday
            WeeklyWeekDays.THURSDAY -> DayOfWeek.Thursday
            WeeklyWeekDays.FRIDAY -> DayOfWeek.Friday
            WeeklyWeekDays.SATURDAY -> DayOfWeek.Saturday
            WeeklyWeekDays.SUNDAY -> DayOfWeek.Sunday
        }
        ucfRecurrencePatternViewModel.setDayOfWeekForMonth(dayOfWeek)
    }

    /**
     * Asks the wrapped model for its description each time, so the text reflects the setters
     * applied so far.
     */
    fun getRecurrenceRuleDescription(): String {
        return ucfRecurrencePatternViewModel.getRRuleDescription()
    }

    /**
     * The date and count arguments are used only by the branch whose ending type needs them; with
     * the defaults, NoEnd sets just the type.
     */
    fun setEndRecurrence(
        endingType: EndingType = EndingType.NoEnd,
        endDateTimeInMilli: Long = 0,
        afterOccurrences: Int = 0
    ) {
        when (endingType) {
            // None and NoEnd both forward only the type, and any end date or count passed in is
            // ignored.
            EndingType.NoEnd, EndingType.None -> ucfRecurrencePatternViewModel.setEndingType(endingType)

            EndingType.EndDate -> {
                // The ending type is set before its value, both here and in the Numbered branch.
                ucfRecurrencePatternViewModel.setEndingType(endingType)
                ucfRecurrencePatternViewModel.setEndDate(endDateTimeInMilli)
            }

            EndingType.Numbered -> {
                ucfRecurrencePatternViewModel.setEndingType(endingType)
                ucfRecurrencePatternViewModel.setNumberOfMetingInstances(afterOccurrences)
            }
        }
    }

    fun setRepeatInterval(interval: Int) {
        ucfRecurrencePatternViewModel.setRepatInterval(interval)
    }

    /**
     * Calls the RecurrencePatternViewModel to update recurrence-related data.
     *
     * @param startDateInMilli                  Start date in milliseconds.
     * @param recurrenceType                    Recurrence type one of RecurrenceType.
     * @param repeatInterval                    Repeat interval.
     * @param weeklyWeekDays                    Set of repeat week days.
     * @param monthlyType                       Monthly type one of MonthlyType.
     * @param dayOfMonth                        Day of month.
     * @param indexOfWeek                       Index of week for month.
     * @param dayOfWeekForMonth                 Day of week for month.
     * @param endType                           End type one of EndingType.
     * @param endRecurrenceTimeInMillis         End recurrence time in milliseconds in case of EndingType.EndDate,    0 in other cases.
     * @param afterOccurrences                  Number of occurrences in case of EndingType.Numbered,    0 in other cases.
     */
    fun setRecurrenceSchedulerData(
        startDateInMilli: Long,
        recurrenceType: RecurrenceType,
        repeatInterval: Int,
        weeklyWeekDays: Set<WeeklyWeekDays>,
        monthlyType: MonthlyType,
        dayOfMonth: Int,
        indexOfWeek: IndexOfWeek,
        dayOfWeekForMonth: WeeklyWeekDays,
        endType: EndingType = EndingType.NoEnd,
        endRecurrenceTimeInMillis: Long = 0,
        afterOccurrences: Int = 0
    ) {
        // Logging only; it has no effect on the values forwarded below.
        TeamsLogger.debug(
            "Recurrence",
            "setRecurrenceSchedulerData: " +
                    "recurrenceType: $recurrenceType, " +
                    "repeatInterval: $repeatInterval, " +
                    "weeklyWeekDays: $weeklyWeekDays, " +
                    "monthlyType:$monthlyType dayOfMonth:$dayOfMonth indexOfWeek:$indexOfWeek dayOfWeekForMonth:$dayOfWeekForMonth +" +
                    "endType: $endType, " +
                    "endRecurrenceTimeInMillis: $endRecurrenceTimeInMillis"
        )

        // Every setter runs regardless of the recurrence type, so weekly and monthly fields are
        // pushed even for a daily or non-recurring pattern. The uiState is not refreshed here;
        // that happens in isValidateRecurrenceData.
        setStartDate(startDateInMilli)
        setRecurrenceType(recurrenceType)
        setRepeatInterval(repeatInterval)
        setDaysOfWeek(weeklyWeekDays)
        setMonthlyType(monthlyType)
        setDayForMonth(dayOfMonth)
        setIndexOfWeekForMonth(indexOfWeek)
        setDayOfWeekForMonth(dayOfWeekForMonth)
        setEndRecurrence(endType, endRecurrenceTimeInMillis, afterOccurrences)
    }

    fun setStartDate(dateMilliSecs: Long) {
        ucfRecurrencePatternViewModel.setStartDate(dateMilliSecs)
    }

    fun setRecurrenceType(recurrenceType: RecurrenceType) {
        ucfRecurrencePatternViewModel.setRecurrenceType(recurrenceType)
    }

    fun isValidateRecurrenceData(): Boolean {
        // If the rrule invalid, then return the error message.
        if (ucfRecurrencePatternViewModel.hasInvalidEndDate()) {
            // The checks run in a fixed order and the first failure wins. For example, a pattern
            // with both an invalid end date and an empty weekday list reports only InvalidEndate.
            setRecurrenceUIStateMessage(
                MeetingScheduleDialogInfoType.InvalidEndate,
                RecurrenceUIState.Error
            )
            // Returning false means onDidSaveRecurrencePattern should be called with false, which
            // yields null.
            return false
        }
        if (ucfRecurrencePatternViewModel.hasInvalidWeekdayList()) {
            setRecurrenceUIStateMessage(
                MeetingScheduleDialogInfoType.InvalidWeekSelected,
                RecurrenceUIState.Error
            )
            return false
        }
        if (ucfRecurrencePatternViewModel.hasInvalidEndDateForOccurrences()) {
            setRecurrenceUIStateMessage(
                MeetingScheduleDialogInfoType.InvalidEndateForOccurrence,
                RecurrenceUIState.Error
            )
            return false
        }
        // Show message that the monthly instance date was updated if necessary.
        if (ucfRecurrencePatternViewModel.hasMonthlyInstanceDateUpdated()) {
            // Being informational, this path still counts as valid. It skips getRecurrencePattern,
            // but setRecurrenceUIStateMessage copies the same rrule fields, so the state is still
            // refreshed, with Information instead of Success.
            setRecurrenceUIStateMessage(
                MeetingScheduleDialogInfoType.MonthlyDateUpdated,
                RecurrenceUIState.Information
            )
            return true
        }
        // Refresh the UI state with the updated RRule data.
        getRecurrencePattern()
        return true
    }

    /**
     * Called when the recurrence pattern page is dismissed by saving.
     * Calls getFirstInstanceDate, getRRule, getRRuleDescription methods from the RecurrencePatternViewModel.
     * Returns null if the data is not valid.
     * @param isValid                        indicates whether the recurrence data is valid or not.
     */
    fun onDidSaveRecurrencePattern(isValid: Boolean): RecurrencePatternResult? {
        // When isValid is false, the wrapped model is not queried at all, so nothing is read from
        // a pattern that failed validation.
        return if (isValid) {
            // The three values are read in one pass and bundled together, so they describe the
            // same state of the wrapped model.
            val firstInstanceDate = ucfRecurrencePatternViewModel.getFirstInstanceDate()
            val rRule = ucfRecurrencePatternViewModel.getRRule()
            val rRuleDescription = ucfRecurrencePatternViewModel.getRRuleDescription()
            RecurrencePatternResult(firstInstanceDate, rRule, rRuleDescription)
        } else {
            TeamsLogger.debug("Recurrence", "onDidSaveRecurrencePattern: isNotValid")
            null
        }
    }

    override fun onCleared() {
        // Pairs with the register call in init so the wrapped model no longer calls back into a
        // cleared ViewModel.
        ucfRecurrencePatternViewModel.unregister()
    }

    private fun setRecurrenceUIStateMessage(
        type: MeetingScheduleDialogInfoType,
        recurrenceUIState: RecurrenceUIState
    ) {
        // The dialog text is looked up by type, and below its bodyText becomes the message while
        // its headerText becomes the title.
        val meetingScheduleDialogInfo = ucfRecurrencePatternViewModel.getMeetingScheduleDialogInfo(type)
        val recurrencePattern = ucfRecurrencePatternViewModel.getRecurrencePatternData()
        // Refreshes the same rrule fields as getRecurrencePattern, then adds the given state and
        // error data, so an Error or Information state always carries the current pattern as well.
        _uiState.update {
            it.copy(
                recurrenceType = recurrencePattern.rrule.recurrenceType,
                repeatInterval = recurrencePattern.rrule.repeatInterval,
                startDateInMillis = recurrencePattern.rrule.startDate,
                weeklyWeekDays = convertDayOfWeekItems(recurrencePattern.rrule.dayOfWeekItems),
                endType = recurrencePattern.rrule.endingType,
                endRecurrenceTimeInMillis = recurrencePattern.rrule.endDate,
                endAfterOccurrences = recurrencePattern.rrule.numberOfMeetingInstances,
                monthlyType = recurrencePattern.rrule.monthlyType,
                dayOfMonth = recurrencePattern.rrule.dayOfMonth,
                indexOfWeek = recurrencePattern.rrule.indexOfWeek,
                dayOfWeekForMonth = convertFirstDayOfWeekToWeeklyWeekDays(recurrencePattern.rrule.dayOfWeekForMonth),
                ruleDescription = getRecurrenceRuleDescription(),
                recurrenceUIState = recurrenceUIState,
                recurrenceErrorData = RecurrenceErrorData(
                    message = meetingScheduleDialogInfo.bodyText,
                    title = meetingScheduleDialogInfo.headerText
                )
            )
        }
        TeamsLogger.debug("Recurrence", "Recurrence UIState ${recurrenceUIState}")
    }
}
