/*
 * Timer task that hides the notification text on the UI thread, but only while the last camera
 * state is still 0; it does nothing without an activity.
 */
package com.daltadex.teams.share3d

import android.view.View
import java.util.TimerTask

class HideNotificationTask(private val owner: Share3DFileFragment) : TimerTask() {
    override fun run() {
        owner.activity?.runOnUiThread {
            if (owner.preCameraState == 0) {
                owner.binding.tvNotification.visibility = View.GONE
            }
        }
    }
}
