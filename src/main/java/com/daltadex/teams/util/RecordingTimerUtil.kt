package com.daltadex.teams.util

import android.os.Handler
import android.os.Looper

class RecordingTimerUtil {
    var second = 0
    var minute = 0
    var totalLength = 0
    private var handler: Handler? = null

    fun reset() {
			second = 0
			minute = 0
			totalLength = 0
    }

    fun recorderTime(): String {
			// Rollover happens only here; minute 1 and second 60 become "02:00".
			if (second == 60) {
				minute += 1
				second = 0
			}
			return String.format("%02d:%02d", minute, second)
    }

    fun repeatDelayed(delay: Long, todo: () -> Unit) {
			handler = Handler(Looper.getMainLooper()).apply {
				postDelayed(object : Runnable {
						override fun run() {
							second += 1
							totalLength += 1
							todo()
							handler?.postDelayed(this, delay)
						}
				}, delay)
			}
    }

    fun cancel() {
			handler?.removeCallbacksAndMessages(null)
    }
}
