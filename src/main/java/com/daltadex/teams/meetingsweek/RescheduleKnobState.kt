/*
 * Holds one reschedule drag: the event, its knob, its original times and the pointer time at drag
 * start.
 */
package com.daltadex.teams.meetingsweek

import java.util.Calendar

internal data class RescheduleKnobState(
  val eventId: Long,
  val activeRescheduleKnob: KnobType = KnobType.NONE,
  val startTime: Calendar,
  val endTime: Calendar,
  val newTime: Calendar
)
