/*
 * Passes scheduled-message actions from the UI to a shared actions model. It registers as that
 * model's callback on creation and unregisters in onCleared. initialize sends the space id
 * together with a fixed set of seven supported action types. takeActionOnScheduledMessage forwards
 * a message id and action type unchanged.
 */
package com.daltadex.teams.ui.messages.scheduledmessages

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageActionsConfig
import com.daltadex.scf.commonhead.viewmodels.IScheduledMessageActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduledMessageActionsViewModelCallback
import java.util.UUID

open class ScheduledMessagesActionsViewModel(
    private val ucfIScheduledMessageActionsViewModel: IScheduledMessageActionsViewModel
) : ViewModel(), IScheduledMessageActionsViewModelCallback {

    init {
        ucfIScheduledMessageActionsViewModel.register(this)
    }

    fun initialize(spaceId: UUID) {
        val messageActionsConfig = MessageActionsConfig()
        // These seven types are the complete supported set this config sends to the shared model
        // for the space.
        messageActionsConfig.supportedActions = listOf(
            MessageActionType.ExpandScheduledMessages,
            MessageActionType.CollapseScheduledMessages,
            MessageActionType.DeleteScheduledMessage,
            MessageActionType.EditScheduledMessage,
            MessageActionType.SendNow,
            MessageActionType.ScheduleSend,
            MessageActionType.RetryScheduledMessage
        )
        ucfIScheduledMessageActionsViewModel.initialize(spaceId, messageActionsConfig)
    }

    fun takeActionOnScheduledMessage(scheduledMessageId: UUID, messageActionType: MessageActionType) {
        ucfIScheduledMessageActionsViewModel.scheduledMessageAction(scheduledMessageId, messageActionType)
    }

    /**
     * Ends the callback link made in init before the base cleanup runs.
     */
    override fun onCleared() {
        ucfIScheduledMessageActionsViewModel.unregister()
        super.onCleared()
    }
}
