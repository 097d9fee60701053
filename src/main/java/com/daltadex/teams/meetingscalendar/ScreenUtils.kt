/*
 * Screen helpers: a Lollipop check that always returns true, and the window height in pixels from
 * the current window bounds, or 0 when no WindowManager is available.
 */
package com.daltadex.teams.meetingscalendar

import android.content.Context
import android.view.WindowManager

object ScreenUtils {
    fun hasLollipop(): Boolean {
        return true
    }

    fun getScreenHeight(context: Context): Int {
        val height = 0
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm?.currentWindowMetrics?.bounds != null) {
            return wm.currentWindowMetrics.bounds.bottom - wm.currentWindowMetrics.bounds.top
        }
        return height
    }
}
