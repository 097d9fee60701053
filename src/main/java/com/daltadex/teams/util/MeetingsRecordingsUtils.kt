/*
 * Turns recording durations given in milliseconds, seconds or minutes into a localized minutes
 * string. The seconds form scales to milliseconds and reuses the rounding path, while the minutes
 * form formats its value unchanged.
 */
package com.daltadex.teams.util

import android.content.Context
import com.daltadex.teams.R
import java.util.concurrent.TimeUnit

class MeetingsRecordingsUtils {

    companion object {

        // Rounds up to the next minute unless the duration is a whole number of minutes
        private fun getRoundedDurationMinutes(durationMillis: Long): Long {
            // Only whole seconds are tested, so a sub-second remainder never rounds up. For
            // example, 60500 ms gives 60 s and 60 % 60 is 0, so the result is 1, while 61000 ms
            // gives 61 s with remainder 1, so the result is 1 + 1 = 2.
            return if (durationMillis / 1000 % 60 == 0L) {
                TimeUnit.MILLISECONDS.toMinutes(durationMillis)
            } else {
                TimeUnit.MILLISECONDS.toMinutes(durationMillis) + 1L
            }
        }

        fun getDurationStringFromMillis(context: Context, durationMillis: Long): String {
            val min = getRoundedDurationMinutes(durationMillis)

            return context.getString(R.string.recording_duration_minutes, min.toString())
        }

        fun getDurationStringFromSeconds(context: Context, durationSeconds: Long): String {
            return getDurationStringFromMillis(context, durationSeconds * 1000)
        }

        fun getDurationStringFromMinutes(context: Context, durationMinutes: Long): String {
            return context.getString(R.string.recording_duration_minutes, durationMinutes.toString())
        }
    }
}
