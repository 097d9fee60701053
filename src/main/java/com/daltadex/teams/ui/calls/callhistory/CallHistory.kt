/*
 * Turns one call history record into the display values a list row binds to: texts, colors,
 * visibilities, an icon and click listeners. Every property is a getter, so each read recomputes
 * from the record and the listener rather than caching. The listener's isCallHistoryDetailsEnabled
 * decides how the row behaves: with it on, the side button opens details and a tap on the row
 * places a call. With it off, the side button places the call and a tap on the row does nothing.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils

class CallHistory(val context: Context, val avatar: LiveData<Avatar>, val record: CallHistoryRecord, private val listener: CallHistoryItemClickListener) {
    val title: String
        get() = record.primaryDisplayString

    /**
     * Missed and declined calls show the missed label instead of a length. Other calls pass
     * milliseconds, so 90 seconds becomes 90000; the Long literal makes the product a Long.
     */
    val duration: CharSequence
        get() =
            if (record.disposition == CallHistoryDisposition.Missed || record.disposition == CallHistoryDisposition.Declined) context.getString(R.string.missed)
            else DateUtils.formatDuration(record.durationInSeconds * 1000L)

    val callDescription: String
        get() = record.secondaryListDisplayString

    /**
     * An empty secondary string collapses the description view so it takes no space.
     */
    val needShowCallDescription: Int
        get() {
            return if (record.secondaryListDisplayString.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val avatarOnClickListener: View.OnClickListener
        get() {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val contactId = record.contactId
                    // Only a non-empty id that differs from the fixed zero id reaches the
                    // listener; otherwise the tap is ignored.
                    if (contactId.isNotEmpty() && contactId != "00000000-0000-0000-0000-000000000000") {
                        listener.showContactCardListener(contactId)
                    }
                }
            }

        }


    val callHistoryDetailsListener: View.OnClickListener
        get() {
            // The same button opens details when they are enabled and otherwise places a call,
            // which matches the icon chosen below.
            return if (listener.isCallHistoryDetailsEnabled) {
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        listener.callHistoryDetailsListener(record)
                    }
                }
            } else {
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        listener.makeCallListener(record)
                    }
                }
            }

        }

    val showStartCallIcon: Int
        get() {
            // INVISIBLE rather than GONE keeps the button's space, so rows stay aligned when a
            // record is not callable and details are off.
            return if (listener.isCallHistoryDetailsEnabled || record.isCallable) View.VISIBLE else View.INVISIBLE
        }

    val itemClickListener: View.OnClickListener
        get() {
            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // With details off the side button already places the call, so a tap on the
                    // row does nothing in that case.
                    if (listener.isCallHistoryDetailsEnabled) {
                        listener.makeCallListener(record)
                    }
                }
            }
        }

    val date: CharSequence
        get() = DateUtils.formatTimeToNumericDateCallHistory(context, record.startTime)

    val time: String
        get() = android.text.format.DateUtils.formatDateTime(context, record.startTime,
                android.text.format.DateUtils.FORMAT_SHOW_TIME)

    val isShowDate: Int
        get() {
            // Calls from today show only the time; older ones also show the date.
            return if (android.text.format.DateUtils.isToday(record.startTime)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    val showCallIcon: Int
        get() {
            // Only outgoing calls show the direction icon; any other direction leaves its space
            // blank.
            return when (record.direction) {
                CallHistoryDirection.Outgoing -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

    val callType: String
        get() {
            // The branch order matters: an outgoing call reads as outgoing even if missed. An
            // incoming missed or declined call reaches the third branch, and a call that is
            // neither outgoing nor incoming and was answered yields an empty string.
            return if (record.direction == CallHistoryDirection.Outgoing) {
                context.getString(R.string.outgoing_call)
            } else if (record.direction == CallHistoryDirection.Incoming &&
                    record.disposition != CallHistoryDisposition.Missed && record.disposition != CallHistoryDisposition.Declined
            ) {
                context.getString(R.string.incoming_call)
            } else if (record.disposition == CallHistoryDisposition.Missed || record.disposition == CallHistoryDisposition.Declined) {
                context.getString(R.string.missed)
            } else ""
        }

    val icon: Drawable?
        get() {
            var drawable: Drawable?
            if (listener.isCallHistoryDetailsEnabled) {
                val color = ResourceUtils.resolveAttribute(context, R.attr.main_list_button_icon)
                drawable = ImageUtils.getTintedImage(context, R.drawable.ic_info_18, color)
            } else {
                when (record.callStyle) {
                    CallStyle.Call -> drawable = ContextCompat.getDrawable(context, R.drawable.call_recents_audio)
                    else -> drawable = ContextCompat.getDrawable(context, R.drawable.call_recents_teams)
                }
            }
            return drawable
        }



    val textColor: Int
        get() {
            return if (record.disposition == CallHistoryDisposition.Missed || record.disposition == CallHistoryDisposition.Declined) {
                ContextCompat.getColor(context, R.color.negative_shade)
            } else {
                val typedValue = TypedValue()
                // Passing true resolves references, so data holds the final color value when the
                // attribute points to a color.
                context.theme.resolveAttribute(R.attr.recent_calls_title_color, typedValue, true)
                typedValue.data
            }
        }

    val count: String
        get() {
            // Shows a run count only above one; for example 3 gives "(3)", while 1 or 0 give an
            // empty string.
            return if (record.numberOfConsecutiveCalls > 1) {
                "(${record.numberOfConsecutiveCalls})"
            } else {
                ""
            }
        }
}
