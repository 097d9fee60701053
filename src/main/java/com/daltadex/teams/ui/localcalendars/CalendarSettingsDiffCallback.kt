package com.daltadex.teams.ui.localcalendars

import androidx.recyclerview.widget.DiffUtil
import com.daltadex.scf.commonhead.models.Calendar

/**
 * Rows of the local calendar settings list: the same calendar id is the same row, and a row is
 * unchanged while all of its values are equal.
 */
class CalendarSettingsDiffCallback : DiffUtil.ItemCallback<Calendar>() {
    override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.calendarId == newItem.calendarId

    override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar): Boolean =
        oldItem == newItem
}
