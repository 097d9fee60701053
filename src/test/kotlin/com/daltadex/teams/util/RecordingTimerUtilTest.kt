/*
 * Drives the timer on Robolectric's paused main looper, where idleFor moves fake time forward.
 * Over 61 seconds, each one-second tick records the mm:ss text. The checks cover the first tick,
 * the 60th rolling into minutes, the total length, that cancel stops further ticks, and that reset
 * shows 00:00 again.
 */
package com.daltadex.teams.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The recording timer ticks each second, shows mm:ss and stops when cancelled. */
@RunWith(RobolectricTestRunner::class)
class RecordingTimerUtilTest {

    @Test
    fun ticksCarrySecondsIntoMinutesAndStopOnCancel() {
        val timer = RecordingTimerUtil()
        val shown = mutableListOf<String>()
        timer.repeatDelayed(1000) { shown.add(timer.recorderTime()) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("00:01", shown.first())
        assertEquals("01:00", shown[59])
        assertEquals("01:01", shown.last())
        assertEquals(61, timer.totalLength)

        timer.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(61, shown.size)

        timer.reset()
        assertEquals("00:00", timer.recorderTime())
    }
}
