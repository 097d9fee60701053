/*
 * Turns configuration entities into their resolved form. Title, subtitle and style resources are
 * resolved against a Context, and start and end times are moved into the local time zone. Events
 * keep their drag, scheduling and knob fields and their data payload, while blocked times carry
 * only id, texts, times and style.
 */
package com.daltadex.teams.meetingsweek

import android.content.Context

/**
 * Resolves all IDs from the config and adds a few more basic processing steps
 */
internal fun WeekViewEntity.resolve(context: Context): ResolvedWeekViewEntity =
  when (this) {
    is WeekViewEntity.Event -> {
      // Titles are resolved with true and subtitles with false; a missing subtitle stays null.
      ResolvedWeekViewEntity.Event(
        id = id,
        title = titleResource.resolve(context, true).processed,
        startTime = startTime.withLocalTimeZone(),
        endTime = endTime.withLocalTimeZone(),
        subtitle = subtitleResource?.resolve(context, false)?.processed,
        isAllDay = isAllDay,
        canDragAndDrop = canDragAndDrop,
        isSchedulingItem = isSchedulingItem,
        activeRescheduleKnob = activeRescheduleKnob,
        style = style.resolve(context),
        data = data
      )
    }
    is WeekViewEntity.BlockedTime -> {
      // Has no drag, all-day or knob fields, so only the shared values are resolved.
      ResolvedWeekViewEntity.BlockedTime(
        id = id,
        title = titleResource.resolve(context, true).processed,
        subtitle = subtitleResource?.resolve(context, false)?.processed,
        startTime = startTime.withLocalTimeZone(),
        endTime = endTime.withLocalTimeZone(),
        style = style.resolve(context)
      )
    }
  }

/**
 * Each color and dimension resource is resolved only when present, otherwise the field stays null;
 * the centering flags and pattern are copied unchanged.
 */
internal fun WeekViewEntity.Style.resolve(
  context: Context
): ResolvedWeekViewEntity.Style = ResolvedWeekViewEntity.Style(
  textColor = this.textColorResource?.resolve(context),
  textCenterHorizontally = this.textCenterHorizontally,
  textCenterVertically = this.textCenterVertically,
  backgroundColor = this.backgroundColorResource?.resolve(context),
  handleColor = this.handleColorResource?.resolve(context),
  pattern = this.pattern,
  borderColor = this.borderColorResource?.resolve(context),
  borderWidth = this.borderWidthResource?.resolve(context),
  borderCornerRadius = this.cornerRadiusResource?.resolve(context)
)
