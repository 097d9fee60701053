/*
 * Lays the details out as one list. Position 0 is the header, built from callHistoryRecord.
 * Positions 1 to n are the consecutive calls, each shifted down by one. An update replaces both
 * the record and the calls together and redraws every row, so the header date and the rows always
 * come from the same update.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ConsecutiveCallRecord
import com.daltadex.teams.R

/**
 * The list of the older call history details layout: a header with the day of the record, then
 * one row per consecutive call (time, direction or disposition, duration).
 * CallHistoryDetailsFragment hands it the core's consecutive calls each time the details change.
 */
class CallHistoryDetailsAdapter(private var callHistoryRecord: CallHistoryRecord) :
    RecyclerView.Adapter<CallHistoryDetailsAdapter.RowViewHolder>() {

    /**
     * Empty until the first update, so at first only the header row shows.
     */
    private var consecutiveCalls: List<ConsecutiveCallRecord> = emptyList()

    /**
     * A null list counts as empty, leaving just the header.
     */
    fun updateCallHistoryDetails(consecutiveCalls: List<ConsecutiveCallRecord>?, callHistoryRecord: CallHistoryRecord) {
        this.consecutiveCalls = consecutiveCalls.orEmpty()
        this.callHistoryRecord = callHistoryRecord
        // The whole list is redrawn because the header record and every row may have changed at
        // once.
        notifyDataSetChanged()
    }

    /**
     * The extra row is the header: three calls give four rows.
     */
    override fun getItemCount(): Int = consecutiveCalls.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_CALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val layout = if (viewType == TYPE_HEADER) R.layout.item_call_history_details_header else R.layout.item_call_history_details
        return RowViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val context = holder.itemView.context
        if (position == 0) {
            holder.itemView.findViewById<TextView>(R.id.currentDate).text = DateUtils.formatDateTime(
                context, callHistoryRecord.startTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY
            )
            return
        }
        // Row 1 shows the first call, so the index is shifted back by one.
        val call = consecutiveCalls[position - 1]
        val time = DateUtils.formatDateTime(context, call.startTime, DateUtils.FORMAT_SHOW_TIME)
        // Shows the direction text. If that is empty, it falls back to the disposition's name, or
        // to empty text when there is no disposition.
        val kind = call.direction.ifEmpty { call.disposition?.name.orEmpty() }
        // A zero or negative duration shows blank text. For example, 125 seconds formats as 02:05.
        val duration = if (call.durationInSeconds > 0) DateUtils.formatElapsedTime(call.durationInSeconds.toLong()) else ""
        holder.itemView.findViewById<TextView>(R.id.callTime).text = time
        holder.itemView.findViewById<TextView>(R.id.callType).text = kind
        holder.itemView.findViewById<TextView>(R.id.callDuration).text = duration
    }

    /**
     * Caches no views, so each bind looks its TextViews up again by id.
     */
    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CALL = 1
    }
}
