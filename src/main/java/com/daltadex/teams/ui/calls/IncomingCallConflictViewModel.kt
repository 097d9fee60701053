/*
 * Handles joining an incoming call that conflicts with existing ones: all current calls are ended,
 * the new id is registered, and the call is then joined through the notification manager.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.teams.notifications.NotificationManager

open class IncomingCallConflictViewModel(
    private val notificationManager: NotificationManager,
    private val callManager: CallManager
) : ViewModel() {

    open fun joinCall(callId: String, joinWithoutVideo: Boolean) {
        callManager.endAllCalls()
        callManager.addCall(callId)

        // Audio always stays on the current device; the flag only chooses between no video and
        // two-way video.
        if (joinWithoutVideo) {
            notificationManager.joinCall(callId, "AndroidNotification", JoinCallAudioType.CurrentDevice, JoinCallVideoType.NoVideo)
        } else {
            notificationManager.joinCall(callId, "AndroidNotification", JoinCallAudioType.CurrentDevice, JoinCallVideoType.SendReceive)
        }
    }
}
