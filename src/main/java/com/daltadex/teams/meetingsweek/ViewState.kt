package com.daltadex.teams.meetingsweek

import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import androidx.annotation.ColorInt
import java.util.Calendar

/**
 * The week view's settings and where it is scrolled to. currentOrigin.x is the horizontal scroll
 * in pixels from the start of today (positive towards later days); currentOrigin.y is the vertical
 * scroll in pixels from minHour (0 is the top).
 */
internal class ViewState {

    // Days
    var numberOfVisibleDays: Int = 3
    var numberOfVisibleDaysInWeek: Int = 7
    var minHour: Int = 0
    var maxHour: Int = 24
    @ColorInt var dayBackgroundColor: Int = Color.WHITE
    var showDaySeparators: Boolean = true
    @ColorInt var daySeparatorColor: Int = Color.rgb(230, 230, 230)
    var daySeparatorStrokeWidth: Int = 2

    // Hours
    var hourHeight: Float = 125f
    var minHourHeight: Float = 0f
    var maxHourHeight: Float = 400f
    var showHourSeparators: Boolean = true
    @ColorInt var hourSeparatorColor: Int = Color.rgb(230, 230, 230)
    var hourSeparatorStrokeWidth: Int = 2
    var showCurrentTimeFirst: Boolean = false

    // Events
    @ColorInt var defaultEventColor: Int = Color.rgb(159, 198, 231)
    @ColorInt var eventTextColor: Int = Color.BLACK
    var eventTextSize: Float = 36f
    var adaptiveEventTextSize: Boolean = false
    var eventCornerRadius: Int = 0
    var eventPaddingHorizontal: Int = 8
    var eventPaddingVertical: Int = 8
    var overlappingEventGap: Int = 0
    var arrangeAllDayEventsVertically: Boolean = true
    var allDayEventHeight: Float = 60f
    var dragAndDropEnabled: Boolean = false
    var rescheduleKnobEnabled: Boolean = false
    var rescheduleKnobState: RescheduleKnobState? = null

    // Header
    var headerPadding: Int = 16
    @ColorInt var headerTextColor: Int = Color.BLACK
    var headerTextSize: Float = 36f
    @ColorInt var todayHeaderTextColor: Int = Color.rgb(39, 137, 228)
    @ColorInt var selectedHeaderTextColor: Int = Color.WHITE
    @ColorInt var selectedHeaderTextBackgroundColor: Int = Color.rgb(39, 137, 228)
    var showHeaderBottomLine: Boolean = false
    @ColorInt var headerBottomLineColor: Int = Color.rgb(230, 230, 230)
    var headerBottomLineWidth: Int = 2

    // Time column
    var timeColumnTextSize: Float = 36f
    @ColorInt var timeColumnTextColor: Int = Color.BLACK
    var timeColumnPadding: Int = 10
    @ColorInt var timeColumnBackgroundColor: Int = Color.WHITE
    var showTimeColumnSeparator: Boolean = false
    @ColorInt var timeColumnSeparatorColor: Int = Color.rgb(230, 230, 230)
    var timeColumnSeparatorWidth: Int = 2
    var showTimeColumnHourSeparators: Boolean = false

    // Now line
    var showNowLine: Boolean = false
    var showNowLineDot: Boolean = false
    @ColorInt var nowLineColor: Int = Color.rgb(102, 102, 102)
    var nowLineStrokeWidth: Int = 5
    var nowLineDotRadius: Int = 16
    @ColorInt var nowLineDotColor: Int = Color.rgb(102, 102, 102)

    // Layout, set by the view on each draw
    val currentOrigin = PointF(0f, 0f)
    val calendarGridBounds = RectF()
    var headerHeight: Float = 0f
    var timeColumnWidth: Float = 0f
    var isLtr: Boolean = true

    /**
     * The day that origin x 0 stands for: the start of today when the view was made.
     */
    val anchorDay: Long = Calendar.getInstance().epochDay

    val hoursPerDay: Int
        get() = maxHour - minHour

    /**
     * Header and all hours of a day, the height the view would need to show a whole day.
     */
    val dayHeight: Float
        get() = hourHeight * hoursPerDay + headerHeight

    /**
     * The largest origin y: the end of the day sits at the bottom of the grid.
     */
    val maxOriginY: Float
        get() = maxOf(0f, dayHeight - (headerHeight + calendarGridBounds.height()))

    val dayWidth: Float
        get() = if (calendarGridBounds.width() > 0f) calendarGridBounds.width() / numberOfVisibleDays else 0f

    /**
     * Index (days after anchorDay) of the day at the grid's leading edge.
     */
    val firstVisibleDayIndex: Int
        get() = if (dayWidth > 0f) kotlin.math.floor((currentOrigin.x + 1f) / dayWidth).toInt() else 0

    val firstVisibleDate: Calendar
        get() = calendarOfEpochDay(anchorDay + firstVisibleDayIndex)

    val lastVisibleDate: Calendar
        get() = calendarOfEpochDay(anchorDay + firstVisibleDayIndex + numberOfVisibleDays - 1)

    /**
     * Hours from minHour, as a y offset into a day of the grid.
     */
    fun yOfTime(time: Calendar): Float =
        ((time.hour - minHour) * 60 + time.minute + time.get(Calendar.SECOND) / 60f) / 60f * hourHeight

    fun clampOriginY() {
        currentOrigin.y = currentOrigin.y.coerceIn(0f, maxOriginY)
    }
}
