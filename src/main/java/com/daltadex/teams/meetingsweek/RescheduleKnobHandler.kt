/*
 * Drives the resize handles of an event chip. A touch starts a drag that stores the event id and
 * active knob in ViewState. Each move turns the pointer into a time rounded to the quarter hour
 * and sends the events processor a copy of the event with a new start (TOP) or a new end (BOTTOM).
 * Release clears the state and reports the event id. Near the grid's top or bottom edge, a
 * repeating main-thread task scrolls by a quarter hour and moves the handle 15 minutes on each
 * tick. Calls must go start, then updates, then finish, and finish throws when no drag is active.
 */
package com.daltadex.teams.meetingsweek

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import java.util.Calendar

/**
 * Distance from the grid's top or bottom edge, in MotionEvent coordinate units, within which a
 * drag starts auto-scrolling.
 */
private const val SCROLL_THRESHOLD = 80

internal class RescheduleKnobHandler(
  private val viewState: ViewState,
  private val touchHandler: WeekViewTouchHandler,
  private val eventsCacheProvider: () -> EventsCache?,
  private val navigator: Navigator,
  private val dragListener: (Long) -> Unit,
  private val eventsProcessorProvider: () -> EventsProcessor?
) {

  private val executor = DragScrollExecutor()

  /**
   * Looked up in the cache by the stored id on every read; null when no drag is active, no cache
   * exists or the id is not cached.
   */
  private val draggedEvent: ResolvedWeekViewEntity?
    get() {
      val eventId = viewState.rescheduleKnobState?.eventId ?: return null
      return eventsCacheProvider()?.get(eventId)
    }

  val isDragging
    get() = viewState.rescheduleKnobState != null

  /**
   * Does nothing while knobs are disabled. requireNotNull throws if the touch point maps to no
   * time, so a drag can only start from a point that calculateTimeFromPoint resolves.
   */
  fun startKnobDrag(eventChip: EventChip, x: Float, y: Float) {
    if (viewState.rescheduleKnobEnabled) {
      with(eventChip.event) {
        viewState.rescheduleKnobState =
          RescheduleKnobState(
            eventChip.eventId,
            activeRescheduleKnob,
            startTime,
            endTime,
            requireNotNull(touchHandler.calculateTimeFromPoint(x, y))
          )
        navigator.requestInvalidation()
      }
    }
  }

  /**
   * A point that maps to no time changes nothing, but invalidation is still requested.
   */
  fun updateKnobDrag(e: MotionEvent) {
    touchHandler.calculateTimeFromPoint(e.x, e.y)
      ?.also { currentDragLocation ->
        when {
          viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP -> {
            val newEndTime = currentDragLocation
              .calculateNewEventTime()
              .sanitizeEventTime()
            // For TOP this value becomes the new start and must stay before the current end; an
            // equal or later time, or a missing event, returns from the whole function, so no
            // invalidation is requested.
            if (newEndTime >= draggedEvent?.endTime ?: return) return
            updateDraggedHandleEvent(newEndTime)
            scrollIfNecessary(e)
          }
          viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.BOTTOM -> {
            val newStartTime = currentDragLocation
              .calculateNewEventTime()
              .sanitizeEventTime()
            // For BOTTOM this value becomes the new end and must stay after the current start,
            // with the same early return.
            if (newStartTime <= draggedEvent?.startTime ?: return) return
            updateDraggedHandleEvent(newStartTime)
            scrollIfNecessary(e)
          }
        }
      }
    navigator.requestInvalidation()
  }

  fun finishKnobDrag() {
    // Throws if no drag is active. The state is cleared before the listener runs, so isDragging is
    // already false there, and the loop is stopped so no later tick moves the event.
    val eventId = requireNotNull(viewState.rescheduleKnobState).eventId
    viewState.rescheduleKnobState = null
    executor.stop()
    navigator.requestInvalidation()
    dragListener.invoke(eventId)
  }

  private fun Calendar.calculateNewEventTime(): Calendar {
    val state = requireNotNull(viewState.rescheduleKnobState)
    val minutes = this.minutesUntil(state.startTime)
    return state.startTime.plus(minutes)
  }

  // Rounds to the nearest quarter hour.
  private fun Calendar.sanitizeEventTime(): Calendar {
    // Example: minute 37 gives remainder 7 and rounds down to :30; minute 38 gives remainder 8 and
    // rounds up by 7 to :45.
    val remainder = minute % 15
    val upDelta = 15 - remainder
    val downDelta = remainder

    return when {
      remainder >= 8 -> this.plus(Minutes(upDelta))
      else -> this.minus(Minutes(downDelta))
    }
  }

  /**
   * Any knob other than TOP, including NONE, changes the end time.
   */
  private fun updateDraggedHandleEvent(newTime: Calendar) {
    draggedEvent?.also { dragged ->
      val newEvent =
        when {
          viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP ->
            dragged.createCopy(startTime = newTime)
          else -> dragged.createCopy(endTime = newTime)
        }
      eventsProcessorProvider()?.updateDraggedEntity(newEvent, viewState)
    }
  }

  /**
   * If the pointer lies within both zones because the grid is short, the top check wins.
   */
  private fun scrollIfNecessary(e: MotionEvent) {
    when {
      e.y - viewState.calendarGridBounds.top < SCROLL_THRESHOLD -> {
        scrollUp()
      }
      viewState.calendarGridBounds.bottom - e.y < SCROLL_THRESHOLD -> {
        scrollDown()
      }
      else -> {
        executor.stop()
      }
    }
  }

  /**
   * Each tick moves the active handle 15 minutes earlier and scrolls by a quarter of hourHeight,
   * so the handle keeps pace with the grid. An origin y of 0 ends the loop. While this loop runs,
   * execute ignores a scrollDown call until stop.
   */
  private fun scrollUp() {
    executor.execute {
      when {
        viewState.currentOrigin.y == 0F -> {
          executor.stop()
        }
        else -> {
          val dragged = draggedEvent ?: return@execute
          when {
            viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP ->
              updateDraggedHandleEvent(dragged.startTime.minus(Minutes(15)))
            viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.BOTTOM ->
              updateDraggedHandleEvent(
                dragged.endTime.minus(Minutes(15))
              )
          }
          navigator.scrollVerticallyBy(viewState.hourHeight / 4F * -1)
        }
      }
    }
  }

  private fun scrollDown() {
    executor.execute {
      // Example: dayHeight 2400, headerHeight 100 and a grid 1000 high give a limit of 1300.
      val maximumOrigin =
        viewState.dayHeight - (viewState.headerHeight + viewState.calendarGridBounds.height())
      when {
        viewState.currentOrigin.y == maximumOrigin -> {
          executor.stop()
        }
        else -> {
          val dragged = draggedEvent ?: return@execute
          when {
            viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP ->
              updateDraggedHandleEvent(dragged.startTime.plus(Minutes(15)))
            viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.BOTTOM ->
              updateDraggedHandleEvent(
                dragged.endTime.plus(Minutes(15))
              )
          }
          navigator.scrollVerticallyBy(viewState.hourHeight / 4F)
        }
      }
    }
  }

  /**
   * Runs a block on the main looper at once and then every delay milliseconds until stop removes
   * the pending repeat.
   */
  private class DragScrollExecutor {
    private var runnable: Runnable? = null
    val handler = Handler(Looper.getMainLooper())

    fun execute(delay: Long = 100, code: () -> Unit) {
      // Only one loop runs at a time: a second execute before stop is ignored, even if its code
      // differs.
      if (runnable != null) return

      val r = object : Runnable {
        override fun run() {
          code()
          // Reposting after each run keeps a single pending callback, which stop removes. A stop
          // from inside code has already cleared runnable, so this run then ends the loop.
          if (runnable === this) handler.postDelayed(this, delay)
        }
      }
      runnable = r

      r.run()
    }

    fun stop() {
      runnable?.also { handler.removeCallbacks(it) }
      runnable = null
    }
  }
}
