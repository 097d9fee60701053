package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ai.rewrite.SmartWriterViewModel
import com.daltadex.teams.ai.smartreply.SmartReplyCoordinatorViewModel
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentMessageBinding
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.aiassistant.AiMessageAssistantViewModel
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.meetingcontent.MeetingContentViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessagesActionsViewModel
import com.daltadex.teams.ui.messages.translation.TranslationErrorDialogHelper
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.DeviceInfoManager
import java.util.UUID

open class MessageFragment :
    SendMessageUiManager(),
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {

    protected lateinit var binding: FragmentMessageBinding

    protected lateinit var messageAdapter: MessageAdapter

    var rootMessageId: UUID? = null

    protected var containerId: UUID? = null

    protected var sourceId: String

    protected var messageInputSelectionKey: String? = null

    private var messageToBeForwarded: ForwardMessageItem? = null

    protected var recipientId: UUID

    protected var recipients: List<Recipient>

    protected var directChatCallId: UUID

    /**
     * Dependencies are resolved from the entry point on first access, not while the fragment is
     * being constructed.
     */
    private val perUserSettings: PerUserSettings by lazy {
        entryPoint.getPerUserSettings()
    }

    private val clickedHighlightsEventTracker: ClickedHighlightsEventTracker by lazy {
        entryPoint.getClickedHighlightsEventTracker()
    }

    private val meetingContentViewModel: MeetingContentViewModel by lazy {
        entryPoint.getMeetingContentViewModel()
    }

    private val smartWriterViewModel: SmartWriterViewModel by lazy {
        entryPoint.getSmartWriterViewModel()
    }

    private val scheduledMessagesActionsViewModel: ScheduledMessagesActionsViewModel by lazy {
        entryPoint.getScheduledMessagesActionsViewModel()
    }

    internal val translateViewModel: TranslateViewModel by lazy {
        // Because of lazy, create() runs at most once per fragment instance.
        entryPoint.getTranslateViewModelFactory().create()
    }

    internal val smartReplyCoordinatorViewModel: SmartReplyCoordinatorViewModel by lazy {
        entryPoint.getSmartReplyCoordinatorViewModelFactory().create()
    }

    private val notificationManager: NotificationManager by lazy {
        entryPoint.getNotificationManager()
    }

    private val deviceInfoManager: DeviceInfoManager by lazy {
        entryPoint.getDeviceInfoManager()
    }

    private val networkConnection: NetworkConnection by lazy {
        entryPoint.getNetworkConnection()
    }

    internal val callButtonsViewModel: CallButtonsViewModel by lazy {
        entryPoint.getCallButtonsViewModel()
    }

    private val callActionsViewModel: CallActionsViewModel by lazy {
        entryPoint.getCallActionsViewModel()
    }

    internal val spaceHeaderViewModel: SpaceHeaderViewModel by lazy {
        entryPoint.getSpaceHeaderViewModel()
    }

    private val messageAssistantViewModel: AiMessageAssistantViewModel by lazy {
        entryPoint.getMessageAssistantViewModel()
    }

    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by lazy {
        entryPoint.getRequestJoinMeetingViewModel()
    }

    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        entryPoint.getJoinMeetingHelper()
    }

    val callManager: CallManager by lazy {
        entryPoint.getCallManager()
    }

    /**
     * Open so subclasses can supply their own calling view model; the default is still resolved
     * lazily.
     */
    protected open val callingViewModel: CallingViewModel by lazy {
            entryPoint.getCallingViewModel()
    }

    private val translationErrorDialogHelper: TranslationErrorDialogHelper by lazy {
        entryPoint.getTranslationErrorDialogHelper()
    }

    /**
     * Readable from outside, but only this class and its subclasses can change it.
     */
    var isImcClosed: Boolean = false
        protected set

    protected var isIMCThread: Boolean = false

    protected var isOpenedFromInCall: Boolean = false

    private val messageHighlightsViewModel: MessageHighlightsViewModel by lazy {
        entryPoint.getMessageHighlightsViewModel()
    }

    private val bannerViewModel: BannerViewModel by lazy {
        entryPoint.getBannerViewModel()
    }

    private val appViewModel: TeamsActivity.ApplicationViewModel by lazy {
        entryPoint.getAppViewModel()
    }

    /**
     * These are Compose state holders, so any write recomposes the composables that read them.
     */
    private var showAiTranslateOptions: Boolean by mutableStateOf(false)
    private var showAIWritingTools: Boolean by mutableStateOf(false)
    internal var showMessageActionsSheet: MessageActionsSheetContent? by mutableStateOf(null)
    internal var showEditReminderSheet: EditReminderSheetContent? by mutableStateOf(null)
    /**
     * Cached for the fragment's lifetime, so a remote configuration change only applies to
     * fragments created afterwards.
     */
    private val isSmartReplyFeatureEnabled: Boolean by lazy {
        entryPoint.getAiRemoteConfiguration().getSmartReplyFeature()
    }
    /**
     * The remote feature flag is read once per fragment instance, while the user setting is read
     * on every access; the setting is not queried when the flag is off.
     */
    private val isSmartReplyEnabled: Boolean
        get() = isSmartReplyFeatureEnabled && mobileSettingsViewModel.getSmartReplySettingEnabled()
    /**
     * Only this class writes it; other code can observe it through Compose state.
     */
    internal var messageHasText: Boolean by mutableStateOf(false)
        private set

    /**
     * Null while conversationId is null.
     */
    override fun getSpaceId(): UUID? = conversationId

    override fun getMessageActionsVM(): MessageActionsViewModel = messageActionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNewComposeEnabled(mobileSettingsViewModel.isNewComposeUiEnabled())
        composeDataHolder.setPopUpModeEnabled(mobileSettingsViewModel.isNewComposeUiPopUpModeEnabled())
        pairingViewModel.isProximityEnabled()

        // Prefer the item passed in arguments and fall back to the dual-pane view model when
        // arguments are null, lack the "forwardMessageItem" key, or hold a different type.
        messageToBeForwarded = arguments?.let {
            // The typed getParcelable(key, Class) overload exists only from API 33; older releases
            // need the untyped form.
            if (hasAndroid13()) {
                it.getParcelable("forwardMessageItem", ForwardMessageItem::class.java)
            } else {
                // The safe cast yields null rather than throwing when the stored Parcelable is not
                // a ForwardMessageItem, which then falls through to the dual-pane view model.
                it.getParcelable<Parcelable>("forwardMessageItem") as? ForwardMessageItem
            }
        } ?: dualPaneViewModel.getForwardMessageItem()
    }

}
