/*
 * Backs the one-to-one incoming call screen by reading the call's notification and forwarding join
 * and decline actions to the notification manager. Callers set callId and conversationId first,
 * then call update, which fills title, description and avatar from the notification for that pair.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.notifications.NotificationManager

open class OneToOneIncomingCallFragmentViewModel(private val notificationManager: NotificationManager) : ViewModel() {
    var title: String? = null
    var description: String? = null
    var avatar: LiveData<Avatar>? = null
    /**
     * update reads this field and conversationId, so both must be set before update; until then
     * the fixed zero id string is what gets looked up.
     */
    var callId = "00000000-0000-0000-0000-000000000000"
    var conversationId = "00000000-0000-0000-0000-000000000000"

    open fun getNotification(callId: String, conversationId: String): Notification {
        return notificationManager.getNotification(callId, conversationId)
    }

    /**
     * Title and body come from the notification's formatted text, but the avatar is taken from the
     * argument, not the notification.
     */
    open fun update(ava: LiveData<Avatar>) {
        val notification = getNotification(callId, conversationId)
        title = notification.formattedTitle
        description = notification.formattedBody
        avatar = ava
    }

    /**
     * Uses the callId parameter, not the field, and always joins on the current audio device; only
     * the video mode depends on the flag.
     */
    open fun joinCall(callId: String, joinWithoutVideo: Boolean) {
        val videoType = if (joinWithoutVideo) JoinCallVideoType.NoVideo else JoinCallVideoType.SendReceive
        notificationManager.joinCall(callId, "CallNotification", JoinCallAudioType.CurrentDevice, videoType)
    }

    open fun declineCall(callId: String) {
        notificationManager.declineCall(callId)
    }

}
