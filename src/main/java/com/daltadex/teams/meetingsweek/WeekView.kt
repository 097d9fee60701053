/*
 * Draws a scrollable multi-day calendar and turns touches into scrolling, pinch zoom, day snapping
 * and event drags. All positions and styles live in one ViewState that the touch and knob helpers
 * also read. Each onDraw first recomputes the layout: time column width, header height including
 * all-day rows, grid bounds, and any pending scroll to a day. It then paints the grid, timed
 * chips, now line, header and time column, in that order. Touches go, in priority order, to an
 * active knob drag, a new knob drag, an active event drag, and finally the pinch and gesture
 * detectors. SimpleAdapter feeds items in as entities and receives clicks, drops and the visible
 * range back.
 */
package com.daltadex.teams.meetingsweek

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Length of the animation that settles the horizontal scroll on a day boundary, used both after a
 * fling and after a slow drag is released.
 */
private const val SNAP_DURATION_MS = 250L
/**
 * Lower bound in pixels for the shrinking event text when adaptive text size is on; the shrink
 * loop stops here even if the text still overflows.
 */
private const val MIN_ADAPTIVE_TEXT_SIZE = 10f

/**
 * A calendar of days side by side on a grid of hours. Events come from a SimpleAdapter and are
 * drawn as chips; the grid scrolls by days horizontally and by hours vertically, and zooms its
 * hour height with a pinch. A long press on a draggable event moves it; an event marked as a
 * scheduling item carries two knobs that move its start and end.
 *
 * With fewer visible days than days in the week, the header shows the whole week with the
 * visible day selected; otherwise it shows the visible days above their columns.
 */
