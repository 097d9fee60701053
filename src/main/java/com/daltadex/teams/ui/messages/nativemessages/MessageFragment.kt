/*
 * Shows one conversation, thread, meeting chat or SMS chat. onCreateView turns the navigation
 * arguments into ids and flags, then builds the binding, the compose views and the list adapter.
 * The shared view models are then observed to keep banners, capsules, toolbar, call buttons and
 * translation in step. Taps and menu choices become view-model calls or navigation. Every scroll
 * goes through takeScrollAction, which the list and the messages view model reach through the
 * scroll mediator. goToSpecificMessage scrolls to a row that is already loaded, or asks the view
 * model to load around the target; onNotifyAddition then finishes the scroll. Saved scroll state
 * and the message reference holder live in the messages view model, so they outlive this view.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.ConditionVariable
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
import android.os.Bundle
import android.os.Parcelable
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.views.LogoScreenView
import com.daltadex.teams.ai.rewrite.SmartWriterViewModel
import com.daltadex.teams.ai.smartreply.SmartReplyCoordinatorViewModel
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.aiassistant.AiMessageAssistantViewModel
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.callbuttons.CallButtonsViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.meetingcontent.MeetingContentViewModel
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessagesActionsViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.fragment.app.FragmentResultListener
import com.daltadex.scf.commonhead.models.MessagesListScrollReason
import com.daltadex.scf.commonhead.models.ReminderClosedReason
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.MessageInputActionMenuAdapter
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.get
import android.text.Editable
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.ai.smartaction.SmartAction
import com.daltadex.teams.ai.smartaction.SmartActionType
import com.daltadex.teams.ai.smartreply.SmartReplyUiState
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceSmartReplyMetrics
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragmentArgs
import com.daltadex.teams.ui.messages.nativemessages.ai.SmartWriterAiContent
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.AlertBannerType
import com.daltadex.scf.commonhead.models.BannerActivity
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.NavUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MessageState
import com.daltadex.scf.commonhead.models.PinnedMessageBanner
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.util.navigateOrCatch
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View.OnLayoutChangeListener
import androidx.lifecycle.Observer
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.messages.pins.PinnedMessageUtils
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.ComposeViewUiState
import com.daltadex.teams.ui.messages.PhotoProcessTelemetry
import com.daltadex.teams.util.UIUtils
import java.util.ArrayList
import android.app.Activity
import android.text.Selection
import androidx.compose.runtime.MutableState
import com.daltadex.scf.AppLifecycleState
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.ui.views.compose.MessageInputViewEvent
import androidx.core.view.doOnNextLayout
import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.embeddedapps.AppActions
import com.daltadex.teams.util.findNavControllerOrNull
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.daltadex.scf.commonhead.models.NewButton
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.whiteboard.WhiteboardCallOrigin
import com.daltadex.teams.ui.whiteboard.WhiteboardWebFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardWebFragmentArgs
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.wrapper.R.string
import kotlinx.coroutines.launch
import android.widget.ImageButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.WebexTestTags
import androidx.compose.ui.platform.LocalContext
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuItemType
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.MessageAction
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.models.TranslationStatus
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import android.view.Gravity
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.vidcast.prototype.VidCastClient
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.ui.base.BottomSheetMenuDialog
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetWrapper
import com.daltadex.teams.ui.ecm.PaperClipBottomSheetDialogViewModel
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatFragment
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatViewModel
import com.daltadex.teams.ui.messages.nativemessages.directchat.toRecipientData
import com.daltadex.teams.util.openLinkWithBrowser
import android.content.Context
import android.content.Intent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.nativemessages.model.MessageUnderEdit
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.roster.PeopleRosterFragmentArgs
import com.daltadex.teams.ui.views.AutoCompleteEditText
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.isWebexSpaceUri
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R.string.LS_Chat
import com.daltadex.teams.wrapper.R.string.LS_ChatMessages
import com.daltadex.teams.wrapper.R.string.LS_Messages
import androidx.navigation.Navigation
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAiTranslationMetrics
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.meetings.recordings.RecordingsBottomSheetFragment
import com.daltadex.teams.ui.messages.translation.MessageTranslationTelemetry
import com.daltadex.teams.ui.messages.translation.TranslationLanguageProvider
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import android.widget.CheckBox
import android.widget.TextView
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.EmojiPickerBottomSheet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.teams.util.HtmlUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.test.espresso.IdlingResource
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.MessageSendValidationResultType
import com.daltadex.scf.commonhead.models.ScheduledMessageDetails
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAIMetrics
import com.daltadex.teams.ui.views.isValidMessagePosition
import com.daltadex.teams.ai.threadsummary.ThreadMessage
import com.daltadex.teams.ui.aiassistant.AiAssistantActionType
import com.daltadex.teams.ui.aiassistant.AiAssistantFragmentArgs
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.messages.SideSheetDialogFragment
import com.daltadex.teams.ui.messages.nativemessages.aiactions.AiActionsFragmentArgs

/**
 * Besides the send-message base class, the fragment is the back-press listener, the touch handler
 * for the voice clip sheet, the target of recording and reaction callbacks, and the scroll
 * mediator. onCreateView hands this instance to the list view and to the messages view model as
 * their mediator. onDestroyView clears the list view's reference again.
 */
