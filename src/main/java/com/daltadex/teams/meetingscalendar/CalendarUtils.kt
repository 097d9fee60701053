package com.daltadex.teams.meetingscalendar

import android.util.MonthDisplayHelper
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

object CalendarUtils {

    fun getCalendar(locale: Locale = Locale.getDefault()): Calendar {
        return Calendar.getInstance(locale)
    }

    /**
     * The time of day stays at the current time; month is zero-based, as in Calendar.MONTH.
     */
    fun getCalendar(day: Day): Calendar {
        val calendar = getCalendar()
        calendar.set(Calendar.DAY_OF_MONTH, day.day)
        calendar.set(Calendar.MONTH, day.month)
        calendar.set(Calendar.YEAR, day.year)
        return calendar
    }

    fun isToday(calendar: Calendar): Boolean {
        return getCalendar().isSameDay(calendar)
    }

    /**
     * Displays the index of the first visible cell in MonthAdapter. That means, the part of the previous month that must be shown in the calendar when the
     * current month start, for instance, on Wednesday. If the current month doesn't start on the first of the week, it will show some day of the previous month.
     *
     * @param currentCalendar return the current month
     * @return the number of the first visible dat in a month
     */
    fun getMonthOffset(currentCalendar: Calendar, firstDayOfWeek: Int): Int {
        // The week start is set here and only the instant is copied, so the week start of
        // currentCalendar is ignored.
        val calendar = getCalendar()
        calendar.firstDayOfWeek = firstDayOfWeek
        calendar.time = currentCalendar.time
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfWeek = calendar.firstDayOfWeek
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY). A month starting on Wednesday (4)
        // gives 3 leading cells for a Sunday start and 2 for a Monday start.
        val currentFirstDayIndex = calendar.get(Calendar.DAY_OF_WEEK)
        if (firstDayOfWeek == Calendar.SUNDAY) {
            //first day of week without space
            return currentFirstDayIndex - 1
        }
        // Any other week start is counted from that week start.
        if (firstDayOfWeek == Calendar.MONDAY && currentFirstDayIndex == Calendar.SUNDAY) {
            //current first day of the week is SUNDAY and settings first day of week is MONDAY
            return 6
        }
        //first day of week with space
        return (currentFirstDayIndex - firstDayOfWeek + 7) % 7
    }

    /**
     * @return the short form of weekdays of the week for the specified locale. The calendar begins on SUNDAY.
     */
    fun getShortWeekDays(locale: Locale): Array<String> {
        val dfs = DateFormatSymbols(locale)
        // This array is indexed by Calendar.DAY_OF_WEEK, so it has 8 entries and entry 0 is empty.
        return dfs.shortWeekdays
    }

    fun getTinyWeekDays(locale: Locale): Array<String> {
        //array of actual week day names for current language
        val dfs = DateFormatSymbols(locale)
        val shortWeekdays = dfs.shortWeekdays
        val tinyWeekdays = Array(shortWeekdays.size) { "" }
        for (i in shortWeekdays.indices) {
            val isEmpty = shortWeekdays[i].isEmpty()
            // The empty slot at index 0 becomes "0", so no entry is blank.
            tinyWeekdays[i] = if (isEmpty) i.toString() else shortWeekdays[i]
        }
        return tinyWeekdays
    }

    /*
     * Calendar class, for some reason consider that the first day of the week is Sunday. Thus, the int value of the first DOW is Calendar.SUNDAY(1).
     * So, in order to avoid creating confusion. if the settings first day of week is monday. This code normalizes the week index to follow with the language settings.
     *
     * Thus, if the user used the Sunday settings. It will always use one for it, i.e. the first day available as per calendar library. although we use mon.
     */

    fun calculateWeekIndex(calendar: Calendar, weekIndex: Int): Int {
        // weekIndex is a DAY_OF_WEEK value. For a non-Sunday start, SUNDAY(1) maps to 7, MONDAY(2)
        // to 1 and SATURDAY(7) to 6.
        return if (calendar.firstDayOfWeek == Calendar.SUNDAY) {
            weekIndex
        } else {
            //adjust to system settings
            if (weekIndex == 1) 7 else weekIndex - 1
        }
    }

    /**
     * @param calendar the calendar corresponding to the first month of this fragment.
     * @param index    the index of the corresponding month for this fragment
     * @return a list containing all the days that should be visible in the calendar for a given month associated with this fragment. this considering month overflow
     */
    fun obtainDays(calendar: Calendar, index: Int): List<Day> {
        val year = getYear(calendar)
        val month = getMonth(calendar)
        val firstDayOfWeek = getFirstDayOfWeek(calendar)

        //6 rows of 7 days, including the overflow from neighbouring months
        val monthHelper = MonthDisplayHelper(year, month, firstDayOfWeek)
        val days: MutableList<Day> = ArrayList()
        for (row in 0 until 6) {
            val dayArray = monthHelper.getDigitsForRow(row)
            for (column in 0 until 7) {
                val day = Day()
                if (monthHelper.isWithinCurrentMonth(row, column)) {
                    // Month and year are taken from today shifted by index months, not from
                    // calendar. Callers must pass the calendar for that same month.
                    val customCalendar = getCalendar()
                    customCalendar.add(Calendar.MONTH, index)
                    customCalendar.set(Calendar.DAY_OF_MONTH, dayArray[column])
                    val monthSet = getMonth(customCalendar)
                    val yearSet = getYear(customCalendar)
                    // The weekend test comes first, so a weekend day is never flagged
                    // isCurrentDay.
                    if (isToday(customCalendar) && customCalendar.isWeekend() && index == 0) {
                        day.day = dayArray[column]
                        day.month = monthSet
                        day.year = yearSet
                        day.isCurrentDay = false
                        day.isCurrentMonth = true
                        day.isCurrentYear = true
                        day.isWeekend = true
                    } else if (isToday(customCalendar) && index == 0) {
                        day.day = dayArray[column]
                        day.month = monthSet
                        day.year = yearSet
                        day.isCurrentDay = true
                        day.isCurrentMonth = true
                        day.isCurrentYear = true
                        day.isWeekend = false
                    } else if (customCalendar.isWeekend()) {
                        day.day = dayArray[column]
                        day.month = monthSet
                        day.year = yearSet
                        day.isCurrentDay = false
                        day.isCurrentMonth = true
                        day.isCurrentYear = true
                        day.isWeekend = true
                    } else {
                        day.day = dayArray[column]
                        day.month = monthSet
                        day.year = yearSet
                        day.isCurrentDay = false
                        day.isCurrentMonth = true
                        day.isCurrentYear = true
                        day.isWeekend = false
                    }
                } else {
                    //case not in month day
                    val customCalendar = getCalendar()
                    customCalendar.set(Calendar.DAY_OF_MONTH, 1)
                    customCalendar.add(Calendar.MONTH, index + if (row == 0) -1 else 1)
                    customCalendar.set(Calendar.DAY_OF_MONTH, dayArray[column])
                    day.day = dayArray[column]
                    day.month = getMonth(customCalendar)
                    day.year = getYear(customCalendar)
                    day.isCurrentDay = false
                    day.isCurrentMonth = false
                    day.isCurrentYear = true
                    day.isWeekend = false
                }
                days.add(day)
            }
        }
        return days
    }

    fun getDateTitle(locale: Locale, index: Int): String {
        val months = DateFormatSymbols(locale).months
        val defaultCalendar = getCalendar(locale)
        defaultCalendar.add(Calendar.MONTH, index)
        // The months array is zero-based like Calendar.MONTH. The title is upper-cased with the
        // default locale, not the given one.
        val strDate = months[defaultCalendar[Calendar.MONTH]] + " " + defaultCalendar[Calendar.YEAR]
        return strDate.uppercase(Locale.getDefault())
    }

    private fun getMonth(calendar: Calendar): Int {
        return calendar[Calendar.MONTH]
    }

    private fun getYear(calendar: Calendar): Int {
        return calendar[Calendar.YEAR]
    }

    private fun getFirstDayOfWeek(calendar: Calendar): Int {
        return calendar.firstDayOfWeek
    }

    /**
     * The week start comes from the default locale.
     */
    fun getFirstDayOfWeek(): Int {
        return getFirstDayOfWeek(getCalendar())
    }

    /*******************
     * Enum Definitions
     */
    enum class CalendarTags(val tag: String) {
        WEEK_ROW("weekRow"),
        DAY_OF_WEEK("dayOfWeek"),
        DAY_OF_MONTH("dayOfMonthText"),
        DAY_OF_MONTH_CONTAINER("dayOfMonthContainer");

    }
}
