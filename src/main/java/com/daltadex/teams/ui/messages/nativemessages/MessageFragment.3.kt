package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessagesListScrollReason
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.models.ReminderClosedReason
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMessageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.MessageInputActionMenuAdapter
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.voiceclips.VoiceClipsRecorder
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import java.util.UUID
import org.koin.android.ext.android.get

open class MessageFragment :
    SendMessageUiManager(),
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {

    private var attachmentContentAdapter: AttachmentContentAdapter? = null
    private var isImcClosed: Boolean = false
    private var containerId: UUID? = null
    private var rootMessageId: UUID? = null
    private var isIMCThread: Boolean = false
    private var isOpenSpaceWithUri: Boolean = false
    private var isOpenKeyboardForReply: Boolean = false
    private var spaceUri: String = ""
    private var sourceId: String = ""
    private var recipientId = NULL_UUID
    private var recipients: List<Recipient>? = null
    private var scrollingTimer: ScrollingTelemetryTimer = ScrollingTelemetryTimer()

    lateinit var ecmBottomSheetContainer: ViewGroup
    private var popupMenu: WebexPopupMenu? = null
    private var previewResult = false
    private var voiceRecorder: VoiceClipsRecorder? = null
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Track time to bind and load conversation
        messageViewModel.loadMethodTime = System.currentTimeMillis()
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        binding.apply {
            // With new compose, the view model acts as the compose controller and the old layout
            // is flagged. Otherwise the layout itself is the controller. Either cast throws
            // ClassCastException if the object does not implement MessageViewController.
            val composeViewController =
                if (isNewComposeEnabled()) {
                    sendMessageLayoutContainer.setNewComposeEnabled(true)
                    messageViewModel as MessageViewController
                } else {
                    sendMessageLayoutContainer as MessageViewController
                }
            setComposeViewController(composeViewController)
            messageViewModel.setMessageScrollMediator(this@MessageFragment)

            logoComposeView.apply {
                // Dispose of the Composition when the view's LifecycleOwner is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    WebexTeamsTheme(
                        theme = toolkitThemeType,
                    ) {
                        LogoView()
                    }
                }
            }

            aiSmartWriter.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent { SmartWriterContent() }
            }

            messageActionSheetComposeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    WebexTeamsTheme(
                        theme = toolkitThemeType,
                    ) {
                        MessageActionSheetContent(messageActionSheetComposeViewBridge = this@MessageFragment)
                    }
                }
            }

            // If the fragment has no activity yet, the safe calls skip registering the preview
            // listener entirely.
            activity
                ?.supportFragmentManager
                ?.setFragmentResultListener(
                    "previewResult",
                    viewLifecycleOwner,
                    FragmentResultListener { requestKey, result ->
                        when (requestKey) {
                            "previewResult" -> {
                                // A missing "previewBundleKey" reads as false.
                                previewResult = result.getBoolean("previewBundleKey")
                            }
                        }
                        // The stored result is cleared after handling so the same key is not
                        // handled again from a stale value.
                        parentFragmentManager.clearFragmentResult(requestKey)
                    },
                )

            parentFragmentManager.setFragmentResultListener(
                "goToMessage",
                viewLifecycleOwner,
                FragmentResultListener { requestKey, bundle ->
                    when (requestKey) {
                        "goToMessage" -> {
                            // The result is ignored unless it targets the conversation shown here.
                            // Missing or invalid activity ids are also ignored.
                            if (bundle.getString("conversationId") == conversationId.toString()) {
                                val activityId = bundle.getString("activityId")
                                if (isValidUuid(activityId)) {
                                    // The scroll is posted on the list with a 1000 ms delay
                                    // instead of running inside the result callback.
                                    binding.messageList.postDelayed(1000L) {
                                        scrollToActivity(toUuid(activityId))
                                    }
                                }
                            }
                        }
                    }
                    parentFragmentManager.clearFragmentResult(requestKey)
                },
            )
        }
        // The result is kept for deciding below whether the message view is subscribed when no
        // conversation id was provided.
        val isTwoPane = OSUtils.isMediumOrExpandedDevice(requireContext())
        // The shared dual-pane conversation id is reset to NULL_UUID before this fragment reads
        // its own id from the arguments.
        dualPaneViewModel.updateConversationId(NULL_UUID)
        conversationId = toUuid(arguments?.getString("conversationId"))
        messageId = toUuid(arguments?.getString("activityId"))
        smsChatId = toUuid(arguments?.getString("smsChatId"))
        rootMessageId = toUuid(arguments?.getString("rootMessageId"))
        // The `?: false` covers null arguments. A missing key in a present bundle already reads as
        // false.
        isMessagePeek = arguments?.getBoolean("isMessagePeek") ?: false
        isSummarizeUnread = arguments?.getBoolean("isSummarizedUnread") ?: false
        isIMC = arguments?.getBoolean("isMeetingContainerChat") ?: false
        isWebinarChat = arguments?.getBoolean("isWebinarChat") ?: false
        isImcClosed = arguments?.getBoolean("isImcClosed") ?: false
        containerId = toUuid(arguments?.getString("containerId"))
        isLegacyWebexChat = arguments?.getBoolean("isLegacyWebexChat") ?: false
        legacyWebexChatSpaceTitle = Strings.orEmpty(arguments?.getString("legacyWebexChatSpaceTitle"))
        isOpenSpaceWithUri = arguments?.getBoolean("isSpaceView") ?: false
        spaceUri = Strings.orEmpty(arguments?.getString("spaceUri"))
        isOpenKeyboardForReply = arguments?.getBoolean("isOpenKeyboard") ?: false
        if (sourceId.isEmpty()) {
            sourceId = arguments?.getString("sourceId") ?: ""
        }
        // recipientId and sourceId are read from the arguments only while still unset, so a value
        // assigned earlier survives a later onCreateView. A missing recipientId argument falls
        // back to NULL_UUID.
        if (isInvalidUuid(recipientId)) {
            recipientId = arguments?.getString("recipientId")?.let { toUuid(it) } ?: NULL_UUID
        }
        // Only an in-meeting chat opened on a root message is treated as a thread. Pending
        // recipients are taken once and then cleared so a later thread does not pick them up
        // again.
        if (isIMC && isValidUuid(rootMessageId)) {
            isIMCThread = true
            pendingThreadRecipients?.let {
                recipients = it
                pendingThreadRecipients = null
            }
        }

        messageViewModel.setIsInMeetingChat(isIMC)
        messageViewModel.setLegacyInMeetingChat(isLegacyWebexChat)

        // Both trailing dependencies are resolved from Koin by the parameter types
        // CobrandingColorsHelper expects.
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), get(), get())

        messageViewModel.initComposeUiState(
            isMessagePeek,
            isIMC,
            mobileSettingsViewModel.useReturnAsSendKey,
            mentionSpanColor,
            conversationInfoViewModel.conversationInfo,
        )

        messageViewModel.observeMentionSelection(
            getSelectedMentionItem(),
            markerViewModel,
        )

        // Draft-reply continuation and the pinned message banner are set up only for the main
        // conversation, never for a thread view with a root message.
        if (isInvalidUuid(rootMessageId)) {
            messageViewModel.setContinueDraftReply {
                messageReplyAction(it)
            }
            pinnedMessageBannerViewModel.initialize(conversationId)
        }

        // The new compose content is attached and shown only when there is a conversation or SMS
        // chat to send to. Otherwise the container keeps its layout visibility.
        if (isNewComposeEnabled() && (isValidUuid(conversationId) || isValidUuid(smsChatId))) {
            binding.newComposeContainer.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    WebexTeamsTheme(
                        theme = toolkitThemeType,
                    ) {
                        NewComposeContent(messageFragment = this@MessageFragment)
                    }
                }
                isVisible = true
            }
        }

        // An SMS chat takes precedence. When smsChatId is valid, conversation info is keyed by an
        // Sms RenderedEntity instead of by conversationId.
        if (isInvalidUuid(smsChatId)) {
            setConversationId()
        } else {
            val smsConversation = RenderedEntity()
            smsConversation.id = smsChatId
            smsConversation.type = RenderedEntityType.Sms
            conversationInfoViewModel.setConversationId(smsConversation)
        }

        attachmentContentAdapter =
            AttachmentContentAdapter(
                requireContext(),
                viewLifecycleOwner,
                messageViewModel,
                mobileSettingsViewModel,
            )
                .apply {
                    // set Adapter ids, enabling RecyclerView to optimally update data and
                    // reduce amount of animations triggered
                    setHasStableIds(true)
                }

        messageAdapter =
            MessageAdapter(
                requireContext(),
                conversationId,
                avatarViewModel,
                messageViewModel,
                messageActionsViewModel,
                this@MessageFragment,
                conversationFilesViewModel,
                messageHighlightsViewModel,
                viewLifecycleOwner,
                childFragmentManager,
                mobileSettingsViewModel,
                buildWelcomeMessageActionEvent(),
                this,
                requestJoinMeetingViewModel,
                cobrandingColorsHelper,
                perUserSettings,
                disableGifAnimation = settingsViewModel.isDisableGifAnimation,
                isIMC = isIMC,
                clickedHighlightsEventTracker = clickedHighlightsEventTracker,
                showTranslationError = { translationErrorDialogHelper.showTranslationError() },
                isOneOnOne = conversationInfoViewModel.isOneOnOne,
            )

        messageInputActionMenuAdapter = MessageInputActionMenuAdapter {
            // This calls the SendMessageUiManager implementation directly, so an override of
            // getMessageInputActionClickHandler in this class or a subclass is not used by the
            // menu adapter.
            super.getMessageInputActionClickHandler(it)
        }

        // The timer is replaced on every view creation, dropping any scroll timing left from a
        // previous view.
        scrollingTimer = ScrollingTelemetryTimer()
        popupMenu = WebexPopupMenu(requireContext())
        ecmBottomSheetContainer = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup // Required to Show BottomSheet

        binding.apply {
            messageList.setMessageScrollMediator(this@MessageFragment)
            messageList.layoutManager = LinearLayoutManagerWrapper(requireContext())
            messageList.adapter = messageAdapter
            messageList.setOverlayBackground(deviceInfoManager.isCompactDevice(requireActivity()))
            messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Check if the user scrolled to the top of visualized items and we have prior activities to show.
                    // If so, trigger the message view model to start loading the prior items.
                    checkLoadingForMoreMessages()
                    checkNewItemCapsuleVisibility()
                    updateFloatingPill()

                    if (shouldSendScrollingTelemetry()) scrollingTimer.sendTelemetry()

                    messageDownArrow.toggleVisibility(binding.messageList.isScrolledToBottom)
                    handlePinnedMessageBannerVisibility()
                    ackConversationIfAtBottom()
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Only a user drag resets the initial open state. Programmatic scrolls
                            // do not pass through SCROLL_STATE_DRAGGING.
                            resetInitialSpaceOpenState()
                        }
                    }
                }
            })

            checkForUpdatesPolicy.setOnClickListener {
                messageViewModel.checkUpdatesForOneToOneConversation()
            }

            messageDownArrow.setOnClickListener {
                TeamsLogger.debug("NativeScroll", "Go straight to the bottom button clicked.")
                // The scroll-to-bottom timing starts here. It is sent from onScrolled once
                // shouldSendScrollingTelemetry() allows it.
                scrollingTimer.startTime(
                    MessagesListScrollReason.ScrollToBottomButtonPressed,
                )
                takeScrollAction(ScrollingAction.ScrollToBottomForced)
                // The arrow is hidden at once. onScrolled toggles it again from isScrolledToBottom
                // as the list moves.
                messageDownArrow.isVisible = false
            }
            sendMessageLayoutContainer.setSpanColor(mentionSpanColor)
        }

        initMessageLoading()
        initializeUI()

        // If we're in 2 pane mode and we haven't already provided a conversation id, then this fragment is hidden,
        // so we don't init the rest of the message view until there's an active message id
        // Except we have a smsChatId when starting a new sms from a 1:1 with this new chat history.
        if (isInvalidUuid(conversationId) && isTwoPane) {
            // Inside this branch isTwoPane is already true, so this subscribes only when smsChatId
            // is valid. With neither a conversation id nor an SMS chat id, the hidden pane is left
            // unsubscribed.
            if (!isInvalidUuid(smsChatId) || !isTwoPane) {
                subscribeUI()
            }
        } else {
            subscribeUI()
        }

        injectToolbar(inflater, binding.root)

        // When the toolbar should not include the back icon, remove the callback from the activity so the
        // system's back gesture will trigger core navigation in main activity instead of the callback.
        if (isInvalidUuid(conversationId) ||
            (activity as? TeamsActivity)?.slidingPaneOpen() == false
        ) {
            removeDispatcher()
        }

        voiceRecorder = VoiceClipsRecorder(requireContext())

        binding.sendMessageLayoutContainer.setInputActionMenuAdapter(messageInputActionMenuAdapter)
        if (!messageViewModel.isAutoVoiceClipEnabled()) {
            binding.sendMessageLayoutContainer.disableAutoVoiceClip()
        }

        toggleLogoView()

        // Resume to show the unsent message inline message
        arguments?.getString("INPUTTED_TEXT")?.let { message ->
            TeamsLogger.debug(
                "Notifications",
                "Populating message content from notification " +
                    " for conversationId: $conversationId after sending error.",
            )
            unsentMessageInput(
                binding.sendMessageLayoutContainer,
                message,
            )
        }

        joinMeetingHelper.initialize()

        // didAddEmbeddedApp stops a recreated view from adding the same custom app twice. Each
        // pending app or website is cleared once added, and both can be added in the same pass.
        if (!messageViewModel.didAddEmbeddedApp) {
            dualPaneViewModel.pendingEmbeddedApp?.let { pendingEmbeddedApp ->
                TeamsLogger.debug("EmbeddedApps", "Adding Embedded App Instance")
                activitiesViewModel.addCustomApp(
                    pendingEmbeddedApp.title,
                    pendingEmbeddedApp.internalUrl,
                    pendingEmbeddedApp.externalUrl,
                    pendingEmbeddedApp.appId,
                    pendingEmbeddedApp.appExtensionInstanceId,
                )
                dualPaneViewModel.pendingEmbeddedApp = null
                messageViewModel.didAddEmbeddedApp = true
            }

            dualPaneViewModel.pendingEmbeddedWebsite?.let { pendingEmbeddedSite ->
                TeamsLogger.debug("EmbeddedApps", "Adding Embedded Website")
                activitiesViewModel.addCustomApp(pendingEmbeddedSite.title, pendingEmbeddedSite.url, "")
                dualPaneViewModel.pendingEmbeddedWebsite = null
                messageViewModel.didAddEmbeddedApp = true
            }
        }

        setupIMCToolbarNavigationIcon()

        arguments?.apply {
            // -1 means no reminder notification was attached to this navigation.
            val reminderNotificationId = getInt("messageReminderNotificationId", -1)
            if (reminderNotificationId != -1) {
                // hide the notification
                notificationManager.cancelNotification(this@MessageFragment.requireContext(), reminderNotificationId)
                notificationManager.sendReminderNotificationTelemetry(ReminderClosedReason.GoToMessage)
            }
        }

        updateCallButtonView()

        setUpToolbarAction()
        appViewModel.isFold.observe(viewLifecycleOwner) {
            it?.let { updateToolbarIcon(it) }
        }
        return getViewWithTeamsToolbar()
    }
}
