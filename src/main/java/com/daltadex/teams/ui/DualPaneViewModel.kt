package com.daltadex.teams.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.SharedContent
import java.util.UUID

/**
 * Shared [ViewModel] that emits [conversationId] and [smsChatId] changed events
 */
open class DualPaneViewModel : ViewModel() {
    // When the message fragment is opened from a notification, this flag prevents
    // clearing the message arguments
    var openMessageFragmentFromNotification = false
    var redirect = false
    // Whether the attachment was picked from the gallery or the camera
    var checkAttachmentFromGallery = false
    var checkAttachmentFromCamera = false
    //Clear current message arguments flag
    var clearMessageArgs = true

    val backPressTriggered = SingleLiveEvent<Boolean>()

    private val _conversationId = MutableLiveData<UUID>()
    private val _smsChatId = MutableLiveData<UUID>()

    val conversationId: LiveData<UUID>
        get() = _conversationId

    val smsChatId: LiveData<UUID>
        get() = _smsChatId

    /**
     * Id of the message to open, as a string
     */
    var messageId: String = ""

    var teamId: String = ""

    var containerId: String = ""

    var forwardMessageItem: ForwardMessageItem? = null

    var pendingSharedContent: SharedContent? = null

    var pendingEmbeddedWebsite: PendingEmbeddedWebsite? = null

    var pendingEmbeddedApp: PendingEmbeddedApp? = null

    /**
     * Store the current message fragment arguments.
     */
    var currentMessageFragmentArgs: CurrentMessageFragmentArguments? = null
        /**
         * Changed only through updateCurrentMessageFragmentArgs, which also rewrites both flags.
         */
        private set

    /**
     * Emit 'try to process Attachment' event.
     */
    val tryProcessAttachment = MutableLiveData<Boolean>()

    /**
     * Reset the shared message item used when forwarding a message/message content
     */
    fun resetForwardedMessageItem() {
        forwardMessageItem = null
    }

    /**
     * Reset MessageFragment arguments.
     */
    fun resetMessageFragmentArgsIfShould() {
        // Only clear the arguments when not opened from a notification and clearing is allowed.
        if (!openMessageFragmentFromNotification && clearMessageArgs) {
            // Besides clearing the arguments, this also resets clearMessageArgs to true through
            // the default parameter.
            updateCurrentMessageFragmentArgs(null, false)
        }
        // Posted whether or not the arguments were cleared; true when either attachment flag is
        // set.
        tryProcessAttachment.postValue(checkAttachmentFromGallery || checkAttachmentFromCamera)
    }

    /**
     * Each call overwrites both flags; omitted arguments revert them to false and true, so callers
     * must pass them again to keep them.
     */
    fun updateCurrentMessageFragmentArgs(
        args: CurrentMessageFragmentArguments? = null,
        openMessageFragmentFromNotification: Boolean = false,
        clearMessageArgs: Boolean = true
    ) {
        currentMessageFragmentArgs = args
        this.openMessageFragmentFromNotification = openMessageFragmentFromNotification
        this.clearMessageArgs = clearMessageArgs
    }

    fun updateConversationId(
        convoId: UUID,
        messageId: UUID = NULL_UUID,
        containerId: UUID = NULL_UUID
    ) {
        // Ids are stored before posting so observers read the matching values; omitted ids become
        // the string of NULL_UUID, not "".
        this@DualPaneViewModel.messageId = messageId.toString()
        this@DualPaneViewModel.containerId = containerId.toString()
        // postValue delivers later on the main thread; several posts before delivery keep only the
        // last.
        _conversationId.postValue(convoId)
    }

    fun updateSmsChatId(
        smsChatId: UUID,
        messageId: UUID = NULL_UUID,
        containerId: UUID = NULL_UUID
    ) {
        this@DualPaneViewModel.messageId = messageId.toString()
        this@DualPaneViewModel.containerId = containerId.toString()
        _smsChatId.postValue(smsChatId)
    }
}
