/*
 * A text view that shows the day-of-month number of its assigned Day and redraws whenever a Day is
 * set.
 */
package com.daltadex.teams.meetingscalendar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    var day: Day? = null
        set(day) {
            field = day
            text = day?.day.toString()
            invalidate()
        }
}
