package com.daltadex.teams.ui.messages.nativemessages

import android.app.Activity
import android.text.Selection
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.AppLifecycleState
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.views.compose.MessageInputViewEvent
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.util.UIUtils
import java.util.UUID

open class MessageFragment : SendMessageUiManager(),
                        BackPressedListener,
                        HandleTouchEvent,
                        MeetingRecordingActions,
                        ReactionEvent,
                        IMessageScrollMediator {

    private lateinit var attachmentContentAdapter: AttachmentContentAdapter

    private var isIMCThread = false
    private var isImcClosed = false

    private var justClosedReplyFragment = false

    private lateinit var popupMenu: WebexPopupMenu

    private var rootMessageId: UUID? = null

    /**
     * Registered in onResume only while a valid conversation is shown in the open pane, and
     * removed in clearDispatchers, so back goes to handleBackNavigation only while this screen
     * owns the pane.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun handleBackNavigation() {
        markWritingToolsTooltipSeenIfShown()
        // The draft is saved or cleared only outside reply mode, and before any navigation.
        if (messageViewModel.isInReplyMode.not()) {
            if (isDraftCreated) {
                TeamsLogger.debug("NativeMessage", "Draft being saved")
                messageViewModel.saveDraft(composeViewController.getMessageContent())
            } else {
                TeamsLogger.debug("NativeMessage", "Draft being cleared")
                messageViewModel.clearDraft()
            }
            dualPaneViewModel.backPressTriggered.postValue(true)
        }
        // hide keyboard
        UIUtils.hideSoftKeyboard(requireActivity() as Activity)

        // Both destination ids are read before any pop, since popping changes the back stack
        // entries.
        val previousEntryDestId = findNavController().previousBackStackEntry?.destination?.id
        val currentEntryDestId = findNavController().currentBackStackEntry?.destination?.id

        // Either a message screen sits under this one with no root message and this is not an IMC
        // chat, or the user came from search and has just sent a message; both return to the space
        // list.
        if (((previousEntryDestId == R.id.messageFragment && isInvalidUuid(rootMessageId)) && !isIMC)
            || (previousEntryDestId == R.id.searchListFragment && currentEntryDestId == R.id.messageFragment && messageViewModel.isLastMessageSent)) {
            // Passing false keeps the space list on the stack and pops only what is above it.
            findNavController().popBackStack(R.id.spaceListFragment, false)
            updateContent(false)
            (activity as? TeamsActivity)?.closePane()
            messageViewModel.isLastMessageSent = false
        } else if (TeamsApplication.get().isGuest && requireActivity() is TeamsActivity) {
            TeamsLogger.debug("GuestChat", "back pressed on messageFragment opened from guest InCallFragment, calling finish on activity: " + requireActivity())
            closeChatForGuest()
            messageViewModel.isLastMessageSent = false
        } else {
            val isMessageListOpened = (activity as? TeamsActivity)?.slidingPaneOpen() ?: false
            if (isMessageListOpened) {
                dismissMentionPopup()
                messageViewModel.setComposeVisibility(false)
                if (messageViewModel.isInReplyMode) {
                    findNavController().popBackStack()
                } else if (hasInteracted()) {
                    handleUserInteractionAndNavigation()
                    messageViewModel.isLastMessageSent = false
                } else {
                    // If popBackStack fails, then we should fallback to clearing the conversationId
                    if (!findNavController().popBackStack()) {
                        setConversationId(NULL_UUID)
                    }
                    updateContent(false)
                    (activity as? TeamsActivity)?.closePane()
                    clearDispatchers()
                    messageViewModel.isLastMessageSent = false
                }
            } else {
                super.handleBackNavigation()
                messageViewModel.isLastMessageSent = false
            }
        }
    }

    private fun hasInteracted(): Boolean {
        // A LiveData value that is still null counts as no interaction.
        return messageViewModel.hasUserInteraction.value == true || messageActionsViewModel.hasUserInteraction.value == true
    }

    private fun initializeUI() {
        binding.sendMessageLayoutContainer.initializeUI(
            attachmentContentAdapter,
            { editable ->
                if (isSafe()) {
                    val text = editable.toString()
                    messageViewModel.postLiveMessage(text)
                    messageViewModel.getMessageInputVM().textChanged(
                        text,
                        Selection.getSelectionStart(editable)
                    )
                    determineMicOrSendVisibility()
                    if (isSmartReplyEnabled) {
                        handleSmartReplyTextChange(editable)
                    }
                }
            },
            { event ->
                when (event) {
                    MessageInputViewEvent.DismissMentionPopup -> dismissMentionPopup()
                    is MessageInputViewEvent.ShowMentionPopup -> showMentionList(event.filterText)
                }
            },
            this,
            viewLifecycleOwner,
            {
                // Scroll to the bottom unless a saved scroll state is waiting to be restored
                if (!messageViewModel.uiConfigChangedState.isValid()) {
                    takeScrollAction(ScrollingAction.ScrollToBottomModerated)
                }
            }
        )
        updateContentContainer()
        initializeBaseUI(binding.sendMessageLayoutContainer, conversationId, smsChatId)

        setupExternalUsersBtn()

        setMentionsPopupAnchor(
            if (isNewComposeEnabled()) {
                // The new compose layout must contain this anchor view, otherwise this throws.
                binding.newComposeMentionsPopupAnchor!!
            } else {
                binding.sendMessageLayoutContainer.sendMessageLayout
            }
        )

        galleyViewModel.setSpanSize(
            requireContext().resources.getInteger(R.integer.photo_grid_column_count)
        )

        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            messageViewModel.newIncomingMessagesSenders.observe(viewLifecycleOwner, Observer {
                // Announcement runs after 500 ms. Context is checked again because the fragment
                // may detach during the delay.
                binding.root.postDelayed(Runnable {
                    if (context != null) {
                        constructAnnouncingNewMessages(it)?.let { message ->
                            TeamsLogger.debug("NativeMessage", message)
                            AccessibilityUtil.announceForAccessibilityCompat(context, message)
                        }
                    }
                }, 500)
            })
        }
        // reset photo gallery
        galleyViewModel.setFinishChoosingPhoto(false)
    }

    @Composable
    fun showExternalParticipantsDialog(
        title: String,
        message: String,
        showDialog: MutableState<Boolean>
    ) {
        WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showDialog.value,
            onDismiss = { showDialog.value = false },
            title = title,
            content = message,
            positiveButtonText = getString(R.string.ok)
        )
    }

    /**
     * The first list holds senders of new messages and the second holds reply senders. A null pair
     * gives null. When both lists are empty the result is an empty string, not null. Each list is
     * inserted with List.toString, for example "[a, b]" with a quantity of 2.
     */
    private fun constructAnnouncingNewMessages(sendersPair: Pair<List<String>, List<String>>?): String? {
        if (sendersPair == null) {
            return null
        }
        var newMessageAccessibilityText = ""
        var newReplyMessageAccessibilityText = ""

        if (!sendersPair.first.isNullOrEmpty()) {
            newMessageAccessibilityText =
                resources.getQuantityString(
                    R.plurals.accessibility_announcing_new_incoming_message,
                    sendersPair.first.size,
                    sendersPair.first.toString()
                )
        }
        if (!sendersPair.second.isNullOrEmpty()) {
            newReplyMessageAccessibilityText =
                resources.getQuantityString(
                    R.plurals.accessibility_announcing_new_incoming_reply_message,
                    sendersPair.second.size,
                    sendersPair.second.toString()
                )
        }

        return "$newMessageAccessibilityText$newReplyMessageAccessibilityText"
    }

    private fun updateContentContainer() {
        val count = messageViewModel.pendingAttachmentCount
        binding.sendMessageLayoutContainer.setAttachmentListVisibility(
            if (count > 0) {
                // A count of zero or less hides the attachment list.
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // Applies the visibility change now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
        callActionsViewModel.handleReturnToApp(requireActivity() as Activity)
        updateMessageInputFromDraft(binding.sendMessageLayoutContainer)
        handleExternalShare()
        handleGiphy()
        processPhotoGalleryContents()
    }

    private fun clearDispatchers() {
        onBackPressedCallback.remove()
        removeDispatcher()
    }

    override fun onPause() {
        // Once signed out, draft, attachment and scroll handling are skipped, but super.onPause
        // must still run.
        if (coreFramework.appLifecycleState == AppLifecycleState.USER_SIGNED_OUT) {
            TeamsLogger.info("NativeMessage", "User is signed out.  Not running onPause()")
            super.onPause()
            return
        }

        if (isDraftCreated) {
            messageViewModel.saveDraft(composeViewController.getMessageContent())
        } else {
            messageViewModel.clearDraft()
        }

        // Attachments are cleared only after the draft has been saved from the current content.
        messageViewModel.clearAttachments()
        clearDispatchers()
        saveCurrentScrollState()
        popupMenu.close()

        super.onPause()
    }

    private fun saveCurrentScrollState() {
        if (!isValidUuid(conversationId)) {
            return
        }

        if ((activity as? TeamsActivity)?.slidingPaneOpen() != true) {
            return
        }

        val state = binding.messageList.currentScrollState
        // With no scrollable content, no state is saved and the previously saved value stays.
        if (scrollableSize <= 0) {
            return
        }

        if (messageViewModel.isInReplyMode) {
            TeamsLogger.debug("NativeScroll", "Saving current scroll stated for inReplyMode")
            messageViewModel.uiConfigChangedState = state
        } else if (!messageViewModel.messageReferenceHolder.get().isValid()) {
            TeamsLogger.debug("NativeScroll", "Saving current scroll stated for inStandardMode only.")
            messageViewModel.uiConfigChangedState = state
        }
    }

    private fun checkRestoreableDraft() {
        // restore draft
        if (!messageViewModel.isDraftRestored) {
            updateMessageInputFromDraft(binding.sendMessageLayoutContainer)
        }
    }

    // Hide the loading view when coming back from reply fragment view
    private fun handleComingBackFromReply() {
        if (justClosedReplyFragment) {
            binding.messageList.dismissLoadingView()
            // The flag is reset so the loading view is dismissed only once per return from
            // replies.
            justClosedReplyFragment = false
        }
    }

    private fun handleImcClosedViews() {
        if (isImcClosed) {
            messageViewModel.setComposeVisibility(false)
            binding.sendMessageLayoutContainer.setSendMessageLayoutVisibility(View.INVISIBLE)
            binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.INVISIBLE)
            showGoToSpaceContent()
        }
    }

    override fun onResume() {
        toggleLogoView()
        // The callback is tied to this fragment's lifecycle. Because onPause removes it, it is
        // added again on each resume without piling up.
        if (isValidUuid(conversationId) && (activity as? TeamsActivity)?.slidingPaneOpen() == true) {
            activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        }

        // The draft is restored before super.onResume runs.
        checkRestoreableDraft()
        super.onResume()

        checkAndTriggerTranslationOnResume()

        // Toolbar buttons are set up for non-IMC chats and for IMC threads only.
        if (!isIMC || isIMCThread) {
            initMessageToolbarButtons()
        }
        // Send the accessibility focus programmatically after the view has been loaded
        binding.sendMessageLayoutContainer.sendAccessibilityFocusToMessageView()

        // Focus always goes to the input on ChromeOS. Elsewhere it does so only while the right
        // pane is open.
        if (!isMessageViewOnChromeOSDevice) {
            if ((activity as? TeamsActivity)?.isRightPaneOpen() == true) {
                binding.sendMessageLayoutContainer.setFocusOnMessageInputView()
            }
        } else {
            binding.sendMessageLayoutContainer.setFocusOnMessageInputView()
        }

        // The summary request is one-shot: the flag is reset before the call. Forwarded messages
        // are handled only when no summary runs.
        if (isSummarizeUnread && !isAIAssistantVisible) {
            isSummarizeUnread = false
            handleAiMessageSummary(fetchUnreadMessages = true)
        } else {
            handleForwardedMessage()
        }

        handleKeyboardOptions()
        handleComingBackFromReply()
        handleImcClosedViews()

        // The state is copied into a local before posting, so the restore uses the value seen at
        // resume time. Posting defers the restore until the list has been laid out.
        if (messageViewModel.uiConfigChangedState.isValid()) {
            val uiConfigChangedState = messageViewModel.uiConfigChangedState
            // Refresh the view to display updated thumbnails
            binding.messageList.post {
                onResumeRestoreScrollAndRefreshThumbnails(uiConfigChangedState, this)
            }
        }
    }
}
