package com.daltadex.teams.ui.messages.nativemessages

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.databinding.FragmentMessageBinding
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.ecm.ECMOptionsViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.translation.TranslationErrorDialogHelper
import com.daltadex.teams.ui.pairing.PairingViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.views.MentionsPopupAdapter
import com.daltadex.teams.ui.voiceclips.VoiceClipsRecorder
import com.daltadex.teams.util.RecordingTimerUtil
import com.daltadex.teams.util.SharingHelper
import java.util.UUID
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent,
    MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {
    companion object {
        private const val SCROLL_STATE_CLEAR_DELAY_MS = 500L
        /**
         * Given in dp, not pixels, so convert it to pixels before comparing it with view heights.
         */
        private const val MIN_USABLE_HEIGHT_DP = 300

        private const val ARG_KEY_OPEN_KEYBOARD = "isOpenKeyboard"
        private const val ARG_KEY_ROOT_MESSAGE_ID = "rootMessageId"
        /**
         * These strings are fragment argument keys. Bundles written with them are saved and
         * restored with the fragment, so renaming a value breaks arguments already stored under
         * the old key.
         */
        const val ARG_KEY_CONVERSATION_ID = "conversationId"
        const val ARG_KEY_ACTIVITY_ID = "activityId"
        const val ARG_KEY_CONTAINER_ID = "containerId"
        private const val ARG_SPACE_URI = "spaceUri"
        private const val ARG_IS_FORWARDED_MESSAGE_FROM_IMC = "isForwardMessageFromIMC"
        const val ARG_KEY_IS_IMC = "isMeetingContainerChat"
        private const val ARG_IS_SPACE_VIEW = "isSpaceView"
        const val ARG_KEY_IS_IMC_CLOSED = "isImcClosed"
        private const val ARG_KEY_IS_MESSAGE_PEEK = "isMessagePeek"
        const val ARG_DIRECT_CHAT_RECIPIENT_ID = "recipientId"
        const val ARG_KEY_IS_WEBINAR_CHAT = "isWebinarChat"

        /**
         * 1000 ms, which is one second.
         */
        const val RECORDING_TIMER_DELAY = 1000L
        const val TOP_FEW_ITEMS_COUNT = 3
        private const val ARG_KEY_SOURCE_ID = "sourceId"
        const val ARG_KEY_IS_FROM_GUEST_CALL = "isFromGuestCall"
        const val ARG_KEY_MESSAGE_LEGACY_WEBEX_CHAT_TITLE = "legacyWebexChatSpaceTitle"
        const val ARG_KEY_MESSAGE_LEGACY_WEBEX_CHAT = "isLegacyWebexChat"
        const val ARG_KEY_IS_SUMMARIZE_UNREAD = "isSummarizedUnread"
        private const val ARG_KEY_SMS_CHAT_ID = "smsChatId"
        private const val ARG_KEY_FORWARD_MESSAGE_ITEM = "forwardMessageItem"
        private const val ARG_FORWARD_CONTAINER_ITEM = "forwardRecordingContainerItem"

        const val HIDE_MIC_ANIMATOR_GROUP_1 = "HideMicAnimatorGroup1"
        const val HIDE_MIC_ANIMATOR_GROUP_2 = "HideMicAnimatorGroup2"

        /**
         * Held in the companion object, so one value is shared by every instance of this fragment
         * and outlives any single instance within the process.
         */
        private var pendingThreadRecipients: List<Recipient>? = null
    }

    /**
     * Activity-scoped view models are shared with other fragments in the same activity. Those
     * declared with viewModel() belong to this fragment alone.
     */
    private val messageAckSharedViewModel: MessageAckSharedViewModel by activityViewModel()

    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()

    internal val messageActionsViewModel: MessageActionsViewModel by viewModel()

    /**
     * SYNCHRONIZED makes the first access lock, so only one instance is resolved even when several
     * threads reach it at once.
     */
    private val galleyViewModel by inject<PhotoGalleryViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val conversationFilesViewModel: ConversationFilesViewModel by viewModel()

    internal val activitiesViewModel: ActivitiesViewModel by viewModel()

    private val pairingViewModel: PairingViewModel by activityViewModel()

    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()

    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    private val pinnedMessageBannerViewModel: PinnedMessageBannerViewModel by viewModel()

    private lateinit var popupMenu: WebexPopupMenu

    private val perUserSettings: PerUserSettings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val clickedHighlightsEventTracker: ClickedHighlightsEventTracker by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val meetingContentViewModel: MeetingContentViewModel by viewModel()

    private val smartWriterViewModel: SmartWriterViewModel by viewModel()

    private val scheduledMessagesActionsViewModel: ScheduledMessagesActionsViewModel by viewModel()
    private val translateViewModel: TranslateViewModel by viewModel()

    private val smartReplyCoordinatorViewModel: SmartReplyCoordinatorViewModel by viewModel()

    val notificationManager: NotificationManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val deviceInfoManager: DeviceInfoManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val networkConnection: NetworkConnection by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val callButtonsViewModel: CallButtonsViewModel by viewModel()

    private val callActionsViewModel: CallActionsViewModel by viewModel()

    private val spaceHeaderViewModel: SpaceHeaderViewModel by viewModel()

    private val messageAssistantViewModel: MessageAssistantViewModel by activityViewModel()

    val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    protected val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    val callManager: CallManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val callingViewModel: CallViewModel by lazy {
        // Resolved on first access using the conversation id held at that moment, and never
        // resolved again after that.
        callManager.getCallViewModel(conversationId.toString())
    }

    protected lateinit var binding: FragmentMessageBinding
    private var messageInputSelectionKey: String? = null

    var isOpenKeyboardForReply = false
    private var justClosedReplyFragment = false
    private var isOpenedFromInCall = false
    private var rootMessageId: UUID? = null
    /**
     * Starts as an empty string rather than null. It is still nullable, so both cases can occur.
     */
    private var spaceUri: String? = ""
    private var sourceId: String? = ""
    private val translationErrorDialogHelper by lazy { TranslationErrorDialogHelper(this) }
    /**
     * RecyclerView.NO_POSITION, which is -1.
     */
    private val noPosition = RecyclerView.NO_POSITION
    private var isOpenSpaceWithUri = false
    /**
     * NULL_UUID rather than null marks "no recipient", so checks compare against it instead of
     * testing for null.
     */
    var recipientId = NULL_UUID
    var recipients = listOf<Recipient>()
    private var containerId: UUID? = null
    /**
     * NULL_UUID stands for "no call id" here, for the same reason.
     */
    private var directChatCallId: UUID = NULL_UUID
    var isIMCThread = false
    var isImcClosed = false
    private var handler: Handler? = null
    private var isShowingKeyboard = false
    private var isAvailableHeightTooSmall = false
    private var cobrandingColorsHelper: CobrandingColorsHelper? = null
    private var hasCalledEndRecording = false
    private var voiceRecorder: VoiceClipsRecorder? = null
    private var vibrateOnCancel = false
    private var micTouchDiff = 0L
    private var touchLocationX = 0
    private var touchLocationY = 0
    protected lateinit var messageAdapter: MessageAdapter
    private var attachmentContentAdapter: AttachmentContentAdapter? = null
    private var mentionAdapter: MentionsPopupAdapter? = null
    private lateinit var popup: ListPopupWindow
    private var idlingResource: CountingIdlingResource? = null
    private var previewResult = false

    private var scrollingTimer = ScrollingTelemetryTimer()

    private var recordingTimerUtil = RecordingTimerUtil()

    private var translationState: TranslationState? = null
    private var isFoldValue = false
    private var translationScrollListener: RecyclerView.OnScrollListener? = null
    private var translationStatusObserver: RecyclerView.AdapterDataObserver? = null
    private var keyboardListener: (() -> Unit)? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    private var bannerHandler: Handler? = null
    private var ecmBottomSheet: ComposeView? = null
    private val messageHighlightsViewModel: MessageHighlightsViewModel by activityViewModel()
    private var didHandleSharedContent = false
    private val bannerViewModel: BannerViewModel by viewModel()
    private val appViewModel: AppViewModel by activityViewModel()
    private val sharingHelper = SharingHelper(this)
    private var messageToBeForwarded: ForwardMessageItem? = null
    internal var ecmBottomSheetContainer: ViewGroup? = null
    private var smartReplyGenerationJob: Job? = null

    /**
     * Read once when the fragment object is constructed, so a later change to the setting is not
     * seen by this instance. The superclass property must already be usable during construction.
     */
    private val isEmbeddedAppsFileSharingPhase1Enabled: Boolean =
        mobileSettingsViewModel.isEmbeddedAppsFileSharingPhase1Enabled()

    /**
     * Read once at construction, in the same way as the flag above.
     */
    private val isWebexCalendarEnabled: Boolean =
        mobileSettingsViewModel.isWebexCalendarEnabled()

    var showAiTranslateOptions by mutableStateOf(false)
    var showAIWritingTools by mutableStateOf(false)

    /**
     * Compose's default structural-equality policy skips updates when the new value equals the old
     * one. A change is only seen when an unequal content object is assigned.
     */
    var showMessageActionsSheet by mutableStateOf(MessageActionsSheetContent())

    var showEditReminderSheet by mutableStateOf(EditReminderSheetContent())

    // Cached smart reply feature flag
    private val isSmartReplyFeatureEnabled: Boolean by lazy {
        mobileSettingsViewModel.isSmartReplyEnabled()
    }

    // Smart Reply show Status
    val shouldShowSmartReplyChips = mutableStateOf(false)

    /**
     * Backed by Compose state, so composables that read it recompose when it changes.
     */
    private var messageHasText by mutableStateOf(false)

    /**
     * Enabled from creation, so it takes every back press while it is registered. It passes itself
     * so handleBackPressed can reach this same callback.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed(this)
        }
    }
}