open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent,
    MeetingRecordingActions, ReactionEvent, IMessageScrollMediator { // Send Message Controller
    /**
     * Holds argument keys, delays and two bundle builders for callers that open this screen.
     * pendingThreadRecipients lives here, outside any instance, so recipients chosen in one
     * fragment can reach the thread fragment it navigates to.
     */
    companion object {
        /**
         * After a config-change scroll, the saved state is cleared at once and cleared again this
         * many milliseconds later. A state written during that window is therefore dropped as
         * well.
         */
        private const val SCROLL_STATE_CLEAR_DELAY_MS = 500L

        /**
         * Minimum usable view height, in dp. updateForAvailableHeight multiplies it by the display
         * density. At density 2.75 the limit is 825 px, so a fragment view 800 px tall counts as
         * too small and the pinned banner stays gone.
         */
        private const val MIN_USABLE_HEIGHT_DP = 300

        /**
         * onCreateView and onCreate read arguments with string literals equal to these values, not
         * through the constants. A key must therefore be changed in both places to stay matched.
         */
        private const val ARG_KEY_OPEN_KEYBOARD = "isOpenKeyboard"

        private const val ARG_KEY_ROOT_MESSAGE_ID = "rootMessageId"

        const val ARG_KEY_CONVERSATION_ID = "conversationId"

        const val ARG_KEY_ACTIVITY_ID = "activityId"

        const val ARG_KEY_CONTAINER_ID = "containerId"

        private const val ARG_SPACE_URI = "spaceUri"

        /**
         * Read by isForwardedFromIMC. When the argument is true, the toolbar shows the back icon
         * even where the device rules alone would not.
         */
        private const val ARG_IS_FORWARDED_MESSAGE_FROM_IMC = "isForwardMessageFromIMC"

        const val ARG_KEY_IS_IMC = "isMeetingContainerChat"

        private const val ARG_IS_SPACE_VIEW = "isSpaceView"

        const val ARG_KEY_IS_IMC_CLOSED = "isImcClosed"

        /**
         * While the peek flag read under this key is set, ackConversationIfAtBottom returns before
         * acknowledging anything.
         */
        private const val ARG_KEY_IS_MESSAGE_PEEK = "isMessagePeek"

        const val ARG_DIRECT_CHAT_RECIPIENT_ID = "recipientId"

        const val ARG_KEY_IS_WEBINAR_CHAT = "isWebinarChat"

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
         * Set by messageReplyAction when recipients are present. The next onCreateView of a
         * meeting-chat thread copies it into its own recipients and then empties it. Because it is
         * static, every instance shares this one slot until a thread view consumes it.
         */
        private var pendingThreadRecipients: List<Recipient>? = null

        /**
         * Interval of the recording timer: while recording, the elapsed time shown in the compose
         * bar is refreshed every 1000 ms.
         */
        private const val MIN_RECORDING_TIME_MILLISECOND = 1000L //1 sec

        /**
         * Hold time before a voice clip starts. ACTION_DOWN posts the start with this delay, and
         * ACTION_UP removes pending callbacks, so a press shorter than 350 ms never reaches the
         * recorder.
         */
        private const val LAUNCH_DELAY_MILLIS = 350L

        /**
         * When the first visible position equals this index, checkLoadingForMoreMessages asks the
         * view model for older rows.
         */
        const val TOP_LOAD_POSITION_INDEX = 0

        /**
         * openCamera and openGallery place this request code in the gallery view model.
         * processPhotoGalleryContents, run from onStart, turns selected entries into attachments
         * only when it finds this code.
         */
        const val SINGLE_SELECTION = 211

        /**
         * Restores a scroll position saved across a configuration change, then rebinds the visible
         * rows so their thumbnails are drawn again. It takes the fragment as a parameter, and
         * onResume posts it to the list.
         */
        internal fun restoreScrollAndRefreshThumbnails(
            uiConfigChangeState: UiConfigChangeState,
            context: MessageFragment
        ) {
            // An invalid state means nothing was saved, so neither the scroll nor the rebind is
            // needed.
            if (!uiConfigChangeState.isValid()) return

            if (context.getScrollableSize() <= 0) {
                // Nothing to scroll yet; wait for the list to be laid out
                context.binding.messageList.doOnNextLayout {
                    // The layout callback fires once. If the list is still empty at that point,
                    // nothing scrolls and the saved state is left untouched for a later attempt.
                    if (context.getScrollableSize() > 0) {
                        context.takeScrollAction(ScrollingAction.ScrollToConfigChangeMessage(uiConfigChangeState))
                    }
                }
                return
            }

            val volume = ScrollingAction.ScrollToConfigChangeMessage(
                uiConfigChangeState
            )
            // takeScrollAction resets the view model's saved state to EMPTY as part of this
            // action, which is why the caller captured the state beforehand.
            context.takeScrollAction(volume)

            // Posted so the visible range is read after the scroll request has been handed to the
            // list, not in the same step.
            context.binding.messageList.post {
                val firstVisible =
                    context.binding.messageList.findFirstVisibleItemPosition()
                val lastVisible =
                    context.binding.messageList.findLastVisibleItemPosition()

                // RecyclerView reports -1 when nothing is visible. With first 3 and last 7, the
                // rebind covers position 3 with a count of 5. An empty or inverted range skips the
                // rebind.
                if (firstVisible < 0 || lastVisible < firstVisible) {
                    return@post
                }

                context.messageAdapter.notifyItemRangeChanged(
                    firstVisible,
                    lastVisible - firstVisible + 1
                )
            }
        }

        /**
         * showEmbeddedAppBanner hides its banner this many milliseconds after it is last shown.
         */
        private const val BANNER_SHOW_TIMEOUT = 3000L

        private const val EMBEDDED_APPS_TAG = "EmbeddedApps"

        /**
         * First wait of translateVisibleMessagesWithRetry. Each later attempt doubles it, giving
         * 200, 400 and 800 ms for the default three attempts.
         */
        private const val INITIAL_TRANSLATION_RETRY_DELAY_MS = 200L

        /**
         * UUID overload. Each id is turned into its string form, because onCreateView reads ids as
         * strings and converts them back with toUuid. Ids left at their defaults arrive as the
         * string of NULL_UUID.
         */
        fun makeBundle(
            conversationId: UUID = NULL_UUID,
            messageId: UUID = NULL_UUID,
            rootMessageId: UUID = NULL_UUID,
            isMessagePeek: Boolean = false,
            isIMC: Boolean = false,
            isWebinarChat: Boolean = false,
            isImcClosed: Boolean = false,
            isSummarizeUnread: Boolean = false,
            containerId: UUID = NULL_UUID,
            smsChatId: UUID = NULL_UUID,
            isFromGuestCall: Boolean = false, // Check whether the messages view is opened from guest call
            isOpenSpaceWithUri: Boolean = false,
            spaceUri: String = "",
            forwardRecordingContainerItem: ForwardRecordingContainerItem? = null,
            forwardMessageItem: ForwardMessageItem? = null
        ) = makeBundle(
            conversationId.toString(),
            messageId.toString(),
            rootMessageId.toString(),
            isMessagePeek,
            isIMC,
            isWebinarChat,
            isImcClosed,
            isSummarizeUnread,
            containerId.toString(),
            smsChatId.toString(),
            isFromGuestCall,
            isOpenSpaceWithUri,
            spaceUri,
            forwardRecordingContainerItem,
            forwardMessageItem
        )

        /**
         * The arguments that onCreateView reads, each under its key.
         */
        fun makeBundle(
            conversationId: String,
            messageId: String,
            rootMessageId: String,
            isMessagePeek: Boolean,
            isIMC: Boolean,
            isWebinarChat: Boolean,
            isImcClosed: Boolean,
            isSummarizeUnread: Boolean,
            containerId: String,
            smsChatId: String,
            isFromGuestCall: Boolean,
            isOpenSpaceWithUri: Boolean,
            spaceUri: String,
            forwardRecordingContainerItem: ForwardRecordingContainerItem?,
            forwardMessageItem: ForwardMessageItem?
        ): Bundle = bundleOf(
            "conversationId" to conversationId,
            "activityId" to messageId,
            "rootMessageId" to rootMessageId,
            "isMessagePeek" to isMessagePeek,
            "isMeetingContainerChat" to isIMC,
            "isWebinarChat" to isWebinarChat,
            "isImcClosed" to isImcClosed,
            ARG_KEY_IS_SUMMARIZE_UNREAD to isSummarizeUnread,
            "containerId" to containerId,
            ARG_KEY_SMS_CHAT_ID to smsChatId,
            ARG_KEY_IS_FROM_GUEST_CALL to isFromGuestCall,
            "isSpaceView" to isOpenSpaceWithUri,
            "spaceUri" to spaceUri,
            ARG_FORWARD_CONTAINER_ITEM to forwardRecordingContainerItem,
            ARG_KEY_FORWARD_MESSAGE_ITEM to forwardMessageItem
        )
    }

    /**
     * openFullAckList posts the ack avatars here before opening the acks screen. Activity scope
     * keeps the list apart from this fragment's own view models.
     */
    private val messageAckSharedViewModel: MessageAckSharedViewModel by activityViewModel()

    /**
     * Activity-scoped. Its redirectToFilePicker event opens the content screen.
     * redirectToContentFragment reads its sharedLink with a non-null assertion, so the link must
     * be set before that event fires.
     */
    private val ecmOptionsViewModel: ECMOptionsViewModel by activityViewModel()

    /**
     * Fragment-scoped and also returned by getMessageActionsVM. It lists the actions a message
     * offers, performs them, and reports failures and join requests through LiveData.
     */
    internal val messageActionsViewModel: MessageActionsViewModel by viewModel()

    /**
     * Injected lazily from the container, not scoped to this fragment. openCamera and openGallery
     * set its request code and album. processPhotoGalleryContents reads and clears its selected
     * entries on each onStart.
     */
    private val galleyViewModel by inject<PhotoGalleryViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val conversationFilesViewModel: ConversationFilesViewModel by viewModel()

    internal val activitiesViewModel: ActivitiesViewModel by viewModel()

    internal val pairingViewModel: PairingViewModel by activityViewModel()

    /**
     * Activity-scoped handoff between panes. It carries pending embedded apps, pending shared
     * content, a message to forward and the camera flag across fragment instances.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()

    /**
     * replyPrivately uses it to find the one-to-one conversation with a message's sender.
     */
    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()

    /**
     * Initialized in onCreateView only when there is no root message, so only the main
     * conversation view feeds it a conversation id.
     */
    private val pinnedMessageBannerViewModel: PinnedMessageBannerViewModel by viewModel()

    /**
     * Created in onCreateView. onPause closes it and the toolbar's activity button shows it, so
     * both rely on onCreateView having run.
     */
    private lateinit var popupMenu: WebexPopupMenu

    private val perUserSettings: PerUserSettings by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Receives reply interactions on highlighted messages from messageReplyAction; the adapter
     * gets the same tracker.
     */
    private val clickedHighlightsEventTracker: ClickedHighlightsEventTracker by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val meetingContentViewModel: MeetingContentViewModel by viewModel()

    private val smartWriterViewModel: SmartWriterViewModel by viewModel()

    private val scheduledMessagesActionsViewModel: ScheduledMessagesActionsViewModel by viewModel()

    /**
     * Runs language identification and translation for single messages. handleMessageTranslate
     * collects its UI state, and SmartWriterContent passes it to the composer's translate panel.
     */
    internal val translateViewModel: TranslateViewModel by viewModel()

    /**
     * Holds the smart-reply conversation and its results. The chips and handleSmartReplyTextChange
     * read its uiState, and a successful send clears both its conversation and its state.
     */
    internal val smartReplyCoordinatorViewModel: SmartReplyCoordinatorViewModel by viewModel()

    val notificationManager: NotificationManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val deviceInfoManager: DeviceInfoManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val networkConnection: NetworkConnection by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    internal val callButtonsViewModel: CallButtonsViewModel by viewModel()

    private val callActionsViewModel: CallActionsViewModel by viewModel()

    internal val spaceHeaderViewModel: SpaceHeaderViewModel by viewModel()

    /**
     * Activity-scoped. Before the summary sheet opens, it receives the thread root, the
     * auto-summarize flags and, for on-device thread summaries, the collected thread messages.
     */
    private val messageAssistantViewModel: AiMessageAssistantViewModel by activityViewModel()

    /**
     * Also handed to the adapter. handlePMRLinkClicked asks it whether a link is a meeting link or
     * a SIP address.
     */
    val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Built on first use with this fragment. onCreateView initializes it and onDestroyView tears
     * it down.
     */
    protected val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }

    val callManager: CallManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Fetched on first access with the conversation id it has at that moment; a later change of
     * conversationId does not fetch another. It is used here to mark legacy chats as read.
     */
    val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(conversationId.toString())
    }

    /**
     * Set in onCreateView. onDestroyView checks isInitialized before touching it; the other
     * methods assume it is already set.
     */
    internal lateinit var binding: FragmentMessageBinding

    private var messageInputSelectionKey: String? = null

    /**
     * Set from the isOpenKeyboard argument. handleKeyboardOptions opens the keyboard once, then
     * clears both this flag and the argument so a later resume does not open it again.
     */
    var isOpenKeyboardForReply = false

    /**
     * Set when a reply view opens from this one. On the next resume, handleComingBackFromReply
     * dismisses the list's loading view once and clears the flag.
     */
    private var justClosedReplyFragment = false

    /**
     * When set, openTeamSpace starts a new TeamsActivity for the target space instead of
     * navigating inside this graph.
     */
    internal var isOpenedFromInCall = false

    /**
     * A valid id means this instance shows a thread. A thread hides the pinned banner, skips the
     * draft-reply hook and the pinned-banner view model, and always gets a back button.
     */
    private var rootMessageId: UUID? = null

    /**
     * Link target when the screen is opened from a space URI. onViewCreated hands it to the
     * protocol-action handler. If it fails to resolve, hasSpaceUriFailedToResolve makes the
     * dialog's OK button navigate back.
     */
    private var spaceUri: String = ""

    /**
     * Taken from the arguments only while still empty, so a value set earlier survives a new view.
     * It is passed to contact cards and to thread navigation.
     */
    private var sourceId: String = ""

    private val translationErrorDialogHelper by lazy { TranslationErrorDialogHelper(this) }

    /**
     * RecyclerView's NO_POSITION, which is -1. Row indexes greater than this are real positions.
     */
    internal val noPosition = RecyclerView.NO_POSITION

    /**
     * True when the screen was opened from a space URI. toggleLogoView then keeps the pane open
     * even before any id is known.
     */
    private var isOpenSpaceWithUri = false

    /**
     * Kept if already valid; otherwise taken from the recipientId argument, or left at NULL_UUID
     * when the argument is missing. load and thread navigation receive it.
     */
    var recipientId = NULL_UUID

    /**
     * Passed to load. It reaches a meeting-chat thread through pendingThreadRecipients, and the
     * direct chat through DirectChatViewModel.pendingSelectedRecipients.
     */
    var recipients = listOf<Recipient>()

    private var containerId: UUID? = null

    private var directChatCallId: UUID = NULL_UUID

    /**
     * True for a meeting chat opened on a root message. Such threads use the normal toolbar and
     * skip the persistent banner, the announcement banner and the meeting toolbar.
     */
    var isIMCThread = false

    /**
     * For a closed meeting chat, onResume hides the compose area and shows the go-to-space footer.
     * The flag is also passed to the message actions view model.
     */
    var isImcClosed = false

    /**
     * Holds the delayed voice-clip start. Each press removes pending callbacks from the old
     * handler and makes a fresh one on the main looper.
     */
    internal var handler: Handler? = null

    private var isShowingKeyboard = false

    /**
     * Recomputed on every change of view height. While true, the pinned banner stays gone, even
     * when its show animation ends.
     */
    private var isAvailableHeightTooSmall = false

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Guards endRecording. A second call while the close animation runs only removes the voice
     * clip and shows the compose area, instead of starting another animation. The animation
     * callbacks reset the flag.
     */
    private var hasCalledEndRecording = false

    internal var voiceRecorder: VoiceClipsRecorder? = null

    /**
     * Makes the cancel haptic fire once per recording: the first cancel sets it, and the
     * recorder's start callback clears it.
     */
    internal var vibrateOnCancel = false

    /**
     * Time of the last mic press in milliseconds. voiceClipViewActionUp compares the release time
     * against it with a 200 ms threshold.
     */
    internal var micTouchDiff = 0L

    /**
     * Last touch position on the message view. showPopUpMenu places the long-press popup at the x
     * value.
     */
    private var touchLocationX = 0

    private var touchLocationY = 0

    internal lateinit var messageAdapter: MessageAdapter

    private var attachmentContentAdapter: AttachmentContentAdapter? = null

    private var mentionAdapter: MentionsPopupAdapter? = null

    private var popup: ListPopupWindow? = null

    private var idlingResource: CountingIdlingResource? = null

    /**
     * Set from the preview screen's result. The next dialog message from the view model is then
     * skipped once, and the flag is cleared.
     */
    private var previewResult = false

    /**
     * Replaced in onCreateView, so each view gets a timer with no leftover reason.
     */
    internal var scrollingTimer = ScrollingTelemetryTimer()

    internal var recordingTimerUtil = RecordingTimerUtil()

    /**
     * Created in setupTranslation. The Translate action reads it with a non-null assertion to show
     * language selection, so onViewCreated must have run first.
     */
    private var translationState: TranslationState? = null

    /**
     * Last fold state seen from the activity view model. Toolbar setup uses it to decide whether
     * the back button shows.
     */
    private var isFoldValue = false

    /**
     * Kept so onDestroyView can remove the translation scroll listener from the list.
     */
    private var translationScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Kept so onDestroyView can unregister the translation observer from the adapter.
     */
    private var translationStatusObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Function returned when the keyboard visibility listener was registered. onDestroyView calls
     * it once and then drops it.
     */
    private var keyboardListener: (() -> Unit)? = null

    /**
     * Kept so onDestroyView can detach the height listener that onViewCreated adds to the root
     * view.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Posts the delayed hide of the embedded-app banner. onDestroyView removes its pending
     * callbacks.
     */
    private var bannerHandler: Handler? = null

    /**
     * Compose sheet added to the activity's content view for file sharing. removeEcmBottomSheet
     * takes it out again when the sharing flag is on.
     */
    private var ecmBottomSheet: ComposeView? = null

    private val messageHighlightsViewModel: MessageHighlightsViewModel by activityViewModel()

    /**
     * Once shared content has been handled, buildToolbar keeps showing a back button, even after
     * the pending content is cleared.
     */
    private var didHandleSharedContent = false

    private val bannerViewModel: BannerViewModel by viewModel()

    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    /**
     * Built with this fragment when the object is constructed. It handles the sharing-only prepare
     * and start events.
     */
    private val sharingHelper = SharingHelper(this)

    /**
     * Comes from the arguments or, failing that, from the dual-pane view model. onResume shows it
     * as a quote, and clearForwardMessageItem drops it.
     */
    private var messageToBeForwarded: ForwardMessageItem? = null

    /**
     * The activity's content root, so a sheet added to it covers the whole window and not just
     * this fragment's view.
     */
    internal var ecmBottomSheetContainer: ViewGroup? = null

    /**
     * Only the latest generation runs: each trigger cancels the previous job before launching
     * another.
     */
    private var smartReplyGenerationJob: Job? = null

    /**
     * Read once when this object is constructed, so a later settings change is not seen by this
     * instance.
     */
    private val isEmbeddedAppsFileSharingPhase1Enabled: Boolean =
        mobileSettingsViewModel.isEmbeddedAppsFileSharingPhase1Enabled()

    /**
     * Also read once at construction. It is passed to the toolbar's popup-menu builder.
     */
    private val isWebexCalendarEnabled: Boolean =
        mobileSettingsViewModel.isWebexCalendarEnabled

    /**
     * Compose state read by SmartWriterContent; changing it recomposes the smart writer with or
     * without its translate panel.
     */
    var showAiTranslateOptions by mutableStateOf(false)

    var showAIWritingTools by mutableStateOf(false)

    /**
     * The default content means no sheet. openMessageActionMenu sets a message with showSheet on
     * compact devices, and handleBackPressed resets it.
     */
    var showMessageActionsSheet by mutableStateOf(MessageActionsSheetContent())

    /**
     * Set by showEditReminderMenu and reset by handleBackPressed, like the actions sheet above.
     */
    var showEditReminderSheet by mutableStateOf(EditReminderSheetContent())

    // Cached smart reply feature flag
    private val isSmartReplyFeatureEnabled: Boolean by lazy {
        mobileSettingsViewModel.isSmartReplyEnabled
    }

    // Smart Reply show Status
    val shouldShowSmartReplyChips = mutableStateOf(false)

    /**
     * Compose state for whether the input holds text. Text changes and chip inserts update it, and
     * a successful send clears it.
     */
    internal var messageHasText by mutableStateOf(false)

    /**
     * onResume adds it to the activity's dispatcher only while a conversation is open in the
     * sliding pane. handleBackPressed disables it whenever it handles or passes on a press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed(this)
        }
    }


    /**
     * Both the cached feature flag and the user's current setting must be on. The setting is read
     * again on every access, so turning it off takes effect at once.
     */
    private val isSmartReplyEnabled: Boolean
        get() = isSmartReplyFeatureEnabled && mobileSettingsViewModel.getSmartReplySettingEnabled()


    override fun getSpaceId(): UUID? = conversationId

    override fun getMessageActionsVM(): MessageActionsViewModel = messageActionsViewModel

    /**
     * Reads the compose feature flags before any view exists. It then takes the forwarded message
     * from the arguments, using the typed getParcelable on Android 13 and later and a cast on
     * older versions, and falls back to the dual-pane view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNewComposeEnabled = mobileSettingsViewModel.isNewComposeUiEnabled
        composeDataHolder.isPopUpModeEnabled = mobileSettingsViewModel.isNewComposeUiPopUpModeEnabled
        pairingViewModel.isProximityEnabled()

        messageToBeForwarded = arguments?.let {
            if (hasAndroid13()) {
                it.getParcelable("forwardMessageItem", ForwardMessageItem::class.java)
            } else {
                it.getParcelable<Parcelable>("forwardMessageItem") as? ForwardMessageItem
            }
        } ?: dualPaneViewModel.forwardMessageItem
    }

    /**
     * Builds everything the later lifecycle steps use: binding, compose controller, adapters,
     * popup menu and toolbar. The fragment-result listeners are set before the arguments are read.
     * The method returns the toolbar-wrapped view, not the binding root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Track time to bind and load conversation
        messageViewModel.loadMethodTime = System.currentTimeMillis()
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        binding.apply {
            // With the new compose UI, the messages view model itself acts as the input
            // controller; otherwise the legacy send-message layout does.
            val composeViewController =
                if (isNewComposeEnabled) {
                    sendMessageLayoutContainer.isNewComposeEnabled = true
                    messageViewModel as MessageViewController
                } else {
                    sendMessageLayoutContainer as MessageViewController
                }
            setComposeViewController(composeViewController)
            // The view model can now request scrolls and report row changes through this fragment.
            messageViewModel.messageScrollMediator = this@MessageFragment

            // The logo screen fills the detail pane when no conversation is open; updateContent
            // toggles it through hideLogoView.
            logoComposeView.apply {
                // Dispose of the Composition when the view's LifecycleOwner is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    WebexTeamsTheme(
                        themeType = toolkitThemeType,
                    ) {
                        LogoScreenView()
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
                        themeType = toolkitThemeType,
                    ) {
                        MessageActionSheets()
                    }
                }
            }

            // The preview screen posts its result on the activity's fragment manager. The flag it
            // carries suppresses the next dialog message, and the result is cleared after reading.
            activity
                ?.supportFragmentManager
                ?.setFragmentResultListener(
                    "previewResult",
                    viewLifecycleOwner,
                    FragmentResultListener { requestKey, result ->
                        when (requestKey) {
                            "previewResult" -> {
                                previewResult = result.getBoolean("previewBundleKey")
                            }
                        }
                        parentFragmentManager.clearFragmentResult(requestKey)
                    },
                )

            // Handles requests from other screens to scroll to a message. It ignores any request
            // whose conversation id differs from this one, or whose activity id is not a valid
            // UUID, and scrolls 1000 ms later on the list's queue.
            parentFragmentManager.setFragmentResultListener(
                "goToMessage",
                viewLifecycleOwner,
                FragmentResultListener { requestKey, bundle ->
                    when (requestKey) {
                        "goToMessage" -> {
                            if (bundle.getString("conversationId") == conversationId.toString()) {
                                val activityId = bundle.getString("activityId")
                                if (isValidUuid(activityId)) {
                                    binding.messageList.postDelayed(1000L) {
                                        scrollToActivity(activityId.toUuid())
                                    }
                                }
                            }
                        }
                    }
                    parentFragmentManager.clearFragmentResult(requestKey)
                },
            )
        }
        // A medium or expanded width counts as two panes. Below, this decides whether observers
        // are attached while no conversation is set.
        val isTwoPane = OSUtils.isMediumOrExpandedDevice(requireContext())
        // Clears the dual-pane conversation id before this instance reads its own id from the
        // arguments.
        dualPaneViewModel.updateConversationId(NULL_UUID)
        conversationId = arguments?.getString("conversationId").toUuid()
        messageId = arguments?.getString("activityId").toUuid()
        smsChatId = arguments?.getString("smsChatId").toUuid()
        rootMessageId = arguments?.getString("rootMessageId").toUuid()
        isMessagePeek = arguments?.getBoolean("isMessagePeek") ?: false
        isSummarizeUnread = arguments?.getBoolean("isSummarizedUnread") ?: false
        isIMC = arguments?.getBoolean("isMeetingContainerChat") ?: false
        isWebinarChat = arguments?.getBoolean("isWebinarChat") ?: false
        isImcClosed = arguments?.getBoolean("isImcClosed") ?: false
        containerId = arguments?.getString("containerId").toUuid()
        isLegacyWebexChat = arguments?.getBoolean("isLegacyWebexChat") ?: false
        legacyWebexChatSpaceTitle = Strings.orEmpty(arguments?.getString("legacyWebexChatSpaceTitle"))
        isOpenSpaceWithUri = arguments?.getBoolean("isSpaceView") ?: false
        spaceUri = Strings.orEmpty(arguments?.getString("spaceUri"))
        isOpenKeyboardForReply = arguments?.getBoolean("isOpenKeyboard") ?: false
        // A source id set earlier is kept instead of being overwritten from the arguments.
        if (sourceId.isEmpty()) {
            sourceId = arguments?.getString("sourceId") ?: ""
        }
        if (isInvalidUuid(recipientId)) {
            recipientId = arguments?.getString("recipientId")?.let { it.toUuid() } ?: NULL_UUID
        }
        // A meeting chat with a root message is a thread. Recipients left by messageReplyAction
        // move into this instance and the shared slot is emptied, so only one thread view receives
        // them.
        if (isIMC && isValidUuid(rootMessageId)) {
            isIMCThread = true
            pendingThreadRecipients?.let {
                recipients = it
                pendingThreadRecipients = null
            }
        }

        messageViewModel.setIsInMeetingChat(isIMC)
        messageViewModel.setLegacyInMeetingChat(isLegacyWebexChat)

        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), get(), get())

        // Seeds the compose state with the peek and meeting flags, the return-as-send setting, the
        // mention color and the conversation info LiveData.
        messageViewModel.initComposeUiState(
            isMessagePeek,
            isIMC,
            mobileSettingsViewModel.getUseReturnAsSendKey(),
            getMentionSpanColor(),
            conversationInfoViewModel.conversationInfo,
        )

        messageViewModel.observeMentionSelection(
            getSelectedMentionItem(),
            markerViewModel,
        )

        // Only the main view sets the draft-reply hook and starts the pinned banner; a thread view
        // has neither.
        if (isInvalidUuid(rootMessageId)) {
            messageViewModel.continueDraftReply = {
                messageReplyAction(it)
            }
            pinnedMessageBannerViewModel.initialize(conversationId)
        }

        // The new compose area is built and shown only when there is a conversation or an SMS chat
        // to write to.
        if (isNewComposeEnabled && (isValidUuid(conversationId) || isValidUuid(smsChatId))) {
            binding.newComposeContainer.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    WebexTeamsTheme(
                        themeType = toolkitThemeType,
                    ) {
                        NewComposeAreaHost()
                    }
                }
                isVisible = true
            }
        }

        // An SMS chat is identified by smsChatId and typed Sms. Otherwise setConversationId wires
        // the normal conversation view models, and returns early if the id is invalid.
        if (isInvalidUuid(smsChatId)) {
            setConversationId()
        } else {
            val smsConversation = RenderedEntity()
            smsConversation.id = smsChatId
            smsConversation.type = RenderedEntityType.Sms
            conversationInfoViewModel.setConversationId(smsConversation)
        }

        // Holds staged attachments shown above the input. initializeUI hands it to the send layout
        // with a non-null assertion, so it must exist before that call below.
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

        // Receives this fragment twice, as owner and as callback target, along with every view
        // model a row may need. The one-to-one flag and the gif setting are read once, here.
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
                isDisableGifAnimation = settingsViewModel.isDisableGifAnimation,
                isIMC = isIMC,
                clickedHighlightsEventTracker = clickedHighlightsEventTracker,
                onTranslationErrorClick = { translationErrorDialogHelper.showTranslationError() },
                isOneToOneConversation = conversationInfoViewModel.isOneOnOne(),
            )

        // Each menu entry is routed to the base class's input-action handler.
        messageInputActionMenuAdapter = MessageInputActionMenuAdapter {
            super.getMessageInputActionClickHandler(it)
        }

        scrollingTimer = ScrollingTelemetryTimer()
        popupMenu = WebexPopupMenu(requireContext())
        // The activity's content view, cast to a ViewGroup. createShareContentBottomSheet adds its
        // sheet there.
        ecmBottomSheetContainer = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup // Required to Show BottomSheet

        binding.apply {
            messageList.messageScrollMediator = this@MessageFragment
            messageList.setLayoutManager(LinearLayoutManagerWrapper(requireContext()))
            messageList.setAdapter(messageAdapter)
            messageList.setOverlayBackground(deviceInfoManager.isCompactDevice(requireActivity()))
            // On each scroll the listener does several things in turn. It pages rows near either
            // end and updates capsules and the date pill. It sends pending scroll telemetry and
            // toggles the down arrow. It shows or hides the pinned banner and acknowledges the
            // conversation when at the bottom.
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

                    // Telemetry goes out on the first scroll callback after a timer start;
                    // sendTelemetry then resets the timer, so later scrolls send nothing.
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
                    // A user drag ends the initial-open state. After that, additions stop using
                    // the initial scroll and paging is no longer suppressed.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            resetInitialSpaceOpenState()
                        }
                    }
                }
            })

            checkForUpdatesPolicy.setOnClickListener {
                messageViewModel.checkUpdatesForOneToOneConversation()
            }

            // Forces the scroll even when the list is not at the bottom, unlike the moderated
            // action, and hides the arrow straight away.
            messageDownArrow.setOnClickListener {
                TeamsLogger.debug("NativeScroll", "Go straight to the bottom button clicked.")
                scrollingTimer.startTime(
                    MessagesListScrollReason.ScrollToBottomButtonPressed,
                )
                takeScrollAction(ScrollingAction.ScrollToBottomForced)
                messageDownArrow.isVisible = false
            }
            sendMessageLayoutContainer.setSpanColor(getMentionSpanColor())
        }

        // Loading is requested before initializeUI and before the observers in subscribeUI are
        // attached.
        initMessageLoading()
        initializeUI()

        // If we're in 2 pane mode and we haven't already provided a conversation id, then this fragment is hidden,
        // so we don't init the rest of the message view until there's an active message id
        // Except we have a smsChatId when starting a new sms from a 1:1 with this new chat history.
        if (isInvalidUuid(conversationId) && isTwoPane) {
            // In two-pane mode with no conversation, this instance is a placeholder. Observers are
            // attached only when an SMS chat id is present.
            if (!isInvalidUuid(smsChatId) || !isTwoPane) {
                subscribeUI()
            }
        } else {
            subscribeUI()
        }

        // Wraps the binding root in the toolbar layout. The resulting view is what this method
        // returns.
        injectToolbar(inflater, binding.root)

        // When the toolbar should not include the back icon, remove the callback from the activity so the
        // system's back gesture will trigger core navigation in main activity instead of the callback.
        if (isInvalidUuid(conversationId) ||
            (activity as? TeamsActivity)?.slidingPaneOpen() == false
        ) {
            // With no conversation, or with the sliding pane closed, the back callback is removed
            // so back presses reach the activity's own handling.
            removeDispatcher()
        }

        // One recorder per view. The voice clip handlers and the attachment observer use it with
        // non-null assertions.
        voiceRecorder = VoiceClipsRecorder(requireContext())

        binding.sendMessageLayoutContainer.setInputActionMenuAdapter(messageInputActionMenuAdapter)
        // The menu offers the actions of the core's message input as it arrives.
        messageViewModel.messageInput.observe(viewLifecycleOwner) {
            messageInputActionMenuAdapter.submitList(messageViewModel.getMessageInputActions())
        }
        if (!messageViewModel.isAutoVoiceClipEnabled()) {
            binding.sendMessageLayoutContainer.disableAutoVoiceClip()
        }

        // Closes the pane when there is nothing to show, then decides whether content or the logo
        // is visible.
        toggleLogoView()

        // Resume to show the unsent message inline message
        arguments?.getString("INPUTTED_TEXT")?.let { message ->
            TeamsLogger.debug(
                "Notifications",
                "Populating message content from notification " +
                    " for conversationId: $conversationId after sending error.",
            )
            // When a send from a notification failed, the screen reopens with the failed text back
            // in the input.
            unsentMessageInput(
                binding.sendMessageLayoutContainer,
                message,
            )
        }

        joinMeetingHelper.initialize()

        // Embedded apps or websites queued by another screen are added once per view model. The
        // pending slots are cleared so a later view does not add them again.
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
            // -1 means the screen was not opened from a reminder notification; otherwise that
            // notification is cancelled and telemetry sent.
            val reminderNotificationId = getInt("messageReminderNotificationId", -1)
            if (reminderNotificationId != -1) {
                // hide the notification
                notificationManager.cancelNotification(this@MessageFragment.requireContext(), reminderNotificationId)
                notificationManager.sendReminderNotificationTelemetry(ReminderClosedReason.GoToMessage)
            }
        }

        updateCallButtonView()

        setUpToolbarAction()
        // Each fold change redoes the toolbar's action bar and its up arrow.
        appViewModel.isFold.observe(viewLifecycleOwner) {
            it?.let { updateToolbarIcon(it) }
        }
        return viewWithTeamsToolbar
    }

    /**
     * While the input has text, the chips are hidden. When it is empty and the last successful
     * state holds suggestions or an action, the chips show and a displayed metric is considered.
     */
    private fun handleSmartReplyTextChange(text: Editable?) {
        val hasText = !text.isNullOrEmpty() && text.isNotEmpty()

        messageHasText = hasText

        val state = smartReplyCoordinatorViewModel.uiState.value
        val suggestions = (state as? SmartReplyUiState.Success)?.suggestions ?: emptyList()
        val smartAction = (state as? SmartReplyUiState.Success)?.smartAction

        val shouldShow = !hasText && (suggestions.isNotEmpty() || smartAction != null)
        if (shouldShow) {
            sendDisplayedMetricsIfNeeded(suggestions, smartAction)
        }

        shouldShowSmartReplyChips.value = shouldShow
    }

    /**
     * The view model's shouldSendDisplayedMetric decides whether this display is reported.
     * Suggestions and the smart action are then reported as separate events.
     */
    internal fun sendDisplayedMetricsIfNeeded(
        suggestions: List<String>,
        smartAction: SmartAction?
    ) {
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

    /**
     * Picks where the list opens. A saved config-change state wins. Next comes a reference left by
     * a reply view. Otherwise the SMS chat or the conversation is loaded fresh. Under
     * instrumentation the SMS branch is always taken.
     */
    private fun initMessageLoading() {
        if (messageViewModel.uiConfigChangedState.isValid()) {
            TeamsLogger.debug(
                "NativeScroll",
                "Heading to space post-uiConfigChange: ${messageViewModel.uiConfigChangedState}"
            )
            // Posted, and the state checked again when the post runs, because the state may have
            // been cleared in between.
            binding.messageList.post {
                if (messageViewModel.uiConfigChangedState.isValid()) {
                    takeScrollAction(
                        ScrollingAction.ScrollToConfigChangeMessage(
                            messageViewModel.uiConfigChangedState
                        )
                    )
                }
            }
        } else if (messageViewModel.messageReferenceHolder.get().isValid()) {
            TeamsLogger.debug(
                "NativeScroll",
                "Heading to space newReferenceInfo: ${messageViewModel.messageReferenceHolder.get()}"
            )
            TeamsLogger.debug(
                "NativeScroll",
                "Entering standardMode back from replyMode ${messageViewModel.messageReferenceHolder.get()}"
            )
            // Coming back from a reply view, the holder names the source message.
            // goToSpecificMessage scrolls there, or loads it first.
            goToSpecificMessage(
                conversationId,
                messageViewModel.messageReferenceHolder.get().newReferenceId,
                scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE
            )
        } else {
            TeamsLogger.debug(
                "NativeScroll",
                "Heading to space from overseas: smsMode or standardMode? " +
                    " spaceId: ${conversationId}"
            )
            if (smsChatId.isValidUuid() || TestUtils.isInstrumentation()) {
                TeamsLogger.debug("NativeScroll", "Entering smsMode from overseas")
                messageViewModel.load(conversationId, rootMessageId, messageId, smsChatId)
            } else if (conversationId.isValidUuid() || TestUtils.isInstrumentation()) {
                TeamsLogger.debug("NativeScroll", "Entering standardMode from overseas")
                messageViewModel.load(
                    conversationId,
                    rootMessageId,
                    messageId,
                    isLegacyWebexChat = isLegacyWebexChat,
                    recipientId = recipientId,
                    recipients = recipients,
                    directChatCallId = directChatCallId,
                    messageInputSelectionKey = messageInputSelectionKey
                )
            }
        }
    }

    /**
     * Runs on resume when no automatic summary starts. Loading the item into the compose state
     * shows it as a quote above the input.
     */
    private fun handleForwardedMessage() {
        // If we have a message item to forward, handle that.
        messageToBeForwarded?.let { messageItem ->
            // Show message as to be forwarded.
            messageViewModel.loadForwardedMessage(messageItem)
            // Show quoted message UI.
            refreshQuoteMessageUI(binding.sendMessageLayoutContainer)
        }
    }

    /**
     * With the reply flag, the keyboard opens once. Otherwise the window hides the soft input for
     * an empty draft and leaves it unchanged for a draft with text.
     */
    private fun handleKeyboardOptions() {
        val messageView = binding.sendMessageLayoutContainer.getMessageView() ?: return

        if (isOpenKeyboardForReply) {
            ViewUtils.showKeyboardWithDelay(messageView)
            arguments?.remove("isOpenKeyboard")
            isOpenKeyboardForReply = false
        } else {
            val window = requireActivity().window
            if (messageView.text.isBlank()) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            }
        }
    }

    /**
     * onViewCreated calls this only when smart replies are enabled; the chips are disposed with
     * the view tree's lifecycle.
     */
    private fun setupSmartReplyChips() {
        binding.smartReplyChipsContainer.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    SmartReplyChipsContent(this@MessageFragment)()
                }
            }
        }
    }

    /**
     * Hides the chips and puts the suggestion into the input. Click and insert metrics are both
     * sent with the chip's position.
     */
    internal fun onSmartReplyChipClick(suggestion: String, chipPosition: Int) {
        OnDeviceSmartReplyMetrics.sendSmartReplyChipClickedEvent(chipPosition)
        shouldShowSmartReplyChips.value = false
        composeViewController.updateRewrittenText(suggestion)
        messageHasText = suggestion.isNotEmpty()
        OnDeviceSmartReplyMetrics.sendSmartReplyChipInsertedEvent(chipPosition)
    }

    /**
     * Scheduling a meeting is the only action type; it opens the scheduler prefilled from the
     * action.
     */
    internal fun onSmartActionClick(action: SmartAction) {
        OnDeviceSmartReplyMetrics.sendSmartActionClickedEvent(action.type.actionName)
        shouldShowSmartReplyChips.value = false
        when (action.type) {
            SmartActionType.SCHEDULE_MEETING -> {
                navigateToMeetingScheduler(action)
            }
        }
    }

    /**
     * startDateTime must match year-month-day hour:minute:second. A parse failure is logged, and
     * the scheduler opens with only the conversation and the subject.
     */
    private fun navigateToMeetingScheduler(action: SmartAction) {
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

    /**
     * The current input text and the two visibility flags drive the smart writer. An empty saved
     * translation language is passed as null, and rewritten text goes straight back into the
     * compose controller.
     */
    @Composable
    fun SmartWriterContent() {
        WebexTeamsTheme(themeType = toolkitThemeType) {
            SmartWriterAiContent(
                text = composeViewController.messageContent.text,
                showTranslation = showAiTranslateOptions,
                showWritingTools = showAIWritingTools,
                translateViewModel = translateViewModel,
                smartWriterViewModel = smartWriterViewModel,
                savedTranslateLanguage = mobileSettingsViewModel.getComposerTranslationLanguageCode()
                    .ifEmpty { null },
                updateRewrittenText = { rewrittenText ->
                    composeViewController.updateRewrittenText(rewrittenText)
                },
                toggleSendProgressBar = { isLoading ->
                    binding.sendMessageLayoutContainer.toggleSendProgressBar(isLoading)
                },
                onUpdateShowSmartWriterOptions = { showAiTranslateOptions = it },
                onUpdateShowAIWritingTools = { showAIWritingTools = it },
                onSaveTranslateLanguage = { mobileSettingsViewModel.updateComposerTranslationLanguage(it) }
            )
        }
    }

    /**
     * The argument is removed too, so a new view of this fragment does not show the forward again.
     */
    override fun clearForwardMessageItem() {
        arguments?.remove("forwardMessageItem")
        messageToBeForwarded = null
    }

    /**
     * Makes the toolbar the action bar, with the up arrow only when unfolded. A click either runs
     * the interaction path or pops the back stack, hides content and closes the pane.
     */
    private fun updateToolbarIcon(isFolded: Boolean) {
        isFoldValue = isFolded
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbarBinding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(!isFolded)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            binding.sendMessageLayoutContainer.clearMessageViewFocusAndHideKeyboard()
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

    /**
     * Clears both interaction flags and closes the pane. A screen opened from search returns to
     * the space list and resets that flag; otherwise the back stack pops once.
     */
    private fun handleUserInteractionAndNavigation() {
        messageViewModel.setUserInteraction(false)
        messageActionsViewModel.setUserInteraction(false)

        (activity as? TeamsActivity)?.closePane()

        if (appViewModel.isOpenFromSearch.value == true) {
            NavUtils.getTeamsDefaultNavController(requireActivity()).navigate(R.id.spaceListFragment)
            appViewModel.isOpenFromSearch.value = false
        } else {
            findNavController().popBackStack()
        }
        updateContent(false)
        clearDispatchers()
    }

    /**
     * Turns a toolbar action from the space header into a call, a meeting or a menu. Without a
     * meeting button it falls back on the info flags: audio call, then video call for one-to-one,
     * then an instant meeting. Each action is consumed after handling.
     */
    private fun setUpToolbarAction() {
        spaceHeaderViewModel.spaceHeaderToolbarAction.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                val meetingButton = info.spaceHeaderMeetingButton
                if (meetingButton != null) {
                    when (meetingButton.type) {
                        // Audio checks the audio-call permission set; video and device calls check
                        // the video-call set.
                        SpaceHeaderMeetingType.AudioCall -> handleCallWithPermissions(true)
                        SpaceHeaderMeetingType.Device,
                        SpaceHeaderMeetingType.VideoCall -> handleCallWithPermissions(false)
                        SpaceHeaderMeetingType.Meet -> {
                            MeetingsTelemetry.sendMeetButtonInSpaceClickedEvent(conversationId.toString())
                            if (spaceHeaderViewModel.isForceSpaceV1AdhocMeeting()) {
                                handleForceSpaceV1AdhocMeeting()
                            } else {
                                spaceHeaderViewModel.action(meetingButton.itemId)
                            }
                        }
                        SpaceHeaderMeetingType.ShowMoreMeetings -> handleMoreMeetingsButtonClick(meetingButton)
                        // Share and desk phone buttons do nothing here.
                        SpaceHeaderMeetingType.ShareContent,
                        SpaceHeaderMeetingType.Deskphone -> {}
                    }
                } else if (info.isAudio) {
                    handleCallWithPermissions(true)
                } else if (info.isOneToOne) {
                    handleCallWithPermissions(false)
                } else {
                    handleForceSpaceV1AdhocMeeting()
                }
            }
            // The action is consumed once handled
            spaceHeaderViewModel.setToolbarAction(null)
        }
    }

    // The floating pill shows the date of the row just above the first visible one
    private fun updateFloatingPill(datePillTop: Int? = null) {
        // Example: first visible row 6 becomes 5, and rows 5 to 8 are checked for position and
        // date. With row 0 at the top, or nothing visible, the pill is hidden.
        var firstVisiblePosition = binding.messageList.findFirstVisibleItemPosition()
        val visibility = binding.floatingDatePill.visibility
        if (firstVisiblePosition != -1 && firstVisiblePosition != 0) {
            firstVisiblePosition--
            updateFloatingPillPosition(firstVisiblePosition, datePillTop)
            updateFloatingPillText(firstVisiblePosition, datePillTop)
            if (!binding.floatingDatePill.text.isNullOrEmpty()) {
                binding.floatingDatePill.visibility = View.VISIBLE
                if (visibility != View.VISIBLE) {
                    // The accessibility order is redone only when the pill's visibility actually
                    // changes.
                    applyAccessibilityTraversal()
                }
            }
            return
        }
        binding.floatingDatePill.visibility = View.INVISIBLE
        if (visibility != View.INVISIBLE) {
            applyAccessibilityTraversal()
        }
    }

    // Hides date banners that have scrolled under the floating pill
    private fun updateFloatingPillPosition(firstVisiblePos: Int, datePillTop: Int?) {
        // A top passed in by the banner animation replaces the pill's measured top, because the
        // banner moves the pill's effective place.
        val pillTop = datePillTop ?: ViewUtils.getRelativeTop(binding.floatingDatePill)
        // Four rows are checked: the one above the first visible row and the next three.
        for (position in firstVisiblePos..firstVisiblePos + 3) {
            val item = messageAdapter.getItem(position)
            if (item?.type == MessagesListRowType.DateBanner) {
                val bannerPill = (binding.messageList.findViewHolderForAdapterPosition(position)
                        as? MessageAdapter.MessageDateBannerViewHolder)?.binding?.bannerPill
                val bannerTop = if (bannerPill != null) ViewUtils.getRelativeTop(bannerPill) else Int.MIN_VALUE
                // Banner pills at or above the floating pill are hidden so the two dates do not
                // overlap; ones below stay visible.
                bannerPill?.visibility = if (bannerTop > pillTop) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun updateFloatingPillText(firstVisiblePos: Int, datePillTop: Int?) {
        val pillTop = datePillTop ?: ViewUtils.getRelativeTop(binding.floatingDatePill)
        for (position in firstVisiblePos..firstVisiblePos + 3) {
            val holder = binding.messageList.findViewHolderForAdapterPosition(position)
            // Rows with no bound view holder are skipped, since their tops cannot be measured.
            val itemView = holder?.itemView ?: continue
            val item = messageAdapter.getItem(position)
            val type = item?.type ?: MessagesListRowType.Message
            // For a date banner, the pill inside the row is measured instead of the whole row.
            var itemTop = ViewUtils.getRelativeTop(itemView)
            if (type == MessagesListRowType.DateBanner) {
                val bannerPill = (holder as? MessageAdapter.MessageDateBannerViewHolder)?.binding?.bannerPill
                if (bannerPill != null) {
                    itemTop = ViewUtils.getRelativeTop(bannerPill)
                }
            }
            // Each row whose top is at or above the pill overwrites the text, so the lowest such
            // row wins and the pill names the nearest date above it. New-message and new-reply
            // banners never count.
            if (itemTop <= pillTop && type != MessagesListRowType.NewMessageBanner &&
                type != MessagesListRowType.NewReplyBanner
            ) {
                val dateText = if (item?.type == MessagesListRowType.DateBanner) {
                    (holder as? MessageAdapter.MessageDateBannerViewHolder)?.binding?.message?.bannerName()
                } else {
                    item?.dateStringWithoutTime
                }
                // A row without a date leaves the earlier text in place.
                if (dateText != null) {
                    binding.floatingDatePill.text = dateText
                }
            }
        }
    }

    /**
     * Shows the close reason and hides the announcement, read-only and meeting-chat footers.
     */
    private fun showConversationCloseReason() {
        with(binding) {
            conversationCloseReason.isVisible = true
            announcementLayout.announcementGroup.isVisible = false
            readOnlySpaceGroup.isVisible = false
            imcChatFooterLayout.root.isVisible = false
        }
    }

    private fun setupIMCToolbarNavigationIcon() {
        // Reads as (meeting chat and not a thread) or legacy chat. Only then, and only if the
        // grandparent fragment implements the callback, does the toolbar icon close the embedded
        // pane.
        if (isIMC && !isIMCThread || isLegacyWebexChat) {
            val parentFragmentCallback = parentFragment?.parentFragment
            val callback = parentFragmentCallback is ParentFragmentCallback
            if (callback) {
                toolbarBinding.toolbar.setNavigationOnClickListener {
                    (parentFragment?.parentFragment as ParentFragmentCallback).closeEmbeddedPaneContainer()
                }
            }
        }
    }

    private fun setUpClosedIMCLayout() {
        // A valid backing space id means the closed IMC thread has a space to go to

        val conversationInfo = conversationInfoViewModel.conversationInfo.value
        val backingSpaceId = conversationInfo?.roomInfo?.imcRoomInfo?.backingSpaceId

        if (backingSpaceId.isInvalidUuid()) {
            messageViewModel.setHasBackingSpace(false)
            setupContinueConversationLayout()
        } else {
            messageViewModel.setHasBackingSpace(true)
            setupGoToSpaceLayout()
        }
    }

    private fun setupContinueConversationLayout() {
        showConversationCloseReason()
    }

    /**
     * Moves the down arrow above the compose barrier before showing the footer.
     */
    private fun setupGoToSpaceLayout() {
        val params = binding.messageDownArrow.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = R.id.sendMessageBarrier
        showGoToSpaceContent()
    }

    private fun showGoToSpaceContent() {
        // The footer shows only for a closed meeting chat that is scrolled to the bottom; the
        // crossfade receives the same flag.
        val shouldShowFooterGoToSpace = binding.messageList.isScrolledToBottom &&
                isImcClosed
        with(binding.conversationCloseReason) {
            isVisible = false
        }
        with(binding.imcChatFooterLayout.root) {
            isVisible = shouldShowFooterGoToSpace
        }
        with(binding.imcChatFooterLayout.goToSpaceFooter) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GoToSpaceCrossfadeContent(shouldShowFooterGoToSpace, this@MessageFragment)
            }
        }
    }

    /**
     * Wires every conversation-scoped view model with the current id, then the pinned banner
     * observer. It returns at once when the id is invalid.
     */
    private fun setConversationId() {
        if (conversationId.isInvalidUuid()) {
            return
        }

        val conversationUniqueId = conversationId

        conversationFilesViewModel.initialize(conversationUniqueId, false)
        conversationInfoViewModel.setConversationId(RenderedEntity().also {
            it.id = conversationId
            it.type = RenderedEntityType.Conversation
        })
        messageActionsViewModel.initializeMessageActionsVM(conversationUniqueId, isImcClosed)
        scheduledMessagesActionsViewModel.initialize(conversationUniqueId)
        if (conversationUniqueId.toString().isNotEmpty()) {
            activitiesViewModel.conversationId = conversationUniqueId.toString()
        }
        // The announcement banner exists only in a meeting chat's main view.
        if (isIMC && !isIMCThread) {
            bannerViewModel.initialize(conversationUniqueId, BannerActivity.Chat, AlertBannerType.Announcement)
        }
        setupPinningMessageBanner()
    }

    /**
     * Does nothing while the fragment is hidden. The popup and its adapter are made once and
     * reused until dismissMentionPopup discards both. The list is 240 dp tall; at density 3 that
     * is 720 px.
     */
    private fun showMentionList(filter: String) {
        if (!isVisible) return
        mentionAdapter?.filter(filter)
        if (popup == null) {
            popup = ListPopupWindow(requireContext())
            popup?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.webex_popup_menu_background_20_rounded
                )
            )
            popup?.setOnDismissListener {
                handleMentionsPopupVisibility(false)
            }
            popup?.anchorView = mentionsPopupAnchor
            popup?.height = (240 * resources.displayMetrics.density).toInt()
            mentionAdapter =
                MentionsPopupAdapter(viewLifecycleOwner, requireContext(), markerViewModel, avatarViewModel)
            mentionAdapter?.filter(filter)
            popup?.setAdapter(mentionAdapter)
            // Choosing an entry emits it on the selected-mention flow and closes the popup.
            popup?.setOnItemClickListener { _, _, position, _ ->
                val markerSearchItem = mentionAdapter?.getItem(position) as? MarkerSearchListItem ?: return@setOnItemClickListener
                selectedMentionItem.tryEmit(markerSearchItem)
                dismissMentionPopup()
            }
        }
        popup?.inputMethodMode = ListPopupWindow.INPUT_METHOD_NEEDED
    }

    private fun dismissMentionPopup() {
        popup?.dismiss()
        popup = null
        mentionAdapter = null
        handleMentionsPopupVisibility(false)
    }

    /**
     * When the popup closes with a quote open, the quote is drawn again. Both flags go to the
     * layout, and the open state also goes to the view model.
     */
    private fun handleMentionsPopupVisibility(isMentionPopupOpen: Boolean) {
        val isQuoteMessageOpen = messageViewModel.currentQuotedMessage != null
        if (isMentionPopupOpen.not() && isQuoteMessageOpen) {
            refreshQuoteMessageUI(binding.sendMessageLayoutContainer)
        }
        binding.sendMessageLayoutContainer.handleMentionsPopupVisibility(isMentionPopupOpen, isQuoteMessageOpen)
        messageViewModel.mentionListChanged(isMentionPopupOpen)
    }

    /**
     * Conversations that are neither meeting chats nor closed meeting chats show the close reason;
     * meeting chats go through the meeting layout.
     */
    override fun setUpClosedConversationLayout() {
        if (isIMC.not() && isImcClosed.not()) showConversationCloseReason() else setUpClosedIMCLayout()
    }

    /**
     * Persistent Chat Banner

     */

    private fun setPersistentChatBanner() {
        // Called only for a meeting chat's main view. The banner is disposed with the view
        // lifecycle owner.
        val persistentChatBanner = binding.persistentChatBanner

        persistentChatBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        persistentChatBanner.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                PersistentChatBannerHost()
            }
        }
        setPersistentChatBannerAccessibility()
    }

    /**
     * With a screen reader on, the banner is visited before the list.
     */
    private fun setPersistentChatBannerAccessibility() {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            binding.persistentChatBanner.accessibilityTraversalBefore =
                binding.messageList.id
            binding.messageList.accessibilityTraversalAfter =
                binding.persistentChatBanner.id
        }
    }

    /**
     * After dismissing, the order around the unsent banner is computed again from its current
     * visibility.
     */
    private fun dismissPersistentChatBanner() {
        val persistentChatBanner = binding.persistentChatBanner
        persistentChatBanner.visibility = View.GONE
        bannerViewModel.dismissBanner()

        val unsentBannerVisible = binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE
        updateUnsentBannerAccessibilityTraversal(unsentBannerVisible)
    }

    /**
     * Accessibility traversal order:
     * 1. Pinned banner
     * 2. Unsent banner
     * 3. Message list
     */
    private fun updateUnsentBannerAccessibilityTraversal(visible: Boolean) {
        if (!isAdded || !AccessibilityUtil.isAccessibilityEnabled(requireContext())) return

        // The pinned banner only takes part in the order in a meeting chat's main view.
        val pinnedBannerIsVisible =
            if (isIMC && !isIMCThread) binding.persistentChatBanner.visibility == View.VISIBLE
            else false
        if (visible) {
            binding.messageList.accessibilityTraversalAfter = binding.unsentMessagesSummaryBanner.id
            if (pinnedBannerIsVisible) {
                binding.persistentChatBanner.accessibilityTraversalBefore =
                    binding.unsentMessagesSummaryBanner.id
                binding.unsentMessagesSummaryBanner.accessibilityTraversalAfter =
                    binding.persistentChatBanner.id
            } else {
                binding.unsentMessagesSummaryBanner.accessibilityTraversalAfter = View.NO_ID
            }
        } else {
            binding.unsentMessagesSummaryBanner.accessibilityTraversalAfter = View.NO_ID
            if (pinnedBannerIsVisible) {
                binding.persistentChatBanner.accessibilityTraversalBefore =
                    binding.messageList.id
                binding.messageList.accessibilityTraversalAfter =
                    binding.persistentChatBanner.id
            } else {
                binding.messageList.accessibilityTraversalAfter = View.NO_ID
            }
        }
        applyAccessibilityTraversal()
    }

    /**
     * Unsent Messages Summary Banner
     */

    private fun setupUnsentMessagesSummaryBanner() {
        val unsentBanner = binding.unsentMessagesSummaryBanner
        unsentBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        updateUnsentMessagesSummaryBanner()
    }

    /**
     * Counts failed messages that carry a send-state text. One gives the single-message label;
     * more replace {{0}} with the count, so 3 failures give the plural text with 3. With none, the
     * banner is gone.
     */
    private fun updateUnsentMessagesSummaryBanner() {
        val messages = messageViewModel.getMessageListRow()
        val failedIndices = messages.indices.filter {
            messages[it].type == MessagesListRowType.Message && messages[it].messageDetails.state == MessageState.Failure && messages[it].messageDetails.sendStateMessage.length > 0
        }
        val unsentCount = failedIndices.size
        if (unsentCount >= 1) {
            val bannerLabel: String = if (unsentCount == 1) {
                getString(R.string.LS_singleMessageFailedBanner)
            } else {
                getString(R.string.LSP_multipleMessagesFailedBanner).replace("{{0}}", unsentCount.toString())
            }

            binding.unsentMessagesSummaryBanner.visibility = View.VISIBLE
            binding.unsentMessagesSummaryBanner.setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    UnsentMessagesSummaryBannerContent(
                        fragment = this,
                        bannerLabel = bannerLabel,
                        failedIndices = failedIndices
                    )()
                }
            }
            updateUnsentBannerAccessibilityTraversal(true)
        } else {
            binding.unsentMessagesSummaryBanner.visibility = View.GONE
            updateUnsentBannerAccessibilityTraversal(false)
        }
    }

    /**
     * Highlights the first failed row. Indexes come in list order, so this is the highest failed
     * row.
     */
    internal fun scrollToFirstUnsentMessage(failedIndices: List<Int>) {
        if (failedIndices.isNotEmpty()) {
            val first = failedIndices.first()
            binding.messageList.scrollAndHighlight(first)
        }
    }

    /**
     * Opens the content screen for the provider, carrying conversation, message and the shared
     * link; a navigation error is caught by navigateOrCatch.
     */
    fun redirectToContentFragment(
        provider: ECMProvider,
        ecmConnectionSource: EcmConnectionSource
    ) {
        findNavController().navigateOrCatch(context,
            MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                ecmConnectionSource,
                ECMTelemetryUtils.getContentType(provider)
            ).apply {
                setConversationId(this@MessageFragment.getConversationId().toString())
                setSharedLink(ecmOptionsViewModel.sharedLink!!)
                setMessageId(this@MessageFragment.messageId.toString())
            }
        )
    }

    /**
     * Shown only in the main view, at the bottom of the list, with the banner enabled. A null
     * banner leaves the view as it is.
     */
    private fun handlePinnedMessageBannerVisibility() {
        val pinnedMessageBanner: PinnedMessageBanner? = pinnedMessageBannerViewModel.pinnedMessageBanner.value
        if (pinnedMessageBanner == null) return
        val isBannerVisible =
            pinnedMessageBanner.showBanner && isInvalidUuid(rootMessageId) && binding.messageList.isScrolledToBottom
        when (isBannerVisible) {
            true -> showPinningBanner()
            false -> hidePinningBanner()
        }
    }

    /**
     * Stays gone when the height is too small. Does not restart when already visible or while an
     * animation runs.
     */
    private fun showPinningBanner() {
        if (isAvailableHeightTooSmall) {
            binding.pinningMessageBanner.visibility = View.GONE
            return
        }
        if (binding.pinningMessageBanner.visibility == View.VISIBLE) {
            return
        }

        val animation = AnimationUtils.loadAnimation(requireContext(), com.daltadex.teams.R.anim.slide_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The app bar loses its shadow while the banner slides in below it.
                toolbarBinding.appbar.elevation = 0.0f
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!isAvailableHeightTooSmall) {
                    binding.pinningMessageBanner.visibility = View.VISIBLE
                }
                binding.pinningMessageBanner.clearAnimation()
                val datePillTop = ViewUtils.getRelativeTop(binding.floatingDatePill)
                val messageTop = ViewUtils.getRelativeTop(binding.pinningMessageBanner)
                val messageBottom = messageTop + binding.pinningMessageBanner.measuredHeight
                // Example: pill top 120, banner top 100, height 60 gives an offset of 20, so the
                // pill is treated as sitting at 180, below the banner.
                val datePillOffset = datePillTop - messageTop
                updateFloatingPill(messageBottom + datePillOffset)
            }

            override fun onAnimationRepeat(animation: Animation) {
                // NO-OP
            }
        })
        if (binding.pinningMessageBanner.animation == null) {
            binding.pinningMessageBanner.startAnimation(animation)
        }
    }

    private fun hidePinningBanner() {
        if (binding.pinningMessageBanner.visibility == View.GONE) {
            return
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), com.daltadex.teams.R.anim.slide_up)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // NO-OP
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.pinningMessageBanner.visibility = View.GONE
                // The app bar gets its shadow back once the banner is gone.
                toolbarBinding.appbar.elevation = toolbarElevation
                binding.pinningMessageBanner.clearAnimation()

                val datePillTop = ViewUtils.getRelativeTop(binding.floatingDatePill)
                val messageTop = ViewUtils.getRelativeTop(binding.pinningMessageBanner)
                val messageBottom = messageTop + binding.pinningMessageBanner.measuredHeight
                // Example: pill top 180, banner top 100, height 60 gives an offset of 20, so the
                // pill is treated as back at 120.
                val datePillOffset = datePillTop - messageBottom
                updateFloatingPill(messageTop + datePillOffset)
            }

            override fun onAnimationRepeat(animation: Animation) {
                // NO-OP
            }
        })
        if (binding.pinningMessageBanner.animation == null) {
            binding.pinningMessageBanner.startAnimation(animation)
        }
    }

    /**
     * Closes the pane when neither id nor a space link is present. Content then shows only for a
     * set, valid conversation or a valid SMS chat.
     */
    private fun toggleLogoView() {
        if (isInvalidUuid(conversationId) && isInvalidUuid(smsChatId) && !isOpenSpaceWithUri) {
            (activity as? TeamsActivity)?.closePane()
        }

        (isConversationIdSet() && isValidUuid(conversationId) || isValidUuid(smsChatId))
            .let(::updateContent)
    }

    /**
     * Instrumentation keeps the app bar visible. On compact devices the logo is always hidden.
     */
    private fun updateContent(showContent: Boolean) {
        viewWithTeamsToolbar.findViewById<View?>(com.daltadex.teams.R.id.appbar)?.let { view ->
            view.visibility =
                if (TestUtils.isInstrumentation() || showContent) View.VISIBLE else View.GONE
        }

        binding.hideLogoView = (showContent || deviceInfoManager.isCompactDevice(requireActivity()))
    }

    /**
     * Sets the screen-reader order from the top down: toolbar first, then the first visible of
     * date pill, new-message capsule and new-reply capsule, then the unsent banner or the list,
     * and finally any info banner and the input.
     */
    private fun applyAccessibilityTraversal() {
        val leftMostTop = if (binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE)
            binding.unsentMessagesSummaryBanner.id
        else binding.messageList.id

        val traversalBeforeToolBar = when {
            binding.floatingDatePill.isShown -> binding.floatingDatePill.id
            binding.newMessageCapsule.isShown -> binding.newMessageCapsule.id
            binding.newReplyCapsule.isShown -> binding.newReplyCapsule.id
            else -> leftMostTop
        }
        toolbarBinding.root.accessibilityTraversalBefore = traversalBeforeToolBar

        if (binding.floatingDatePill.isShown) {
            val traversalBeforeDatePill = when {
                binding.newMessageCapsule.isShown -> binding.newMessageCapsule.id
                binding.newReplyCapsule.isShown -> binding.newReplyCapsule.id
                else -> leftMostTop
            }
            binding.floatingDatePill.accessibilityTraversalBefore = traversalBeforeDatePill
        }

        if (binding.newMessageCapsule.isShown) {
            when {
                binding.newReplyCapsule.isShown -> binding.newMessageCapsule.accessibilityTraversalBefore =
                    binding.newReplyCapsule.id
                binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE ->
                    binding.newMessageCapsule.accessibilityTraversalBefore = leftMostTop
            }
        }

        if (binding.newReplyCapsule.isShown) {
            if (binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE) {
                binding.newReplyCapsule.accessibilityTraversalBefore = leftMostTop
            }
        }

        if (binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE) {
            binding.unsentMessagesSummaryBanner.accessibilityTraversalBefore = binding.messageList.id
        }

        // Without the down arrow, the list leads to the first visible of the info banner, the
        // scheduling banner or the input.
        if (!binding.messageDownArrow.isShown) {
            val traversalBeforeId = when {
                binding.xmppBanner.isShown -> binding.xmppBanner.id
                binding.scheduleMessageInfoContainer.isShown -> binding.scheduleMessageInfoContainer.id
                else -> binding.sendMessageLayoutContainer.getMessageView()?.id ?: View.NO_ID
            }
            binding.messageList.accessibilityTraversalBefore = traversalBeforeId
        }
        if (binding.messageDownArrow.isShown && !binding.xmppBanner.isShown) {
            val traversalBeforeId = when {
                binding.scheduleMessageInfoContainer.isShown -> binding.scheduleMessageInfoContainer.id
                else -> binding.sendMessageLayoutContainer.getMessageView()?.id ?: View.NO_ID
            }
            binding.messageDownArrow.accessibilityTraversalBefore = traversalBeforeId
        }
        if (binding.xmppBanner.isShown && !binding.scheduleMessageInfoContainer.isShown) {
            binding.xmppBanner.accessibilityTraversalBefore = binding.sendMessageLayoutContainer.getMessageView()?.id ?: View.NO_ID
        }
    }

    /**
     * Runs after onCreateView's setup. It adds touch, keyboard, voice clip, meeting and banner
     * handling, and tracks height changes for the pinned banner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSmartReplyEnabled) setupSmartReplyChips()
        binding.messageView.onTouchListener.add(this)

        // apply the accessibility order once, after the first layout
        binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                l: Int,
                t: Int,
                r: Int,
                b: Int,
                oldL: Int,
                oldT: Int,
                oldR: Int,
                oldB: Int
            ) {
                // Removed first, so the order is applied only after the first layout.
                v.removeOnLayoutChangeListener(this)
                applyAccessibilityTraversal()
            }
        })

        setVoiceClipListener()
        hideSend()
        setupTranslation()

        // When the keyboard opens, the scroll timer starts and the list scrolls to the bottom.
        keyboardListener = ViewUtils.setKeyboardVisibilityListener(binding.root) { isOpened ->
            if (isOpened) {
                scrollingTimer.startTime(MessagesListScrollReason.KeyboardChanged)
                takeScrollAction(ScrollingAction.KeyboardOpened)
            }
        }

        binding.sendMessageLayoutContainer.setDeleteAudioRecordingClickListener {
            messageViewModel.clearAttachments()
            hideSend()
        }

        binding.sendMessageLayoutContainer.setVoiceClipCancelClickListener {
            if (!vibrateOnCancel) {
                vibrateOnCancel = true
                if (!hasAndroid13()) {
                    requireActivity().window.decorView.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }

            // Cancel telemetry carries the recorded length before recording ends without hiding
            // the mic.
            messageViewModel.sendVoiceClipCancel(recordingTimerUtil.totalLength)
            endRecording(false)
        }

        setRecyclerViewAccessibility()
        spaceHeaderViewModel.getMeetingUrlLiveData().observe(viewLifecycleOwner, Observer { meetingUrl ->
            joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(value = meetingUrl, callOrigin = "room"))
        })

        spaceHeaderViewModel.getJoinMeetingLiveData().observe(viewLifecycleOwner, Observer { (jumpId, openType) ->
            joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(value = jumpId, callOrigin = openType))
        })

        spaceHeaderViewModel.forceSpaceV1AdhocMeetingFragmentEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                handleForceSpaceV1AdhocMeeting()
            }
        })

        spaceHeaderViewModel.onError.observe(viewLifecycleOwner, Observer { alertInfo ->
            alertInfo?.let { alert ->
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), alert.title, alert.message, alert.okButtonLabel)
            }
        })

        if (isIMC && !isIMCThread) {
            setPersistentChatBanner()
        }
        setupUnsentMessagesSummaryBanner()

        if (isOpenSpaceWithUri) {
            // on an expanded (dual pane) screen the UI is subscribed before processing the action
            if (deviceInfoManager.isExpandedScreen(requireActivity())) {
                subscribeUI()
                processWebexTeamsProtocolAction(spaceUri)
            } else {
                processWebexTeamsProtocolAction(spaceUri)
            }
        }
        dualPaneViewModel.resetForwardedMessageItem()

        setStageForIMC()

        // Uses the height right away when the view is laid out; otherwise waits for one layout
        // pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            updateForAvailableHeight(view.height)
        } else {
            view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    updateForAvailableHeight(v.height)
                }
            })
        }

        // From then on, every change of the bottom edge recomputes the height check.
        layoutChangeListener = OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                updateForAvailableHeight(bottom)
            }
        }
        view.addOnLayoutChangeListener(layoutChangeListener)
    }

    private fun updateForAvailableHeight(heightPx: Int) {
        // less than 300dp of height is considered too small
        isAvailableHeightTooSmall = heightPx < (MIN_USABLE_HEIGHT_DP * resources.displayMetrics.density).toInt()
        if (isAvailableHeightTooSmall) {
            binding.pinningMessageBanner.visibility = View.GONE
        }
        messageViewModel.isAvailableHeightTooSmallChanged(isAvailableHeightTooSmall)
    }

    /**
     * A meeting chat shows its list at once and leaves the initial-open state.
     */
    private fun setStageForIMC() {
        if (messageViewModel.isIMC) {
            binding.messageList.showMessageList()
            setInitialSpaceOpen(false)
        }
    }

    private fun setupPinningMessageBanner() {
        pinnedMessageBannerViewModel.pinnedMessageBanner.observe(
            viewLifecycleOwner,
            Observer { banner ->
                if (banner.showBanner && rootMessageId.isInvalidUuid()) {
                    with(binding) {
                        pinnedMessageText.text =
                            PinnedMessageUtils.getPinnedMessageBannerText(
                                requireContext(),
                                banner,
                                cobrandingColorsHelper.textAccentColor
                            )
                        pinnedMessageText.contentDescription =
                            PinnedMessageUtils.getBannerContentDescriptionText(
                                requireContext(),
                                banner
                            )
                        pinnedMessageText.setOnClickListener {
                            val pinnedMessageId = banner.messageId
                            goToPinnedBannerMessage(pinnedMessageId)
                        }
                    }
                    showPinningBanner()
                    // A long press removes the banner only when removal is enabled; otherwise any
                    // earlier long-press listener is cleared.
                    if (banner.removeBanner.isEnabled) {
                        binding.pinnedMessageText.setOnLongClickListener {
                            showRemovePinBannerDialog()
                            return@setOnLongClickListener true
                        }
                    } else {
                        binding.pinnedMessageText.setOnLongClickListener(null)
                    }
                } else if (binding.pinningMessageBanner.visibility == View.VISIBLE) {
                    hidePinningBanner()
                }
            }
        )
    }

    private fun showRemovePinBannerDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.pin_banner_dialog_remove_title)
            .setMessage(R.string.pin_banner_dialog_remove_message)
            .setCancelable(true)
            .setPositiveButton(R.string.pin_banner_dialog_remove_button) { _, _ ->
                pinnedMessageBannerViewModel.removeBanner()
            }.setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * Down starts a recording unless one is running; up or cancel ends the press. Returning true
     * consumes every event on the mic.
     */
    private fun setVoiceClipListener() {
        binding.sendMessageLayoutContainer.setVoiceClipListener(messageViewModel.isAutoVoiceClipEnabled()) { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!messageViewModel.isRecordingInProgress) {
                        voiceClipViewActionDown()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    voiceClipViewActionUp()
                }
            }
            true
        }
    }

    /**
     * Requires the mic permission. The start runs 350 ms later on the main looper; inside it, the
     * recorder's start callback hides the compose area and starts the timer. A failure restores
     * the compose area, removes the clip, ends recording and resets the timer text.
     */
    override fun voiceClipViewActionDown() {
        if (checkMicPermission()) {
            micTouchDiff = System.currentTimeMillis()
            handler?.removeCallbacksAndMessages(null)
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed(
                {
                    binding.sendMessageLayoutContainer.resetMessageView()
                    updateDividerColorToRecordingAudio()
                    messageViewModel.isRecordingInProgress = true
                    isRecordingInProgress = true
                    binding.sendMessageLayoutContainer.startVoiceClipAnimation()
                    try {
                        TeamsLogger.debug("AudioRecording", "voice clip recording start")
                        pairingViewModel.stopProximityPairing()
                        sendMessageInputActionTelemetry(MessageInputAction.VoiceClip)
                        voiceRecorder!!.startRecording {
                            vibrateOnCancel = false
                            binding.sendMessageLayoutContainer.setComposeContainerVisibility(
                                View.INVISIBLE
                            )
                            (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                                inProgress = true,
                                isAutoVoiceClipEnabled = messageViewModel.isAutoVoiceClipEnabled()
                            )
                            recordingTimerUtil.repeatDelayed(MIN_RECORDING_TIME_MILLISECOND) {
                                binding.sendMessageLayoutContainer.setRecordingTimer(recordingTimerUtil.recorderTime())
                            }
                        }
                    } catch (e: Exception) {
                        pairingViewModel.startProximityPairing()
                        TeamsLogger.debug(
                            "AudioRecording",
                            "Failed to start recording ${e.localizedMessage}"
                        )
                        binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.VISIBLE)
                        messageViewModel.removeVoiceClip()
                        endRecording(false)
                        binding.sendMessageLayoutContainer.setRecordingTimer("00:00")
                        UcfAssert.record(e, e.localizedMessage ?: "")
                        CrashlyticsLogUtils.logException(e, e.localizedMessage)
                    }
                },
                LAUNCH_DELAY_MILLIS
            )
        }
    }

    /**
     * Cancels a pending start. A release within 200 ms with nothing recording shows the hold hint:
     * 150 ms shows it, 300 ms does not, though the start is still cancelled.
     */
    override fun voiceClipViewActionUp() {
        handler?.removeCallbacksAndMessages(null)
        if (System.currentTimeMillis() - micTouchDiff < 200L && messageViewModel.isRecordingInProgress.not()) {
            binding.sendMessageLayoutContainer.startVoiceClipTouchAndHoldTextAnimation()
            binding.messageList.isEnabled = true
        }
    }

    /**
     * Records the touch for popup placement. A release or cancel while recording stops the
     * recorder and stages the file, and proximity pairing restarts whatever happens.
     */
    override fun onTouchEvent(event: MotionEvent) {
        val action: Int = event.action
        touchLocationX = event.x.toInt()
        touchLocationY = event.y.toInt()
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
            && messageViewModel.isRecordingInProgress
        ) {
            try {
                TeamsLogger.debug("AudioRecording", "voice clip recording end")
                voiceRecorder!!.stopRecording()
                binding.sendMessageLayoutContainer.resetVoiceClipView(recordingTimerUtil.recorderTime())
                val currentFileName: String? = voiceRecorder!!.currentRecordingFileName
                // The staging callback runs when the close animation ends, and asserts the
                // recorder's file name is set.
                endRecording(hideMic = false) {
                    messageViewModel.addVoiceMemoToStageFile(
                        currentFileName!!,
                        "${VoiceClipsRecorder.BASE_FILE_NAME}${VoiceClipsRecorder.VOICE_CLIP_EXTENSION}"
                    )
                    binding.sendMessageLayoutContainer.voiceIsReadyToSend(
                        messageViewModel.isAutoVoiceClipEnabled(),
                        currentFileName!!,
                        requireView(),
                        cobrandingColorsHelper.textAccentColorStates
                    )
                    (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                        voiceClipFile = currentFileName,
                        isAutoVoiceClipEnabled = messageViewModel.isAutoVoiceClipEnabled()
                    )
                }
            } catch (e: Exception) {
                TeamsLogger.debug("AudioRecording", "Failed to stop recording ${e.localizedMessage}")
                CrashlyticsLogUtils.logException(e, e.localizedMessage)
                // On failure, recording ends and the mic is hidden.
                endRecording(true)
            } finally {
                pairingViewModel.startProximityPairing()
            }
        }
        binding.sendMessageLayoutContainer.handleTouchEventInVoiceClipSheet(event)
    }

    /**
     * The scheduling banner's visibility follows the flag, and its content is set for the given
     * scheduled message.
     */
    override fun showMessageSchedulingBanner(isBannerVisible: Boolean, scheduledMessageId: UUID) {
        binding.scheduleMessageInfoContainer.apply {
            visibility = if (isBannerVisible) View.VISIBLE else View.GONE
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    SchedulingBannerContent(scheduledMessageId, this@MessageFragment, this@apply)
                }
            }
            disposeComposition()
        }
    }

    /**
     * Clears the scheduled item and the compose schedule state, then hides the banner.
     */
    override fun resetMessageSchedulingBanner() {
        messageViewModel.scheduleMessageItem.reset()
        messageViewModel.updateComposeScheduleSendState(null)
        binding.scheduleMessageInfoContainer.visibility = View.GONE
    }

    override fun hideMic() {
        binding.sendMessageLayoutContainer.hideMic(
            cobrandingColorsHelper.textAccentColorStates
        )
    }

    override fun hideSend() {
        binding.sendMessageLayoutContainer.hideSend()
    }

    override fun sendFocusMessageViewAccessibilityEvent() {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            val messageView = binding.sendMessageLayoutContainer.getMessageView()
            messageView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Stops the timer and restores colors at once. The first call animates the mic closing; at the
     * end it clears the recording flags, runs the callback, resets the timer text and shows the
     * compose area.
     */
    internal fun endRecording(hideMic: Boolean, function: (() -> Unit)? = null) {
        isRecordingInProgress = false
        recordingTimerUtil.cancel()
        recordingTimerUtil.reset()
        updateDividerColorToOriginal()
        updateSendLayoutBgColorToOriginal()
        if (!hasCalledEndRecording) {
            hasCalledEndRecording = true
            binding.sendMessageLayoutContainer.animateMicOpenEnd(
                viewLifecycleOwner.lifecycleScope,
                hideMic
            ) {
                messageViewModel.isRecordingInProgress = false
                binding.messageList.isEnabled = true
                hasCalledEndRecording = false
                if (function != null) {
                    function.invoke()
                    binding.sendMessageLayoutContainer.setRecordingTimer("00:00")
                }
                binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.VISIBLE)
            }
            (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                inProgress = false,
                animationEnded = {
                    messageViewModel.isRecordingInProgress = false
                    binding.messageList.isEnabled = true
                    hasCalledEndRecording = false
                    function?.invoke()
                },
                isAutoVoiceClipEnabled = messageViewModel.isAutoVoiceClipEnabled()
            )
        } else {
            messageViewModel.removeVoiceClip()
            binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.VISIBLE)
        }
    }

    /**
     * Paging is skipped during the initial open. A top row at position 0 asks for older rows; a
     * last visible position equal to getScrollableSize() asks for newer ones.
     */
    internal fun checkLoadingForMoreMessages() {
        if (isInitialSpaceOpen().not()) {
            binding.messageList.apply {
                if (findFirstVisibleItemPosition() == TOP_LOAD_POSITION_INDEX) {
                    messageViewModel.loadMoreRowsRequest(true)
                } else if (findLastVisibleItemPosition() == this@MessageFragment.getScrollableSize()) {
                    messageViewModel.loadMoreRowsRequest(false)
                }
            }
        }
    }

    private fun isForwardedFromIMC() = arguments?.getBoolean("isForwardMessageFromIMC", false) ?: false

    /**
     * Runs from onStart. Selected photos become attachments, and send is disabled while they are
     * prepared. An empty selection restores the earlier send state; errors are logged.
     */
    private fun processPhotoGalleryContents() {
        when (galleyViewModel.requestCode) {
            SINGLE_SELECTION -> {
                val selectedEntriesList = ArrayList(galleyViewModel.selectedEntriesList)
                val list = selectedEntriesList.map { it.imageLocation }
                val size = list.size
                TeamsLogger.debug("FileProcess", "list = $list, size = $size")
                galleyViewModel.clearSelectedEntries()
                val sendState = binding.sendMessageLayoutContainer.isSendEnabled()
                binding.sendMessageLayoutContainer.enabledSendView(false)
                try {
                    if (list.isNotEmpty()) PhotoProcessTelemetry.startProcess(list.size)
                    messageViewModel.createAttachment(list)
                } catch (e: Exception) {
                    TeamsLogger.debug(
                        "FileProcess",
                        "adding file error ${e.localizedMessage}, $e"
                    )
                }
                if (list.isEmpty()) binding.sendMessageLayoutContainer.enabledSendView(sendState)
            }
        }
    }

    /**
     * In edit mode, navigating up cancels the edit instead of leaving.
     */
    override fun handleNavigateUp() {
        UIUtils.hideSoftKeyboard(requireActivity())
        if (messageViewModel.isEditMode()) {
            cancelEditMessage()
        } else {
            super.handleNavigateUp()
        }
    }

    /**
     * An open option panel closes first and the callback stays enabled. Otherwise both sheets
     * reset. With an open conversation in the pane: edit cancels, reply and compact navigate back,
     * and expanded screens defer to the base. In every remaining case the callback is disabled.
     */
    override fun handleBackPressed(onBackPressedCallback: OnBackPressedCallback?) {
        if (isNewComposeEnabled && (messageViewModel.composeViewUiState.value as ComposeViewUiState).isOptionPanelOpen) {
            messageViewModel.closeOptionPanel()
            return
        }
        showMessageActionsSheet = MessageActionsSheetContent()
        showEditReminderSheet = EditReminderSheetContent()
        // to check if the current conversation is valid.
        if (!conversationId.isInvalidUuid()) {
            val activity = this.getActivity() as? TeamsActivity
            if (activity == null || activity.slidingPaneOpen()) {
                onBackPressedCallback?.isEnabled = false
                if (isInEditMode) {
                    cancelEditMessage()
                } else {
                    if (messageViewModel.isInReplyMode()) {
                        messageViewModel.isInReplyFragment = false
                        handleBackNavigation()
                    } else {
                        if (!deviceInfoManager.isExpandedScreen(requireActivity())) {
                            handleBackNavigation()
                        } else {
                            super.handleBackPressed(onBackPressedCallback)
                        }
                    }
                }
                return
            }
        }
        onBackPressedCallback?.isEnabled = false
    }

    /**
     * A draft exists when the input has text, a voice clip is staged or an attachment is pending.
     */
    private fun isDraftCreated(): Boolean {
        return (composeViewController.hasTextMessage() ||
                messageViewModel.hasStagedVoiceClip() ||
                messageViewModel.hasAttachmentPending())
    }

    /**
     * Outside reply mode, the draft is saved or cleared and the dual pane is told about the back
     * press. Then: from a nested space, or from search after a send, it returns to the space list;
     * guests return to the call; in an open pane it pops or closes; otherwise the base class
     * handles it.
     */
    override fun handleBackNavigation() {
        markWritingToolsTooltipSeenIfShown()
        if (messageViewModel.isInReplyMode().not()) {
            if (isDraftCreated()) {
                TeamsLogger.debug("NativeMessage", "Draft being saved")
                messageViewModel.saveDraft(composeViewController.messageContent)
            } else {
                TeamsLogger.debug("NativeMessage", "Draft being cleared")
                messageViewModel.clearDraft()
            }
            dualPaneViewModel.backPressTriggered.postValue(true)
        }
        // hide keyboard
        UIUtils.hideSoftKeyboard(requireActivity())

        val previousEntryDestId = findNavController().previousBackStackEntry?.destination?.id
        val currentEntryDestId = findNavController().currentBackStackEntry?.destination?.id

        // A main-view conversation stacked on another message screen, unless it is a meeting chat,
        // unwinds to the space list. So does one reached from search after a message was sent.
        if (((previousEntryDestId == R.id.messageFragment && isInvalidUuid(rootMessageId)) && !isIMC)
            || (previousEntryDestId == R.id.searchListFragment && currentEntryDestId == R.id.messageFragment && messageViewModel.isLastMessageSent)) {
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
                if (messageViewModel.isInReplyMode()) {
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

    /**
     * Either view model having seen user interaction sends back navigation through
     * handleUserInteractionAndNavigation.
     */
    private fun hasInteracted(): Boolean {
        return messageViewModel.hasUserInteraction.value == true || messageActionsViewModel.hasUserInteraction.value == true
    }

    /**
     * Wires the send layout with a text watcher, a mention event handler and a scroll callback.
     * The watcher posts the text, updates the input view model with the cursor, toggles mic or
     * send, and feeds smart replies when enabled.
     */
    private fun initializeUI() {
        binding.sendMessageLayoutContainer.initializeUI(
            attachmentContentAdapter!!,
            { editable ->
                if (isSafe()) {
                    val text = editable.toString()
                    messageViewModel.postLiveMessage(text)
                    messageViewModel.messageInputVM.textChanged(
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

        // The mention popup anchors to the new compose anchor when that UI is on, otherwise to the
        // legacy send layout.
        setMentionsPopupAnchor(
            if (isNewComposeEnabled) {
                binding.newComposeMentionsPopupAnchor!!
            } else {
                binding.sendMessageLayoutContainer.getSendMessageLayout()
            }
        )

        galleyViewModel.spanSize =
            requireContext().resources.getInteger(R.integer.photo_grid_column_count)

        // With a screen reader on, new senders are announced 500 ms after each change, if the
        // fragment still has a context.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            messageViewModel.newIncomingMessagesSenders.observe(viewLifecycleOwner, Observer {
                binding.root.postDelayed(Runnable {
                    if (context != null) {
                        constructAnnouncingNewMessages(it)?.let { message ->
                            TeamsLogger.debug("NativeMessage", message)
                            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), message)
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
        com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = showDialog.value,
            onOkButtonClick = { showDialog.value = false },
            title = title,
            message = message,
            okButtonLabel = getString(R.string.ok)
        )
    }

    /**
     * Example: first list [A, B] and second list empty give the new-message plural for 2,
     * formatted with "[A, B]". The two parts are joined with no separator; a null pair gives null.
     */
    internal fun constructAnnouncingNewMessages(sendersPair: Pair<List<String>, List<String>>?): String? {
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

    /**
     * The attachment list is visible only while at least one attachment is pending; pending
     * bindings run at once.
     */
    private fun updateContentContainer() {
        val count = messageViewModel.getPendingAttachmentCount()
        binding.sendMessageLayoutContainer.setAttachmentListVisibility(
            if (count > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        binding.executePendingBindings()
    }

    /**
     * Every start rechecks the draft, shared content, gif selection and photo selection, in that
     * order.
     */
    override fun onStart() {
        super.onStart()
        callActionsViewModel.handleReturnToApp(requireActivity())
        updateMessageInputFromDraft(binding.sendMessageLayoutContainer)
        handleExternalShare()
        handleGiphy()
        processPhotoGalleryContents()
    }

    private fun clearDispatchers() {
        onBackPressedCallback.remove()
        removeDispatcher()
    }

    /**
     * Skipped when the user has signed out. Otherwise it saves or clears the draft, drops staged
     * attachments, removes back callbacks, saves the scroll state and closes the popup.
     */
    override fun onPause() {
        if (coreFramework.getAppLifecycleState() == AppLifecycleState.USER_SIGNED_OUT) {
            TeamsLogger.info("NativeMessage", "User is signed out.  Not running onPause()")
            super.onPause()
            return
        }

        if (isDraftCreated()) {
            messageViewModel.saveDraft(composeViewController.messageContent)
        } else {
            messageViewModel.clearDraft()
        }

        messageViewModel.clearAttachments()
        clearDispatchers()
        saveCurrentScrollState()
        popupMenu.close()

        super.onPause()
    }

    /**
     * Saves only for a valid conversation open in the pane with rows. Reply mode always saves;
     * standard mode saves only when no reference is pending.
     */
    private fun saveCurrentScrollState() {
        if (!isValidUuid(conversationId)) {
            return
        }

        if ((activity as? TeamsActivity)?.slidingPaneOpen() != true) {
            return
        }

        val state = binding.messageList.currentScrollState
        if (getScrollableSize() <= 0) {
            return
        }

        if (messageViewModel.isInReplyMode()) {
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
            justClosedReplyFragment = false
        }
    }

    /**
     * A closed meeting chat hides every compose part and shows the footer.
     */
    private fun handleImcClosedViews() {
        if (isImcClosed) {
            messageViewModel.setComposeVisibility(false)
            binding.sendMessageLayoutContainer.setSendMessageLayoutVisibility(View.INVISIBLE)
            binding.sendMessageLayoutContainer.setComposeContainerVisibility(View.INVISIBLE)
            showGoToSpaceContent()
        }
    }

    /**
     * Registers back handling for an open conversation and restores any draft. Then it either
     * starts one automatic summary or loads a forwarded message. A saved scroll state is restored
     * on the list's next post.
     */
    override fun onResume() {
        toggleLogoView()
        if (isValidUuid(conversationId) && (activity as? TeamsActivity)?.slidingPaneOpen() == true) {
            activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        }

        checkRestoreableDraft()
        super.onResume()

        checkAndTriggerTranslationOnResume()

        if (!isIMC || isIMCThread) {
            initMessageToolbarButtons()
        }
        // Send the accessibility focus programmatically after the view has been loaded
        binding.sendMessageLayoutContainer.sendAccessibilityFocusToMessageView()

        if (!isMessageViewOnChromeOSDevice()) {
            if ((activity as? TeamsActivity)?.isRightPaneOpen() == true) {
                binding.sendMessageLayoutContainer.setFocusOnMessageInputView()
            }
        } else {
            binding.sendMessageLayoutContainer.setFocusOnMessageInputView()
        }

        // Cleared before starting, so the automatic summary runs only once per instance.
        if (isSummarizeUnread && !isAIAssistantVisible()) {
            isSummarizeUnread = false
            handleAiMessageSummary(shouldStartSummaryAutomatically = true)
        } else {
            handleForwardedMessage()
        }

        handleKeyboardOptions()
        handleComingBackFromReply()
        handleImcClosedViews()

        if (messageViewModel.uiConfigChangedState.isValid()) {
            val uiConfigChangedState = messageViewModel.uiConfigChangedState
            // Refresh the view to display updated thumbnails
            binding.messageList.post {
                restoreScrollAndRefreshThumbnails(uiConfigChangedState, this@MessageFragment)
            }
        }
    }

    /**
     * Caches adaptive-card inputs, clears share extras from the activity and resets draft
     * scheduled messages.
     */
    override fun onStop() {
        super.onStop()
        cacheAdaptiveCard()
        activity?.let {
            UIUtils.clearExternalShareExtras(it)
        }
        cleanUpDraftScheduledMessages()
    }

    /**
     * Teardown runs in two stages. First go the listeners, the adapter, the mediator, the
     * file-sharing sheet and the binding. Then come observers, timers and the join helper. The
     * translation observer is unregistered after the adapter is detached from the list.
     */
    override fun onDestroyView() {
        layoutChangeListener?.let { view?.removeOnLayoutChangeListener(it) }
        layoutChangeListener = null

        if (::binding.isInitialized) {
            binding.apply {
                sendMessageLayoutContainer.cancelAnimation()
                translationScrollListener?.let {
                    messageList.removeOnScrollListener(it)
                }
                messageList.setAdapter(null)
                messageList.messageScrollMediator = null

                // Replaces the keyboard listener on the root with an empty one before the saved
                // remover is called below.
                ViewUtils.setKeyboardVisibilityListener(root) {}
                removeEcmBottomSheet()
                unbind()
            }
        }
        // Calls the remover returned when the keyboard listener was registered.
        keyboardListener?.invoke()
        keyboardListener = null
        toolbarBinding.unbind()

        pairingViewModel.startProximityPairing()
        bannerHandler?.removeCallbacksAndMessages(null)
        messageViewModel.continueDraftReply = {}
        messageViewModel.clearNewCapsules()

        // The share data observer is removed explicitly, with the view lifecycle owner.
        callManager.imOnlyShareData.removeObservers(viewLifecycleOwner)

        joinMeetingHelper.teardown()
        translationStatusObserver?.let { messageAdapter.unregisterAdapterDataObserver(it) }
        translationStatusObserver = null
        super.onDestroyView()
    }

    /**
     * Runs on stop: the input is reset and any draft scheduled message is discarded.
     */
    private fun cleanUpDraftScheduledMessages() {
        composeViewController.resetMessageInput()
        messageViewModel.clearDraftScheduledMessage()
    }

    /**
     * Caches the input values of adaptive cards shown in the visible message rows.
     */
    private fun cacheAdaptiveCard() {
        val recyclerView = binding.messageList
        if (recyclerView.visibility != View.VISIBLE) return

        val start = recyclerView.findFirstVisibleItemPosition()
        val end = recyclerView.findLastVisibleItemPosition()
        // An empty list reports -1 for both ends; an inverted range ends here.
        if (start > end) return

        for (i in start..end) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder !is MessageAdapter.MessageTextViewHolder) continue
            val cardAdapter = holder.binding.messageCardContentList.adapter
            if (cardAdapter is MessageAdaptiveCardAdapter) cardAdapter.cacheInputValues()
        }
    }

    /**
     * Only when the file-sharing flag is on and both the container and the sheet exist.
     */
    private fun removeEcmBottomSheet() {
        if (isEmbeddedAppsFileSharingPhase1Enabled) {
            if (ecmBottomSheetContainer != null && ecmBottomSheet != null) {
                ecmBottomSheetContainer?.apply {
                    removeView(ecmBottomSheet)
                }
            }
        }
    }

    /**
     * Attaches observers for dialogs, attachments, mentions, whiteboard links, embedded apps,
     * capsules and smart replies. Each uses the view lifecycle, so all of them detach with the
     * view.
     */
    private fun subscribeUI() {
        subscribeBaseUI(conversationId, rootMessageId, binding.sendMessageLayoutContainer, binding)

        if (!TestUtils.isUITest()) {
            // Skipped under UI tests. Observed with the view lifecycle as owner, so it is removed
            // when the view is destroyed.
            ecmOptionsViewModel.redirectToFilePicker.observe(viewLifecycleOwner) {
                redirectToContentFragment(it, EcmConnectionSource.PaperClip)
            }
        }

        messageViewModel.compressionTypeSelectionDialog.observe(viewLifecycleOwner) {
            CompressionOptionDialog(messageViewModel, it).show(childFragmentManager, "CompressionOptionDialog")
        }

        messageViewModel.sendTooManyFilesAlert.observe(viewLifecycleOwner) {
            showDialogMessage(
                DialogMessage(
                    title = getString(R.string.file_attachments_exceed_limits_title),
                    description = getString(
                        R.string.file_attachments_exceed_limits_message,
                        messageViewModel.getMaximumFileAttachments()
                    ),
                    onClick = { },
                )
            )
        }

        messageViewModel.mentionKeyword.observe(viewLifecycleOwner) {
            when (it) {
                null -> {
                    dismissMentionPopup()
                }
                else -> {
                    showMentionList(it)
                }
            }
        }

        messageViewModel.attachmentLiveData.observe(viewLifecycleOwner) {
            if (messageViewModel.hasStagedVoiceClip()) {
                // A staged voice clip is the map's first entry. Its name goes back into the
                // recorder and its preview is shown.
                val stagedFile = it.entries.iterator().next().value
                voiceRecorder!!.currentRecordingFileName = stagedFile.fileName
                binding.sendMessageLayoutContainer.setVoiceClipTag(stagedFile.fileFullPath)
                binding.sendMessageLayoutContainer.showVoiceClipPreview(
                    false,
                    requireView(),
                    cobrandingColorsHelper.textAccentColorStates
                )
                (messageViewModel as ComposeUiViewModel).updateVoiceClip(
                    null,
                    stagedFile.fileFullPath,
                    null,
                    messageViewModel.isAutoVoiceClipEnabled()
                )
            } else {
                val file: List<StagedFile> = it.values.toList()
                attachmentContentAdapter!!.setAttachmentList(file)
                updateContentContainer()
                determineMicOrSendVisibility()
            }
            // Without a saved state, each attachment change may pull the list to the bottom, if it
            // is already there.
            if (!messageViewModel.uiConfigChangedState.isValid()) {
                // Scroll to the bottom when there is no valid config change state
                takeScrollAction(ScrollingAction.ScrollToBottomModerated)
            }
            if (!messageViewModel.hasAttachmentPending()) {
                determineMicOrSendVisibility()
                binding.sendMessageLayoutContainer.setComposeContainerVisibility(
                    View.VISIBLE)
            }

            // Return focus to the message input view on ChromeOS devices
            if (isMessageViewOnChromeOSDevice()) {
                binding.sendMessageLayoutContainer.setFocusOnMessageInputView()
            }
        }

        messageViewModel.liveDialogMessage.observe(viewLifecycleOwner) {

            // A dialog arriving right after the preview screen returned is skipped once.
            if (!previewResult) {
                showDialogMessage(it)
            } else {
                previewResult = false
            }
        }

        // Entering edit mode drops any scheduling banner, and the edited row is redrawn.
        messageViewModel.isEditMode.observe(viewLifecycleOwner) {
            if (it.isEditMode) {
                resetMessageSchedulingBanner()
            }
            updateEditMessageItemBackground(it)
        }

        messageActionsViewModel.getMessageActionFailureLiveData().observe(viewLifecycleOwner) {
            showDialogMessage(it)
        }

        messageActionsViewModel.getWhiteboardLinkClickActionInfo().observe(viewLifecycleOwner) {
            // With access the board opens; without it, the view model's confirm labels are shown
            // in an OK dialog.
            if (it.hasAccess) {
                navigateToWhiteboardWeb(it.channelUrl)
            } else {
                it.confirmInfo.run {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        title = primaryLabel,
                        message = secondaryLabel,
                        positiveButtonLabel = primaryButton
                    )
                }
            }
        }

        messageViewModel.stagedECMFileCancelEvent.observe(viewLifecycleOwner) {
            messageViewModel.messageInputVM.completeTelemetryFunnel(
                ECMFunnel.FileShare,
                ECMFunnelStep.StagingArea,
                ECMFunnelAction.Cancel,
                true
            )
        }

        activitiesViewModel.onPrepareShareEvent.observe(viewLifecycleOwner) {
            sharingHelper.handleOnPrepareImOnlyShareEvent(conversationId.toString())
        }

        callManager.imOnlyShareData.observe(viewLifecycleOwner) {
            sharingHelper.handleStartSharingEvent(isStartSharing = it)
        }

        messageActionsViewModel.getJoinSpaceAction().observe(viewLifecycleOwner) {
            openTeamSpace(it)
        }

        activitiesViewModel.embeddedAppActions.observe(viewLifecycleOwner) {
            if (it.action === AppActions.ADDED) {
                if (it.success) {
                    it.app?.let { app -> showEmbeddedAppBanner(app) }
                } else {
                    showDialogMessage(
                        DialogMessage(
                            title = getString(R.string.add_app_failure),
                            description = getString(R.string.add_app_failure_description),
                            dismissButtonStringRes = R.string.close
                        )
                    )
                }
            }
        }

        activitiesViewModel.embeddedAppErrorEvent.observe(viewLifecycleOwner) {
            showDialogMessage(it)
        }

        // A recording id saved by a returning screen maps to a row. Only positions above 0 update
        // lastPosition.
        findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "recording_container_id_key"
        )?.observe(viewLifecycleOwner) { recordingId ->
            val position = messageViewModel.getIndexFromRecordingId(recordingId)
            if (position > 0) {
                messageViewModel.lastPosition = position
            }
        }

        observeNewMessageCapsuleFound()

        observeNewRepliesCapsuleFound()

        observeSmartReplyTrigger()

        // Empty results dismiss the popup; others show it if hidden and refresh its list.
        markerViewModel.mentions.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                popup?.dismiss()
            } else {
                if (popup?.isShowing == false) {
                    popup?.show()
                }
            }
            mentionAdapter?.update(it)
            handleMentionsPopupVisibility(mentionAdapter != null && it.isNotEmpty())
        }
    }

    /**
     * Each trigger cancels the previous generation job and launches another in the view's
     * lifecycle scope.
     */
    private fun observeSmartReplyTrigger() {
        messageViewModel.shouldGenerateSmartReplies.observe(viewLifecycleOwner) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: shouldShowQuickReplyOptions detected, scheduling generation")
            smartReplyGenerationJob?.cancel()
            smartReplyGenerationJob = viewLifecycleOwner.lifecycleScope.launch {
                generateSmartReplies()
            }
        }
    }

    /**
     * Shown as a full-screen dialog when isShowAsDialog is set, otherwise through navigation. Both
     * routes carry the channel URL and board name.
     */
    private fun navigateToWhiteboardWeb(channelUrl: String) {
        val boardName = getString(string.LS_Whiteboard)
        val bundle = WhiteboardWebFragmentArgs.Builder("00000000-0000-0000-0000-000000000000", Strings.empty())
            .setOrigin(WhiteboardCallOrigin.MessageView)
            .apply {
                setChannelUrl(channelUrl)
                setBoardName(boardName)
            }
            .build()
            .toBundle()
        if (isShowAsDialog) {
            val fragmentActivity = context?.let { UIUtils.getFragmentActivity(it) }
            fragmentActivity?.supportFragmentManager?.let { fragmentManager ->
                WhiteboardWebFragment.newInstance(
                    "00000000-0000-0000-0000-000000000000",
                    Strings.empty(),
                    WhiteboardCallOrigin.MessageView,
                    channelUrl,
                    boardName,
                    FragmentDialogUtils.DialogSize.FULL_SCREEN
                ).show(fragmentManager, "WHITEBOARD_WEB_DIALOG_FRAGMENT")
            }
            return
        }
        findNavController().navigateOrCatch(R.id.action_messageFragment_to_whiteboardWebFragment, bundle)
    }

    /**
     * Depth-first: a group's descendants are processed before the group itself.
     */
    private fun processViewGroupItems(viewGroup: ViewGroup, processor: (View) -> Unit) {
        viewGroup.children.forEach { child ->
            if (child is ViewGroup) {
                processViewGroupItems(child, processor)
            }
            processor(child)
        }
    }

    /**
     * True only on ChromeOS, with a valid conversation and a visible message view.
     */
    private fun isMessageViewOnChromeOSDevice() =
        OSUtils.isChromeOS() && isValidUuid(conversationId) && binding.sendMessageLayoutContainer.isMessageViewVisible()

    /**
     * Only with a screen reader on. When accessibility focus moves from the toolbar to the list,
     * it jumps to the most recent message instead of wherever it would land.
     */
    private fun setRecyclerViewAccessibility() {
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            val viewsInToolbar = mutableListOf<View>()
            processViewGroupItems(toolbarBinding.root as ViewGroup) {
                viewsInToolbar.add(it)
            }

            val customAccessibilityDelegate = object : View.AccessibilityDelegate() {
                private var lastFocusedViewInToolbar: View? = null

                private fun canFocusOnMostRecentMessage(): Boolean {
                    // Fails when the most recent message's view is not laid out, and the default
                    // focus then proceeds.
                    val mostRecentMessagePosition = messageAdapter.getMessagePositionToFocusOn()
                    val mostRecentView = binding.messageList.findViewByPosition(mostRecentMessagePosition)
                    mostRecentView?.let {
                        performAccessibilityAction(it, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, bundleOf())
                        return true
                    }
                    return false
                }

                // Only the list's attached child views count as message-list views.
                private fun isViewInMessageList(view: View): Boolean {
                    val visibleItemsRange = binding.messageList.getLayoutManager()

                    visibleItemsRange?.let {
                        for (i in 0 until visibleItemsRange.childCount) {
                            val child = visibleItemsRange.getChildAt(i)
                            if (view == child) {
                                return true
                            }
                        }
                    }
                    return false
                }

                private fun isNavigatingFromToolbar() = (lastFocusedViewInToolbar != null)

                // Called when a child requests to send an accessibility event up the hierarchy.
                // Here we track the last focused view in toolbar.
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup,
                    child: View,
                    event: AccessibilityEvent
                ): Boolean {
                    // Any focusable child in the toolbar gets accessibility focus
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED &&
                        viewsInToolbar.contains(child) &&
                        lastFocusedViewInToolbar == null
                    ) {
                        // The first toolbar view to get focus starts the toolbar-navigation state.
                        lastFocusedViewInToolbar = child
                    }

                    // Accessibility focus is cleared from a child in the toolbar
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED &&
                        viewsInToolbar.contains(child) &&
                        isNavigatingFromToolbar()
                    ) {
                        lastFocusedViewInToolbar = child
                    }
                    return super.onRequestSendAccessibilityEvent(host, child, event)
                }

                // This is called before the view performs any defined action on its own.
                // Here we apply custom actions for various events
                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean {
                    // This is when we consider specific actions for ACCESSIBILITY_FOCUS
                    if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                        // A request counts as leaving the toolbar when the target is outside it
                        // and a toolbar view had focus.
                        val requestToFocusFromToolbar = !viewsInToolbar.contains(host) && isNavigatingFromToolbar()
                        val requestToFocusOnMessageList = host == binding.messageList || isViewInMessageList(host)

                        // When focus changes from a toolbar view to the message list
                        if (requestToFocusFromToolbar && requestToFocusOnMessageList) {
                            lastFocusedViewInToolbar = null
                            // Returning false skips the default focus action once focus has moved
                            // to the most recent message.
                            val isFocusedOnMostRecentMessage = canFocusOnMostRecentMessage()
                            if (isFocusedOnMostRecentMessage) {
                                // Focus was moved to the most recent message, skip the default action
                                return false
                            }
                        }
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            }

            toolbarBinding.root.accessibilityDelegate = customAccessibilityDelegate

            processViewGroupItems(toolbarBinding.root as ViewGroup) {
                if (it !is ViewGroup)
                    it.accessibilityDelegate = customAccessibilityDelegate
            }
            binding.messageList.accessibilityDelegate = customAccessibilityDelegate
            messageAdapter.accessibilityDelegate = customAccessibilityDelegate
        }
    }

    /**
     * Returns unless a capsule is waiting. The view model may return a capsule whose target is now
     * fully visible; it is consumed as if clicked. Both capsules then refresh.
     */
    internal fun checkNewItemCapsuleVisibility() {
        if (!messageViewModel.newMessagesOrReplyCapsuleTracker.hasUnseenItemButton()) return
        val firstCompletelyVisibleItemPosition = binding.messageList.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = binding.messageList.findLastCompletelyVisibleItemPosition()

        messageViewModel.checkNewItemCapsuleVisibility(
            firstCompletelyVisibleItemPosition,
            lastCompletelyVisibleItemPosition
        )?.let {
            val capsule = if (it.isReply) {
                binding.newReplyCapsule
            } else {
                binding.newMessageCapsule
            }
            onNewItemCapsuleClick(it, capsule)
        }
        messageViewModel.updateNewReplyCapsule()
        messageViewModel.updateNewMessagesCapsule()
    }

    /**
     * Hides the capsule and tells the view model which one was dismissed, by view id.
     */
    internal fun dismissNewItemCapsule(newCapsuleItem: NewButtonTracker, capsule: AppCompatButton) {
        capsule.visibility = View.GONE
        when (capsule.id) {
            R.id.newMessageCapsule -> {
                messageViewModel.dismissNewMessageCapsule(newCapsuleItem)
            }
            R.id.newReplyCapsule -> {
                messageViewModel.dismissNewReplyCapsule(newCapsuleItem)
            }
        }
        applyAccessibilityTraversal()
    }

    /**
     * Shows the capsule with the accent tint and an arrow for its target's direction; a click
     * scrolls to the target.
     */
    internal fun showNewItemCapsule(button: NewButtonTracker, capsule: AppCompatButton) {
        val messageId = button.button.messageIdAfterBanner
        capsule.visibility = View.VISIBLE
        capsule.setOnClickListener {
            onNewItemCapsuleClick(button, capsule)
        }

        capsule.backgroundTintList = cobrandingColorsHelper.buttonAccentColorStates
        updateNewItemCapsuleIcon(button.button, capsule)
        applyAccessibilityTraversal()
    }

    /**
     * Ends the initial-open state, maps the capsule to its telemetry kind, scrolls to the target
     * and dismisses the capsule.
     */
    private fun onNewItemCapsuleClick(button: NewButtonTracker, capsule: AppCompatButton) {
        resetInitialSpaceOpenState()
        val telemetry = when (capsule.id) {
            R.id.newReplyCapsule -> {
                ScrollingActionTelemetry.GO_TO_NEW_REPLY
            }
            R.id.newMessageCapsule -> {
                ScrollingActionTelemetry.GO_TO_NEW_MESSAGE
            }
            else -> {
                ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE
            }
        }

        TeamsLogger.debug(
            "NativeMessage",
            "clicked on ${telemetry.name} capsule: for messageId = " +
                button.button.messageIdAfterBanner
        )
        goToSpecificMessage(
            targetMessageId = button.button.messageIdAfterBanner.toUuid(),
            scrollingActionTelemetry = telemetry
        )
        dismissNewItemCapsule(button, capsule)
    }

    /**
     * The log line runs once, when the observer is attached.
     */
    private fun observeNewMessageCapsuleFound() {
        TeamsLogger.debug("NativeMessage", "New Message Capsule just arrived")
        messageViewModel.onNewMessageButtonFound.observe(viewLifecycleOwner) { newMessageCapsule ->
            val messageId = newMessageCapsule.button.messageIdAfterBanner
            val messagePosition = messageViewModel.getMessagePositionById(messageId)
            // Only a target that is not fully visible gets the capsule.
            if (!binding.messageList.isItemViewCompletelyVisible(messagePosition)) {
                showNewItemCapsule(newMessageCapsule, binding.newMessageCapsule)
            }
        }
    }

    private fun observeNewRepliesCapsuleFound() {
        messageViewModel.onNewReplyButtonFound.observe(viewLifecycleOwner) { newReplyCapsule ->
            TeamsLogger.debug("NativeMessage", "observeNewRepliesButtonFound() called with: button = $newReplyCapsule")
            showNewItemCapsule(newReplyCapsule, binding.newReplyCapsule)
        }
    }

    /**
     * The caret icon goes on the start side; the other sides are empty.
     */
    private fun updateNewItemCapsuleIcon(button: NewButton, newItemCapsule: AppCompatButton) {
        newItemCapsule.setCompoundDrawablesWithIntrinsicBounds(
            getNewButtonCaretIcon(button),
            0,
            0,
            0
        )
    }

    /**
     * get the newReply/newMessages button caret icon depending on whether the message after the banner
     * is scrolled past the top of the list or not
     */
    private fun getNewButtonCaretIcon(button: NewButton): Int {
        // Up when the target row has scrolled past the top, down otherwise.
        return if (binding.messageList.isItemScrolledPastTop(messageViewModel.getMessagePositionById(button.messageIdAfterBanner))
        ) {
            R.drawable.ic_message_arrow_up
        } else {
            R.drawable.ic_arrow_down_16_white
        }
    }

    /**
     * Consumes content shared from outside so it is applied once, and remembers that it did.
     */
    private fun handleExternalShare() {
        val content = dualPaneViewModel.pendingSharedContent
        if (content != null) {
            // Consume the content so it is not dispatched again
            dualPaneViewModel.pendingSharedContent = null
            didHandleSharedContent = true
            updateExternalShare(content)
        }
    }

    private fun hasOrHadSharedContent(): Boolean =
        didHandleSharedContent || dualPaneViewModel.pendingSharedContent != null

    /**
     * The activity button shows only outside edit mode.
     */
    private fun initMessageToolbarButtons() {
        resetMessageToolbarButtons()
        if (!isInEditMode) {
            initPopupMenu()
        }
    }

    private fun resetMessageToolbarButtons() {
        val activityButton: View = toolbarBinding.root.findViewById(R.id.spaceActivity)
        if (activityButton.visibility == View.VISIBLE) {
            activityButton.visibility = View.GONE
        }
    }

    /**
     * SMS chats get an info button that opens conversation info. Other spaces get a popup of space
     * activities, where an entry without a description gets one from its title and the button
     * role.
     */
    private fun initPopupMenu() {
        val spaceActivityButton: ImageButton = toolbarBinding.root.findViewById(R.id.spaceActivity)
        spaceActivityButton.visibility = View.VISIBLE
        if (smsChatId.isValidUuid()) {
            val drawable =
                ImageUtils.getDrawable(requireContext(), com.daltadex.teams.palette.R.drawable.ic_info_circle_bold)
            spaceActivityButton.setImageDrawable(drawable)
            spaceActivityButton.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("smsChatId", smsChatId.toString())
                findNavController().navigateOrCatch(R.id.conversationInfoFragment, bundle)
            }
        } else {
            spaceActivityButton.setOnClickListener {
                val view = it
                activitiesViewModel.getPopupMenuOptionList(
                    requireContext(),
                    findNavController(),
                    smsChatId = smsChatId,
                    isWebexCalendarEnabled = isWebexCalendarEnabled,
                    mobileSettingsViewModel = mobileSettingsViewModel,
                    conversationInfoViewModel = conversationInfoViewModel,
                    closePopupMenuListener = { popupMenu.close() },
                    networkConnection = networkConnection,
                    translationErrorDialogExecution = {
                        translationErrorDialogHelper.showTranslationError()
                    },
                    isMessageTranslatable = messageViewModel.hasTranslatableMessages()
                ).run {
                    // Options without a content description announce their title as a button
                    map {
                            spaceActivityItem ->
                        if (spaceActivityItem.contentDescription.isNullOrEmpty()) {
                            spaceActivityItem.copy(
                                contentDescription = spaceActivityItem.title +
                                    " ${getString(R.string.accessibility_role_button)}"
                            )
                        } else {
                            spaceActivityItem
                        }
                    }
                }.run {
                    popupMenu.showAtToolbar(
                        webexMenuOptions = this,
                        anchor = view
                    )
                }
                UIUtils.hideSoftKeyboard(context as Activity)
            }
        }
        // Call buttons are initialized after the menu is set up.
        setupSingleClick()

        // A new logo updates every valid embedded app with the same app id, and rebuilds the popup
        // if it is showing.
        activitiesViewModel.embeddedAppLogo.observe(
            viewLifecycleOwner,
            {
                activitiesViewModel.allValidEmbeddedApps.filter { spaceTabActivity ->
                    spaceTabActivity.appId == it.appId
                }.forEach { filteredSpaceTab ->
                    filteredSpaceTab.favicon = it.image
                }
                if (popupMenu.isShown) {
                    popupMenu.updateMenuOptionsList(
                        activitiesViewModel.getPopupMenuOptionList(
                            requireContext(),
                            findNavController(),
                            smsChatId = smsChatId,
                            mobileSettingsViewModel = mobileSettingsViewModel,
                            conversationInfoViewModel = conversationInfoViewModel,
                            closePopupMenuListener = { popupMenu.close() },
                            isMessageTranslatable = messageViewModel.hasTranslatableMessages()
                        )
                    )
                }
            }
        )
    }

    /**
     * With a permission missing, permissions are requested and the call is queued, and the result
     * handler resumes it. Otherwise the call starts at once.
     */
    private fun handleCallWithPermissions(isAudio: Boolean) {
        if (!permissionsHelperV2.hasAllPermissions(
                if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
            )
        ) {
            permissionHandler?.requestUserPermissions(
                if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL,
                callback = { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            )
            callActionsViewModel.setPendingCallAction(isAudio)
        } else {
            callActionsViewModel.processSingleClickCall(requireActivity(), isAudio)
        }
    }

    /**
     * icon is the button's content description.
     */
    @Composable
    fun AudioIcon(icon: String, isEnabled: Boolean, onClick: () -> Unit) {
        WebexButton.JoinIconButton(
            onClick = onClick,
            size = WebexIconButtonSize.SMALL,
            iconRes = com.daltadex.teams.palette.R.drawable.ic_handset_bold,
            contentDescription = icon,
            tag = WebexTestTags.audioIconButtonTag,
            enabled = isEnabled,
            colors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        )
    }

    @Composable
    fun AIIcon(onClick: () -> Unit) {
        WebexButton.GhostImageButton(
            modifier = Modifier.testTag("ai_summary_icon"),
            contentDescription = getString(com.daltadex.teams.wrapper.R.string.LS_WebexAiTitle),
            onClick = onClick,
            size = WebexIconButtonSize.MEDIUM,
            image = R.drawable.ic_webex_assistant_32
        )
    }

    /**
     * icon is the drawable resource for the icon, and description is the content description.
     */
    @Composable
    fun VideoIcon(icon: Int, description: String, isEnabled: Boolean, onClick: () -> Unit) {
        WebexButton.JoinIconButton(
            onClick = onClick,
            size = WebexIconButtonSize.SMALL,
            iconRes = icon,
            contentDescription = description,
            tag = WebexTestTags.videoIconButtonTag,
            enabled = isEnabled,
            colors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
        )
    }

    @Composable
    fun LargeMeetButton(isEnabled: Boolean = true, onClick: () -> Unit) {
        WebexButton.JoinButton(
            onClick = onClick,
            text = getString(com.daltadex.teams.wrapper.R.string.LS_Meet),
            contentDescription = getString(com.daltadex.teams.wrapper.R.string.LS_Meet),
            colors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors),
            enabled = isEnabled,
        )
    }

