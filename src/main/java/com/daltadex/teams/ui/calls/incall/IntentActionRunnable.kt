/*
 * Applies one-time actions carried by an intent to the in-call screen. It may show an escalation
 * invite dialog, posts three flags to the call manager, and rebuilds a dropped-call alert. Each
 * flag is removed from the intent after posting, so running this again on the same intent posts
 * false.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Intent
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageCancelButtonType
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.EscalationInviteDialogFragment
import com.daltadex.teams.util.callManager

/**
 * Built with the intent and the activity in InCallActivity.handleIntent, and run 500 ms later.
 */
class IntentActionRunnable( private  val intent: Intent?, private val activity: InCallActivity): Runnable {
    override fun run() {

        // The dialog is shown only while the activity is alive; the call-manager posts below
        // happen either way.
        intent?.extras?.let { extra ->
            if (!activity.isFinishing && !activity.isDestroyed && EscalationInviteDialogFragment.isEscalationInviteIntent(extra)) {
                EscalationInviteDialogFragment.newInstance(extra)
                    .show(
                        activity.supportFragmentManager,
                        "EscalationInviteDialogFragment"
                    )
            }
            // An absent flag posts false, so a true left over from an earlier intent is reset.
            callManager.showSwitchAudioMenu.postValue(
                extra.getBoolean(
                    "showSwitchAudioMenu",
                    false
                )
            )
            intent.removeExtra("showSwitchAudioMenu")
            callManager.showPstnCallInView.postValue(
                extra.getBoolean(
                    "showPstnCallInView",
                    false
                )
            )
            intent.removeExtra("showPstnCallInView")
            val needOpenLobbyParticipant: Boolean = extra.getBoolean(
                "open_lobby_participant_list",
                false
            )
            callManager.openLobbyParticipant.postValue(
                needOpenLobbyParticipant
            )
            TeamsLogger.debug(
                "Calling",
                "need open lobby = $needOpenLobbyParticipant"
            )
            intent.removeExtra("open_lobby_participant_list")

            // The alert is rebuilt only for the dropped native PSTN call type. An out-of-range
            // cancel ordinal makes values()[...] throw.
            if (extra.getInt("messageOKButtonType") == MessageOKButtonType.PstnNativeCallDropped.ordinal) {
                val msg = MessageBoxAlert()
                msg.title = extra.getString("title").toString()
                msg.message = extra.getString("message").toString()
                msg.okButtonLabel = extra.getString("oKButtonLabel").toString()
                msg.cancelButtonLabel = extra.getString("cancelButtonLabel").toString()
                msg.messageOKButtonType =
                    MessageOKButtonType.values()[extra.getInt("messageOKButtonType")]
                msg.messageCancelButtonType =
                    MessageCancelButtonType.values()[extra.getInt("messageCancelButtonType")]
                callManager.callMessageAlert
                    .postValue(
                        msg
                    )
            }
        }

    }
}