class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One mutable state shared by reference with the touch and knob handlers and handed to the
     * events processor, so a scroll or zoom made here is what they see on their next call.
     */
    private val viewState = ViewState()
    private val eventsCache: EventsCache = SimpleEventsCache()
    private val eventsProcessor = EventsProcessor(context, eventsCache, EventChipsFactory())
    /**
     * The chips are read through a lambda at call time, so hit tests see the list from the most
     * recent submit rather than the one present at construction.
     */
    private val touchHandler = WeekViewTouchHandler(viewState) { eventsProcessor.eventChips }

    /**
     * Hooks the knob handler uses to redraw and to scroll; scrolling adds to origin y and clamps
     * it to 0..maxOriginY, the same as a vertical drag.
     */
    private val navigator = object : Navigator {
        override fun requestInvalidation() {
            ViewCompat.postInvalidateOnAnimation(this@WeekView)
        }

        override fun scrollVerticallyBy(distance: Float) {
            viewState.currentOrigin.y += distance
            viewState.clampOriginY()
            ViewCompat.postInvalidateOnAnimation(this@WeekView)
        }
    }

    /**
     * The cache and processor are passed as lambdas, so the handler reads them when it runs; a
     * finished knob drag is reported through onRescheduleKnobDragFinished.
     */
    private val rescheduleKnobHandler = RescheduleKnobHandler(
        viewState = viewState,
        touchHandler = touchHandler,
        eventsCacheProvider = { eventsCache },
        navigator = navigator,
        dragListener = ::onRescheduleKnobDragFinished,
        eventsProcessorProvider = { eventsProcessor }
    )

    var adapter: SimpleAdapter<*>? = null
        set(value) {
            // The old adapter is detached first so it stops pushing entities into this view;
            // setting weekView on the new one resubmits its current items if it has any.
            field?.weekView = null
            field = value
            value?.weekView = this
            invalidate()
        }

    /**
     * Text of a day's header label.
     */
    var dateFormatter: (Calendar) -> String = { date ->
        java.text.SimpleDateFormat("EEE d", java.util.Locale.getDefault()).format(date.time)
    }
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Text of an hour's label in the time column.
     */
    var timeFormatter: (Int) -> String = { hour -> String.format(java.util.Locale.getDefault(), "%02d:00", hour) }
        set(value) {
            field = value
            invalidate()
        }

    var headerPadding: Int
        get() = viewState.headerPadding
        set(value) {
            viewState.headerPadding = value
            invalidate()
        }

    val hourHeight: Float
        get() = viewState.hourHeight

    /**
     * Pixels scrolled down from the top of the day.
     */
    val verticalScrollOffset: Float
        get() = viewState.currentOrigin.y

    /**
     * Whole hours scrolled past, shifted by minHour: origin y 300 with hourHeight 125 and minHour
     * 8 gives 2 + 8 = 10.
     */
    val firstVisibleHour: Int
        get() = (viewState.currentOrigin.y / viewState.hourHeight).toInt() + viewState.minHour

    // Paints
    private val backgroundPaint = Paint()
    /**
     * Stroke paint shared by separators, pattern stripes, the now line and time column lines; each
     * user sets colour and width right before drawing.
     */
    private val linePaint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * Used for chip fills, borders, the now-line dot and the selected header pill; each caller
     * sets its style, because drawChip leaves it on STROKE after drawing a border.
     */
    private val chipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val eventTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Center alignment lets header and hour labels be drawn at the middle x of their cell.
     */
    private val headerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val timeTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    // Scrolling
    private enum class Direction { NONE, HORIZONTAL, VERTICAL }

    /**
     * Axis locked for the current gesture: chosen on its first scroll step, reset on every down,
     * and cleared after a horizontal fling or snap.
     */
    private var scrollDirection = Direction.NONE
    private val scroller = OverScroller(context)
    /**
     * Running day-snap animation; it is cancelled on a new down, a new snap or scrollToDate, so it
     * stops writing origin x once something else takes over.
     */
    private var snapAnimator: ValueAnimator? = null
    /**
     * True between pinch begin and end; scroll and fling callbacks do nothing meanwhile, so only
     * the zoom math moves origin y.
     */
    private var isScaling = false
    /**
     * Day to show at the leading edge, turned into origin x on the next layout with a non-zero day
     * width; null when nothing waits.
     */
    private var pendingScrollDay: Long? = null
    /**
     * First visible day index last reported to the adapter, so onRangeChanged fires only when it
     * changes.
     */
    private var lastNotifiedDayIndex: Int? = null
    /**
     * Lets showCurrentTimeFirst set the vertical scroll once, on the first layout where days have
     * a width.
     */
    private var isFirstLayout = true

    /**
     * A whole-event drag started by a long press.
     */
    private class DragState(val eventId: Long, val original: ResolvedWeekViewEntity, val grabOffsetMinutes: Int)

    /**
     * Set by a long press that starts a drag and cleared on up or cancel; while set, onTouchEvent
     * sends every event to the drag methods and skips the detectors.
     */
    private var dragState: DragState? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // A new touch stops a vertical fling and a day snap where they are, so the finger
            // takes over from the current position.
            scroller.forceFinished(true)
            snapAnimator?.cancel()
            scrollDirection = Direction.NONE
            // Returning true claims the gesture, so onTouchEvent reports the down as handled and
            // the view keeps receiving the later events.
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (isScaling) return true
            if (scrollDirection == Direction.NONE) {
                // The larger axis of the first step wins and holds for the whole gesture, so a
                // mostly horizontal swipe never drifts vertically.
                scrollDirection = if (abs(distanceX) > abs(distanceY)) Direction.HORIZONTAL else Direction.VERTICAL
            }
            when (scrollDirection) {
                // distanceX is the previous x minus the current one, so a swipe left is positive
                // and moves origin x towards later days in LTR; RTL flips the sign.
                Direction.HORIZONTAL -> viewState.currentOrigin.x += if (viewState.isLtr) distanceX else -distanceX
                Direction.VERTICAL -> {
                    viewState.currentOrigin.y += distanceY
                    viewState.clampOriginY()
                }
                Direction.NONE -> Unit
            }
            ViewCompat.postInvalidateOnAnimation(this@WeekView)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (isScaling) return true
            when (scrollDirection) {
                Direction.HORIZONTAL -> {
                    // A left swipe (negative velocity) goes to later days in LTR, a right swipe
                    // does so in RTL.
                    val towardsLaterDays = if (viewState.isLtr) velocityX < 0 else velocityX > 0
                    val position = viewState.currentOrigin.x / viewState.dayWidth
                    // Moves a whole page from the day boundary behind the current position: at 300
                    // px per day with three days and origin 450 (position 1.5), forward lands on
                    // index 4 and backward on index -1.
                    val target = if (towardsLaterDays) {
                        floor(position).toInt() + viewState.numberOfVisibleDays
                    } else {
                        ceil(position).toInt() - viewState.numberOfVisibleDays
                    }
                    snapToDayIndex(target)
                    // Clearing the direction keeps onTouchEvent from also snapping to the nearest
                    // day on this same up event.
                    scrollDirection = Direction.NONE
                }
                Direction.VERTICAL -> {
                    // Origin y grows as content moves up, so the velocity is negated; the scroller
                    // is bounded to 0..maxOriginY and computeScroll reads its position each frame.
                    scroller.fling(
                        0, viewState.currentOrigin.y.toInt(), 0, -velocityY.toInt(),
                        0, 0, 0, viewState.maxOriginY.toInt()
                    )
                    ViewCompat.postInvalidateOnAnimation(this@WeekView)
                }
                Direction.NONE -> Unit
            }
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongTap(e.x, e.y)
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            isScaling = true
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val oldHeight = viewState.hourHeight
            // The upper bound is raised to at least the lower one, because coerceIn throws when
            // its maximum is below its minimum.
            val newHeight = (oldHeight * detector.scaleFactor)
                .coerceIn(viewState.minHourHeight, max(viewState.minHourHeight, viewState.maxHourHeight))
            // The time under the focus stays under it.
            val focus = detector.focusY - viewState.calendarGridBounds.top
            viewState.hourHeight = newHeight
            // Keeps the time under the fingers fixed: with origin 200, focus 100 and height going
            // from 100 to 150, the focus sat 300 px (3 hours) in, which becomes 450 px, so origin
            // becomes 350.
            viewState.currentOrigin.y = (viewState.currentOrigin.y + focus) * newHeight / oldHeight - focus
            viewState.clampOriginY()
            invalidate()
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            isScaling = false
        }
    })

    // Setters of the look and behaviour

    fun setNumberOfVisibleDays(days: Int) {
        // Saves the leading day before the count changes day width, since origin x is in pixels.
        // At 300 px per day, origin 900 is day 3, but at 900 px per day it would read as day 1.
        // The next layout converts the saved day back to pixels at the new width.
        keepFirstVisibleDay()
        viewState.numberOfVisibleDays = days.coerceAtLeast(1)
        invalidate()
    }

    fun setNumberOfVisibleDaysInWeek(days: Int) = update { numberOfVisibleDaysInWeek = days }

    fun setShowDaySeparators(show: Boolean) = update { showDaySeparators = show }

    fun setArrangeAllDayEventsVertically(arrange: Boolean) = update { arrangeAllDayEventsVertically = arrange }

    fun setDayBackgroundColor(@ColorInt color: Int) = update { dayBackgroundColor = color }

    fun setDefaultEventColor(@ColorInt color: Int) = update { defaultEventColor = color }

    fun setDragAndDropEnabled(enabled: Boolean) = update { dragAndDropEnabled = enabled }

    fun setEventRescheduleKnobEnabled(enabled: Boolean) = update { rescheduleKnobEnabled = enabled }

    fun setEventCornerRadius(radius: Int) = update { eventCornerRadius = radius }

    fun setEventTextColor(@ColorInt color: Int) = update { eventTextColor = color }

    fun setEventTextSize(size: Int) = update { eventTextSize = size.toFloat() }

    fun setAdaptiveEventTextSize(adaptive: Boolean) = update { adaptiveEventTextSize = adaptive }

    fun setOverlappingEventGap(gap: Int) = update { overlappingEventGap = gap }

    fun setHeaderTextColor(@ColorInt color: Int) = update { headerTextColor = color }

    fun setHeaderTextSize(size: Int) = update { headerTextSize = size.toFloat() }

    fun setTodayHeaderTextColor(@ColorInt color: Int) = update { todayHeaderTextColor = color }

    fun setSelectedHeaderTextColor(@ColorInt color: Int) = update { selectedHeaderTextColor = color }

    fun setSelectedHeaderTextBackgroundColor(@ColorInt color: Int) = update { selectedHeaderTextBackgroundColor = color }

    fun setShowHeaderBottomLine(show: Boolean) = update { showHeaderBottomLine = show }

    fun setHourHeight(height: Int) = update {
        hourHeight = height.toFloat()
        // maxOriginY depends on hourHeight, so a smaller height can leave the old origin past the
        // end of the day.
        clampOriginY()
    }

    fun setMinHourHeight(height: Int) = update { minHourHeight = height.toFloat() }

    fun setMaxHourHeight(height: Int) = update { maxHourHeight = height.toFloat() }

    fun setHourSeparatorColor(@ColorInt color: Int) = update { hourSeparatorColor = color }

    fun setHourSeparatorStrokeWidth(width: Int) = update { hourSeparatorStrokeWidth = width }

    fun setShowHourSeparators(show: Boolean) = update { showHourSeparators = show }

    fun setShowCurrentTimeFirst(show: Boolean) = update { showCurrentTimeFirst = show }

    fun setShowNowLine(show: Boolean) = update { showNowLine = show }

    fun setShowNowLineDot(show: Boolean) = update { showNowLineDot = show }

    fun setNowLineColor(@ColorInt color: Int) = update { nowLineColor = color }

    fun setNowLineStrokeWidth(width: Int) = update { nowLineStrokeWidth = width }

    fun setNowLineDotRadius(radius: Int) = update { nowLineDotRadius = radius }

    fun setNowLineDotColor(@ColorInt color: Int) = update { nowLineDotColor = color }

    fun setTimeColumnTextSize(size: Int) = update { timeColumnTextSize = size.toFloat() }

    fun setTimeColumnTextColor(@ColorInt color: Int) = update { timeColumnTextColor = color }

    fun setTimeColumnPadding(padding: Int) = update { timeColumnPadding = padding }

    fun setTimeColumnBackgroundColor(@ColorInt color: Int) = update { timeColumnBackgroundColor = color }

    fun setTimeColumnSeparatorColor(@ColorInt color: Int) = update { timeColumnSeparatorColor = color }

    fun setTimeColumnSeparatorWidth(width: Int) = update { timeColumnSeparatorWidth = width }

    fun setShowTimeColumnSeparator(show: Boolean) = update { showTimeColumnSeparator = show }

    fun setShowTimeColumnHourSeparators(show: Boolean) = update { showTimeColumnHourSeparators = show }

    /**
     * Applies one change to the shared state and schedules a redraw, which also reruns the layout
     * in onDraw.
     */
    private inline fun update(block: ViewState.() -> Unit) {
        viewState.block()
        invalidate()
    }

    // Scrolling to dates and times

    fun getFirstVisibleDate(): Calendar =
        pendingScrollDay?.let { calendarOfEpochDay(it) } ?: viewState.firstVisibleDate

    fun scrollToDate(date: Calendar) {
        // Stops a running snap so it cannot overwrite origin x after the pending day is applied on
        // the next layout.
        snapAnimator?.cancel()
        // getFirstVisibleDate reports this pending day until the layout applies it.
        pendingScrollDay = date.epochDay
        invalidate()
    }

    fun scrollToTime(hour: Int, minute: Int) {
        scroller.forceFinished(true)
        // Pixels from the top of minHour: 9:30 with minHour 8 and hourHeight 125 is 1.5 × 125 =
        // 187.5, then clamped to the scrollable range.
        viewState.currentOrigin.y = ((hour - viewState.minHour) + minute / 60f) * viewState.hourHeight
        viewState.clampOriginY()
        invalidate()
    }

    fun scrollToDateTime(dateTime: Calendar) {
        // The date waits for the next layout, while the time is set at once; neither step depends
        // on the other.
        scrollToDate(dateTime)
        scrollToTime(dateTime.get(Calendar.HOUR_OF_DAY), dateTime.get(Calendar.MINUTE))
    }

    private fun keepFirstVisibleDay() {
        // An existing pending day is kept, and nothing is saved before a layout has given the days
        // a width.
        if (pendingScrollDay == null && viewState.dayWidth > 0f) {
            pendingScrollDay = viewState.anchorDay + viewState.firstVisibleDayIndex
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A new size changes day width, so the leading day is saved for the same pixel-to-day
        // reason as in setNumberOfVisibleDays.
        keepFirstVisibleDay()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    private fun snapToDayIndex(index: Int) {
        snapAnimator?.cancel()
        // Snap target in pixels: day index times day width, so index 4 at 300 px per day is 1200.
        val target = index * viewState.dayWidth
        snapAnimator = ValueAnimator.ofFloat(viewState.currentOrigin.x, target).apply {
            duration = SNAP_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                viewState.currentOrigin.x = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        // The framework calls this while drawing; during a vertical fling, each frame copies the
        // fling position into origin y and requests another frame.
        if (scroller.computeScrollOffset()) {
            viewState.currentOrigin.y = scroller.currY.toFloat()
            viewState.clampOriginY()
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    // Events

    internal fun submitEntities(entities: List<WeekViewEntity>) {
        // The processor builds chips with the current state; the redraw recomputes the header
        // height, which depends on the all-day chips.
        eventsProcessor.submit(entities, viewState)
        invalidate()
    }

    private fun onRescheduleKnobDragFinished(eventId: Long) {
        // Only events are reported, with the times the cache holds for that id when the knob drag
        // ends.
        val event = eventsCache[eventId] as? ResolvedWeekViewEntity.Event ?: return
        adapter?.handleDragAndDrop(event.data, event.startTime, event.endTime)
    }

    // Touch

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A knob drag owns the whole gesture until up or cancel; no detector sees these events, so
        // no scroll or tap happens during it.
        if (rescheduleKnobHandler.isDragging) {
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> rescheduleKnobHandler.updateKnobDrag(event)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rescheduleKnobHandler.finishKnobDrag()
            }
            return true
        }

        // Knob drags start only on a down that resolves to a time and only when knobs are enabled;
        // the first visible chip whose knob area is hit wins.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && viewState.rescheduleKnobEnabled &&
            touchHandler.calculateTimeFromPoint(event.x, event.y) != null
        ) {
            val knobChip = eventsProcessor.eventChips.firstOrNull {
                it.isVisible && it.hasRescheduleKnobs &&
                    it.isRescheduleKnobAreaHit(event.x, event.y, viewState.isLtr) != KnobType.NONE
            }
            if (knobChip != null) {
                rescheduleKnobHandler.startKnobDrag(knobChip, event.x, event.y)
                // When startKnobDrag does not enter dragging, the down falls through to the normal
                // handling below.
                if (rescheduleKnobHandler.isDragging) {
                    // Keeps a parent scroll container from taking over the gesture mid-drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }

        // An event drag starts with a long press in the middle of a gesture, so the rest of that
        // gesture's move and up events land here.
        if (dragState != null) {
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> updateEventDrag(event.x, event.y)
                // Up hands the moved event to the adapter; cancel restores the original times.
                MotionEvent.ACTION_UP -> finishEventDrag()
                MotionEvent.ACTION_CANCEL -> cancelEventDrag()
            }
            return true
        }

        // Both detectors see every event; the pinch sets isScaling, which makes the scroll and
        // fling callbacks ignore this gesture's movement.
        scaleDetector.onTouchEvent(event)
        val handled = gestureDetector.onTouchEvent(event)

        val action = event.actionMasked
        // A fling on the up event has already snapped and reset the direction inside the gesture
        // detector, so this only catches slow releases: origin 420 at 300 px per day rounds to
        // index 1.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) &&
            scrollDirection == Direction.HORIZONTAL
        ) {
            // A drag that was no fling settles on the nearest day.
            snapToDayIndex(Math.round(viewState.currentOrigin.x / viewState.dayWidth))
            scrollDirection = Direction.NONE
        }
        return handled || super.onTouchEvent(event)
    }

    private fun onTap(x: Float, y: Float) {
        // Chips take precedence over the header, so a tap on an all-day chip is a click, not a
        // date selection.
        val chip = touchHandler.findHitChip(x, y)
        if (chip != null) {
            val event = chip.originalEvent as? ResolvedWeekViewEntity.Event ?: return
            // The adapter receives a copy of the bounds, so changing that rectangle does not move
            // the chip.
            adapter?.handleClick(event.data, RectF(chip.bounds))
            return
        }
        // Taps on empty grid below the header do nothing.
        if (y < viewState.headerHeight) {
            val date = headerDateAt(x) ?: return
            // Selecting a header date scrolls to it first, then tells the adapter.
            scrollToDate(date)
            adapter?.onNewDateSelected(date)
        }
    }

    private fun onLongTap(x: Float, y: Float) {
        val chip = touchHandler.findHitChip(x, y)
        if (chip == null) {
            // A long press on empty space reports the time under the finger; when no time
            // resolves, nothing happens.
            val time = touchHandler.calculateTimeFromPoint(x, y) ?: return
            adapter?.onEmptyViewLongClick(time)
            return
        }
        val event = chip.originalEvent as? ResolvedWeekViewEntity.Event ?: return
        // The adapter gets first say: a drag starts only if no long-click callback returns true,
        // drag and drop is on, and the event is draggable and not all-day.
        val consumed = adapter?.handleLongClick(event.data, RectF(chip.bounds), x, y) ?: false
        if (!consumed && viewState.dragAndDropEnabled && event.canDragAndDrop && !event.isAllDay) {
            val touchTime = touchHandler.calculateTimeFromPoint(x, y) ?: return
            // The minutes between the touched time and the event start are stored once and applied
            // to each later touch time in updateEventDrag.
            dragState = DragState(event.id, event, touchTime.minutesUntil(event.startTime).minutes)
            parent?.requestDisallowInterceptTouchEvent(true)
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    private fun updateEventDrag(x: Float, y: Float) {
        val state = dragState ?: return
        // The current entity is read from the cache on each move so that its start can be compared
        // with the new one.
        val touchTime = touchHandler.calculateTimeFromPoint(x, y) ?: return
        val current = eventsCache[state.eventId] ?: return
        val duration = state.original.endTime.minutesUntil(state.original.startTime)
        // The start snaps to quarter hours, so the chip moves in 15-minute steps.
        val newStart = roundToQuarterHour(touchTime - Minutes(state.grabOffsetMinutes))
        // Moves that stay within the same quarter hour are skipped without reprocessing the chips.
        if (newStart.timeInMillis == current.startTime.timeInMillis) return
        // The duration comes from the original event, so the length stays fixed however far the
        // drag goes.
        eventsProcessor.updateDraggedEntity(current.createCopy(startTime = newStart, endTime = newStart + duration), viewState)
        invalidate()
    }

    private fun finishEventDrag() {
        val state = dragState ?: return
        // State is cleared before the lookup, so the drag ends even when the event is no longer in
        // the cache.
        dragState = null
        val event = eventsCache[state.eventId] as? ResolvedWeekViewEntity.Event ?: return
        invalidate()
        adapter?.handleDragAndDrop(event.data, event.startTime, event.endTime)
    }

    private fun cancelEventDrag() {
        val state = dragState ?: return
        dragState = null
        // Puts the event back at its times from before the drag.
        eventsProcessor.updateDraggedEntity(state.original, viewState)
        invalidate()
    }

    private fun roundToQuarterHour(time: Calendar): Calendar {
        val remainder = time.minute % 15
        // Rounds to the nearest quarter, with 8 minutes rounding up: 10:07 becomes 10:00 and 10:08
        // becomes 10:15.
        val rounded = if (remainder >= 8) time + Minutes(15 - remainder) else time - Minutes(remainder)
        return rounded.apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * The date of the header label under x.
     */
    private fun headerDateAt(x: Float): Calendar? {
        // Without a week header, labels sit over their day columns, so x maps to a date the same
        // way as in the grid.
        if (!isWeekHeader) return touchHandler.calculateDateFromX(x)
        val grid = viewState.calendarGridBounds
        if (x < grid.left || x > grid.right) return null
        // Week cells split the grid width evenly, independent of day width: with the grid from 100
        // to 800 and seven days, each cell is 100 wide, so LTR x 350 gives offset 250 and index 2.
        val cell = grid.width() / viewState.numberOfVisibleDaysInWeek
        val offset = if (viewState.isLtr) x - grid.left else grid.right - x
        // The clamp makes an x exactly on the far edge map to the last cell instead of one past
        // it.
        val index = (offset / cell).toInt().coerceIn(0, viewState.numberOfVisibleDaysInWeek - 1)
        return weekHeaderStart().plusDays(index)
    }

    /**
     * The header shows a whole week when fewer days are visible than the week holds.
     */
    private val isWeekHeader: Boolean
        get() = viewState.numberOfVisibleDaysInWeek > viewState.numberOfVisibleDays

    private fun weekHeaderStart(): Calendar {
        val first = viewState.firstVisibleDate
        // Days back to the week's first day, wrapped into 0..6: Wednesday (4) with Monday (2)
        // first goes back 2, and Sunday (1) goes back 6.
        val back = (first.get(Calendar.DAY_OF_WEEK) - first.firstDayOfWeek + 7) % 7
        return first.plusDays(-back)
    }

    // Layout

    private fun updateLayout() {
        val vs = viewState
        // Runs on every draw, so direction, text sizes and all-day rows are current when painting.
        vs.isLtr = layoutDirection == LAYOUT_DIRECTION_LTR

        timeTextPaint.textSize = vs.timeColumnTextSize
        var widest = 0f
        for (hour in vs.minHour until vs.maxHour) {
            widest = max(widest, timeTextPaint.measureText(timeFormatter(hour)))
        }
        // Fits the widest hour label plus padding on both sides.
        vs.timeColumnWidth = widest + vs.timeColumnPadding * 2

        headerTextPaint.textSize = vs.headerTextSize
        val allDayRows = allDayRowCount()
        // The header gains one all-day row height per row from allDayRowCount, so the grid top
        // moves as all-day events scroll in and out of view.
        vs.headerHeight = headerLabelHeight() + vs.headerPadding * 2 + allDayRows * vs.allDayEventHeight

        // The time column sits on the left in LTR and on the right in RTL; the grid fills the rest
        // below the header.
        if (vs.isLtr) {
            vs.calendarGridBounds.set(vs.timeColumnWidth, vs.headerHeight, width.toFloat(), height.toFloat())
        } else {
            vs.calendarGridBounds.set(0f, vs.headerHeight, width - vs.timeColumnWidth, height.toFloat())
        }

        // The pending scroll and the first-time position wait for a layout with a width, since day
        // pixels cannot be computed before that.
        if (vs.dayWidth > 0f) {
            pendingScrollDay?.let { day ->
                vs.currentOrigin.x = (day - vs.anchorDay) * vs.dayWidth
                pendingScrollDay = null
            }
            if (isFirstLayout) {
                isFirstLayout = false
                if (vs.showCurrentTimeFirst) {
                    val now = Calendar.getInstance()
                    // Centers the current time vertically; the clamp below pulls it back for times
                    // near the start or end of the day.
                    vs.currentOrigin.y = vs.yOfTime(now) - vs.calendarGridBounds.height() / 2
                }
            }
        }
        vs.clampOriginY()
    }

    private fun headerLabelHeight(): Float {
        val metrics = headerTextPaint.fontMetrics
        // Full label height; ascent is negative, so subtracting it adds both extents.
        return metrics.descent - metrics.ascent
    }

    private fun visibleDayIndices(): IntRange {
        val first = viewState.firstVisibleDayIndex
        // Inclusive range of numberOfVisibleDays + 1 indices, which covers the extra column that
        // is partly shown when the scroll sits between day boundaries.
        return first..first + viewState.numberOfVisibleDays
    }

    private fun allDayRowCount(): Int {
        if (viewState.dayWidth <= 0f) return 0
        // Only all-day chips on days in view are counted, so rows shrink when busy days scroll
        // away.
        val days = visibleDayIndices().map { viewState.anchorDay + it }.toSet()
        val perDay = eventsProcessor.eventChips
            .filter { it.event.isAllDay && it.epochDay in days }
            .groupingBy { it.epochDay }
            .eachCount()
        val most = perDay.values.maxOrNull() ?: 0
        // Stacked layout needs a row for the busiest day (3 for a day with three events); side by
        // side needs at most one.
        return if (viewState.arrangeAllDayEventsVertically) most else min(most, 1)
    }

    /**
     * Screen left of the column of the day with this index.
     */
    private fun dayLeft(index: Int): Float {
        // Distance of the column from the grid's leading edge: at 300 px per day with origin 450,
        // index 2 starts 150 px in. RTL mirrors this from the right edge, and the result is still
        // the column's left.
        val offset = index * viewState.dayWidth - viewState.currentOrigin.x
        return if (viewState.isLtr) {
            viewState.calendarGridBounds.left + offset
        } else {
            viewState.calendarGridBounds.right - offset - viewState.dayWidth
        }
    }

    // Drawing

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layout comes first, because every draw step reads the bounds, header height and origin
        // it sets.
        updateLayout()
        // Nothing is drawn while the days have no width.
        if (viewState.dayWidth <= 0f) return

        // Header and time column are painted after the grid content, so chips and lines scrolled
        // under them stay covered.
        drawGrid(canvas)
        drawTimedChips(canvas)
        drawNowLine(canvas)
        drawHeader(canvas)
        drawTimeColumn(canvas)
        // Runs after drawing, when origin x for this frame is final.
        notifyRangeIfChanged()
    }

    private fun drawGrid(canvas: Canvas) {
        val vs = viewState
        val grid = vs.calendarGridBounds
        backgroundPaint.color = vs.dayBackgroundColor
        canvas.drawRect(grid, backgroundPaint)

        canvas.save()
        // Clipping keeps separators out of the header and time column.
        canvas.clipRect(grid)
        if (vs.showHourSeparators && vs.hourSeparatorStrokeWidth > 0) {
            linePaint.color = vs.hourSeparatorColor
            linePaint.strokeWidth = vs.hourSeparatorStrokeWidth.toFloat()
            // Lines go only between hours; the top and bottom of the day get none.
            for (hour in 1 until vs.hoursPerDay) {
                val y = grid.top - vs.currentOrigin.y + hour * vs.hourHeight
                if (y in grid.top..grid.bottom) canvas.drawLine(grid.left, y, grid.right, y, linePaint)
            }
        }
        if (vs.showDaySeparators && vs.daySeparatorStrokeWidth > 0) {
            linePaint.color = vs.daySeparatorColor
            linePaint.strokeWidth = vs.daySeparatorStrokeWidth.toFloat()
            for (index in visibleDayIndices()) {
                // Each line sits at the column's leading edge: its left in LTR, its right in RTL.
                val x = if (vs.isLtr) dayLeft(index) else dayLeft(index) + vs.dayWidth
                canvas.drawLine(x, grid.top, x, grid.bottom, linePaint)
            }
        }
        canvas.restore()
    }

    private fun drawTimedChips(canvas: Canvas) {
        val vs = viewState
        val grid = vs.calendarGridBounds
        val days = visibleDayIndices()
        canvas.save()
        canvas.clipRect(grid)
        for (chip in eventsProcessor.eventChips) {
            if (chip.event.isAllDay) continue
            // Column index is the chip's day counted from the anchor day.
            val index = (chip.epochDay - vs.anchorDay).toInt()
            if (index !in days) {
                // Chips outside the visible days are not placed this frame and are reset with
                // setEmpty.
                chip.setEmpty()
                continue
            }
            val columnLeft = dayLeft(index)
            // relativeLeft is a fraction of the column from its leading edge; RTL turns it into a
            // fraction from the left, so left 0 with width 0.5 becomes 0.5.
            val share = if (vs.isLtr) chip.relativeLeft else 1f - chip.relativeLeft - chip.relativeWidth
            val left = columnLeft + share * vs.dayWidth
            // The overlap gap is taken off the right side of every chip.
            val right = left + chip.relativeWidth * vs.dayWidth - vs.overlappingEventGap
            // relativeStart and relativeEnd are minutes into the shown day: 90 minutes at
            // hourHeight 125 is 187.5 px below the day's top, before scrolling.
            val top = grid.top - vs.currentOrigin.y + chip.relativeStart / 60f * vs.hourHeight
            val bottom = grid.top - vs.currentOrigin.y + chip.relativeEnd / 60f * vs.hourHeight
            chip.bounds.set(left, top, right, bottom)
            // Chips scrolled fully out of the grid, or left with no width or height, are not
            // drawn.
            if (!RectF.intersects(chip.bounds, grid) || right <= left || bottom <= top) {
                chip.setEmpty()
                continue
            }
            drawChip(canvas, chip, singleLine = false)
        }
        canvas.restore()
    }

    private fun drawChip(canvas: Canvas, chip: EventChip, singleLine: Boolean) {
        val vs = viewState
        val event = chip.event
        val style = event.style
        val bounds = chip.bounds
        // Per-event style values override the view defaults here and below.
        val radius = (style.borderCornerRadius ?: vs.eventCornerRadius).toFloat()

        chipPaint.style = Paint.Style.FILL
        chipPaint.color = style.backgroundColor ?: vs.defaultEventColor
        canvas.drawRoundRect(bounds, radius, radius, chipPaint)

        // Stripes go over the fill and under the border and text.
        style.pattern?.let { pattern -> drawPattern(canvas, bounds, pattern) }

        val borderWidth = style.borderWidth
        val borderColor = style.borderColor
        if (borderWidth != null && borderWidth > 0 && borderColor != null) {
            chipPaint.style = Paint.Style.STROKE
            chipPaint.strokeWidth = borderWidth.toFloat()
            chipPaint.color = borderColor
            // A stroke is centered on its path, so insetting by half its width keeps the whole
            // border inside the chip.
            val inset = borderWidth / 2f
            val borderBounds = RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
            canvas.drawRoundRect(borderBounds, radius, radius, chipPaint)
        }

        drawChipText(canvas, chip, singleLine)

        // Knobs are painted last so text never covers them.
        if (vs.rescheduleKnobEnabled && chip.hasRescheduleKnobs) {
            canvas.drawEventRescheduleKnobs(bounds, vs.isLtr, style.handleColor ?: vs.defaultEventColor)
        }
    }

    private fun drawPattern(canvas: Canvas, bounds: RectF, pattern: WeekViewEntity.Pattern) {
        // Without a positive spacing, x would never advance and the loop would not end.
        if (pattern.spacing <= 0) return
        canvas.save()
        canvas.clipRect(bounds)
        linePaint.color = pattern.color
        linePaint.strokeWidth = pattern.strokeWidth.toFloat()
        // Stripes run at 45 degrees, each rising the chip height over the same horizontal
        // distance, so starting one height to the left makes the first stripe end at the top-left
        // corner.
        var x = bounds.left - bounds.height()
        while (x < bounds.right) {
            canvas.drawLine(x, bounds.bottom, x + bounds.height(), bounds.top, linePaint)
            x += pattern.spacing
        }
        canvas.restore()
    }

    private fun drawChipText(canvas: Canvas, chip: EventChip, singleLine: Boolean) {
        val vs = viewState
        val event = chip.event
        val bounds = chip.bounds
        val availableWidth = (bounds.width() - vs.eventPaddingHorizontal * 2).toInt()
        val availableHeight = (bounds.height() - vs.eventPaddingVertical * 2).toInt()
        // Chips smaller than their padding get no text.
        if (availableWidth <= 0 || availableHeight <= 0) return

        val text = SpannableStringBuilder(event.title)
        val subtitle = event.subtitle
        // Single-line chips show only the title.
        if (!singleLine && !subtitle.isNullOrEmpty()) {
            text.append("\n").append(subtitle)
        }

        eventTextPaint.color = event.style.textColor ?: vs.eventTextColor
        // The size is reset for every chip, so shrinking for one chip does not carry over to the
        // next.
        eventTextPaint.textSize = vs.eventTextSize
        val alignment = if (event.style.textCenterHorizontally) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL

        var layout = buildTextLayout(text, availableWidth, alignment, Int.MAX_VALUE)
        if (vs.adaptiveEventTextSize) {
            // Shrinks by 1 px per pass and rebuilds the layout each time, until it fits or reaches
            // MIN_ADAPTIVE_TEXT_SIZE.
            while (layout.height > availableHeight && eventTextPaint.textSize > MIN_ADAPTIVE_TEXT_SIZE) {
                eventTextPaint.textSize = max(MIN_ADAPTIVE_TEXT_SIZE, eventTextPaint.textSize - 1f)
                layout = buildTextLayout(text, availableWidth, alignment, Int.MAX_VALUE)
            }
        }
        // Text that still overflows is cut to the lines that fit, with the last one ellipsized:
        // three lines of 150 px in 100 px give 50 px per line, so 2 are kept. When no line fits,
        // nothing is drawn.
        if (layout.height > availableHeight || singleLine) {
            val lineHeight = layout.height / max(1, layout.lineCount)
            val lines = if (singleLine) 1 else availableHeight / max(1, lineHeight)
            if (lines <= 0) return
            layout = buildTextLayout(text, availableWidth, alignment, lines)
        }

        val top = if (event.style.textCenterVertically) {
            // Vertical centering uses the whole chip height, not the padded area.
            bounds.top + (bounds.height() - layout.height) / 2f
        } else {
            bounds.top + vs.eventPaddingVertical
        }
        canvas.save()
        // The layout draws from its own origin, so the canvas is moved to the padded top-left
        // corner.
        canvas.translate(bounds.left + vs.eventPaddingHorizontal, top)
        layout.draw(canvas)
        canvas.restore()
    }

    private fun buildTextLayout(text: CharSequence, width: Int, alignment: Layout.Alignment, maxLines: Int): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, eventTextPaint, width)
            .setAlignment(alignment)
            .setMaxLines(maxLines)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()

    private fun drawNowLine(canvas: Canvas) {
        val vs = viewState
        if (!vs.showNowLine) return
        val now = Calendar.getInstance()
        // Drawn only when today is among the visible columns and the current time falls inside the
        // scrolled grid.
        val index = (now.epochDay - vs.anchorDay).toInt()
        if (index !in visibleDayIndices()) return
        val grid = vs.calendarGridBounds
        val y = grid.top - vs.currentOrigin.y + vs.yOfTime(now)
        if (y < grid.top || y > grid.bottom) return

        canvas.save()
        canvas.clipRect(grid)
        val left = dayLeft(index)
        linePaint.color = vs.nowLineColor
        linePaint.strokeWidth = vs.nowLineStrokeWidth.toFloat()
        canvas.drawLine(left, y, left + vs.dayWidth, y, linePaint)
        if (vs.showNowLineDot) {
            chipPaint.style = Paint.Style.FILL
            chipPaint.color = vs.nowLineDotColor
            // The dot marks the column's leading edge.
            val dotX = if (vs.isLtr) left else left + vs.dayWidth
            canvas.drawCircle(dotX, y, vs.nowLineDotRadius.toFloat(), chipPaint)
        }
        canvas.restore()
    }

    private fun drawHeader(canvas: Canvas) {
        val vs = viewState
        val grid = vs.calendarGridBounds
        backgroundPaint.color = vs.dayBackgroundColor
        // Fills the whole top band, including the corner above the time column.
        canvas.drawRect(0f, 0f, width.toFloat(), vs.headerHeight, backgroundPaint)

        val metrics = headerTextPaint.fontMetrics
        // ascent is negative, so this puts the top of the text headerPadding below the view's top.
        val baseline = vs.headerPadding - metrics.ascent
        val today = Calendar.getInstance().epochDay

        canvas.save()
        // Labels and all-day chips are clipped to the grid's width, so they never draw over the
        // time column's corner.
        canvas.clipRect(grid.left, 0f, grid.right, vs.headerHeight)
        if (isWeekHeader) {
            // In week mode the highlighted label is the first visible day, and cells are spread
            // evenly over the grid rather than aligned with the day columns.
            val selected = vs.firstVisibleDate.epochDay
            val cell = grid.width() / vs.numberOfVisibleDaysInWeek
            val start = weekHeaderStart()
            for (i in 0 until vs.numberOfVisibleDaysInWeek) {
                val date = start.plusDays(i)
                val centerX = if (vs.isLtr) grid.left + cell * (i + 0.5f) else grid.right - cell * (i + 0.5f)
                drawHeaderLabel(canvas, date, centerX, baseline, date.epochDay == selected, date.epochDay == today)
            }
        } else {
            for (index in visibleDayIndices()) {
                val date = calendarOfEpochDay(vs.anchorDay + index)
                // Otherwise labels sit over their own columns and scroll with them.
                val centerX = dayLeft(index) + vs.dayWidth / 2f
                drawHeaderLabel(canvas, date, centerX, baseline, false, date.epochDay == today)
            }
        }
        drawAllDayChips(canvas)
        canvas.restore()

        if (vs.showHeaderBottomLine && vs.headerBottomLineWidth > 0) {
            linePaint.color = vs.headerBottomLineColor
            linePaint.strokeWidth = vs.headerBottomLineWidth.toFloat()
            canvas.drawLine(0f, vs.headerHeight, width.toFloat(), vs.headerHeight, linePaint)
        }
    }

    private fun drawHeaderLabel(canvas: Canvas, date: Calendar, centerX: Float, baseline: Float, isSelected: Boolean, isToday: Boolean) {
        val vs = viewState
        val label = dateFormatter(date)
        if (isSelected) {
            val metrics = headerTextPaint.fontMetrics
            // The pill reaches half the padding past the text on each side and a quarter of it
            // above and below; a radius of half its height rounds the ends fully.
            val halfWidth = headerTextPaint.measureText(label) / 2f + vs.headerPadding / 2f
            val top = baseline + metrics.ascent - vs.headerPadding / 4f
            val bottom = baseline + metrics.descent + vs.headerPadding / 4f
            val radius = (bottom - top) / 2f
            chipPaint.style = Paint.Style.FILL
            chipPaint.color = vs.selectedHeaderTextBackgroundColor
            canvas.drawRoundRect(RectF(centerX - halfWidth, top, centerX + halfWidth, bottom), radius, radius, chipPaint)
        }
        // Selection wins over today, and today wins over the plain colour.
        headerTextPaint.color = when {
            isSelected -> vs.selectedHeaderTextColor
            isToday -> vs.todayHeaderTextColor
            else -> vs.headerTextColor
        }
        canvas.drawText(label, centerX, baseline, headerTextPaint)
    }

    private fun drawAllDayChips(canvas: Canvas) {
        val vs = viewState
        val days = visibleDayIndices()
        // All-day chips start right below the date labels, in the rows updateLayout added to the
        // header.
        val areaTop = headerLabelHeight() + vs.headerPadding * 2
        val byDay = eventsProcessor.eventChips.filter { it.event.isAllDay }.groupBy { it.epochDay }
        for ((day, chips) in byDay) {
            val index = (day - vs.anchorDay).toInt()
            if (index !in days) {
                chips.forEach { it.setEmpty() }
                continue
            }
            val columnLeft = dayLeft(index)
            chips.forEachIndexed { row, chip ->
                if (vs.arrangeAllDayEventsVertically) {
                    val top = areaTop + row * vs.allDayEventHeight
                    // Stacked mode gives one row per chip in list order, so a day's third chip
                    // starts two row heights below areaTop.
                    chip.bounds.set(columnLeft, top, columnLeft + vs.dayWidth - vs.overlappingEventGap, top + vs.allDayEventHeight - vs.overlappingEventGap)
                } else {
                    // Side-by-side mode splits the column equally (100 px each for three chips in
                    // 300 px) and reverses the order for RTL.
                    val share = vs.dayWidth / chips.size
                    val left = columnLeft + (if (vs.isLtr) row else chips.size - 1 - row) * share
                    chip.bounds.set(left, areaTop, left + share - vs.overlappingEventGap, areaTop + vs.allDayEventHeight - vs.overlappingEventGap)
                }
                drawChip(canvas, chip, singleLine = true)
            }
        }
    }

    private fun drawTimeColumn(canvas: Canvas) {
        val vs = viewState
        val grid = vs.calendarGridBounds
        // The column lies left of the grid in LTR and right of it in RTL.
        val left = if (vs.isLtr) 0f else grid.right
        val right = left + vs.timeColumnWidth
        backgroundPaint.color = vs.timeColumnBackgroundColor
        canvas.drawRect(left, grid.top, right, grid.bottom, backgroundPaint)

        canvas.save()
        canvas.clipRect(left, grid.top, right, grid.bottom)
        timeTextPaint.color = vs.timeColumnTextColor
        val metrics = timeTextPaint.fontMetrics
        val centerX = (left + right) / 2f
        for (hour in vs.minHour until vs.maxHour) {
            // The day's first hour sits on the grid's top edge and is left out.
            if (hour == vs.minHour) continue
            val y = grid.top - vs.currentOrigin.y + (hour - vs.minHour) * vs.hourHeight
            // Labels more than an hour outside the grid are skipped; nearer ones are drawn and
            // clipped, so partly visible labels still show.
            if (y < grid.top - vs.hourHeight || y > grid.bottom + vs.hourHeight) continue
            // Subtracting half of ascent plus descent centers the text on the hour line.
            canvas.drawText(timeFormatter(hour), centerX, y - (metrics.ascent + metrics.descent) / 2f, timeTextPaint)
            if (vs.showTimeColumnHourSeparators && vs.hourSeparatorStrokeWidth > 0) {
                linePaint.color = vs.hourSeparatorColor
                linePaint.strokeWidth = vs.hourSeparatorStrokeWidth.toFloat()
                canvas.drawLine(left, y, right, y, linePaint)
            }
        }
        canvas.restore()

        if (vs.showTimeColumnSeparator && vs.timeColumnSeparatorWidth > 0) {
            linePaint.color = vs.timeColumnSeparatorColor
            linePaint.strokeWidth = vs.timeColumnSeparatorWidth.toFloat()
            // The separator sits on the side facing the grid.
            val x = if (vs.isLtr) right else left
            canvas.drawLine(x, grid.top, x, grid.bottom, linePaint)
        }
    }

    /**
     * Tells the adapter the visible dates once the days have settled on a new first day.
     */
    private fun notifyRangeIfChanged() {
        // Waits until a horizontal drag and its snap have ended, so the adapter hears only the day
        // the view settles on.
        if (scrollDirection == Direction.HORIZONTAL || snapAnimator?.isRunning == true) return
        val index = viewState.firstVisibleDayIndex
        if (index == lastNotifiedDayIndex) return
        lastNotifiedDayIndex = index
        val first = viewState.firstVisibleDate
        val last = viewState.lastVisibleDate
        // The dates are taken now and the call is posted, so the adapter runs after this draw
        // rather than inside it.
        post { adapter?.onRangeChanged(first, last) }
    }

    /**
     * Turns the adapter's items into entities and hands the view's gestures back as callbacks on
     * the items. Callbacks left alone do nothing; a long click that no callback consumes starts a
     * drag of a draggable event.
     */
    abstract class SimpleAdapter<T> {

        /**
         * Attaching pushes items already submitted, so an adapter filled before it was set on a
         * view still shows them.
         */
        internal var weekView: WeekView? = null
            set(value) {
                field = value
                if (value != null && items.isNotEmpty()) {
                    value.submitEntities(items.map { onCreateEntity(it) })
                }
            }

        /**
         * Last submitted list, kept so it can be resubmitted on attach.
         */
        private var items: List<T> = emptyList()

        /**
         * The context of the week view that shows this adapter.
         */
        val context: Context
            get() = checkNotNull(weekView) { "The adapter is not attached to a WeekView" }.context

        abstract fun onCreateEntity(item: T): WeekViewEntity

        fun submitList(items: List<T>) {
            // The list is stored even when no view is attached; only an attached view receives
            // entities right away.
            this.items = items
            weekView?.submitEntities(items.map { onCreateEntity(it) })
        }

        /**
         * Scrolls to calendar once the view has taken in the list just submitted.
         */
        fun scrollAfterListUpdate(calendar: Calendar) {
            // Posting runs the scroll after the messages already queued on the view's thread.
            weekView?.let { view -> view.post { view.scrollToDateTime(calendar) } }
        }

        open fun onEventClick(data: T) = Unit

        /**
         * The bounds variant falls back to the one without bounds, so overriding either one
         * receives clicks.
         */
        open fun onEventClick(data: T, bounds: RectF) = onEventClick(data)

        open fun onEventLongClick(data: T, bounds: RectF): Boolean = false

        open fun onEventLongClick(data: T, x: Float, y: Float): Boolean = false

        open fun onEmptyViewLongClick(time: Calendar) = Unit

        open fun onNewDateSelected(newDate: Calendar) = Unit

        open fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) = Unit

        open fun onDragAndDropFinished(data: T, newStartTime: Calendar, newEndTime: Calendar) = Unit

        /**
         * Casts are unchecked; data is assumed to be an item of type T from this adapter's list.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun handleClick(data: Any?, bounds: RectF) = onEventClick(data as T, bounds)

        @Suppress("UNCHECKED_CAST")
        internal fun handleLongClick(data: Any?, bounds: RectF, x: Float, y: Float): Boolean {
            val item = data as T
            // The coordinates variant is asked first, and the bounds variant only if it returns
            // false; either returning true stops a drag from starting.
            return onEventLongClick(item, x, y) || onEventLongClick(item, bounds)
        }

        @Suppress("UNCHECKED_CAST")
        internal fun handleDragAndDrop(data: Any?, newStartTime: Calendar, newEndTime: Calendar) =
            onDragAndDropFinished(data as T, newStartTime, newEndTime)
    }
}
