/*
 * Shows a flat list of Calendar items in a RecyclerView, rendering CalendarHeader items as
 * headers, CalendarDivider items as lines and all others as toggle rows. getItemViewType picks a
 * type from the item's class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the item to that holder's bind. Flipping a toggle writes isEnabled back
 * onto the Calendar and reports it through onCheckedChangeListener wrapped in
 * OnLocalCalendarChecked. List updates are diffed with CalendarSettingsDiffCallback.
 */
package com.daltadex.teams.ui.localcalendars

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.Calendar
import com.daltadex.teams.databinding.ListItemCalendarSettingsDividerBinding
import com.daltadex.teams.databinding.ListItemLocalCalendarBinding
import com.daltadex.teams.databinding.ListItemLocalCalendarHeaderBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class LocalCalendarSettingsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val cobrandingColorsHelper: CobrandingColorsHelper,
    val onCheckedChangeListener: (OnLocalCalendarChecked) -> Unit,
) : ListAdapter<Calendar, LocalCalendarSettingsAdapter.LocalCalendarBaseViewHolder>(
    CalendarSettingsDiffCallback()) {

    companion object {
        /**
         * getItemViewType and onCreateViewHolder must agree on these values; any other value is
         * inflated as a toggle row.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CAL_TOGGLE = 1
        private const val VIEW_TYPE_CAL_DIVIDER = 2
    }

    abstract inner class LocalCalendarBaseViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: Calendar)
    }

    inner class CalendarViewHolder(private val binding: ListItemLocalCalendarBinding) : LocalCalendarBaseViewHolder(binding.root) {
        override fun bind(item: Calendar) {
            with(binding) {
                lifecycleOwner = this@LocalCalendarSettingsAdapter.lifecycleOwner
                calendarName = item.displayName
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as an empty color.
                calendarColor = Color.parseColor(item.color)
                // A recycled row still carries the previous item's listener; clearing it stops the
                // new checked state from flipping and reporting that earlier calendar.
                calendarToggle.setOnCheckedChangeListener(null)
                isChecked = item.isEnabled
                // Applies the checked state now, while no listener is attached, so the listener
                // set below is not triggered by binding itself.
                executePendingBindings()
                calendarToggle.thumbTintList = cobrandingColorsHelper.switchThumbColorStates
                calendarToggle.trackTintList = cobrandingColorsHelper.switchTrackColorStates
                calendarToggle.setOnCheckedChangeListener { _, isChecked ->
                    item.isEnabled = isChecked
                    onCheckedChangeListener.invoke(OnLocalCalendarChecked(item))
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Only CalendarHeader items reach this holder, because getItemViewType maps them to
     * VIEW_TYPE_HEADER.
     */
    inner class HeaderViewHolder(private val binding: ListItemLocalCalendarHeaderBinding) : LocalCalendarBaseViewHolder(binding.root) {
        override fun bind(item: Calendar) {
            val header = item as CalendarHeader
            binding.displayName.text = item.displayName
        }
    }

    inner class DividerLineItemViewHolder(binding: ListItemCalendarSettingsDividerBinding) :
        LocalCalendarBaseViewHolder(binding.root) {
        /**
         * Divider rows carry no data, so binding leaves the inflated layout as it is.
         */
        override fun bind(item: Calendar) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalCalendarBaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // Inflate the header layout and return the HeaderViewHolder
                val binding = ListItemLocalCalendarHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_CAL_DIVIDER -> {
                val binding = ListItemCalendarSettingsDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DividerLineItemViewHolder(binding)
            }
            else -> {
                val binding = ListItemLocalCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CalendarViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: LocalCalendarBaseViewHolder, position: Int) {
        val item = getItem(position)!!
        holder.bind(item)
    }

    /**
     * CalendarHeader is tested before CalendarDivider, so an item matching both renders as a
     * header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CalendarHeader -> VIEW_TYPE_HEADER
            is CalendarDivider -> VIEW_TYPE_CAL_DIVIDER
            else -> VIEW_TYPE_CAL_TOGGLE
        }
    }

}
