/*
 * Formats call durations and converts dialable text to keypad digits for display on the vehicle
 * screen.
 */
package com.daltadex.teams.vehicle.sdl

import java.util.Locale
import kotlin.math.abs

object CallUtils {

    fun getCurrentDuration(startTime: Long?): String {
        val currentDuration = startTime?.let {
            // abs keeps the result positive even if the start time is ahead of the clock; a null
            // start gives zero.
            abs(it - System.currentTimeMillis())
        } ?: run {
            0L
        }

        // Example: 5,430,000 ms gives hours 1 and minute 30, so the result is "Duration: 01:30".
        // Seconds are dropped.
        val hours = currentDuration / (1000 * 60 * 60)
        val minute = currentDuration % (1000 * 60 * 60) / (1000 * 60)

        return "Duration: " + appendLeadingZero(hours) + ":" + appendLeadingZero(minute)
    }

    fun appendLeadingZero(time: Long): String {
        // Pads only single digits, so 123 stays "123".
        return "${if (time >= 10) "" else "0"}$time"
    }

    /**
     * Letters map to phone keypad digits and any other character is dropped, so "1-800-FLOWERS"
     * becomes "18003569377".
     */
    fun convertToCallNumber(number: String): String {
        val sb = StringBuffer()
        val lowercaseNumber = number.lowercase(Locale.getDefault())
        lowercaseNumber.forEach { char ->
            when (char) {
                '#' -> sb.append(char)
                '*' -> sb.append(char)
                '+' -> sb.append(char)
                in '0'..'9' -> sb.append(char)
                in 'a'..'c' -> sb.append('2')
                in 'd'..'f' -> sb.append('3')
                in 'g'..'i' -> sb.append('4')
                in 'j'..'l' -> sb.append('5')
                in 'm'..'o' -> sb.append('6')
                in 'p'..'s' -> sb.append('7')
                in 't'..'v' -> sb.append('8')
                in 'w'..'z' -> sb.append('9')
            }
        }
        return sb.toString()
    }
}