/**
 * Composable function representing an active meeting icon with a badge.
 *
 * This composable displays the more-meetings icon with a badge showing the number of active meetings.
 * The button is enabled according to the given meeting button.
 *
 * @param activeMeeting The meeting button data model containing type and associated metadata.
 * @param activeMeetingCount The number of currently active meetings to display in the badge.
 * @param onClick The click callback to handle button interaction.
 */
    @Composable
    fun ActiveMeetingIcon(
        activeMeeting: SpaceHeaderMeetingButton,
        activeMeetingCount: Int,
        onClick: () -> Unit
    ) {
        val button = activeMeeting
        val numberOfActiveMeetings = activeMeetingCount
        val clickAction = onClick
        val context = LocalContext.current
        // The plural text depends on the active meeting count; it follows the tooltip in the
        // description.
        val accessibility =
            context.resources.getQuantityString(
                R.plurals.active_meetings_accessibility_text,
                numberOfActiveMeetings
            )



        WebexButton.JoinIconWithBadgeButton(
            onClick = clickAction,
            enabled = button.isEnabled,
            contentDescription = if (button.tooltip.isNotEmptyOrBlank()) {
                button.tooltip + ", " + accessibility
            } else {
                getString(com.daltadex.teams.wrapper.R.string.LS_Meet)
            },
            size = WebexIconButtonSize.SMALL ,
            iconRes = com.daltadex.teams.palette.R.drawable.ic_video_plus_bold,
            testTag = WebexTestTags.moreMeetingsIconButtonTag,
            colors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors),
            badgeText = numberOfActiveMeetings.toString(),
            badgeModifier = Modifier,
            modifier = Modifier
        )
    }

    /**
     * Needs a conversation or SMS id, except under instrumentation. The same entity, with an SMS
     * chat taking precedence, initializes the space header, call buttons and call actions.
     */
    private fun setupSingleClick() {
        if (isInvalidUuid(conversationId) && isInvalidUuid(smsChatId) && !TestUtils.isInstrumentation()) {
            return
        }

        val renderedEntity =
            RenderedEntity().apply {
                if (isInvalidUuid(smsChatId)) {
                    id = conversationId
                    type = RenderedEntityType.Conversation
                } else {
                    id = smsChatId
                    type = RenderedEntityType.Sms
                }
            }
        spaceHeaderViewModel.initialize(renderedEntity)
        callButtonsViewModel.initialize(
            contactId = "",
            entity = renderedEntity,
            callOrigin = "pmr_from_html"
        )
        val context = requireContext()
        callActionsViewModel.initialize(
            context = context,
            contactId = "",
            entity = renderedEntity,
            origin = "pmr_from_html"
        )


        // The last audio and the last video activity in the list win. The list itself is asserted
        // non-null.
        callButtonsViewModel.callActivities.observe(viewLifecycleOwner) { availableCallActivities ->
            var audioActivity: com.daltadex.scf.commonhead.models.Activity? = null
            var videoActivity: com.daltadex.scf.commonhead.models.Activity? = null
            availableCallActivities!!.forEach { availableActivity ->
                when (availableActivity.type) {
                    ActivityType.AudioCall -> {
                        audioActivity = availableActivity
                    }
                    ActivityType.Call -> {
                        videoActivity = availableActivity
                    }
                    else -> {}
                }
            }
            callButtonsViewModel.audioCallActivity.postValue(audioActivity)
            callButtonsViewModel.videoCallActivity.postValue(videoActivity)
        }
    }

    /**
     * Shows the embedded app banner with the specified [app].
     * Sets the banner's visibility to visible, disposes it when its lifecycle is destroyed,
     * and sets the content using a [WebexTeamsTheme]. After 3 seconds, the banner automatically hides.
     *
     * @param app The embedded app to display in the banner.
     */
    fun showEmbeddedAppBanner(app: SpaceTabActivity) {
        TeamsLogger.debug(EMBEDDED_APPS_TAG, "Embedded App addition successful. Showing success banner.")

        val bannerComposeView = binding.bannerComposeView

        bannerComposeView.apply {
            visibility = View.VISIBLE
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    EmbeddedAppBannerContent(
                        fragment = this@MessageFragment,
                        app = app,
                        view = bannerComposeView
                    )
                }
            }
        }
        // An earlier hide timer is removed, so the banner stays for 3000 ms after the latest show.
        bannerHandler?.removeCallbacksAndMessages(null)
        bannerHandler = Handler(Looper.getMainLooper())
        bannerHandler!!.postDelayed({
            hideEmbeddedAppBanner()
        }, BANNER_SHOW_TIMEOUT)
    }

    /**
     * Hides the embedded app banner.
     * Sets the banner's visibility to gone and executes any pending binding updates.
     * Called automatically after the banner has been visible for 3 seconds.
     */
    fun hideEmbeddedAppBanner() {
        binding.bannerComposeView.visibility = View.GONE
        binding.executePendingBindings()
    }

    /**
     * Tries to join an existing instant meeting first; if that is not possible, the regular join
     * path runs.
     */
    private fun handleForceSpaceV1AdhocMeeting() {
            val canJoinInstantMeeting = spaceHeaderViewModel.tryJoinInstantMeeting(conversationId)
            if (!canJoinInstantMeeting) {
                handleJoinMeeting()
            } else {
            TeamsLogger.debug(
                    tag = "Calling",
                    message = "isUnifiedSpaceHeaderEnabled is false and joined an existing instant meeting"
                )
            }
    }

    /**
     * The call buttons live in a compose view inside the toolbar; if the toolbar layout lacks it,
     * nothing happens.
     */
    private fun updateCallButtonView() {
        val callComposeView = toolbarBinding.root.findViewById<ComposeView>(R.id.call_compose_view)
        callComposeView?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    CallButtonsContent(this@MessageFragment).Content()
                }
            }
        }
    }

    /**
     * Device and desk phone share one icon.
     */
    private fun com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.getIconForButtonType(): Int {
        return when (this) {
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.AudioCall -> com.daltadex.teams.palette.R.drawable.ic_handset_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.VideoCall -> com.daltadex.teams.palette.R.drawable.ic_video_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Meet -> com.daltadex.teams.palette.R.drawable.ic_meetings_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShowMoreMeetings -> com.daltadex.teams.palette.R.drawable.ic_video_plus_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShareContent -> com.daltadex.teams.palette.R.drawable.ic_content_share_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Device -> com.daltadex.teams.palette.R.drawable.ic_proximity_video_bold
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Deskphone -> com.daltadex.teams.palette.R.drawable.ic_proximity_video_bold
        }
    }

    /**
     * Share content starts the sharing-only flow; the more-meetings and desk phone entries do
     * nothing.
     */
    private fun handleClickActionForButtonType(button: SpaceHeaderMeetingButton) {
        when (button.type) {
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.AudioCall -> {
                handleCallWithPermissions(true)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Meet -> {
                spaceHeaderViewModel.action(button.itemId)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.VideoCall -> {
                handleCallWithPermissions(false)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Device -> {
                handleCallWithPermissions(false)
            }

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShareContent -> {
                sharingHelper.handleOnPrepareImOnlyShareEvent(conversationId.toString())
            }
            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShowMoreMeetings -> {}

            com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.Deskphone -> {}
        }
    }

    /**
     * Nested more-meetings entries flatten into a title, a divider, their own sub-actions and a
     * closing divider. Every other sub-action becomes one entry. Any click closes the menu before
     * acting.
     */
    fun handleMoreMeetingsButtonClick(button: SpaceHeaderMeetingButton) {
        val menu = WebexPopupMenu(requireContext())
        val showList = mutableListOf<WebexPopupMenuOption>()
        button.subActions.forEach {
            if (it.type == com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType.ShowMoreMeetings) {
                showList.add(WebexPopupMenuOption(it.title, clickAction = {}))
                showList.add(WebexPopupMenuOption("", itemType = WebexPopupMenuItemType.DIVIDER, clickAction = {}))
                it.subActions.forEach { subItem ->
                    showList.add(
                        WebexPopupMenuOption(
                            title = subItem.title,
                            icon = subItem.type.getIconForButtonType(),
                            isEnabled = subItem.isEnabled,
                            clickAction = {
                                menu.close()
                                handleClickActionForButtonType(subItem)
                            }
                        )
                    )
                }
                showList.add(WebexPopupMenuOption("", itemType = WebexPopupMenuItemType.DIVIDER, clickAction = {}))
            } else
                showList.add(
                    WebexPopupMenuOption(
                        title = it.title,
                        icon = it.type.getIconForButtonType(),
                        isEnabled = it.isEnabled,
                        clickAction = { _ ->
                            menu.close()
                            handleClickActionForButtonType(it)
                        }
                    )
                )
        }
        menu.showAtToolbar(showList, toolbarBinding.root.findViewById<View>(R.id.call_compose_view))
    }

    /**
     * Passes the granted request back to call actions, which run the call queued earlier.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("NativeMessage", "Single click enabled, handle permission result")
        val activity = requireActivity()
        callActionsViewModel.onRequestPermissionsResult(activity, requestCode)
    }

    /**
     * A handled join stops here; otherwise the interstitial page opens for this conversation.
     */
    private fun handleJoinMeeting(requestMeetingValue: String = conversationId.toString(), callId: String = "") {
        val processOutcome =
            joinMeetingHelper.handleJoinMeeting(
                requestJoinMeetingParams = RequestJoinMeetingParams(
                    value = requestMeetingValue,
                    callOrigin = "room"
                )
            )
        if (processOutcome.handled()) {
            TeamsLogger.debug("Calling", "handleJoinMeeting, origin: room")
            return
        }

        TeamsLogger.debug("Calling", "Go to Interstitial page")
        val args =
            MeetingInterstitialFragmentArgs.Builder(conversationId.toString(), callId)
                .setCallOrigin("room")
                .build()

        MeetingInterstitialActivity.start(requireContext(), args)
    }

    /**
     * Builds the long-press popup used on larger devices. Translation entries are dropped when
     * on-demand translation applies. Add-reaction is dropped in meeting or webinar chats where
     * reactions are disabled.
     */
    private fun showPopUpMenu(
        messageItem: MessageItem,
        baseViewHolder: MessageAdapter.BaseViewHolder
    ) {
        val favoriteEmoji = ReactionsUtils.fetchFavoriteEmoji(perUserSettings)
        val popupMenu = WebexPopupMenu(requireContext(), favoriteEmojis = favoriteEmoji)
        val menuOption = mutableListOf<WebexPopupMenuOption>()
        val isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled()
        // On-demand translation applies when translation is off, when live translation is on, or
        // when the message cannot be translated.
        val useOnDemandTranslation =
            !mobileSettingsViewModel.isAnyMessageTranslationEnabled() ||
                isLiveTranslationEnabled ||
                !messageItem.isTranslationSupported()
        // filter messages actions
        val messageActions = messageActionsViewModel.getMessageActionsEnabled(
            messageItem.messageId(),
            isValidUuid(rootMessageId),
            mobileSettingsViewModel.isCollapsedThreadAllowed
        ).filter { action ->
            !useOnDemandTranslation || (action.messageActionType != MessageActionType.Translate && action.messageActionType != MessageActionType.HideTranslation)
        }.filter { action ->
            !(
                isIMC &&
                    (
                        (
                            isWebinarChat() &&
                                mobileSettingsViewModel.isReactionInWebinarChatDisabled
                            ) ||
                            (
                                !isWebinarChat() &&
                                    mobileSettingsViewModel.isReactionInMeetingChatDisabled
                                )
                        ) &&
                    action.messageActionType == MessageActionType.AddReaction
                )
        }

        // Reactions become a quick-reaction row. Reminders may open a nested menu, and their
        // dismiss listener is cleared on click. Everything else is a plain entry.
        messageActions.forEach { action ->
            val popupMenuItem: WebexPopupMenuOption
            if (action.messageActionType == MessageActionType.AddReaction) {
                popupMenuItem = WebexPopupMenuOption(
                    action.title,
                    getMessageActionIcon(
                        action.messageActionType,
                        messageItem.isPinned()
                    ),
                    messageItem = messageItem,
                    itemType = WebexPopupMenuItemType.MENU_QUICK_REACTIONS,
                    clickAction = { item ->
                        val emojiMeaning = item.tag as? String
                        if (emojiMeaning != null) {
                            onEmojiClick(emojiMeaning, messageItem)
                        } else {
                            handleMessageAction(action, messageItem, baseViewHolder)
                        }
                        popupMenu.close()
                    }
                )
                // The reaction row is inserted at index 0, so it appears first whatever the action
                // order.
                menuOption.add(0, popupMenuItem)
            } else if (action.messageActionType == MessageActionType.Reminder) {
                popupMenuItem = WebexPopupMenuOption(
                    action.title,
                    getMessageActionIcon(
                        action.messageActionType,
                        messageItem.isPinned()
                    ),
                    messageItem = messageItem,
                    itemType = getReminderMessageActionItemType(messageItem.messageId()),
                    clickAction = {
                        // handle messsage action click of Add reminder, edit reminder or delete reminder
                        handleMessageAction(action, messageItem, baseViewHolder)
                        popupMenu.setOnDismissListener { }
                        popupMenu.close()
                    }
                )
                menuOption.add(popupMenuItem)
            } else {
                popupMenuItem = WebexPopupMenuOption(
                    action.title,
                    getMessageActionIcon(
                        action.messageActionType,
                        messageItem.isPinned()
                    ),
                    clickAction = {
                        handleMessageAction(action, messageItem, baseViewHolder)
                        popupMenu.close()
                    }
                )
                menuOption.add(popupMenuItem)
            }
        }

        popupMenu.showAtView(
            menuOption,
            baseViewHolder.itemView,
            xLoc = touchLocationX
        )
        // Dismissing the popup clears the selected row's highlight.
        popupMenu.setOnDismissListener {
            messageAdapter.removeSelectedBackgroundColor()
        }
    }

    /**
     * Larger devices get a popup at the row with the keyboard hidden; compact ones get the bottom
     * sheet.
     */
    override fun openMessageActionMenu(
        messageItem: MessageItem,
        baseViewHolder: MessageAdapter.BaseViewHolder
    ) {
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            UIUtils.hideSoftKeyboard(requireActivity())
            showPopUpMenu(messageItem, baseViewHolder)
        } else {
            // Show message action sheet
            showMessageActionsSheet = MessageActionsSheetContent(messageItem, true)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun EditReminderBottomSheet(
        reminderOptions: List<ReminderMenuItem>,
        messageItem: MessageItem,
        onDismissAction: () -> Unit,
    ) {
        // Always open fully expanded
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // Remembered, so the same dismiss lambda is kept across recompositions.
        val dismissAndReset = remember(onDismissAction, this) {
            {
                messageAdapter.removeSelectedBackgroundColor()
                onDismissAction()
            }
        }
        WebexBottomSheetDialog.StandardModalBottomSheet(
            modifier = Modifier.testTag("message_action_edit_reminder_bottom_sheet"),
            onDismissRequest = dismissAndReset,
            sheetState = modalBottomSheetState
        ) {
            with(
                EditReminderBottomSheetContent(
                    reminderMenuItems = reminderOptions,
                    fragment = this@MessageFragment,
                    messageItem = messageItem,
                    onDismiss = onDismissAction
                )
            ) { Content() }
        }
    }

    /**
     * Add and any other type use the alert icon.
     */
    internal fun getReminderMenuItemIcon(itemType: ReminderMenuItemType): Int {
        return when (itemType) {
            ReminderMenuItemType.Edit -> com.daltadex.teams.palette.R.drawable.ic_edit_regular
            ReminderMenuItemType.Delete -> com.daltadex.teams.palette.R.drawable.ic_delete_regular
            else -> com.daltadex.teams.palette.R.drawable.ic_alert_regular
        }
    }

    /**
     * Builds the compact action sheet. The actions list is recomputed only when the message or the
     * on-demand flag changes, and the favorite emojis are fetched once.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun MessageActionsBottomSheet(messageItem: MessageItem, onDismissAction: () -> Unit) {
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        // get fav reaction only once
        val favOptions = remember {
            ReactionsUtils.fetchFavoriteEmoji(perUserSettings)
        }

        val isAnyMessageTranslationEnabled = mobileSettingsViewModel.isAnyMessageTranslationEnabled()
        val isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled()
        // Translation actions from the backend are dropped when translation is off,
        // live translation is on, or the message doesn't support translation.
        val useOnDemandTranslation =
            !isAnyMessageTranslationEnabled ||
                isLiveTranslationEnabled ||
                !messageItem.isTranslationSupported()

        val messageActions = remember(messageItem, useOnDemandTranslation) {
            val filteredMessageActions = when {
                useOnDemandTranslation -> {
                    messageActionsViewModel.getMessageActionsEnabled(
                        messageItem.messageId(),
                        isValidUuid(rootMessageId),
                        mobileSettingsViewModel.isCollapsedThreadAllowed
                    ).filter { action ->
                        action.messageActionType != MessageActionType.Translate &&
                            action.messageActionType != MessageActionType.HideTranslation
                    }
                }
                else -> {
                    messageActionsViewModel.getMessageActionsEnabled(
                        messageItem.messageId(),
                        isValidUuid(rootMessageId),
                        mobileSettingsViewModel.isCollapsedThreadAllowed
                    )
                }
            }.toMutableList()

            // Add translate or hide-translation depending on the message's translation status
            if (shouldShowTranslationActionsForMessage(messageItem) && isAnyMessageTranslationEnabled) {
                val translationStatus = messageItem.messagesListRow
                    .messageDetails.translation.status
                // A translated message offers hide-translation, otherwise translate, each added
                // only when the view model did not already offer it.
                if (translationStatus == TranslationStatus.Translated) {
                    if (filteredMessageActions.none {
                            it.messageActionType == MessageActionType.HideTranslation
                        }
                    ) {
                        filteredMessageActions.add(
                            MessageAction().apply {
                                this.messageActionType = MessageActionType.HideTranslation
                                this.title = getString(R.string.LS_HideTranslation)
                                this.isEnabled = true
                            }
                        )
                    }
                } else {
                    if (filteredMessageActions.none {
                            it.messageActionType == MessageActionType.Translate
                        }
                    ) {
                        // On-device mode names the device language; server and combined modes name
                        // the effective server language.
                        val targetLangCode = when (mobileSettingsViewModel.getTranslationMode()) {
                            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                                mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
                            }
                            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                                mobileSettingsViewModel.getEffectiveServerLanguageCode()
                            }

                            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED -> {
                                mobileSettingsViewModel.getEffectiveServerLanguageCode()
                            }
                        }
                        // Example: code fr gives the translate text followed by " to French", in
                        // the device's language; an empty code gives the plain translate text.
                        val translateTitle = if (targetLangCode.isNotEmpty()) {
                            "${getString(R.string.LS_Translate)} to ${java.util.Locale.forLanguageTag(targetLangCode).displayLanguage}"
                        } else {
                            getString(R.string.LS_Translate)
                        }
                        filteredMessageActions.add(
                            MessageAction().apply {
                                this.messageActionType = MessageActionType.Translate
                                this.title = translateTitle
                                this.isEnabled = true
                            }
                        )
                    }
                }
            }

            // filter out add-reaction when reactions are disabled in webinar or meeting chat
            val finalMesssageActions = if (
                isIMC && (
                    (
                        isWebinarChat() &&
                            mobileSettingsViewModel.isReactionInWebinarChatDisabled
                        ) ||
                        (
                            !isWebinarChat() &&
                                mobileSettingsViewModel.isReactionInMeetingChatDisabled
                            )
            )
            ) {
                // Add-reaction is removed in meeting or webinar chats where reactions are
                // disabled.
                filteredMessageActions.filterNot { it.messageActionType == MessageActionType.AddReaction }
            } else {
                filteredMessageActions
            }

            // Sorted by the action type's enum order, so added entries take their usual place.
            finalMesssageActions.sortedBy { it.messageActionType }
        }
        WebexBottomSheetDialog.StandardModalBottomSheet(
            modifier = Modifier.testTag("message_action_bottom_sheet"),
            onDismissRequest = remember(this, onDismissAction) {
                {
                    messageAdapter.removeSelectedBackgroundColor()
                    // Refresh the input field if it was in edit mode
                    if (messageViewModel.isEditMode()) {
                        messageViewModel.updateMessageInput()
                    }
                    onDismissAction()
                }
            },
            sheetState = modalBottomSheetState
        ) {
            MessageActionsBottomSheetContent(
                messageActions,
                favOptions,
                this@MessageFragment,
                messageItem = messageItem,
                onDismiss = onDismissAction
            )(this)
        }
    }

    /**
     * Sends nothing when emoji reactions are turned off in settings.
     */
    internal fun onEmojiClick(emoji: String, messageItem: MessageItem) {
        if (mobileSettingsViewModel.isSendEmojiReactionsEnabled) {
            // Toggles the provided emoji given the item's message ID.
            getMessageActionsVM().toggleReaction(
                messageItem.messageId(),
                emoji
            )
        }
    }

    /**
     * A joinable space may first show an alert and join after it is confirmed. An unjoinable team
     * space opens its details. Anything else is only logged.
     */
    override fun openSpaceLink(conversationId: UUID) {
        val joinResult =
            messageActionsViewModel.checkIfCanJoinTeamSpace(conversationId)

        if (joinResult.canJoin) {
            if (joinResult.shouldDisplayAlert) {
                showAlertMessageDialog(
                    joinResult.messageAlert,
                    {
                        messageActionsViewModel.joinTeamSpace(conversationId)
                    }
                )
            } else {
                messageActionsViewModel.joinTeamSpace(conversationId)
            }
        } else {
            if (joinResult.isValidTeamSpace) {
                //open unjoined team space details
                openUnjoinedTeamSpaceDetails(conversationId)
                return
            }

            TeamsLogger.debug(
                "NativeMessage",
                "openSpaceLink() called with: conversationId = $conversationId. Invalid teamSpace with: joinActionResult = $joinResult"
            )
        }
    }

    private fun openTeamSpace(messagePacket: MessagePacket) {
        val conversationId = messagePacket.conversationId
        val messageId = messagePacket.messageId

        if (conversationId == this.getConversationId() && messageId.isInvalidUuid()) {
            //nothing to do when this space is already open and no message is targeted
            return
        }

        // Same space with a target message scrolls there like a quote jump.
        if (conversationId == this.getConversationId() && messageId.isValidUuid()) {
            goToQuoteMessage(
                messagePacket.conversationId,
                messagePacket.messageId,
                messagePacket.messageId
            )
            return
        }

        var openSpaceFromMeeting = false

        // create action based on if we are opened from meeting
        if (isOpenedFromInCall) {
            // Set to true only when starting the activity succeeds. Argument and state errors
            // return quietly outside UI tests; other errors are rethrown.
            openSpaceFromMeeting = try {
                TeamsLogger.info("Meetings", "open space in meeting")
                val bundle = Bundle()
                bundle.putString("conversationId", conversationId.toString())
                TeamsActivity.startTeamsActivity(
                    requireContext(),
                    R.id.messageFragment,
                    bundle,
                    requireActivity().javaClass.name
                )
                true
            } catch (e: Exception) {
                CrashlyticsLogUtils.logException(e)
                TeamsLogger.debug(
                    "Meetings",
                    "attempt to open space in meeting failed with exception: ${e.message}"
                )
                if (e is IllegalArgumentException || e is IllegalStateException) {
                    //argument and state errors are swallowed outside of UI tests
                    if (!TestUtils.isUITest()) {
                        return
                    }
                }
                throw e
            }
        }

        // The normal route reopens this fragment for the other space, with the target message as
        // its activity id.
        if (!openSpaceFromMeeting) {
            val action = MessageFragmentDirections.actionMessageFragmentSelf(
                conversationId.toString()
            )
            action.activityId = messageId.toString()
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun openUnjoinedTeamSpaceDetails(teamSpaceId: UUID) {
        val action = MessageFragmentDirections.actionMessageFragmentToUnjoinedTeamSpaceFragment(
            conversationInfoViewModel.getTeamId().toString(),
            teamSpaceId.toString()
        )
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * Builds the quote from the message id, shows it above the input and moves screen-reader focus
     * to it.
     */
    private fun quoteMessageAction(messageItem: MessageItem) {
        val messageId = messageItem.messageId()
        messageViewModel.currentQuotedMessage = messageViewModel.createQuoteMessage(messageId)
        messageViewModel.currentQuotedMessage?.let {
            updateQuoteMessageUI(
                it,
                binding.sendMessageLayoutContainer
            )
            binding.sendMessageLayoutContainer.sendAccessibilityFocusToQuoteMessageContainer()
        }
    }

    /**
     * Navigates to the forward screen with this conversation and message.
     */
    override fun forwardMessageAction(messageItem: MessageItem) {
        val forwardMessageItem = ForwardMessageItem(conversationId, messageItem.messageId())
        val action = MessageFragmentDirections.actionMessageFragmentToForwardMessageFragment(forwardMessageItem)
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * Copies the space and message ids as two labeled lines.
     */
    private fun messageDetailsAction(messageItem: MessageItem) {
        copyText("SpaceId:" + messageItem.spaceId + "\n" + "MsgId:" + messageItem.messageId() + "\n")
    }

    /**
     * The announcement follows the state before toggling: an unpinned message announces pinned.
     */
    private fun toggleMessagePinAction(messageItem: MessageItem, isPinnedAsBanner: Boolean = false) {
        messageActionsViewModel.toggleMessagePin(messageItem.messageId(), isPinnedAsBanner)
        if (!messageItem.isPinned()) {
            AccessibilityUtil.announceForAccessibilityCompat(
                requireContext(),
                getString(R.string.accessibility_text_pinned_announcement)
            )
        } else {
            AccessibilityUtil.announceForAccessibilityCompat(
                requireContext(),
                getString(R.string.accessibility_text_unpinned_announcement)
            )
        }
    }

    /**
     * Opens the thread view with the keyboard open. Recipients travel through the static slot, the
     * rest as navigation arguments.
     */
    private fun messageReplyAction(messageId: String) {
        clickedHighlightsEventTracker.sendInSpaceInteractionEventIfQualified(
            messageId.toUuid(),
            ClickedHighlightsEventTracker.InteractionType.REPLY,
            messageHighlightsViewModel
        )
        if (recipients.isNotEmpty()) {
            pendingThreadRecipients = recipients
        }
        val action =
            MessageFragmentDirections.actionMessageFragmentToMessageFragmentThread(
                conversationId.toString()
            )
        action.rootMessageId = messageId
        action.recipientId = recipientId.toString()
        action.isMeetingContainerChat = isIMC
        action.isWebinarChat = isWebinarChat()
        action.sourceId = sourceId
        action.isOpenKeyboard = true
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * Logs the action, then looks up the one-to-one space with the sender in a coroutine and opens
     * it with the message set as the forward item.
     */
    private fun replyPrivately(messageItem: MessageItem) {
        messageActionsViewModel.messageAction(
            messageItem.messageId(),
            MessageActionType.ReplyPrivately,
            MessageActionSourceType.LongPress
        )
        val forwardMessageItem = ForwardMessageItem(conversationId, messageItem.messageId())

        viewLifecycleOwner.lifecycleScope.launch {
            val conversationInfoId =
                createSpaceViewModel.getOneToOneConversationIdFromContactId(messageItem.senderContactId())
            val action = MessageFragmentDirections.actionMessageFragmentSelf(conversationInfoId)
            action.forwardMessageItem = forwardMessageItem
            this@MessageFragment.findNavController().navigateOrCatch(context, action)
        }

    }

    /**
     * Without an existing edit entry, a new reminder is set. Otherwise larger devices get a popup
     * at the row, if a view holder was given, and compact devices get the sheet.
     */
    private fun handleReminder(
        reminderGroup: String,
        messageItem: MessageItem,
        viewHolder: MessageAdapter.BaseViewHolder? = null
    ) {
        val reminderMenuItems = messageActionsViewModel.getReminderMenuItems(messageItem.messageId())
        if (reminderMenuItems.find { it.menuItemType == ReminderMenuItemType.Edit } == null) {
            // only set reminder if no reminder currently exists for this message
            messageAdapter.removeSelectedBackgroundColor()
            setReminder(reminderGroup, messageItem)
        } else {
            //show context menu based on device form factor
            if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                // popup menu for tablets, anchored to the message row
                if(viewHolder != null) {
                    showEditReminderPopupMenu(
                        reminderMenuItems,
                        messageItem,
                        viewHolder
                    )
                }
            } else {
                showEditReminderMenu(reminderMenuItems, messageItem)
            }
        }
    }

    /**
     * The reminder screen receives the group label, the message and the conversation.
     */
    private fun setReminder(reminderGroup: String, messageItem: MessageItem) {
        val action = MessageFragmentDirections.actionMessageFragmentToReminderFragment(
            reminderGroup,
            messageItem.messageId(),
            conversationId
        )
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * Each entry closes the popup before acting; delete is styled as critical.
     */
    private fun showEditReminderPopupMenu(
        reminderMenuItems: List<ReminderMenuItem>,
        messageItem: MessageItem,
        viewHolder: MessageAdapter.BaseViewHolder
    ) {
        val popupMenu = WebexPopupMenu(requireContext())
        val menuItems = reminderMenuItems.map { item ->
            WebexPopupMenuOption(title = item.label, itemType = getItemTypeForEditReminderMenu(item)) {
                    popupMenu.close()
                    handleEditReminderMenuClickAction(item, messageItem)
                }
            }
        popupMenu.showAtView(menuItems, viewHolder.itemView, Gravity.TOP or Gravity.END)
        popupMenu.setOnDismissListener {
            messageAdapter.removeSelectedBackgroundColor()
        }
    }

    /**
     * Stores the sheet content in compose state; the composable sheet reads it.
     */
    private fun showEditReminderMenu(reminderMenuItems: List<ReminderMenuItem>, messageItem: MessageItem) {
        showEditReminderSheet = EditReminderSheetContent(reminderMenuItems, messageItem, true)
    }

    private fun getItemTypeForEditReminderMenu(reminderMenuItem: ReminderMenuItem): WebexPopupMenuItemType {
        return if (reminderMenuItem.menuItemType == ReminderMenuItemType.Delete) {
            WebexPopupMenuItemType.MENU_ENTRY_CRITICAL
        } else {
            WebexPopupMenuItemType.MENU_ENTRY
        }
    }

    /**
     * Edit reopens the reminder screen with the entry's label; delete removes the reminder; any
     * other type is logged.
     */
    fun handleEditReminderMenuClickAction(
        reminderMenuItem: ReminderMenuItem,
        messageItem: MessageItem
    ) {
        when(reminderMenuItem.menuItemType) {
            ReminderMenuItemType.Edit -> {
                messageActionsViewModel.sendRemindersTelemetry(
                    messageItem.messageId(),
                    ReminderMenuItemType.Edit
                )
                setReminder(reminderMenuItem.label, messageItem)
            }
            ReminderMenuItemType.Delete -> {
                messageActionsViewModel.deleteReminder(messageItem.messageId())
            }

            else -> {
                TeamsLogger.debug("Reminders", "action not supported in edit reminder menu")
            }
        }
    }

    /**
     * A reminder entry shows a nested arrow when the view model says it has a submenu.
     */
    private fun getReminderMessageActionItemType(messageId: UUID) : WebexPopupMenuItemType {
        return if(messageActionsViewModel.reminderEntryHasNestedMenu(messageId)) {
            WebexPopupMenuItemType.MENU_ENTRY_NESTED
        } else {
            WebexPopupMenuItemType.MENU_ENTRY
        }
    }

    /**
     * Opens a Webex meeting link.
     *
     * @param uriString link clicked in the message view
     */
    override fun openWebexMeetingLink(uriString: String) {
        handlePMRLinkClicked(uriString)
    }

    /**
     * Hands a webexteams:// protocol link to the message actions view model.
     */
    override fun processWebexTeamsProtocolAction(uriString: String) {
        messageActionsViewModel.processWebexTeamsProtocolAction(uriString)
    }

    /**
     * A mentioned space opens with no target message.
     */
    override fun openMentionSpaceLink(conversationId: UUID) {
        openTeamSpace(MessagePacket(conversationId))
    }

    /**
     * Opens VidCast links in the embedded web view and launches an intent for other links.
     * @param uriString - link to be opened
     */
    override fun openLinkPreview(uriString: String) {
        if (VidCastClient.isVidCastLink(uriString)) {
            // launch WebView, else perform the native link functionality as usual
            findNavController().navigateOrCatch(
                context,
                MessageFragmentDirections.actionMessageToVidCastEmbeddedWebview(uriString)
            )
        } else {
            launchIntent(uriString)
        }
    }

    /**
     * Sends metrics for a played audio file.
     *
     * @param messageId
     */
    override fun playAudioFile(messageId: UUID) {
        messageViewModel.messagesListVM.sendPlayAudioFileMetrics(messageId)
    }

    /**
     * Larger devices show a dialog; compact ones navigate. Both pass the meeting-chat flag and
     * source id.
     */
    override fun openContactCard(contactId: String) {
        TeamsLogger.info("Contact", "contactId: $contactId, fromIMC: ${isIMC}, sourceId: $sourceId")
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            context?.let { UIUtils.getFragmentActivity(it) }
                ?.supportFragmentManager
                ?.let {
                    ContactCardFragment.newInstance(
                        contactId,
                        true,
                        isIMC,
                        sourceId,
                    ).show(it, "CONTACT_CARD_DIALOG_FRAGMENT")
                }
        } else {
            val directions = MessageFragmentDirections.actionMessageFragmentToContactCardFragment(contactId)
                .also {
                    it.setFromIMC(isIMC)
                    it.setSourceId(sourceId)
                }
            findNavControllerOrNull()?.navigateOrCatch(context, directions)
        }
    }

    /**
     * With meeting summaries enabled the recap opens in the master-detail layout; otherwise the
     * content screen opens. isImcClosed is the opposite of the ongoing flag.
     */
    override fun openMeetingContent(
        containerId: UUID,
        conversationId: UUID,
        isOngoingMeeting: Boolean,
        isAINotes: Boolean,
        gotoTab: MeetingRecapTab?,
    ) {
        val bundle = Bundle().apply {
            putString("gotoTab", gotoTab?.tab)
            putSerializable("conversationId", conversationId)
            putSerializable("containerId", containerId)
            putBoolean("isAINotes", isAINotes)
            putBoolean("shouldHaveBackNavigation", true)
            putBoolean("isImcClosed", !isOngoingMeeting)
        }
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled) {
            displayMasterDetailLayout(R.id.meetingRecapFragment, bundle)
        } else {
            findNavController().navigateOrCatch(R.id.meetingContentFragment, bundle)
        }
    }

    /**
     * Refuses with an alert when the meeting chat cannot be opened; otherwise reopens this
     * fragment as that meeting chat.
     */
    override fun openInMeetingChat(
        containerId: UUID,
        inMeetingChatId: UUID,
        isOngoingMeeting: Boolean,
        isWebinarChat: Boolean
    ) {
        val spaceTabInfo = meetingContentViewModel.getMeetingMessageTabInfo(containerId)
        if (!spaceTabInfo.canOpenChat) {
            showAlertMessageDialog(spaceTabInfo.messageAlert)
            return
        }

        val direction = MessageFragmentDirections
            .actionMessageFragmentSelf(inMeetingChatId.toString())
            .setContainerId(containerId.toString())
            .setIsMeetingContainerChat(true)
            .setIsWebinarChat(isWebinarChat)
            .setIsImcClosed(!isOngoingMeeting)
        findNavController().navigateOrCatch(context, direction)
    }

    /**
     * Sends telemetry, then opens meeting details with the active call id.
     */
    override fun openMeetingDetailScreen(meetingId: UUID, eventId: String) {
        MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MESSAGE_SPACE_TAB)
        val bundle = Bundle().apply {
            putString("conversationId", conversationId.toString())
            putString("meetingId", meetingId.toString())
            putString("eventId", eventId)
            putString("callId", callManager.getActiveCallId())
        }
        findNavController().navigateOrCatch(R.id.meetingInformationFragment, bundle)
    }

    override fun openMeetingRecordings(
        meetingTitle: String,
        containerId: UUID,
        conversationId: UUID
    ) {
        findNavController().navigateOrCatch(
            R.id.meetingContainerRecordingsFragment,
            Bundle().apply {
                putSerializable("containerId", containerId)
                putSerializable("conversationId", conversationId)
                putString("meetingTitle", meetingTitle)
            }
        )
    }

    /**
     * Only these kinds start the scroll timer with an expected row; source, config change and
     * GO_TO_GOD_KNOWS_WHERE are logged only.
     */
    private fun handleGoToSpecificMessageTelemetry(
        scrollingActionTelemetry: ScrollingActionTelemetry,
        targetMessagePosition: Int
    ) {
        when (scrollingActionTelemetry) {
            ScrollingActionTelemetry.GO_TO_QUOTED_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.GoToQuoteMessagePressed,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_PINNED_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.PinnedBannerPressed,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_NEW_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.NewMessageButtonPressed,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_NEW_REPLY -> scrollingTimer.startTime(
                MessagesListScrollReason.NewReplyButtonPressed,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_OVERSEAS_MESSAGE -> scrollingTimer.startTime(
                MessagesListScrollReason.Initialized,
                targetMessagePosition
            )
            ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE,
            ScrollingActionTelemetry.GO_TO_CONFIG_CHANGE_MESSAGE,
            ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE ->
                TeamsLogger.debug("NativeScroll", "No telemetry taken for this kind of scroll events")
        }
    }

    private fun goToPinnedBannerMessage(pinnedMessageId: UUID) {
        goToSpecificMessage(
            targetMessageId = pinnedMessageId,
            scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_PINNED_MESSAGE
        )
    }

    override fun goToQuoteMessage(
        spaceId: UUID,
        quotedMessageId: UUID,
        sourceMessageId: UUID
    ) {
        goToSpecificMessage(
            spaceId = spaceId,
            targetMessageId = quotedMessageId,
            targetSourceMessageId = sourceMessageId,
            scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_QUOTED_MESSAGE
        )
    }

    /**
     * Webinar is inferred from a visible webinar tag label.
     */
    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo) {
        val containerId = meetingContainer.containerId
        val inMeetingChatId = meetingContainer.inMeetingChatConversationId
        openInMeetingChat(containerId, inMeetingChatId, true, !meetingContainer.webinarTagLabel.isHidden)
    }

    /**
     * A single recording plays directly; more than one opens the recordings list.
     */
    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) {
        if (meetingContainer.recordings.size == 1) {
            onRecordingClicked(
                meetingContainer,
                meetingContainer.recordings[0]
            )
            return
        }

        openMeetingRecordings(
            meetingContainer.containerTitle,
            meetingContainer.containerId,
            meetingContainer.backingSpaceId
        )
    }

    /**
     * Posts the list for the acks screen, which opens as a dialog on larger devices and through
     * navigation otherwise.
     */
    override fun openFullAckList(ackParticipantList: List<MessageAckAvatarInfo>) {
        messageAckSharedViewModel.liveAckAvatarInfo.postValue(ackParticipantList)
        when {
            OSUtils.isMediumOrExpandedDevice(context) -> {
                context?.let { UIUtils.getFragmentActivity(it) }
                    ?.supportFragmentManager
                    ?.let {
                        AcksFragment.newDialogInstance().show(it, "READ_RECEIPT_DIALOG_FRAGMENT")
                    }
            }
            else -> {
                val directions = MessageFragmentDirections.actionMessageFragmentToAcksFragment()
                findNavControllerOrNull()?.navigateOrCatch(context, directions)
            }
        }
    }

    /**
     * Meeting chats always get a back button. Other screens get one from the device rules, in a
     * thread, or once shared content was involved. A meeting chat's main view uses the meeting
     * toolbar layout.
     */
    override fun buildToolbar(): TeamsToolbar {
        val shouldShowBackButton = if (!isIMC)
            deviceInfoManager.shouldShowBackButton(requireActivity(), isFoldValue) || isValidUuid(rootMessageId) || hasOrHadSharedContent()
        else
            true
        val titleId = if (isIMC && !isIMCThread)
            R.layout.toolbar_meeting_content_information
        else
            R.layout.toolbar_html_message
        return getToolbarBuilder(true)
            .withChildLayout(titleId)
            .setNavigationContentDescription(getNavigationIconContentDescription())
            .withNavigateUp(shouldShowBackButton)
            .withShowNavigationIcon(shouldShowBackButton)
            .withElevation(toolbarElevation)
            .build()
    }

    override fun navigateToEcmContentFragmentAction(contentType: ContentType, connectionSource: EcmConnectionSource): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(connectionSource, contentType)
    }

    /**
     * The login screen also receives the share flag, the funnel source, and this conversation and
     * message.
     */
    override fun navigateToEcmLoginAction(
        contentType: ContentType,
        connectionSource: EcmConnectionSource,
        shareLink: String?,
        previewFilename: String?,
        shouldShare: Boolean,
        source: ECMFunnelSource
    ): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToEcmLogin(
            ECMTelemetryUtils.getEcmProvider(contentType),
            connectionSource,
            shareLink,
            previewFilename,
            shouldShare,
            source,
            conversationId.toString(),
            messageId.toString()
        )
    }

    override fun navigateToGiphyFragmentAction(): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToGiphyFragment()
    }

    override fun navigateToConversationInfoAction(conversationId: String): NavDirections {
        return MessageFragmentDirections.actionMessageFragmentToConversationInfoFragment(conversationId)
    }

    /**
     * With embedded file sharing on, a compose sheet is added over the activity and removes itself
     * when done. Otherwise a menu sheet lists the sharing options.
     */
    override fun createShareContentBottomSheet() {
        // Embedded apps file sharing shows a Compose sheet; otherwise a plain menu sheet is used
        if (isEmbeddedAppsFileSharingPhase1Enabled) {
            val paperClipBottomSheetDialogViewModel by viewModels<PaperClipBottomSheetDialogViewModel>()
            paperClipBottomSheetDialogViewModel.loadEcmAppList()
            val existingFileSharingOption = messageViewModel.messageInputVM.messageInput.paperClipMenu.fileShareButtons
                .map { it.fileShareOption }
            // Built on the container's context and asserts the container exists. It renders only
            // while the fragment is added.
            ecmBottomSheet = ComposeView(ecmBottomSheetContainer!!.context).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    if (this@MessageFragment.isAdded) {
                        WebexTeamsTheme(toolkitThemeType) {
                            PaperClipBottomSheetWrapper(
                                model = paperClipBottomSheetDialogViewModel,
                                existingFileSharingOption = existingFileSharingOption,
                                onNativeEcmItemClicked = { handleShareOptionBottomSheetMenuClick(it) },
                                removeBottomSheetFromParent = {
                                    (activity as TeamsActivity).setPaperclipBottomSheetVisible(false)
                                    ecmBottomSheetContainer!!.removeView(this@apply)
                                }
                            )
                        }
                    }
                }
            }
            (activity as TeamsActivity).setPaperclipBottomSheetVisible(true)
            ecmBottomSheetContainer!!.addView(ecmBottomSheet)
            return
        }
        // The menu is inflated only to carry items into the bottom-sheet dialog; it is never shown
        // as a popup.
        val popupMenu = PopupMenu(requireContext(), binding.root)
        MenuInflater(context).inflate(R.menu.menu_share_content, popupMenu.menu)
        setupOptionForShareContentBottomSheet(messageViewModel, popupMenu)
        BottomSheetMenuDialog(
            requireContext(),
            popupMenu.menu,
            false,
            object : BottomSheetMenuDialog.BottomSheetMenuListener {
                override fun onItemClick(menuItem: MenuItem) {
                    handleShareOptionBottomSheetMenuClick(menuItem.itemId)
                }

                override fun onDismiss() {}
            }
        ).show()
    }

    /**
     * Each provider opens its content screen when an account exists, or its login otherwise. The
     * first group checks three account types in a fixed order. Browse picks a file only when
     * uploads are allowed.
     */
    fun handleShareOptionBottomSheetMenuClick(itemId: Int) {
        when (itemId) {
            R.id.share_from_onedrive, R.id.connect_to_onedrive -> {
                val directions: NavDirections = when {
                    conversationFilesViewModel.hasEcmAccount(ContentType.ECMOneDriveForBusiness) ->
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMOneDriveForBusiness
                        ).apply { setConversationId(this@MessageFragment.getConversationId().toString()) }
                    conversationFilesViewModel.hasEcmAccount(ContentType.ECMOneDrivePersonal) ->
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMOneDrivePersonal
                        ).apply { setConversationId(this@MessageFragment.getConversationId().toString()) }
                    conversationFilesViewModel.hasEcmAccount(ContentType.ECMSharepoint) ->
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMSharepoint
                        ).apply { setConversationId(this@MessageFragment.getConversationId().toString()) }
                    else -> MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                        ECMTelemetryUtils.getEcmProvider(ContentType.ECMOneDriveForBusiness),
                        EcmConnectionSource.PaperClip, null, null, true, ECMFunnelSource.PaperClip,
                        conversationId.toString(), messageId.toString()
                    )
                }
                findNavController().navigateOrCatch(context, directions)
            }
            R.id.share_from_googledrive, R.id.connect_to_googledrive -> {
                val directions: NavDirections =
                    if (conversationFilesViewModel.hasEcmAccount(ContentType.ECMGoogleDrive)) {
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMGoogleDrive
                        ).apply { setConversationId(this@MessageFragment.getConversationId().toString()) }
                    } else {
                        MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                            ECMTelemetryUtils.getEcmProvider(ContentType.ECMGoogleDrive),
                            EcmConnectionSource.PaperClip, null, null, true, ECMFunnelSource.PaperClip,
                            conversationId.toString(), messageId.toString()
                        )
                    }
                findNavController().navigateOrCatch(context, directions)
            }
            R.id.share_from_box, R.id.connect_to_box -> {
                val directions: NavDirections =
                    if (conversationFilesViewModel.hasEcmAccount(ContentType.ECMBox)) {
                        MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                            EcmConnectionSource.PaperClip,
                            ContentType.ECMBox
                        ).apply { setConversationId(this@MessageFragment.getConversationId().toString()) }
                    } else {
                        MessageFragmentDirections.actionMessageFragmentToEcmLogin(
                            ECMTelemetryUtils.getEcmProvider(ContentType.ECMBox),
                            EcmConnectionSource.PaperClip, null, null, true, ECMFunnelSource.PaperClip,
                            conversationId.toString(), messageId.toString()
                        )
                    }
                findNavController().navigateOrCatch(context, directions)
            }
            R.id.browse -> {
                if (messageViewModel.canUploadFiles()) {
                    chooseFile()
                } else {
                    showFileUploadError()
                }
            }
        }
    }

    /**
     * Sets the id, refreshes the logo state and writes the id into the arguments. A missing
     * arguments bundle stops here. A direct chat reopens at its graph's root with any chosen
     * recipients; other screens reopen the message screen.
     */
    override fun updateConversationId(conversationId: UUID) {
        setConversationId(conversationId)
        toggleLogoView()

        val args = arguments?.apply {
            putString("conversationId", conversationId.toString())
        } ?: return

        if (this is DirectChatFragment) {
            if (recipients.isNotEmpty()) {
                DirectChatViewModel.pendingSelectedRecipients = recipients.toRecipientData()
            }
            findNavController().navigateOrCatch(
                R.id.directChatFragment,
                args,
                NavOptions.Builder()
                    .setPopUpTo(R.id.nav_direct_chat, false)
                    .build()
            )
        } else {
            findNavController().navigateOrCatch(R.id.messageFragment, args)
        }
    }

    override fun updateDividerColorRes(colorRes: Int) {
        binding.dividerColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    override fun updateDividerColor(color: Int) {
        binding.dividerColor = color
    }

    override fun updateSendLayoutBgColor(background: Int) {
        binding.sendMessageLayoutContainer.setComposeContainerBackground(background)
    }

    override fun showXMPPBanner() {
        binding.xmppBanner.visibility = View.VISIBLE
    }

    /**
     * Skipped with no ids, in peek mode, or away from the bottom. Legacy chats are marked read
     * through the calling view model; others through the messages view model.
     */
    internal fun ackConversationIfAtBottom() {
        if (conversationId.isInvalidUuid() && smsChatId.isInvalidUuid()) return
        if (isMessagePeek) return
        if (!binding.messageList.isScrolledToBottom) return

        if (isLegacyWebexChat) {
            callingViewModel.markLegacyWebexConversationAsRead(
                conversationId.toString(),
                LegacyWebexMessageGroupType.Everyone,
                "00000000-0000-0000-0000-000000000000"
            )
        } else messageViewModel.ackConversation()
    }

    /**
     * PMR addresses, meeting links and SIP addresses try to join. If not handled, cross-launch is
     * tried when enabled and supported, then the interstitial if the view model finds a
     * conversation, then the browser. Other links go straight to the browser.
     */
    private fun handlePMRLinkClicked(uriString: String) {
        val pmrNumber = MeetingUtils.extractPMRAddress(uriString)
        if (MeetingUtils.isPMRMeetingLink(pmrNumber) ||
            requestJoinMeetingViewModel.isWebexMeetingLink(uriString) ||
            requestJoinMeetingViewModel.isWebexSipAddress(uriString)
        ) {
            val params = RequestJoinMeetingParams(
                value = uriString,
                callOrigin = "pmr_from_html"
            )
            if (!joinMeetingHelper.handleJoinMeeting(params).handled()) {
                if (coreFramework.isWebExCrossLaunchEnabled() &&
                    scfWebexCrossLaunchViewModel.isWebexCrossLaunchSupportedForUrl(pmrNumber)
                ) {
                    TeamsLogger.debug("Calling", "handled by cross launch")
                    scfWebexCrossLaunchViewModel.joinWebexMeetingWithUrl(
                        pmrNumber,
                        WebexMeetingEntryPoint.ChatMessage
                    )
                } else {
                    TeamsLogger.debug("Calling", "go to IS page.")
                    val conId = messageActionsViewModel.handlePMRLink(uriString)
                    if (conId.isValidUuid()) {
                        val args =
                            MeetingInterstitialFragmentArgs.Builder("", conId.toString()).build()
                        MeetingInterstitialActivity.start(requireContext(), args)
                    } else {
                        launchIntent(uriString)
                    }
                }
            } else {
                TeamsLogger.debug("Calling", "handleJoinMeeting, origin: pmr_from_html")
            }
        } else {
            launchIntent(uriString)
        }
    }

    private fun launchIntent(uriString: String) {
        openLinkWithBrowser(uriString)
    }

    /**
     * Edit mode wins, then thread, then the other person's name for one-to-one, then the room
     * title.
     */
    override fun getToolbarTitle(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean): String =
        when {
            isEditMode -> getString(R.string.edit_message)
            isReplyThread -> getString(R.string.thread)
            conversationInfo.isOneToOne -> conversationInfo.oneToOneInfo.otherFullName
            else -> conversationInfo.roomInfo.title
        }

    /**
     * Legacy chats use the base's legacy toolbar; all others go through initToolbar.
     */
    override fun updateToolbar(
        conversationInfo: ConversationInfo,
        isReplyThread: Boolean,
        isEditMode: Boolean
    ) {
        if (isLegacyWebexChat) {
            super.updateToolbarForLegacyWebexChat()
        } else {
            initToolbar(conversationInfo, isReplyThread, isEditMode)
        }
    }

    /**
     * Initialize the toolbar with the conversation info
     */
    private fun initToolbar(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean) {
        // A meeting chat's main view gets the meeting toolbar; other views get the base toolbar
        // and the activity button.
        if (isIMC && !isIMCThread) {
            updateIMCToolbar(conversationInfo, isReplyThread, isEditMode)
        } else {
            super.updateToolbar(conversationInfo, isReplyThread, isEditMode)
            initMessageToolbarButtons()
        }
        // The back icon is set when device rules ask for it or the screen came from a meeting chat
        // forward.
        if (deviceInfoManager.shouldShowBackButton(requireActivity(), isFoldValue) || isForwardedFromIMC()) {
            updateNavigationIcon()
        }
        if (isEditMode) {
            updateToolbarIconForEdit(isEditMode)
        }
    }

    /*
     * Initializes toolbar use case: Open/Close Collab-meeting
     * Clicking on title/subtitle should redirect to open meeting contents page
     * */
    protected fun updateIMCToolbar(conversationInfo: ConversationInfo, isReplyThread: Boolean, isEditMode: Boolean) {
        // A guest on a compact device whose meeting closed is sent back to the call.
        if (shouldCloseChatForGuest(conversationInfo)) {
            TeamsLogger.debug("GuestChat", "meeting done, closing activity for guest user")
            closeChatForGuest()
        }
        val backingSpaceId = conversationInfo.roomInfo.imcRoomInfo.backingSpaceId
        val isMeetingClosed = !conversationInfo.roomInfo.imcRoomInfo.isOpen
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarTitle).text =
            getToolbarTitle(conversationInfo, isReplyThread, isEditMode)
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle).text =
            getIMCToolbarSubtitle(conversationInfo)

        // Clicking the title returns to the meeting content if that screen is directly below;
        // otherwise it opens the content, asserting containerId is set.
        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout)
            .setOnClickListener {
                val controller = NavHostFragment.findNavController(this)
                val isFromMeetingContentFrag = controller.previousBackStackEntry?.destination?.id == R.id.meetingContentFragment
                if (isFromMeetingContentFrag) {
                    controller.popBackStack()
                    return@setOnClickListener
                }
                openMeetingContent(
                    containerId!!, backingSpaceId.toUuid(), isMeetingClosed
                )
            }
    }

    /**
     * One-to-one shows messages; an open meeting shows chat; a closed one shows chat messages.
     */
    private fun getIMCToolbarSubtitle(conversationInfo: ConversationInfo): String {
        return getString(
            if (conversationInfo.isOneToOne) LS_Messages
            else if (conversationInfo.roomInfo.imcRoomInfo.isOpen) LS_Chat
            else LS_ChatMessages
        )
    }

    // A closed meeting thread ends the chat for a guest user on a compact device
    fun shouldCloseChatForGuest(conversationInfo: ConversationInfo) = !conversationInfo.roomInfo.imcRoomInfo.isOpen &&
        (TeamsApplication.get().isGuest() && !OSUtils.isMediumOrExpandedDevice(requireContext()))

    /**
     * Starts the in-call activity for the active call and finishes this activity.
     */
    private fun closeChatForGuest() {
        InCallActivity.start(requireContext(), callManager.getActiveCallId())
        requireActivity().finish()
    }

    /**
     * Clears the input, loads the message body for editing and focuses the input for screen
     * readers.
     */
    private fun updateEditMessageUI(messageItem: MessageItem) {
        resetMessageInputForEdit()
        val messageBody = messageViewModel.editMessage(messageItem)
        updateMessageInput(binding.sendMessageLayoutContainer, messageBody)
        binding.sendMessageLayoutContainer.sendAccessibilityFocusToMessageView()
    }

    /**
     * Also turns the toolbar icon back from edit mode.
     */
    override fun cancelEditMessage() {
        resetMessageInputForEdit()
        messageViewModel.editMessageCancel()
        // update toolbar and navigation icon
        updateToolbarIconForEdit(false)
    }

    /**
     * On compact unfolded devices only the icon is set. Otherwise edit mode makes the icon cancel
     * the edit, a back button navigates back, and no back button removes the icon.
     */
    private fun updateToolbarIconForEdit(isEditMode: Boolean) {
        val shouldUpdateToolbarMenuIcon = isFoldValue || OSUtils.isMediumOrExpandedDevice(requireContext())
        if (shouldUpdateToolbarMenuIcon.not()) {
            updateNavigationIcon()
            return
        }
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbarBinding.toolbar)

        // Edit mode and meeting chats always get a back button.
        val isLogicalBackButton = if (isEditMode || isIMC) {
            true
        } else {
            deviceInfoManager.shouldShowBackButton(requireActivity(), isFoldValue) || isForwardedFromIMC()
        }

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(isLogicalBackButton)
        if (isEditMode) {
            // in edit mode the navigation button cancels the edit
            updateNavigationIcon()
            toolbarBinding.toolbar.setNavigationOnClickListener {
                cancelEditMessage()
            }
        } else if (isLogicalBackButton) {
            // updated logical back button, to handle back on toolbar.
            updateNavigationIcon()
            toolbarBinding.toolbar.setNavigationOnClickListener {
                handleBackNavigation()
            }
        } else {
            // no back button, so remove the navigation icon
            toolbarBinding.toolbar.navigationIcon = null
            toolbarBinding.toolbar.setNavigationOnClickListener(null)
        }
    }

    private fun resetMessageInputForEdit() {
        messageViewModel.resetMessageInputForEdit()
        composeViewController.resetMessageInput()
    }

    /**
     * Sets the thin back arrow and its screen-reader label.
     */
    protected fun updateNavigationIcon() {
        toolbarBinding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow_thin)
        toolbarBinding.toolbar.navigationContentDescription = getNavigationIconContentDescription()
    }

    /**
     * Content description of the back navigation icon.
     */
    private fun getNavigationIconContentDescription(): String {
        return getString(R.string.back_button_accessibility)
    }

    /**
     * The dialog cannot be dismissed by tapping outside. After a failed space link, its button
     * also navigates back.
     */
    private fun showDialogMessage(dialogMessage: DialogMessage) {
        val dismissButtonRes = dialogMessage.dismissButtonStringRes ?: R.string.ok
        val dialog = WebexAlertDialog
            .Builder(requireContext())
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(dismissButtonRes) { _, _ ->
                if (hasSpaceUriFailedToResolve()) {
                    handleBackNavigation()
                }
            }
            .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * True when a space URI opened this screen but no conversation id resulted.
     */
    private fun hasSpaceUriFailedToResolve(): Boolean {
        return spaceUri.isWebexSpaceUri() && isOpenSpaceWithUri && conversationId.isInvalidUuid()
    }

    /**
     * A set reason means a timer is running and the next scroll reports.
     */
    internal fun shouldSendScrollingTelemetry(): Boolean {
        return scrollingTimer.reason != null
    }

    /**
     * A row index above -1 is redrawn to show or clear its edit background.
     */
    private fun updateEditMessageItemBackground(messageUnderEdit: MessageUnderEdit) {
        with(messageUnderEdit) {
            if (rowIndex > noPosition) {
                messageAdapter.notifyItemChanged(rowIndex)
            }
        }
    }

    /**
     * Closing the keyboard with back only clears the input focus.
     */
    override fun onImeBack(editText: AutoCompleteEditText) {
        binding.sendMessageLayoutContainer.clearMessageViewFocus()
        isShowingKeyboard = false
    }

    /*
     * Message Input methods
     * */
    override fun openCamera() {
        // calling this function to get the input method to hide before taking the picture
        UIUtils.hideSoftKeyboard(requireActivity())
        // The single-selection code makes processPhotoGalleryContents pick up the camera result on
        // the next start.
        galleyViewModel.requestCode = SINGLE_SELECTION
        galleyViewModel.currentAlbum = galleyViewModel.allEntry
        galleyViewModel.currentAlbumBucketID = PhotoGalleryViewModel.allPhotosId
        galleyViewModel.onPhotoAdapterChanged.postValue(ArrayList(galleyViewModel.currentAlbum))
        dualPaneViewModel.checkAttachmentFromCamera = true

        // Only the in-call and main activities can open the camera; others show a toast.
        val activity: BaseActivity? = when (val currentActivity = requireActivity()) {
            is InCallActivity, is TeamsActivity -> currentActivity as BaseActivity
            else -> {
                Toaster.showShort(currentActivity, R.string.camera_error_opening)
                null
            }
        }
        activity?.startPopUpActivity(
            Navigator.Camera(
                mapOf("conversationId" to conversationId.toString())
            )
        )
    }

    /**
     * Open a photo picker to choose an image.
     */
    override fun openGallery() {
        // calling this function to get the input method to hide before opening the picker
        UIUtils.hideSoftKeyboard(requireActivity())
        // The same request code lets onStart turn picked media into attachments.
        galleyViewModel.requestCode = SINGLE_SELECTION
        photoPicker()
    }

    /**
     * Launch a Photo Picker if available. Workaround to use doc picker for Android 10 devices with no Photo Picker installed.
     */
    private fun photoPicker() {
        // Tries the platform photo picker, then a document picker for images and videos. If
        // launching the photo picker throws, the document picker is used.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            try {
                getPickMultipleMedia().launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            } catch (e: Exception) {
                // Catch exception if for some reason the photo picker isn't available on the device
                CrashlyticsLogUtils.logException(e, "Unable to launch Google Photo Picker intent on Android 11+ device")
                getOpenMultipleDocuments().launch(arrayOf("image/*", "video/*"))
            }
        } else if (isPhotoPickerAvailable(requireContext())) {
            try {
                getPickMultipleMedia().launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            } catch (e: Exception) {
                // Catch exception if for some reason the photo picker isn't available on the device
                CrashlyticsLogUtils.logException(e, "Unable to launch Google Photo Picker intent on Android 10 device")
                getOpenMultipleDocuments().launch(arrayOf("image/*", "video/*"))
            }
        } else {
            UcfAssert.assert_(false, "Android device does not have the Photo Picker installed, hasAndroid11=true, isMsintuneBuild=${MsintuneWebexUtils.isMsintuneBuild()}")
            getOpenMultipleDocuments().launch(arrayOf("image/*", "video/*"))
        }
    }

    /**
     * Workaround to determine whether a picker for images and videos is available on Android 10 devices
     */
    private fun isPhotoPickerAvailable(context: Context): Boolean =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // Asks whether any app handles opening images or videos as documents on Android 10.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            addCategory(Intent.CATEGORY_OPENABLE)
        }.run {
            IntentUtils.queryIntentResultForOpenDocumentOS10(context, this)
        }

    override fun reloadFromGallery() {
        galleyViewModel.loadImageFromGallery()
    }

    override fun hasEcmAccount(contentType: ContentType) = conversationFilesViewModel.hasEcmAccount(contentType)

    override fun shouldHideMic(): Boolean {
        // hide microphone icon and show sending button if:
        // voice clip is disabled
        // user typed text or selected emoji from emojiPopup
        // is replying to message(show quote message view)
        return !messageViewModel.isVoiceClipEnabled() ||
            messageViewModel.hasAttachmentPending() ||
            binding.sendMessageLayoutContainer.isMessageBlank().not() ||
            binding.sendMessageLayoutContainer.getQuoteMessageContainerVisibility() != View.GONE ||
            isIMC
    }

    /**
     * Determine whether the microphone or send icon should be visible next to
     * the message body EditText.
     */
    override fun determineMicOrSendVisibility() {
        // Exactly one of the two buttons is shown.
        if (shouldHideMic()) {
            hideMic()
        } else {
            hideSend()
        }
    }

    /**
     * One action per button type. File, gif and add-people get handlers; call and meeting buttons
     * are skipped.
     */
    private fun buildWelcomeMessageActionEvent(): List<WelcomeMessageAction> {
        val actions = arrayListOf<WelcomeMessageAction>()
        WelcomeMessageDetailsButtonType.values().forEach {
            val action = WelcomeMessageAction(it)
            when (it) {
                WelcomeMessageDetailsButtonType.File -> {
                    action.clickHandler = {
                        handleSelectShareFile()
                    }
                }
                WelcomeMessageDetailsButtonType.Gif -> {
                    action.clickHandler = {
                        handleSelectGiphy()
                    }
                }
                WelcomeMessageDetailsButtonType.AddPeople -> {
                    action.clickHandler = {
                        findNavController().navigateOrCatch(R.id.openPeopleRosterFragment,
                            PeopleRosterFragmentArgs.Builder(conversationId.toString(), "").build().toBundle()
                        )
                    }
                }

                // these buttons get no welcome message action
                WelcomeMessageDetailsButtonType.MakeAVideoCall,
                WelcomeMessageDetailsButtonType.MakeAnAudioCall,
                WelcomeMessageDetailsButtonType.ScheduleMeeting -> return@forEach
            }
            actions.add(action)
        }

        return actions
    }

    /**
     * With meeting summaries enabled, the recording tab of the recap opens. Otherwise the player
     * starts with the recording and container.
     */
    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) {
        // with meeting summaries enabled, open the recording tab of the meeting recap
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled) {
            displayMasterDetailLayout(
                R.id.meetingRecapFragment,
                Bundle().apply {
                    putString("gotoTab", MeetingRecapTab.RecordingTab.tab)
                    putSerializable("conversationId", meetingContainer.backingSpaceId)
                    putSerializable("containerId", meetingContainer.containerId)
                    putBoolean("isAINotes", meetingContainer.isAINotes)
                    putBoolean("isImcClosed", true)
                }
            )
        } else {
            val payload = RecordingVideoPlayerPayload(
                recordingId = recording.recordingId,
                containerId = meetingContainer.containerId,
                recordingTitle = meetingContainer.containerTitle
            )
            requireContext().startActivitySafely(requireContext().let { MediaPlayerActivity.getIntent(it, payload) })
        }
    }

    /**
     * Recap in the master-detail layout when summaries are enabled, otherwise the recordings sheet
     * with this fragment as its listener.
     */
    override fun openMeetingContent(
        meetingContainer: MeetingContainerInfo,
        gotoTab: MeetingRecapTab?,
    ) {
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled) {
            displayMasterDetailLayout(R.id.meetingRecapFragment, bundleOf(
                "gotoTab" to gotoTab?.tab,
                "conversationId" to meetingContainer.backingSpaceId,
                "containerId" to meetingContainer.containerId,
                "isAINotes" to meetingContainer.isAINotes,
                "isImcClosed" to true,
            ))
        } else {
            RecordingsBottomSheetFragment.show(childFragmentManager, meetingContainer, this)
        }
    }

    /**
     * Show-in-conversation does nothing here.
     */
    override fun onRecordingOptionClicked(
        option: MeetingRecordingsAdapter.MeetingContainerOptions,
        meetingContainer: MeetingContainerInfo,
    ) {
        when (option) {
            MeetingRecordingsAdapter.MeetingContainerOptions.SHOW_IN_CONVERSATION -> {
            }

            MeetingRecordingsAdapter.MeetingContainerOptions.OPEN_IN_BROWSER -> {
                openInBrowser(meetingContainer)
            }

            MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING -> {
                shareRecordingContainer(meetingContainer)
            }
        }
    }

    private fun shareRecordingContainer(meetingContainerInfo: MeetingContainerInfo) {
        shareRecordingContainer(
            meetingContainerInfo.containerTitle,
            "",
            meetingContainerInfo.containerId,
        )
    }

    private fun shareRecordingContainer(
        recordingTitle: String,
        recordingDuration: String,
        containerId: UUID,
    ) {
        TeamsLogger.debug(
            "NativeMessage",
            "selected share recording container with id $containerId",
        )

        // The title and duration are joined with a space, so an empty duration leaves a trailing
        // space after the title.
        val forwardRecordingArgs = ForwardRecordingContainerItem(
            containerId,
            "$recordingTitle $recordingDuration",
            CreatorOrigin.MessageStream,
        )
        // Tests find the controller from the root view; normal runs use the fragment's controller.
        if (TestUtils.isTest()) {
            val root = requireView()
            Navigation.findNavController(root).navigateOrCatch(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to forwardRecordingArgs),
            )
        } else {
            findNavController().navigateOrCatch(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to forwardRecordingArgs),
            )
        }
    }

    /**
     * Opens the first recording, so the container must hold at least one.
     */
    private fun openInBrowser(meetingContainerInfo: MeetingContainerInfo) {
        openRecordingVideoPlayer(
            meetingContainerInfo.recordings[0].recordingId,
            meetingContainerInfo.containerId,
            meetingContainerInfo.containerTitle,
        )
    }

    private fun openRecordingVideoPlayer(
        recordingId: String,
        containerId: UUID,
        title: String,
    ) {
        requireContext().startActivitySafely(
            MediaPlayerActivity.getIntent(
                requireContext(),
                RecordingVideoPlayerPayload(
                    recordingId = recordingId,
                    containerId = containerId,
                    recordingTitle = title,
                ),
            ),
        )
    }

    /**
     * Remembers where to return before opening the thread. The offset comes from the last message
     * when at the bottom, or from the replied message otherwise. The holder stores the replied
     * message and its offset for initMessageLoading on return.
     */
    private fun handleReplyToMessage(
        messageItem: MessageItem,
    ) {
        // Set the boolean to true when opening the ReplyFragment
        messageViewModel.isInReplyFragment = true
        justClosedReplyFragment = true

        // Set the reference targetMessageId
        // If the user is at the latest message, use lastMessageId
        // If the user is not, use the replied messageId
        val targetMessageId = if (binding.messageList.isScrolledToBottom) {
            messageViewModel.getLastMessageId()
        } else {
            messageItem.messageId()
        }

        // Position of the target message
        val targetMessagePosition = messageViewModel.getMessagePositionById(targetMessageId)

        // Set the offset
        val targetMessageHeight = binding.messageList.getItemViewScrollOffset(targetMessagePosition)

        // Set the targetMessageId, offset, and from
        messageViewModel.messageReferenceHolder.init(
            messageItem.spaceId,
            messageItem.messageId(),
            targetMessageHeight,
            ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE,
        )

        // Call the messageReplyAction method
        messageReplyAction(
            messageItem.parentMessageId().toString(),
        )
    }

    /**
     * Chooses the target language by mode. On-device only needs a device language, or stops.
     * Combined mode falls back to the server when the on-device code is null, and server mode
     * always uses it. Otherwise it collects results for this message and starts on-device
     * translation.
     */
    private fun handleMessageTranslate(
        messageId: UUID,
        messageText: String,
        isLiveTranslation: Boolean = false,
    ) {
        val translationMode = mobileSettingsViewModel.getTranslationMode()
        val onDeviceLanguageCode = mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
        val serverLanguageCode = mobileSettingsViewModel.getEffectiveServerLanguageCode()
        val mlKitLanguageCode = TranslationLanguageProvider.getEffectiveMlKitLanguageCode(
            translationMode,
            onDeviceLanguageCode,
            serverLanguageCode,
        )
        // The display language is the device code in on-device mode and the server code otherwise.
        val displayLanguageCode = if (translationMode == MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY) {
            onDeviceLanguageCode
        } else {
            serverLanguageCode
        }

        TeamsLogger.info(
            "NativeMessage",
            "handleMessageTranslate: mode=$translationMode, mlKitLanguage=$mlKitLanguageCode, displayLang=$displayLanguageCode, textLength=${messageText.length}",
        )

        when (translationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                if (mlKitLanguageCode == null) {
                    TeamsLogger.info(
                        "NativeMessage",
                        "No on-device language selected, cannot translate",
                    )
                    return
                }
            }
            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED -> {
                if (mlKitLanguageCode == null) {
                    OnDeviceAiTranslationMetrics.sendTranslationLanguageNotSupportedEvent(
                        serverLanguageCode,
                    )
                    TeamsLogger.info(
                        "NativeMessage",
                        "Language $serverLanguageCode not supported by ML Kit, using server",
                    )
                    translateFallback(messageId, isLiveTranslation)
                    return
                }
            }
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                translateFallback(messageId, isLiveTranslation)
                return
            }
        }

        // Observe translate result with displayLanguageCode
        viewLifecycleOwner.lifecycleScope.launch {
            // A collector bound to this message id, mode and display language reads the view
            // model's results in the view lifecycle scope.
            translateViewModel.translateUiState.collect(
                HandleMessageTranslateCollector(
                    displayLanguageCode = displayLanguageCode,
                    isLiveTranslation = isLiveTranslation,
                    fragment = this@MessageFragment,
                    mode = translationMode,
                    messageId = messageId,
                )
            )
        }

        // Call translation with ML Kit language
        translateViewModel.identifyAndTranslate(
            targetLanguage = mlKitLanguageCode,
            text = messageText,
            key = messageId.toString(),
        )
    }

    private fun getConversationTypeForTelemetry(): String = if (conversationInfoViewModel.isOneOnOne()) "one_to_one" else "group"

    /**
     * Manual translations send long-press telemetry. Users with on-device translation also report
     * the fallback. Then the server translate action runs.
     */
    internal fun translateFallback(messageId: UUID, isLiveTranslation: Boolean = false) {
        if (!isLiveTranslation) {
            val conversationType = getConversationTypeForTelemetry()
            val languageCode = mobileSettingsViewModel.getCurrentTranslationLanguageCode()
            val spaceId = conversationInfoViewModel.getConversationDetails().conversationId.toString()

            MessageTranslationTelemetry.trackLongPressTranslate(
                conversationType = conversationType,
                messageCount = 1,
                languageCode = languageCode,
                spaceId = spaceId,
            )
        }
        // Tracking server-fallback analytics for on-device translation users
        if (mobileSettingsViewModel.isMobileOnDeviceTranslationEnabled) {
            val languageCode = mobileSettingsViewModel.getCurrentTranslationLanguageCode()
            OnDeviceAiTranslationMetrics.sendTranslationFallbackToServerEvent(
                languageCode,
                isLiveTranslation,
            )
        }
        messageActionsViewModel.messageAction(
            messageId = messageId,
            messageActionType = MessageActionType.Translate,
            source = MessageActionSourceType.LongPress,
        )
    }

    /**
     * An entry chosen in the message action sheet runs like one of the long-press menu. A reminder
     * entry that opens its own menu answers true, so the sheet stays open under it.
     */
    internal fun handleClickMessageActionMenuEntry(messageAction: MessageAction, messageItem: MessageItem): Boolean {
        val opensNestedMenu = messageAction.messageActionType == MessageActionType.Reminder &&
            messageActionsViewModel.reminderEntryHasNestedMenu(messageItem.messageId())
        handleMessageAction(messageAction, messageItem, null)
        return opensNestedMenu
    }

    /**
     * Drops types the view model does not support. A pin whose confirmation offers a visible
     * checkbox goes through the checkbox dialog. Other types map to a handler or to null; the
     * handler runs after confirmation when required, or at once.
     */
    internal fun handleMessageAction(messageAction: MessageAction, messageItem: MessageItem, baseViewHolder: MessageAdapter.BaseViewHolder?) {
        val uuid = messageItem.messageId()
        val messageActionType = messageAction.messageActionType

        if (! messageActionsViewModel.getSupportedMessageActions().contains(messageActionType)) {
            TeamsLogger.warn(
                "NativeMessage",
                "Received $messageActionType for message ID $uuid but this type is not supported by the view model.")
            return
        }

        val requiresConfirmation = messageAction.requiresConfirmation
        val optionNotNull = messageAction.confirmationAlert.option != null
        val messageOption = messageAction.confirmationAlert.option as? Control
        // A missing option counts as not hidden.
        val isHiddenOptionNull = messageOption?.isHidden ?: false
        val showOption = optionNotNull && !isHiddenOptionNull

        if (messageActionType == MessageActionType.TogglePin && requiresConfirmation && showOption) {
            handleConfirmationDialogWithCheckbox(
                requireContext(),
                messageAction.confirmationAlert
            ) { checkBoxIsChecked -> toggleMessagePinAction(messageItem, checkBoxIsChecked) }
            return
        }

        // A null result means the type has no handler here and nothing happens.
        val onConfirmButtonClick: (() -> Unit)? = when (messageActionType) {
            MessageActionType.Edit -> { { updateEditMessageUI(messageItem) } }
            MessageActionType.HideTranslation -> {
                {
                    val conversationType = getConversationTypeForTelemetry()
                    val spaceId = conversationInfoViewModel.getConversationDetails().conversationId.toString()
                    MessageTranslationTelemetry.trackShowOriginalMessage(
                        "long_press_action", conversationType, 1, spaceId
                    )
                    messageActionsViewModel.messageAction(
                        messageItem.messageId(),
                        messageActionType,
                        com.daltadex.scf.commonhead.models.MessageActionSourceType.RightClickMenu
                    )
                }
            }
            MessageActionType.Delete,
            MessageActionType.Resend,
            MessageActionType.CancelSending -> { { messageActionsViewModel.messageAction(messageItem.messageId(), messageActionType, MessageActionSourceType.Unknown) } }
            MessageActionType.Quote -> { { quoteMessageAction(messageItem) } }
            MessageActionType.Reply -> { { handleReplyToMessage(messageItem) } }
            MessageActionType.CopyText -> { { copyText(messageItem.copyOfMessageText()) } }
            MessageActionType.TogglePin -> { { toggleMessagePinAction(messageItem) } }
            MessageActionType.ReplyPrivately -> { { replyPrivately(messageItem) } }
            MessageActionType.AddReaction -> { { openReactionsPicker(messageItem) } }
            MessageActionType.ToggleFlag -> {
                {
                    // The flag action's announcement reads from the button's state before
                    // toggling.
                    val accessibleMessage = when (messageAction.buttonState) {
                        ButtonState.On -> getString(R.string.accessibility_message_action_unflag)
                        ButtonState.Off -> getString(R.string.accessibility_message_action_flag)
                        ButtonState.None,
                        ButtonState.Transitioning,
                        ButtonState.ConnectAudio,
                        ButtonState.Mixed -> ""
                    }
                    messageActionsViewModel.messageAction(messageItem.messageId(), messageActionType, MessageActionSourceType.Unknown)
                    AccessibilityUtil.announceForAccessibilityCompat(requireContext(), accessibleMessage)
                }
            }            MessageActionType.Forward -> { { forwardMessageAction(messageItem) } }
            MessageActionType.ShareRecording -> { {  shareRecordingContainer(messageItem.messagesListRow.messageDetails.meetingContainerInfo) } }
            MessageActionType.OpenInBrowser -> { { openInBrowser(messageItem.messagesListRow.messageDetails.meetingContainerInfo) } }
            MessageActionType.Reminder -> { { handleReminder(messageAction.title, messageItem, baseViewHolder) } }
            MessageActionType.CopyMessageLink -> { { copyMessageLink(messageItem) } }
            MessageActionType.MarkUnread -> { { markAsUnread(messageItem) } }
            MessageActionType.SummarizeThread -> { { handleAiMessageSummary(messageItem.parentMessageId(), true) } }
            MessageActionType.ExpandThread,
            MessageActionType.CollapseThread -> { { expandOrCollapseThread(messageItem, messageActionType) } }
            MessageActionType.Translate -> {
                {
                    // Routing by translation mode:
                    // - onDeviceOnly: translate when an on-device language is set
                    // - serverOnly/bothEnabled: translate when a language is selected
                    // Otherwise the language selection is shown.
                    val translationMode = mobileSettingsViewModel.getTranslationMode()
                    TeamsLogger.info(
                        "NativeMessage",
                        "Translate action handler: mode=$translationMode, messageId=${messageItem.messageId()}"
                    )

                    // Every mode except on-device needs a network connection; without one, the
                    // error dialog shows instead.
                    if (translationMode != MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY &&
                        !networkConnection.isConnected()
                    ) {
                        TeamsLogger.warn("NativeMessage", "Translation failed: No network connection")
                        translationErrorDialogHelper.showTranslationError()
                    } else {
                        when (translationMode) {
                            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                                // On-device mode translates when a device language is set;
                                // otherwise language selection opens for this message.
                                val privateLanguageEnabled = mobileSettingsViewModel.getOnDeviceTranslationLanguageCode().isNotEmpty()
                                if (privateLanguageEnabled) handleMessageTranslate(
                                    messageItem.messageId(),
                                    messageItem.copyOfMessageText()
                                ) else { translationState!!.showTranslationLanguageSelection(messageItem) }
                            }
                            MobileSettingsViewModel.TranslationMode.SERVER_ONLY,
                            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED -> {
                                if (mobileSettingsViewModel.getTranslationSettingPreferences().isLanguageNotSelected(requireContext())) {
                                    translationState!!.showTranslationLanguageSelection(messageItem)
                                } else {
                                    handleMessageTranslate(messageItem.messageId(), messageItem.copyOfMessageText())
                                }
                            }
                        }
                    }
                }
            }

            MessageActionType.MessageDetails -> { { messageDetailsAction(messageItem) } }

            MessageActionType.CopyLink,
            MessageActionType.Unknown,
            MessageActionType.CopyInformationalMessage,
            MessageActionType.SeenBy,
            MessageActionType.OpenLink,
            MessageActionType.AddContact,
            MessageActionType.CopyPhoneNumber,
            MessageActionType.DownloadFile,
            MessageActionType.MarkRead,
            MessageActionType.Attachments,
            MessageActionType.SendPositiveFeedback,
            MessageActionType.SendNegativeFeedback,
            MessageActionType.ShareContent,
            MessageActionType.CopyCodeBlock,
            MessageActionType.DeleteScheduledMessage,
            MessageActionType.EditScheduledMessage,
            MessageActionType.SendNow,
            MessageActionType.ScheduleSend,
            MessageActionType.RetryScheduledMessage,
            MessageActionType.ExpandScheduledMessages,
            MessageActionType.CollapseScheduledMessages,
            MessageActionType.Top1FavEmoji,
            MessageActionType.Top2FavEmoji,
            MessageActionType.Top3FavEmoji,
            MessageActionType.OpenMeetingContainer,
            MessageActionType.OpenMeetingContainerViaSummary,
            MessageActionType.OpenMeetingContainerViaTranscript,
            MessageActionType.OpenMeetingContainerViaChatMessages,
            MessageActionType.OpenMeetingContainerViaSingleRecording,
            MessageActionType.OpenMeetingContainerViaMultipleRecordings -> { null }
        }

        if (onConfirmButtonClick == null) {
            return
        }

        // Actions needing confirmation run only from the dialog's positive button.
        if (requiresConfirmation) {
            handleConfirmationDialog(
                requireContext(),
                messageAction.confirmationAlert,
                onConfirmButtonClick
            )
        } else {
            onConfirmButtonClick.invoke()
        }
    }

    /**
     * The picker opens only when emoji reactions are enabled in settings.
     */
    internal fun openReactionsPicker(messageItem: MessageItem) {
        if (mobileSettingsViewModel.isSendEmojiReactionsEnabled) {
            EmojiPickerBottomSheet.createEmojiPicker(messageItem).show(childFragmentManager, "EMOJI_BOTTOM_SHEET_TAG")
        }
    }

    /**
     * Collapse, or expand with inline threads enabled, acts on the thread parent; a plain expand
     * opens the thread view.
     */
    private fun expandOrCollapseThread(messageItem: MessageItem, messageActionType: MessageActionType) {
        if (mobileSettingsViewModel.isExpandMessageThreadsInline ||
            messageActionType == MessageActionType.CollapseThread
        ) {
            messageActionsViewModel.messageAction(
                if (messageItem.isMessageReply()) {
                    messageItem.parentMessageId()
                } else {
                    messageItem.messageId()
                },
                messageActionType,
                MessageActionSourceType.LongPress
            )
        } else {
            expandThread(messageItem)
        }
    }

    override fun expandThread(messageItem: MessageItem) {
        messageReplyAction(messageItem.parentMessageId().toString())
    }

    /**
     * Flags that mark-unread was requested before sending the action.
     */
    private fun markAsUnread(messageItem: MessageItem) {
        messageViewModel.isMarkUnreadCalled = true
        messageActionsViewModel.messageAction(
            messageItem.messageId(),
            MessageActionType.MarkUnread,
            MessageActionSourceType.Unknown
        )
    }

    private fun handleConfirmationDialog(
        context: Context,
        messageAlert: MessageAlertWithOption,
        positiveButtonClick: () -> Unit
    ) {
        val alert = WebexAlertDialog.Builder(context)
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> positiveButtonClick() }
        // A cancel button is added only for the ok-cancel alert type.
        if (messageAlert.messageAlertType == MessageAlertType.OkCancel) {
            alert.setNegativeButton(messageAlert.cancelButtonLabel, null)
        }
        alert.show()
    }

    private fun handleConfirmationDialogWithCheckbox(
        context: Context,
        messageAlert: MessageAlertWithOption,
        positiveButtonClick: (Boolean) -> Unit
    ) {
        // The checkbox mirrors the option's text, enabled state, on state and tooltip, and its
        // value is passed to the callback.
        val dialogView = View.inflate(context, R.layout.dialog_alert_with_checkbox, null)

        val message = dialogView.findViewById<TextView>(R.id.message)
        val checkbox = dialogView.findViewById<CheckBox>(R.id.checkbox)
        message.text = messageAlert.message
        checkbox.text = messageAlert.option.text
        checkbox.isEnabled = messageAlert.option.isEnabled
        checkbox.isChecked = messageAlert.option.buttonState == ButtonState.On
        checkbox.contentDescription = messageAlert.option.tooltip
        checkbox.buttonTintList = cobrandingColorsHelper.textAccentColorStates

        val alert = WebexAlertDialog.Builder(context)
            .setView(dialogView)
            .setTitle(messageAlert.title)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> positiveButtonClick(checkbox.isChecked) }
        if (messageAlert.messageAlertType == MessageAlertType.OkCancel) {
            alert.setNegativeButton(messageAlert.cancelButtonLabel, null)
        }

        alert.show()
    }

    /**
     * Translation actions show only when translation is enabled for the mode, live translation is
     * off, and the message is a normal, unedited, translatable message with text.
     */
    private fun shouldShowTranslationActionsForMessage(messageItem: MessageItem): Boolean {
        // If message translation is disabled, don't show any translation actions
        if (!mobileSettingsViewModel.isAnyMessageTranslationEnabled()) {
            return false
        }

        // Check if translation is enabled for this mode
        // - onDeviceOnly mode: no server setting needed
        // - serverOnly/bothEnabled modes: need server setting enabled
        val translationMode = mobileSettingsViewModel.getTranslationMode()
        val showTranslationIfEnabled =
            translationMode == MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY ||
            mobileSettingsViewModel.getTranslationSettingPreferences().enabled

        if (!showTranslationIfEnabled) {
            return false
        }

        // Do not show translation actions for messages in spaces with live translation enabled
        if (conversationInfoViewModel.isLiveTranslationEnabled()) {
            return false
        }

        val messageType = messageItem.messagesListRow.messageDetails.messageActivityType
        if(messageType != MessageDetailsActivityType.NormalMessage) {
            return false
        }

        if (messageItem.messagesListRow.messageDetails.isEdit) return false
        if (messageItem.isTranslationSupported().not()) return false

        // Null or empty copy text hides the actions.
        val copyOfMessageTextNotNull: Boolean = messageItem.copyOfMessageText().isNullOrEmpty().not()

        return copyOfMessageTextNotNull
    }

    /**
     * Language selection navigates to settings with the pending message id; the observers are
     * started after the state exists.
     */
    private fun setupTranslation() {
        translationState = TranslationState({ pendingMessageId ->
            val action = MessageFragmentDirections.actionMessageFragmentToMessageTranslationLanguageSettingsFragment()
            val bundle = action.arguments
            bundle.putString("pending_message_id", pendingMessageId)

            findNavController().navigateOrCatch(action.actionId, bundle, null)
        })
        initializeTranslationObservers()
    }

    private fun initializeTranslationObservers() {
        observeTranslationRequests()
        setupScrollBasedTranslation()
        observeTranslationStatusChanges()
    }

    /**
     * Reports each message's translation failure once per view: the set lives only in this
     * observer. Live-translation spaces log instead of showing the dialog.
     */
    private fun observeTranslationStatusChanges() {
        // Message IDs whose translation failure was already reported
        val processedFailures = mutableSetOf<String>()

        translationStatusObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                for (i in positionStart until positionStart + itemCount) {
                    val messageItem = messageAdapter.getItem(i)
                    if (messageItem?.type == MessagesListRowType.Message) {
                        val messageDetails = messageItem.messageDetails
                        val translationStatus = messageDetails.translation.status
                        val messageId = messageDetails.messageId.toString()

                        if (translationStatus == TranslationStatus.Failed && !processedFailures.contains(messageId)) {
                            processedFailures.add(messageId)
                            if (!conversationInfoViewModel.isLiveTranslationEnabled()) {
                                TeamsLogger.warn(
                                    "NativeMessage",
                                    "Single message translation failed for: $messageId"
                                )
                                translationErrorDialogHelper.showTranslationError()
                            } else {
                                TeamsLogger.info(
                                    "NativeMessage",
                                    "Space translation failed for: $messageId (red icon available)"
                                )
                            }
                        }
                    }
                }
            }

            // New rows can change whether any message is translatable.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateHasTranslatableMessagesState()
            }
        }

        messageAdapter.registerAdapterDataObserver(translationStatusObserver!!)
        updateHasTranslatableMessagesState()
    }

    private fun updateHasTranslatableMessagesState() {
        conversationInfoViewModel.setHasTranslatableMessages(messageViewModel.hasTranslatableMessages())
    }

    private fun observeTranslationRequests() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeTranslationRequestsWork()
            }
        }
    }

    /**
     * Runs the space request in the view lifecycle scope.
     */
    internal fun handleSpaceTranslationRequest(languageCode: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            handleSpaceTranslationRequestWork(languageCode)
        }
    }

    /**
     * Needs a network connection unless on-device only. An unknown message (-1) or empty text does
     * nothing.
     */
    internal fun handleSingleMessageTranslation(messageId: String, languageCode: String) {
        if (mobileSettingsViewModel.getTranslationMode() != MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY &&
            !networkConnection.isConnected()
        ) {
            TeamsLogger.warn("NativeMessage", "Translation failed: No network connection")
            translationErrorDialogHelper.showTranslationError()
            return
        }

        val uuid = messageId.toUuid()
        val position = messageViewModel.getMessagePositionById(uuid)
        if (position != -1) {
            val messageDetails = messageAdapter.getItem(position)
            val messageText = messageDetails?.messageDetails?.messageText ?: ""
            if (messageText.length > 0) {
                handleMessageTranslate(uuid, messageText)
            }
        }
    }

    /**
     * Scroll events go into a state flow consumed while started. The data class includes a
     * millisecond time, so equal offsets still count as new. Each idle scroll also launches a
     * one-off pass.
     */
    private fun setupScrollBasedTranslation() {
        val scrollEventFlow = MutableStateFlow(ScrollEvent(0, 0, System.currentTimeMillis()))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ScrollBasedTranslation(scrollEventFlow, this@MessageFragment)()
            }
        }

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (shouldTranslateOnScroll()) {
                    scrollEventFlow.value = ScrollEvent(dx, dy, System.currentTimeMillis())
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (shouldTranslateOnScroll()) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                ScrollStateTranslation(this@MessageFragment)()
                            }
                        }
                    }
                }
            }
        }

        translationScrollListener = listener
        binding.messageList.addOnScrollListener(listener)
    }

    /**
     * Scroll-driven translation runs only in spaces with live translation on, with translation
     * enabled and a language chosen for the current mode.
     */
    internal fun shouldTranslateOnScroll(): Boolean {
        val isTranslationEnabled = when (mobileSettingsViewModel.getTranslationMode()) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                mobileSettingsViewModel.getOnDeviceTranslationLanguageCode().isNotEmpty()
            }
            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                val setting = mobileSettingsViewModel.getTranslationSettingPreferences()
                setting.enabled && !setting.isLanguageNotSelected(requireContext())
            }
        }

        return mobileSettingsViewModel.isAnyMessageTranslationEnabled() &&
            isTranslationEnabled &&
            conversationInfoViewModel.isLiveTranslationEnabled()
    }

    /**
     * Collects visible, untranslated, unedited plain messages without cards, with text beyond code
     * blocks or links, and translates each as live translation.
     */
    private fun translateVisibleMessages() {
        val layoutManager = binding.messageList.getLayoutManager() as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) {
            return
        }

        val messagesTolTranslate = mutableListOf<Pair<UUID, String>>()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val messageListRow = messageAdapter.getItem(i)

            if (messageListRow?.type == MessagesListRowType.Message) {
                val messageDetails = messageListRow.messageDetails

                if (messageDetails.translation.status != TranslationStatus.Translated &&
                    messageDetails.messageActivityType == MessageDetailsActivityType.NormalMessage &&
                    messageDetails.isEdit.not() &&
                    messageDetails.cards.size == 0 &&
                    !messageDetails.messageText.isNullOrEmpty() &&
                    !HtmlUtils.hasOnlyCodeBlocks(messageDetails.messageText) &&
                    !HtmlUtils.containsOnlyLinks(messageDetails.messageText)
                ) {
                    messagesTolTranslate.add(Pair(messageDetails.messageId, messageDetails.messageText))
                }
            }
        }

        messagesTolTranslate.forEach { (messageId, messageText) ->
            handleMessageTranslate(messageId, messageText, true)
        }
    }

    /**
     * Reverts every translated visible message and logs how many.
     */
    internal fun revertVisibleMessagesToOriginal() {
        val layoutManager = binding.messageList.getLayoutManager() as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) {
            return
        }

        val messagesToRevert = mutableListOf<UUID>()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val messageListRow = messageAdapter.getItem(i)

            if (messageListRow?.type == MessagesListRowType.Message) {
                val messageDetails = messageListRow.messageDetails
                if (messageDetails.translation.status == TranslationStatus.Translated) {
                    messagesToRevert.add(messageDetails.messageId)
                }
            }
        }

        messagesToRevert.forEach { messageId ->
            messageActionsViewModel.messageAction(
                messageId,
                MessageActionType.HideTranslation,
                MessageActionSourceType.LongPress
            )
        }

        if (messagesToRevert.isNotEmpty()) {
            TeamsLogger.info(
                "NativeMessage",
                "Reverting ${messagesToRevert.size} translated messages"
            )
        }
    }

    /**
     * Waits 100 ms after resume, then translates visible messages when live translation is on and
     * a language is set for the mode.
     */
    private fun checkAndTriggerTranslationOnResume() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)

            val isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled()
            val hasTranslatableMessages = when (mobileSettingsViewModel.getTranslationMode()) {
                MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY ->
                    mobileSettingsViewModel.getOnDeviceTranslationLanguageCode().isNotEmpty()
                MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
                MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                    val translationSetting = mobileSettingsViewModel.getTranslationSettingPreferences()
                    translationSetting.enabled && !translationSetting.isLanguageNotSelected(requireContext())
                }
            }

            if (isLiveTranslationEnabled && hasTranslatableMessages) {
                translateVisibleMessagesWithRetry()
            }
        }
    }

    // Waits with exponential backoff until the list has laid out visible items, then translates them.
    internal suspend fun translateVisibleMessagesWithRetry(maxRetries: Int = 3) {
        // Three attempts by default: a laid-out list translates and returns, else waits 200, 400
        // and 800 ms. After the last wait it gives up silently.
        repeat(maxRetries) { attempt ->
            val layoutManager = binding.messageList.getLayoutManager() as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()

                if (firstVisible != RecyclerView.NO_POSITION &&
                    lastVisible != RecyclerView.NO_POSITION) {
                    translateVisibleMessages()
                    return
                }
            }

            val delayTime =
                INITIAL_TRANSLATION_RETRY_DELAY_MS * (1 shl attempt)
            delay(delayTime)
        }
    }

    /**
     * Shows the banner only when one exists and is not hidden; its icon dismisses it.
     */
    @Composable
    internal fun PersistentChatBanner() {
        val messageBanner by bannerViewModel.bannerAlert.observeAsState()
        if (messageBanner != null && !messageBanner!!.isHidden) {
            WebexBanner.CustomizeIndicatorIconBanner(
                modifier =
                Modifier
                    .padding(horizontal = 12.dp, vertical = 2.dp)
                    .semantics(mergeDescendants = true) {},
                type = BannerType.ANNOUNCEMENT,
                label = messageBanner!!.header,
                iconRes = com.daltadex.teams.palette.R.drawable.ic_info_circle_regular,
                showIcon = true,
                iconContentDescription = getString(
                    R.string
                        .imc_banner_close_banner_accessibility
                ),
                maxLines = 2,
                onIconClick = {
                    dismissPersistentChatBanner()
                }
            )
        }
    }

    /**
     * The button shows only when asked, and by default opens the backing space.
     */
    @Composable
    internal fun GoToSpaceFooter(onGoToSpace: () -> Unit = { openBackingSpace() }, showButton: Boolean = false) {
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .focusable(true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WebexText.SecondaryText(
                text = stringResource(R.string.conversation_close_reason),
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = FontSize.MEDIUM
            )
            if (showButton) {
                WebexButton.PrimaryButton(
                    onClick = onGoToSpace,
                    text = stringResource(R.string.imc_go_to_space)
                )
            }
        }
    }

    /**
     * Without conversation info nothing happens.
     */
    private fun openBackingSpace() {
        val conversationInfo = conversationInfoViewModel.conversationInfo.value
        conversationInfo?.let {
            val action = MessageFragmentDirections.actionMessageFragmentSelf(it.roomInfo.imcRoomInfo.backingSpaceId)
            findNavController().navigateOrCatch(context, action)
        }
    }

    /**
     * Null when cobranding colors do not apply; otherwise the accent color is also stored for
     * compose mentions.
     */
    override fun getMentionSpanColor(): Int? {
        if (cobrandingColorsHelper.shouldUpdateColors()) {
            composeDataHolder.setMentionTextColor(cobrandingColorsHelper.textAccentColor)
            return cobrandingColorsHelper.textAccentColor
        }
        return null
    }

    @Composable
    private fun getButtonPrimaryColors(): ButtonPrimaryColors {
        return cobrandingColorsHelper.getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
    }

    // Created on first access and handed to the messages view model.
    private var messageIdlingResource: CountingIdlingResource? = null

    /** Open: the capsules wait for no animation of this page. */
    internal val animationFinish = ConditionVariable(true)

    /**
     * Created on first read and handed to the messages view model once; later reads return the
     * same resource.
     */
    internal val pendingIdlingResource: CountingIdlingResource
        get() = messageIdlingResource ?: CountingIdlingResource("MessageFragment").also {
            messageIdlingResource = it
            messageViewModel.setIdlingResource(it)
        }

    /** Tells the list of a batch of row changes by their ranges: removals, additions, then updates. */
    internal fun notifyAdapter(changeRange: RowChangeIndexes) {
        // RecyclerView applies the notifications in turn, so each range must match the list as
        // left by the ones before it; the unsent banner is recounted afterwards.
        changeRange.deletedIndexes.forEach { messageAdapter.notifyItemRangeRemoved(it.start, it.count) }
        changeRange.addedIndex.forEach { messageAdapter.notifyItemRangeInserted(it.start, it.count) }
        changeRange.updatedIndexes.forEach { messageAdapter.notifyItemRangeChanged(it.start, it.count) }
        updateUnsentMessagesSummaryBanner()
    }

    /**
     * The external users dialog is set only for meeting chats.
     */
    override fun setupExternalUsersBtn() {
        if (isIMC) {
            binding.alertDialogComposeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy
                        .DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        ExternalUsersContent(this@MessageFragment)()
                    }
                }
            }
        }
    }

    /**
     * False when no message input is loaded.
     */
    override fun hasRestrictedUsers(): Boolean = messageViewModel.messageInput.value?.hasExternalParticipant
        ?: false

    override fun onReaction(reactionResult: EmojiPickerBottomSheet.ReactionResult) {
        getMessageActionsVM().toggleReaction(reactionResult.messageId.toUuid(), reactionResult.emoji)
    }

    override fun scheduledMessageActions(messageId: UUID, messageActionType: MessageActionType) {
        scheduledMessagesActionsViewModel.takeActionOnScheduledMessage(messageId, messageActionType)
    }

	/**
	 * Runs the successful-send reset first, then marks the draft as a scheduled edit, prepares its
	 * mentions and loads it into the input.
	 */
	override fun editScheduledMessage(scheduledMessageDetails: ScheduledMessageDetails) {

		val updatedValidationResult = MessageSendValidationResult()
		updatedValidationResult.validationResult = MessageSendValidationResultType.Success
		onMessageSentResult(updatedValidationResult)

		messageViewModel.scheduleMessageItem.isEditScheduledMessage = true
		messageViewModel.scheduleMessageItem.draftId = scheduledMessageDetails.scheduledMessageId
		val draftInfo = messageViewModel.getDraftInfo(scheduledMessageDetails.scheduledMessageId)
		messageViewModel.prepareMentions(draftInfo)
		updateMessageInput(binding.sendMessageLayoutContainer, draftInfo)

		messageInputActionMenuAdapter.submitList(messageViewModel.getMessageInputActions())
	}

	/**
	 * Visibility comes from the default declared in the overridden signature.
	 */
	override fun updateScheduledMessageTime(scheduledMessageId: UUID) {
		showMessageSchedulingBanner(scheduledMessageId = scheduledMessageId)
	}

	/**
	 * On success, the input resets, the list may scroll down, and any edit icon and smart-reply
	 * state are cleared. Failures show the input error dialog.
	 */
	override fun onMessageSentResult(messageSendValidationResult: MessageSendValidationResult) {
		if (messageSendValidationResult.validationResult == MessageSendValidationResultType.Success) {
			takeScrollAction(ScrollingAction.ScrollToBottomModerated)
			updateShareShortcuts()
			resetMessageSchedulingBanner()
			composeViewController.resetMessageInput()
			messageInputActionMenuAdapter.submitList(messageViewModel.getMessageInputActions())

			// Reset the toolbar icon after sending the message
			updateToolbarIconForEdit(false)

			// Only clear the smart reply state if smart reply is enabled.
			if (isSmartReplyEnabled) {
				shouldShowSmartReplyChips.value = false
				messageHasText = false

				smartReplyCoordinatorViewModel.clearConversation()
				smartReplyCoordinatorViewModel.clearState()
			}
		} else {
			messageViewModel.showMessageInputErrorDialog(
				messageSendValidationResult.messageAlert.title,
				messageSendValidationResult.messageAlert.message,
			)
		}
	}

	override val screenInfo: DeviceInfoManager
		get() = deviceInfoManager

	/**
	 * Stores the list's scroll state unconditionally, unlike saveCurrentScrollState.
	 */
	override fun saveScrollStateBeforeNavigation() {
		val state = binding.messageList.currentScrollState
		messageViewModel.uiConfigChangedState = state
	}

	/**
	 * A confirmed arrival is only logged; a mismatch drops the reference.
	 */
	override fun onNotifyReferenceUpdate(messageId: UUID) {
		if (messageViewModel.messageReferenceHolder.get().isReferenceChangeConfirmed(messageId)) {
			TeamsLogger.debug(
				"NativeScroll",
				"A NewReferencePoint arrival confirmed for messageId: $messageId to " +
					"${messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry.name}",
			)
		} else {
			TeamsLogger.debug(
				"NativeScroll",
				"A mismatch in NewReferencePoint indicates somethings has gone wrong for messageId $messageId to " +
					"${messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry.name}",
			)
			messageViewModel.messageReferenceHolder.reset()
		}
	}

	/**
	 * An updated row also shows the list and recounts unsent messages.
	 */
	override fun onNotifyUpdate(index: Int) {
		messageAdapter.notifyItemChanged(index)
		binding.messageList.showMessageList()
		updateUnsentMessagesSummaryBanner()
	}

	override fun onNotifyRemove(index: Int) {
		messageAdapter.notifyItemRemoved(index)
		updateUnsentMessagesSummaryBanner()
	}

	/**
	 * After an insert, the first that applies wins: a saved state; a target message from the
	 * arguments, scrolled to after layout; a pending reference; the initial open; else the
	 * moderated bottom scroll.
	 */
	override fun onNotifyAddition(index: Int) {
		messageAdapter.notifyItemInserted(index)
		updateUnsentMessagesSummaryBanner()
		val uiConfigChangeState = messageViewModel.uiConfigChangedState
		if (uiConfigChangeState.isValid()) {
			takeScrollAction(ScrollingAction.ScrollToConfigChangeMessage(messageViewModel.uiConfigChangedState))
		} else if (messageId.isValidUuid()) {
			TeamsLogger.debug("NativeScroll", "Handling overseas messages request addition")
			// Each such addition adds its own one-shot layout listener. It drops the reference
			// only once the target is confirmed.
			binding.messageList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

				override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
					v.removeOnLayoutChangeListener(this)
					takeScrollAction(
						ScrollingAction.ScrollToOverseasMessage(messageViewModel.getMessagePositionById(messageId)),
					)

					val isSourceLoaded = messageViewModel.messageReferenceHolder.get().isReferenceChangeConfirmed(messageId)
					if (!isSourceLoaded) {
						return
					}

					messageViewModel.messageReferenceHolder.reset()
				}
			})
		} else if (messageViewModel.messageReferenceHolder.get().isValid()) {
			// A source reference scrolls with its saved offset. Other kinds need the target
			// loaded, then log telemetry once it is visible after layout.
			if (messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry == ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE) {
				val sourceMessagePosition = messageViewModel.getMessagePositionById(messageViewModel.messageReferenceHolder.get().newReferenceId)
				takeScrollAction(ScrollingAction.ScrollToSourceMessage(sourceMessagePosition))
			} else {
				val targetMessagePosition = messageViewModel.getMessagePositionById(messageViewModel.messageReferenceHolder.get().newReferenceId)
				if (!targetMessagePosition.isValidMessagePosition()) {
					return
				}
				takeScrollAction(ScrollingAction.ScrollToQuotedMessage(targetMessagePosition))
				binding.messageList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

					override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
						v.removeOnLayoutChangeListener(this)

						val isSourceLoaded = messageViewModel.messageReferenceHolder.get().isValid() && binding.messageList.isItemViewVisible(targetMessagePosition)
						if (!isSourceLoaded) {
							return
						}
						TeamsLogger.debug(
							"NativeScroll",
							"A new referenceId arrival confirmed, scrolled to & displayed for messageId: ${messageViewModel.messageReferenceHolder.get().newReferenceId} to " +
								"${messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry.name}",
						)
						handleGoToSpecificMessageTelemetry(messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry, targetMessagePosition)
						messageViewModel.messageReferenceHolder.reset()
					}
				})
			}
		} else if (isInitialSpaceOpen) {
			takeScrollAction(ScrollingAction.InitialScroll)
		} else {
			takeScrollAction(ScrollingAction.ScrollToBottomModerated)
		}
	}

	override fun onNotifyOverseasMessageRequest(messageId: UUID) {
		goToSpecificMessage(
			targetMessageId = messageId,
			scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_OVERSEAS_MESSAGE,
		)
	}

	override fun getScrollableSize() = messageViewModel.getMessageListRowSize()

	/**
	 * Central switch for list scrolling, including saved-state restore.
	 */
	override fun takeScrollAction(scrollingAction: ScrollingAction) {
		when (scrollingAction) {
			is ScrollingAction.InitialScroll -> {
				// A saved state takes over the initial scroll.
				if (messageViewModel.uiConfigChangedState.isValid()) {
					return
				}
				scrollingTimer.startTime(MessagesListScrollReason.Initialized)
				binding.messageList.scrollToBottom()
				binding.messageList.showMessageList()
			}

			is ScrollingAction.ScrollToPinnedMessage, is ScrollingAction.ScrollToNewReplyMessage, is ScrollingAction.ScrollToNewMessage, is ScrollingAction.ScrollToQuotedMessage -> {
				// Target-row jumps highlight the row and end the initial-open state.
				binding.messageList.scrollAndHighlight((scrollingAction as IScrollToTargetMessage).targetPosition)
				resetInitialSpaceOpenState()
			}

			is ScrollingAction.KeyboardClosed -> {
				// no-op
			}

			is ScrollingAction.KeyboardOpened -> {
				binding.messageList.scrollToBottom()
			}

			is ScrollingAction.ScrollToOverseasMessage -> {
				binding.messageList.scrollAndHighlight(scrollingAction.overseasMessagePosition)
				binding.messageList.showMessageList()
			}

			ScrollingAction.ScrollToBottomForced -> binding.messageList.scrollToBottom()

			is ScrollingAction.ScrollToBottomModerated -> {
				// Follows the bottom only when already there and no saved state waits, so a user
				// reading older messages keeps their place.
				if (!messageViewModel.uiConfigChangedState.isValid() &&
					binding.messageList.isScrolledToBottom
				) {
					binding.messageList.scrollToBottom()
				}
			}

			is ScrollingAction.ScrollToSourceMessage -> {
				val messageReferenceInfo = messageViewModel.messageReferenceHolder.get()
				// Example: position 15 with a saved offset of 120 px lands row 15 at 120. An
				// invalid position shows the list before the next draw. The reference is cleared
				// either way.
				if (scrollingAction.sourceMessagePosition.isValidMessagePosition()) {
					binding.messageList.scrollToPositionWithOffset(scrollingAction.sourceMessagePosition, messageReferenceInfo.scrollOffset)
				} else {
					binding.messageList.doOnPreDraw {
						binding.messageList.showMessageList()
					}
				}
				messageViewModel.messageReferenceHolder.reset()
			}

			is ScrollingAction.ScrollToConfigChangeMessage -> {
				// An invalid state is reset; an empty list leaves it for later.
				val state = scrollingAction.uiConfigChangeState
				if (!state.isValid()) {
					messageViewModel.uiConfigChangedState = UiConfigChangeState.EMPTY
					return
				}

				if (getScrollableSize() <= 0) {
					return
				}

				binding.messageList.showMessageList()

				if (state.isScrolledToBottom) {
					binding.messageList.scrollToBottom()
				} else {
					val totalMessages = getScrollableSize()
					val position = state.lastMessagePosition
					val offset = state.scrollOffset

					// Example: with 40 rows, position 12 and offset 85 scrolls row 12 to 85 px.
					// Position 40 is out of range and goes to the bottom.
					if (position != null && position >= 0 && position < totalMessages) {
						if (offset != null) {
							binding.messageList.scrollToPositionWithOffset(position, offset)
						} else {
							binding.messageList.scrollToPosition(position)
						}
					} else {
						binding.messageList.scrollToBottom()
					}
				}

				// Cleared at once and again after 500 ms.
				binding.messageList.postDelayed({
					messageViewModel.uiConfigChangedState = UiConfigChangeState.EMPTY
				}, SCROLL_STATE_CLEAR_DELAY_MS)
				messageViewModel.uiConfigChangedState = UiConfigChangeState.EMPTY
			}
		}
	}

	/**
	 * A loaded target gets telemetry and its scroll at once. Otherwise, if allowed, a reference is
	 * stored and loading is requested around the target; onNotifyAddition completes it.
	 */
	internal fun goToSpecificMessage(
		spaceId: UUID = conversationId,
		targetMessageId: UUID,
		targetSourceMessageId: UUID? = NULL_UUID,
		scrollingActionTelemetry: ScrollingActionTelemetry,
	) {
		val targetMessagePosition = messageViewModel.getMessagePositionById(targetMessageId)
		if (targetMessagePosition.isValidMessagePosition()) {
			handleGoToSpecificMessageTelemetry(scrollingActionTelemetry, targetMessagePosition)
			TeamsLogger.debug(
				"NativeScroll",
				"A NewReferencePoint already loaded (change request unnecessary) for messageId: $targetMessageId to " +
					"${scrollingActionTelemetry.name}",
			)
			when (scrollingActionTelemetry) {
				ScrollingActionTelemetry.GO_TO_PINNED_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToPinnedMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_QUOTED_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToQuotedMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_OVERSEAS_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToOverseasMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToSourceMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_NEW_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToNewMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_NEW_REPLY -> {
					takeScrollAction(
						ScrollingAction.ScrollToNewReplyMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE -> {
					TeamsLogger.info("NativeScroll", "Action not defined for ${scrollingActionTelemetry.name}")
				}

				ScrollingActionTelemetry.GO_TO_CONFIG_CHANGE_MESSAGE -> {
					// NoOp
				}
			}
		} else if (!targetMessagePosition.isValidMessagePosition()) {
			if (messageActionsViewModel.canGoToMessage(spaceId, targetMessageId, targetSourceMessageId ?: NULL_UUID)) {
				messageViewModel.messageReferenceHolder.init(
					spaceId,
					targetMessageId,
					scrollingActionTelemetry = scrollingActionTelemetry,
				)
				TeamsLogger.debug(
					"NativeScroll",
					"A NewReferencePoint change is requested for messageId: $targetMessageId to " +
						"${scrollingActionTelemetry.name}",
				)
				messageViewModel.requestToScrollToMessage(targetMessageId)
				messageViewModel.loadAvailableMessages()
			} else {
				TeamsLogger.debug(
					"NativeScroll",
					"A NewReferencePoint change not allowed to be placed for messageId: $targetMessageId to " +
						"${scrollingActionTelemetry.name}",
				)
			}
		}
	}

	/**
	 * The assistant path is used when AI message summary is enabled, the actions path otherwise.
	 */
	override fun handleAiMessageSummary(parentMessageUUID: UUID?, shouldStartSummaryAutomatically: Boolean) {
		if (mobileSettingsViewModel.isMobileAiMessageSummaryEnabled) {
			handleAIAssistantMessageSummary(parentMessageUUID, shouldStartSummaryAutomatically)
		} else {
			handleAIActionsMessageSummary(parentMessageUUID, shouldStartSummaryAutomatically)
		}
	}

	/**
	 * Empty input shows a toast; otherwise the translate panel opens.
	 */
	override fun handleAITranslateOptions() {
		TeamsLogger.debug("AISmartWritingAssistance", "handleAITranslateOptions called")
		OnDeviceAIMetrics.sendAiTranslateButtonClickedEvent("compose_ai_translate_button_clicked")
		if (!composeViewController.hasTextMessage()) {
			Toast.makeText(
				context,
				context?.getString(R.string.translate_invalid_input),
				Toast.LENGTH_LONG,
			).show()
			return
		}
		showAiTranslateOptions = true
	}

	/**
	 * Empty input shows a toast; otherwise the writing tools open.
	 */
	override fun handleAIWritingTools() {
		TeamsLogger.debug("AISmartWritingAssistance", "handleAIWritingTools called")
		OnDeviceAIMetrics.sendSmartWriterButtonClickedEvent("compose_smart_writer_button_clicked")
		if (!composeViewController.hasTextMessage()) {
			Toast.makeText(
				context,
				context?.getString(R.string.ai_rewrite_invalid_input),
				Toast.LENGTH_LONG,
			).show()
			return
		}
		showAIWritingTools = true
	}

    /**
     * Larger devices check the side sheet, compact ones the full-screen sheet.
     */
    private fun isAIAssistantVisible(): Boolean =
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            SideSheetDialogFragment.isVisible(childFragmentManager)
        } else {
            FullScreenBottomSheetFragment.isVisible(childFragmentManager)
        }

    /**
     * Opens in a side sheet on larger devices and a full-screen sheet otherwise.
     */
    private fun openAISummaryFragment(bundle: Bundle, navigationId: Int) {
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            SideSheetDialogFragment.show(childFragmentManager, navigationId, bundle)
        } else {
            FullScreenBottomSheetFragment.show(childFragmentManager, navigationId, bundle)
        }
    }

    /**
     * A parent id wins over the root id. The thread flag follows whether this view is a thread.
     */
    private fun handleAIActionsMessageSummary(parentMessageUUID: UUID?, shouldStartSummaryAutomatically: Boolean) {
        val threadRootMessageId = parentMessageUUID ?: rootMessageId
        val isFromThread = isValidUuid(rootMessageId)

        TeamsLogger.debug(
            "AiAssistant",
            "parentMessageUUID($parentMessageUUID), rootMessageId($rootMessageId), threadRootMessageId($threadRootMessageId), " +
                "isFromThread($isFromThread), shouldStartSummaryAutomatically($shouldStartSummaryAutomatically)"
        )

        val bundle = AiActionsFragmentArgs.Builder(
            conversationId,
            messageViewModel.getLastSeenTime()
        )
            .setParentMessageId(threadRootMessageId)
            .setShouldStartSummaryAutomatically(shouldStartSummaryAutomatically)
            .setIsFromThread(isFromThread)
            .build().toBundle()
        messageAssistantViewModel.setSummarizeParentMessageId(threadRootMessageId)
        messageAssistantViewModel.enableAutoSummarizeThread(shouldStartSummaryAutomatically)
        openAISummaryFragment(bundle, R.navigation.nav_ai_actions)
    }

    private fun handleAIAssistantMessageSummary(parentMessageUUID: UUID?, shouldStartSummaryAutomatically: Boolean) {
        val threadRootMessageId = parentMessageUUID ?: rootMessageId
        // Here the thread flag follows whether a parent id was passed, so summarizing a thread
        // from the main view counts as from a thread.
        val isFromThread = isValidUuid(parentMessageUUID)

        TeamsLogger.debug(
            "AiAssistant",
            "parentMessageUUID($parentMessageUUID), rootMessageId($rootMessageId), threadRootMessageId($threadRootMessageId), " +
                "isFromThread($isFromThread), shouldStartSummaryAutomatically($shouldStartSummaryAutomatically)"
        )

        val bundle = AiAssistantFragmentArgs.Builder(AiAssistantActionType.OpenAIAssistantForMessage)
            .setConversationId(conversationId)
            .setLastSeenTimestamp(messageViewModel.getLastSeenTime())
            .setParentMessageId(threadRootMessageId)
            .setShouldStartSummaryAutomatically(shouldStartSummaryAutomatically)
            .setIsFromThread(isFromThread)
            .build().toBundle()

        messageAssistantViewModel.setSummarizeParentMessageId(threadRootMessageId)

        if (shouldStartSummaryAutomatically) {
            if (isFromThread) {
                messageAssistantViewModel.enableAutoSummarizeThread(true)
            } else {
                messageAssistantViewModel.enableAutoSummarize(true)
            }
        }

        // Populate thread messages for on-device summarization
        if (isFromThread && isValidUuid(threadRootMessageId) && mobileSettingsViewModel.isOnDeviceAiSummarizeThreadEnabled) {
            threadRootMessageId?.let { collectAndSetThreadMessages(it) }
        }

        openAISummaryFragment(bundle, R.navigation.nav_ai_assistant)
    }

    /**
     * Gathers the root and its replies with readable text. The user's own messages use the profile
     * name when set; an empty result leaves the list cleared.
     */
    private fun collectAndSetThreadMessages(threadRootMessageId: UUID) {
        val selfName = profileViewModel.profileValue.displayName
        val threadMessages = messageViewModel.getMessageListRow()
            .filter { row ->
                row.type == MessagesListRowType.Message &&
                    (row.messageDetails.parentMessageId == threadRootMessageId || row.messageDetails.messageId == threadRootMessageId)
            }
            .mapNotNull { row ->
                val details = row.messageDetails
                val text = HtmlUtils.fromHtml(details.messageText).toString()
                if (text.isBlank()) return@mapNotNull null
                ThreadMessage(
                    senderName = if (details.isSelfMessage && selfName.isNotBlank()) selfName else Strings.orEmpty(details.contactName),
                    body = text
                )
            }
        TeamsLogger.debug("AIOnDeviceThreadSummary", "collectAndSetThreadMessages: collected ${threadMessages.size} messages for thread $threadRootMessageId")
        messageAssistantViewModel.clearThreadMessages()
        if (threadMessages.isNotEmpty()) {
            val spaceName = spaceHeaderViewModel.headerInfo.title.text
            messageAssistantViewModel.setThreadMessagesAndSpaceName(threadMessages, spaceName)
        }
    }

    // Smart Reply Utility method to get the selected message and include its context messages
    internal fun generateSmartReplies() {
        // Picks the first message offering quick replies, adds its context messages in list order
        // and then the message itself, and regenerates suggestions.
        val conversation = messageViewModel.getMessageListRow()
        val selectedMessage = conversation.asSequence()
            .filter { it.type == MessagesListRowType.Message }
            .firstOrNull { it.messageDetails.shouldShowQuickReplyOptions }

        // ignore if there is no message offering quick replies
        if (selectedMessage == null) return

        val selectedMessageDetails = selectedMessage.messageDetails
        // Context is limited to the ids the message lists, and only rows with text.
        val quickReplyContextMessageIds = selectedMessageDetails.quickReplyContextMessageIds
        val recentMessages = conversation
            .asSequence()
            .filter { it.type == MessagesListRowType.Message }
            .filter { quickReplyContextMessageIds.contains(it.messageDetails.messageId) }
            .filter { it.messageDetails.messageText.isNotEmpty() }
            .toList()
        TeamsLogger.debug("SmartReplies", "Context Messages (${recentMessages.size})")

        smartReplyCoordinatorViewModel.clearConversation()
        // Add the recent messages to the coordinator
        recentMessages.forEach {
            val messageDetails = it.messageDetails
            val text = HtmlUtils.fromHtml(messageDetails.messageText).toString()
            if (messageDetails.isSelfMessage) {
                smartReplyCoordinatorViewModel.addLocalUserMessage(text, messageDetails.publishedTime)
            } else {
                smartReplyCoordinatorViewModel.addRemoteUserMessage(
                    text,
                    messageDetails.publishedTime,
                    messageDetails.contactId.toString()
                )
            }
        }

        // Also add the current message
        val text = HtmlUtils.fromHtml(selectedMessageDetails.messageText).toString()
        // The selected message is always added as a remote message, after its context.
        smartReplyCoordinatorViewModel.addRemoteUserMessage(
            text,
            selectedMessageDetails.publishedTime,
            selectedMessageDetails.contactId.toString()
        )

        // Generate the replies
        smartReplyCoordinatorViewModel.clearState()
        smartReplyCoordinatorViewModel.generateSmartReplies()
        // The chips show at once; their content follows the coordinator's state.
        shouldShowSmartReplyChips.value = true
    }

    /**
     * Default values mean the sheet is closed.
     */
    data class MessageActionsSheetContent(
        val messageItem: MessageItem? = null,
        val showSheet: Boolean = false,
    )

    /**
     * Default values mean no reminder sheet.
     */
    data class EditReminderSheetContent(
        val reminderMenuItems: List<ReminderMenuItem> = emptyList(),
        val messageItem: MessageItem? = null,
        val showSheet: Boolean = false,
    )

    /**
     * Kept in the scroll flow; the timestamp makes repeated offsets distinct.
     */
    internal data class ScrollEvent(
        val dx: Int,
        val dy: Int,
        val timestamp: Long,
    )

    // Class encapsulating all the logic to send scroll telemetry for the native messages list
    inner class ScrollingTelemetryTimer {
        /**
         * Null until startTime runs, and reset after each send.
         */
        private var startTime: Long? = null

        var reason: MessagesListScrollReason? = null
            private set
        /**
         * Expected row for target scrolls; noPosition when none applies.
         */
        var expectedIndex = noPosition
            private set

        /**
         * Unsupported reasons return before locking. A second start overwrites the first with a
         * warning.
         */
        fun startTime(reason: MessagesListScrollReason, expectedIndex: Int = noPosition) {
            if (!isSupportedReason(reason)) return
            synchronized(this) {
                if (this.reason != null) {
                    TeamsLogger.warn("NativeScrollTelemetry", "Starting scroll timer for reason $reason but it was already started for reason ${this.reason}.")
                }
                TeamsLogger.debug("NativeScrollTelemetry", "Starting scrolling timer for $reason")
                this.reason = reason
                this.expectedIndex = expectedIndex
                startTime = System.currentTimeMillis()
            }
        }

        /**
         * Reports duration, whether the user started it and whether it ended as expected, then
         * resets. A missing reason or start time only logs.
         */
        fun sendTelemetry() {
            synchronized(this) {
                val reason = this.reason
                if (reason != null) {
                    val startTime = this.startTime
                    if (startTime != null) {
                        val duration = System.currentTimeMillis() - startTime
                        val isUserInitiated = isUserInitiated()
                        val isExpectedResult = isScrollingAtExpectedPosition()
                        TeamsLogger.debug(
                            "NativeScrollTelemetry",
                            "sendTelemetry: duration=$duration, userInit=$isUserInitiated, reason=$reason, isExpectedResult=$isExpectedResult"
                        )
                        messageViewModel.messagesListVM.sendScrollingMetrics(
                            reason,
                            isUserInitiated,
                            false,
                            duration,
                            isExpectedResult
                        )
                    } else {
                        TeamsLogger.warn("NativeScrollTelemetry", "Attempting to send scroll telemetry but the timer was never started.")
                    }
                } else {
                    TeamsLogger.warn("NativeScrollTelemetry", "Attempting to send scroll telemetry but no MessagesListScrollReason was set.")
                }
                reset()
            }
        }

        /**
         * Keyboard, buttons, sends, pin and quote jumps and edits count as user-started.
         */
        private fun isUserInitiated(): Boolean {
            return when (reason) {
                MessagesListScrollReason.KeyboardChanged,
                MessagesListScrollReason.NewMessageButtonPressed,
                MessagesListScrollReason.NewReplyButtonPressed,
                MessagesListScrollReason.ScrollToBottomButtonPressed,
                MessagesListScrollReason.MessageSent,
                MessagesListScrollReason.PinnedBannerPressed,
                MessagesListScrollReason.GoToQuoteMessagePressed,
                MessagesListScrollReason.EditMessage -> true
                MessagesListScrollReason.Initialized,
                MessagesListScrollReason.RowsChanged,
                MessagesListScrollReason.SizeChanged,
                MessagesListScrollReason.ViewPopped,
                MessagesListScrollReason.HighlightedMessageChanged,
                null -> false
            }
        }

        /**
         * Only these seven reasons start the timer.
         */
        private fun isSupportedReason(reason: MessagesListScrollReason): Boolean {
            return when (reason) {
                MessagesListScrollReason.KeyboardChanged,
                MessagesListScrollReason.NewMessageButtonPressed,
                MessagesListScrollReason.NewReplyButtonPressed,
                MessagesListScrollReason.ScrollToBottomButtonPressed,
                MessagesListScrollReason.PinnedBannerPressed,
                MessagesListScrollReason.GoToQuoteMessagePressed,
                MessagesListScrollReason.Initialized -> true
                MessagesListScrollReason.MessageSent,
                MessagesListScrollReason.EditMessage,
                MessagesListScrollReason.RowsChanged,
                MessagesListScrollReason.SizeChanged,
                MessagesListScrollReason.ViewPopped,
                MessagesListScrollReason.HighlightedMessageChanged -> false
            }
        }

        /**
         * Bottom-bound reasons pass when at the bottom; target jumps pass when the expected row is
         * fully visible.
         */
        private fun isScrollingAtExpectedPosition(): Boolean {
            return when (reason) {
                MessagesListScrollReason.MessageSent,
                MessagesListScrollReason.EditMessage,
                MessagesListScrollReason.RowsChanged,
                MessagesListScrollReason.SizeChanged,
                MessagesListScrollReason.ViewPopped,
                MessagesListScrollReason.HighlightedMessageChanged,
                null -> false
                MessagesListScrollReason.KeyboardChanged,
                MessagesListScrollReason.ScrollToBottomButtonPressed,
                MessagesListScrollReason.Initialized -> {
                    binding.messageList.isScrolledToBottom
                }
                MessagesListScrollReason.NewMessageButtonPressed,
                MessagesListScrollReason.NewReplyButtonPressed,
                MessagesListScrollReason.PinnedBannerPressed,
                MessagesListScrollReason.GoToQuoteMessagePressed -> {
                    expectedIndex > noPosition && binding.messageList.isItemViewCompletelyVisible(expectedIndex)
                }
            }
        }

        /**
         * Resets the timer so the next start has no leftover reason, start time or expected row.
         */
        private fun reset() {
            startTime = null
            reason = null
            expectedIndex = noPosition
        }
    }
}
