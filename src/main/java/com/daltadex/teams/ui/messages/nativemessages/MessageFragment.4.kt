package com.daltadex.teams.ui.messages.nativemessages

import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ai.smartaction.SmartAction
import com.daltadex.teams.ai.smartaction.SmartActionType
import com.daltadex.teams.ai.smartreply.SmartReplyUiState
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceSmartReplyMetrics
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragmentArgs
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.ai.SmartWriterAiContent
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.UUID

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent,
    MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    private var isFoldValue = false
    private var isOpenKeyboardForReply = false

    private var messageInputSelectionKey: String? = null

    private var messageToBeForwarded: ForwardMessageItem? = null

    private var rootMessageId: UUID? = null

    private var recipientId: UUID? = null

    private var recipients: List<Recipient>? = null

    private var directChatCallId: UUID? = null

    internal val shouldShowSmartReplyChips = mutableStateOf(false)

    private fun handleSmartReplyTextChange(text: Editable?) {
        // Null and empty text both count as no text.
        val hasText = !text.isNullOrEmpty() && text.isNotEmpty()

        setMessageHasText(hasText)

        val state = smartReplyCoordinatorViewModel.uiState.value
        val suggestions = (state as? SmartReplyUiState.Success)?.suggestions ?: emptyList()
        val smartAction = (state as? SmartReplyUiState.Success)?.smartAction

        // Chips appear only while the composer is empty and there is at least one suggestion or a
        // smart action to offer.
        val shouldShow = !hasText && (suggestions.isNotEmpty() || smartAction != null)
        if (shouldShow) {
            sendDisplayedMetricsIfNeeded(suggestions, smartAction)
        }

        shouldShowSmartReplyChips.value = shouldShow
    }

    internal fun sendDisplayedMetricsIfNeeded(
        suggestions: List<String>,
        smartAction: SmartAction?
    ) {
        // The view model decides whether the displayed event is due, so repeated text changes do
        // not each report a display.
        if (messageViewModel.shouldSendDisplayedMetric()) {
            if (suggestions.isNotEmpty()) {
                // At most three suggestions are reported as displayed
                val displayedSuggestions = suggestions.size.coerceAtMost(3)
                OnDeviceSmartReplyMetrics.sendSmartReplyDisplayedEvent(displayedSuggestions)
            }

            smartAction?.let {
                OnDeviceSmartReplyMetrics.sendSmartActionDisplayedEvent(it.type.actionName)
            }
        }
    }

    private fun initMessageLoading() {
        // A pending config-change position takes precedence over a stored message reference and
        // over a fresh load.
        if (messageViewModel.uiConfigChangedState.isValid) {
            TeamsLogger.debug(
                "NativeScroll",
                "Heading to space post-uiConfigChange: ${messageViewModel.uiConfigChangedState}"
            )
            // Scrolling is posted so it runs after the message list has laid out; validity is
            // checked again inside because the state can change before the posted block runs.
            binding.messageList.post {
                if (messageViewModel.uiConfigChangedState.isValid) {
                    takeScrollAction(
                        ScrollingAction.ScrollToConfigChangeMessage(
                            messageViewModel.uiConfigChangedState
                        )
                    )
                }
            }
        } else if (messageViewModel.messageReferenceHolder.get().isValid) {
            TeamsLogger.debug(
                "NativeScroll",
                "Heading to space newReferenceInfo: ${messageViewModel.messageReferenceHolder.get()}"
            )
            TeamsLogger.debug(
                "NativeScroll",
                "Entering standardMode back from replyMode ${messageViewModel.messageReferenceHolder.get()}"
            )
            goToSpecificMessage(
                conversationId,
                messageViewModel.messageReferenceHolder.get().newReferenceId,
                telemetry = ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE
            )
        } else {
            TeamsLogger.debug(
                "NativeScroll",
                "Heading to space from overseas: smsMode or standardMode? " +
                    " spaceId: ${conversationId}"
            )
            // smsChatId is checked before conversationId, so a valid smsChatId selects SMS mode
            // even when conversationId is also valid. If neither is valid outside instrumentation,
            // nothing is loaded.
            if (smsChatId.isValidUuid() || TestUtils.isInstrumentation()) {
                TeamsLogger.debug("NativeScroll", "Entering smsMode from overseas")
                messageViewModel.load(conversationId, rootMessageId, messageId, smsChatId)
            } else if (conversationId.isValidUuid() || TestUtils.isInstrumentation()) {
                TeamsLogger.debug("NativeScroll", "Entering standardMode from overseas")
                messageViewModel.load(
                    conversationId,
                    rootMessageId,
                    messageId,
                    isLegacyConversation = isLegacyWebexChat,
                    recipientId = recipientId,
                    recipients = recipients,
                    directChatCallId = directChatCallId,
                    messageInputSelectionKey = messageInputSelectionKey
                )
            }
        }
    }

    private fun handleForwardedMessage() {
        // If we have a message item to forward, handle that.
        messageToBeForwarded?.let { messageItem ->
            // Show message as to be forwarded.
            messageViewModel.loadForwardedMessage(messageItem)
            // Show quoted message UI.
            refreshQuoteMessageUI(binding.sendMessageLayoutContainer)
        }
    }

    private fun handleKeyboardOptions() {
        val messageView = binding.sendMessageLayoutContainer.messageView ?: return

        if (isOpenKeyboardForReply) {
            ViewUtils.showKeyboardWithDelay(messageView)
            // The argument and flag are both cleared so the keyboard is forced open only once, not
            // again when arguments are read later.
            arguments?.remove("isOpenKeyboard")
            isOpenKeyboardForReply = false
        } else {
            val window = requireActivity().window
            // The keyboard is hidden for a blank draft and left in its current state when a draft
            // exists.
            if (messageView.text.isBlank()) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            }
        }
    }

    private fun setupSmartReplyChips() {
        binding.smartReplyChipsContainer.apply {
            visibility = View.VISIBLE
            // The composition is released with the view tree's lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    setupSmartReplyChipsContent(this@MessageFragment)
                }
            }
        }
    }

    internal fun onSmartReplyChipClick(suggestion: String, chipPosition: Int) {
        OnDeviceSmartReplyMetrics.sendSmartReplyChipClickedEvent(chipPosition)
        // Chips are hidden before the suggestion is inserted, so the composer's text change does
        // not show them again.
        shouldShowSmartReplyChips.value = false
        composeViewController.updateRewrittenText(suggestion)
        // The send state is updated directly because the inserted text does not pass through the
        // text watcher here.
        setMessageHasText(suggestion.isNotEmpty())
        OnDeviceSmartReplyMetrics.sendSmartReplyChipInsertedEvent(chipPosition)
    }

    internal fun onSmartActionClick(action: SmartAction) {
        OnDeviceSmartReplyMetrics.sendSmartActionClickedEvent(action.type.actionName)
        shouldShowSmartReplyChips.value = false
        when (action.type) {
            SmartActionType.SCHEDULE_MEETING -> {
                navigateToMeetingScheduler(action)
            }
        }
    }

    private fun navigateToMeetingScheduler(action: SmartAction) {
        // Seconds are required, so a start time without seconds fails to parse.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        val argsBuilder = MeetingSchedulerFragmentArgs.Builder()
            .setConversationId(conversationId)
            .setSubject(action.title)

        action.startDateTime?.let { startDateTimeStr ->
            try {
                val startDateTime = LocalDateTime.parse(startDateTimeStr, formatter)
                argsBuilder.setStartDate(startDateTime.toLocalDate())
                argsBuilder.setStartTime(startDateTime.toLocalTime())

            } catch (_: DateTimeParseException) {
                TeamsLogger.debug("SmartReplies", "Failed to parse startDateTime: $startDateTimeStr")
            }
        }
        val bundle = argsBuilder.build().toBundle()
        displayMasterDetailLayout(R.id.nav_meeting_scheduler, bundle = bundle)
    }

    @Composable
    fun SmartWriterContent() {
        WebexTeamsTheme(themeType = toolkitThemeType) {
            SmartWriterAiContent(
                authorisedMessageContent = composeViewController.messageContent.text,
                showAiTranslateOptions = showAiTranslateOptions,
                showAIWritingTools = showAIWritingTools,
                translateViewModel = translateViewModel,
                smartWriterViewModel = smartWriterViewModel,
                selectedLanguage = mobileSettingsViewModel.composerTranslationLanguageCode
                    .ifEmpty { null },
                updateRewrittenTextFun = { rewrittenText ->
                    composeViewController.updateRewrittenText(rewrittenText)
                },
                onUpdateProgressBar = { isLoading ->
                    binding.sendMessageLayoutContainer.toggleSendProgressBar(isLoading)
                },
                updateShowAiTranslateOptionsFun = { showAiTranslateOptions = it },
                updateShowAiWritingToolsFun = { showAIWritingTools = it },
                updateLanguageFun = { mobileSettingsViewModel.updateComposerTranslationLanguage(it) }
            )
        }
    }

    /**
     * The argument and the field are both cleared so the message is not loaded for forwarding
     * again when arguments are read later.
     */
    override fun clearForwardMessageItem() {
        arguments?.remove("forwardMessageItem")
        messageToBeForwarded = null
    }

    private fun updateToolbarIcon(isFolded: Boolean) {
        isFoldValue = isFolded
        // This hard cast throws unless the host is an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbarBinding.toolbar)
        // The Up arrow is hidden when folded.
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(!isFolded)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            // Focus and the keyboard are cleared before either navigation path runs.
            binding.sendMessageLayoutContainer.clearMessageViewFocusAndHideKeyboard()
            // After user interaction, navigation is delegated. Otherwise the back stack is popped,
            // the pane is closed and dispatchers are cleared.
            if (hasInteracted()) {
                handleUserInteractionAndNavigation()
            } else {
                findNavController().popBackStack()
                updateContent(false)
                (activity as? TeamsActivity)?.closePane()
                clearDispatchers()
            }
        }
    }
}
