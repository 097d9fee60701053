/*
 * Turns the rows held by messagesViewModel into a RecyclerView of messages, date and unread
 * banners, meeting and recording cards, welcome cards and scheduled messages. getItemViewType maps
 * each MessagesListRow to a MessageType ordinal, onCreateViewHolder inflates the matching binding
 * and holder, and onBindViewHolder hands the position to the holder. Each holder's bind starts in
 * BaseViewHolder, which wraps the row in a fresh MessageItem and pushes it into the data binding
 * before the subclass wires its own views. Taps, long presses and links go to
 * messageActionsCallback, messageActionsViewModel or meetingRecordingActions. The holders share
 * two pieces of adapter state: the one highlighted row and the one open reaction bar. The adapter
 * keeps no copy of the list, so counts, types and binds all read
 * messagesViewModel.getMessageListRow() at call time.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.provider.Browser
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.util.Range
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.widget.TooltipCompat
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonAction
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonActionType
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.ScheduledMessageDetails
import com.daltadex.scf.commonhead.models.TranslationStatus
import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ListItemCollapsedMessageBinding
import com.daltadex.teams.databinding.ListItemCollapsedThreadMessageBinding
import com.daltadex.teams.databinding.ListItemLoadingLayoutBinding
import com.daltadex.teams.databinding.ListItemMessageAckBinding
import com.daltadex.teams.databinding.ListItemMessageBlankBinding
import com.daltadex.teams.databinding.ListItemMessageDateBannerBinding
import com.daltadex.teams.databinding.ListItemMessageInfoBinding
import com.daltadex.teams.databinding.ListItemMessageInfoWithAvatarBinding
import com.daltadex.teams.databinding.ListItemMessageMeetingContentBinding
import com.daltadex.teams.databinding.ListItemMessageNewMessageBannerBinding
import com.daltadex.teams.databinding.ListItemMessageNewReplyBannerBinding
import com.daltadex.teams.databinding.ListItemMessageNewUserWelcomeSpaceBinding
import com.daltadex.teams.databinding.ListItemMessageRecordingBinding
import com.daltadex.teams.databinding.ListItemMessageRecordingContainerBinding
import com.daltadex.teams.databinding.ListItemMessageReplyDateBannerBinding
import com.daltadex.teams.databinding.ListItemMessageScheduledMeetingBinding
import com.daltadex.teams.databinding.ListItemMessageTextBinding
import com.daltadex.teams.databinding.ListItemMessageWelcomeBinding
import com.daltadex.teams.databinding.ListItemScheduledMessageBannerBinding
import com.daltadex.teams.databinding.ListItemScheduledMessageBinding
import com.daltadex.teams.databinding.ListItemSmsServerErrorBannerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.messagehighlights.ClickedHighlightsEventTracker
import com.daltadex.teams.ui.messages.messagehighlights.MessageHighlightsViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessageAdapter.MessageType.MessageView
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextAdapter
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.EmojiPickerBottomSheet
import com.daltadex.teams.ui.messages.nativemessages.model.BSFCollapsedMessage
import com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReactionItem
import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessageContentAdapter
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.whiteboardhub.WhiteboardClient
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.DlpDiffUtils
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.MeetingsRecordingsUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.vidcast.prototype.VidCastClient
import com.daltadex.teams.wrapper.R.string as R_string
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The constructor takes the view models and callbacks that the holders forward user actions to.
 * isLegacyWebexChat turns off both the long-press and the context-click action menus, because both
 * listeners go through showLongPressActions. isIMC is passed to every MessageItem, and
 * isDisableGifAnimation is passed to every MessageContentAdapter. welcomeMessageActionEvent is
 * searched by button type whenever a welcome chip is tapped.
 */
class MessageAdapter(
    private val context: Context,
    val spaceId: UUID,
    val avatarViewModel: AvatarViewModel,
    val messagesViewModel: MessagesViewModel,
    val messageActionsViewModel: MessageActionsViewModel,
    val messageActionsCallback: MessageActionsCallback,
    val conversationFilesViewModel: ConversationFilesViewModel,
    val messageHighlightsViewModel: MessageHighlightsViewModel,
    val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager,
    val mobileSettingsViewModel: MobileSettingsViewModel,
    val welcomeMessageActionEvent: List<WelcomeMessageAction>,
    val meetingRecordingActions: MeetingRecordingActions,
    val requestJoinMeetingViewModel: RequestJoinMeetingViewModel,
    val cobrandingColorsHelper: CobrandingColorsHelper,
    val perUserSettings: PerUserSettings,
    val isLegacyWebexChat: Boolean = false,
    val isDisableGifAnimation: Boolean,
    val smsChatId: UUID = NULL_UUID,
    val isIMC: Boolean = false,
    val clickedHighlightsEventTracker: ClickedHighlightsEventTracker,
    val onTranslationErrorClick: (() -> Unit)? = null,
    val isOneToOneConversation: Boolean = false
) : RecyclerView.Adapter<MessageAdapter.BaseViewHolder>() {

    /**
     * When set, each holder installs this delegate on its root at the end of bind. A holder that
     * was bound before the delegate was set keeps its old delegate until it is bound again.
     * Setting it back to null does not remove it from any row, because bind only applies a
     * non-null value.
     */
    internal var accessibilityDelegate: View.AccessibilityDelegate? = null
    /**
     * The reaction bar view that is showing now, if any. dismissReactionBar detaches it from its
     * parent and clears this reference. addLegacyReaction clicks it after toggling a reaction.
     */
    private var currentOpenReactionBar: View? = null
    /**
     * Root of the row that setSelectedBackgroundColor highlighted last. Only one row is
     * highlighted through this field at a time, because every new highlight first repaints the
     * previous row transparent.
     */
    private var currentSelectedView: View? = null

    /**
     * The ordinals of these 23 constants are also the RecyclerView view-type ints, from Message =
     * 0 to ScheduledMessage = 22. Both directions of the conversion go through ordinal and
     * values(), so reordering the constants changes the ints but keeps the two directions
     * consistent. getItemViewType reaches InfoMessageWithAvatar only through
     * resolveInfoMessageView.
     */
    enum class MessageType {
        Message, MessageSpaceLink, MessageRecording, MessageScheduledMeeting,
        InfoMessage, InfoMessageWithAvatar, NewMessageBanner, NewReplyBanner, LoadingIndicator,
        DateBanner, ReplyDateBanner, AckBanner, EmptyBanner, CollapsedMessage, WelcomeMessage,
        MeetingContainer, OngoingMeetingContent, FinishedMeetingContent, WelcomeSpaceMessage, ServerFailure,
        CollapsedThreadInfo, ScheduledMessageBanner, ScheduledMessage;

        companion object MessageView {
            /**
             * Encodes a type as its ordinal. For example, Message gives 0, EmptyBanner gives 12
             * and ScheduledMessage gives 22.
             */
            fun type(messageType: MessageType): Int {
                return messageType.ordinal
            }

            /**
             * Decodes an int produced by the overload above. Any int outside 0..22 makes
             * values()[viewType] throw ArrayIndexOutOfBoundsException, so only ints from
             * getItemViewType should reach it.
             */
            fun type(viewType: Int): MessageType {
                return values()[viewType]
            }
        }
    }

    /**
     * Chooses the view type in two levels. Message rows are split by messageActivityType, and all
     * other rows by their row type. Several cases map to EmptyBanner: CustomAppTabMessage,
     * InfoMessageButton, RequestFailed, ThreadButtonsRow, and scheduled rows while the setting is
     * off. Those rows still count in getItemCount and render as blank rows, so adapter positions
     * stay the same as list indices.
     */
    override fun getItemViewType(position: Int): Int {
        // The list is read again on every call. The position must therefore be valid for the list
        // as it is now, not as it was at the last notify.
        val messagesListRow = messagesViewModel.getMessageListRow()[position]
        return when (messagesListRow.type) {
            MessagesListRowType.Message -> {
                when (messagesListRow.messageDetails.messageActivityType) {
                    MessageDetailsActivityType.ScheduledMeeting ->
                        MessageView.type(MessageType.MessageScheduledMeeting)
                    MessageDetailsActivityType.SpaceLink ->
                        MessageView.type(MessageType.MessageSpaceLink)
                    // Info messages are split once more, depending on whether the avatar, contact
                    // name and time should be shown.
                    MessageDetailsActivityType.InfoMessage ->
                        MessageView.type(resolveInfoMessageView(messagesListRow))
                    MessageDetailsActivityType.Recording ->
                        MessageView.type(MessageType.MessageRecording)
                    MessageDetailsActivityType.NormalMessage ->
                        MessageView.type(MessageType.Message)
                    MessageDetailsActivityType.WelcomeSpaceMessage -> MessageView.type(MessageType.WelcomeSpaceMessage)
                    MessageDetailsActivityType.CustomAppTabMessage -> MessageView.type(MessageType.EmptyBanner)
                    MessageDetailsActivityType.MeetingContainer -> MessageView.type(MessageType.MeetingContainer)
                    MessageDetailsActivityType.OngoingMeetingContent ->
                        MessageView.type(MessageType.OngoingMeetingContent)
                    MessageDetailsActivityType.FinishedMeetingContent ->
                        MessageView.type(MessageType.FinishedMeetingContent)
                    MessageDetailsActivityType.InfoMessageButton -> MessageView.type(MessageType.EmptyBanner)
                }
            }
            MessagesListRowType.CollapsedThreadInfo -> MessageView.type(MessageType.CollapsedThreadInfo)
            MessagesListRowType.CollapsedMessage -> MessageView.type(MessageType.CollapsedMessage)
            MessagesListRowType.NewMessageBanner -> MessageView.type(MessageType.NewMessageBanner)
            MessagesListRowType.NewReplyBanner -> MessageView.type(MessageType.NewReplyBanner)
            MessagesListRowType.LoadingIndicator -> MessageView.type(MessageType.LoadingIndicator)
            MessagesListRowType.AckBanner -> MessageView.type(MessageType.AckBanner)
            MessagesListRowType.DateBanner -> MessageView.type(MessageType.DateBanner)
            MessagesListRowType.ReplyDateBanner -> MessageView.type(MessageType.ReplyDateBanner)
            MessagesListRowType.WelcomeMessage -> MessageView.type(MessageType.WelcomeMessage)
            MessagesListRowType.ServerFailure -> MessageView.type(MessageType.ServerFailure)
            MessagesListRowType.RequestFailed -> MessageView.type(MessageType.EmptyBanner)
            // The schedule-send setting is read on every call, so a change takes effect the next
            // time this position is bound. While it is off, the banner and each scheduled message
            // render as blank rows.
            MessagesListRowType.ScheduleMessageBanner -> {
                if (mobileSettingsViewModel.isScheduleSendInSpaceEnabled) {
                    MessageView.type(MessageType.ScheduledMessageBanner)
                } else {
                    MessageView.type(MessageType.EmptyBanner)
                }
            }
            MessagesListRowType.ScheduledMessage -> {
                if (mobileSettingsViewModel.isScheduleSendInSpaceEnabled) {
                    MessageView.type(MessageType.ScheduledMessage)
                } else {
                    MessageView.type(MessageType.EmptyBanner)
                }
            }
            MessagesListRowType.ThreadButtonsRow -> MessageView.type(MessageType.EmptyBanner)
        }
    }

    /**
     * The count is read live from the view model. The visible rows change only after the usual
     * RecyclerView notify calls.
     */
    override fun getItemCount(): Int = messagesViewModel.getMessageListRow().size

    /**
     * Each MessageType has one branch, and the when is exhaustive. MessageSpaceLink and
     * InfoMessage share MessageInfoViewHolder. The ongoing and finished meeting content types
     * share one holder class and differ only in isOngoingMeeting. Every binding is inflated with
     * attachToParent = false, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val v = when (MessageView.type(viewType)) {
            MessageType.CollapsedThreadInfo -> CollapsedThreadMessageViewHolder(
                ListItemCollapsedThreadMessageBinding.inflate(layoutInflater, parent, false))
            MessageType.Message -> MessageTextViewHolder(
                ListItemMessageTextBinding.inflate(layoutInflater, parent, false))
            MessageType.MessageScheduledMeeting -> MessageScheduledMeetingViewHolder(
                ListItemMessageScheduledMeetingBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ))
            MessageType.MessageRecording -> MessageRecordingViewHolder(
                ListItemMessageRecordingBinding.inflate(layoutInflater, parent, false))
            MessageType.MessageSpaceLink, MessageType.InfoMessage -> MessageInfoViewHolder(
                ListItemMessageInfoBinding.inflate(layoutInflater, parent, false))
            MessageType.WelcomeMessage -> WelcomeMessageViewHolder(
                ListItemMessageWelcomeBinding.inflate(layoutInflater, parent, false))
            MessageType.WelcomeSpaceMessage -> NewUserWelcomeSpaceMessageViewHolder(
                ListItemMessageNewUserWelcomeSpaceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ))
            MessageType.InfoMessageWithAvatar -> MessageInfoWithAvatarViewHolder(
                ListItemMessageInfoWithAvatarBinding.inflate(layoutInflater, parent, false))
            MessageType.NewReplyBanner -> MessageNewReplyBannerViewHolder(
                ListItemMessageNewReplyBannerBinding.inflate(layoutInflater, parent, false))
            MessageType.NewMessageBanner -> NewMessagesBannerViewHolder(
                ListItemMessageNewMessageBannerBinding.inflate(layoutInflater, parent, false))
            MessageType.DateBanner -> MessageDateBannerViewHolder(
                ListItemMessageDateBannerBinding.inflate(layoutInflater, parent, false))
            MessageType.ReplyDateBanner -> MessageReplyDateBannerViewHolder(
                ListItemMessageReplyDateBannerBinding.inflate(layoutInflater, parent, false))
            MessageType.AckBanner -> MessageAckViewHolder(
                ListItemMessageAckBinding.inflate(layoutInflater, parent, false))
            // The loading row uses the plain BaseViewHolder, so its bind only builds the
            // MessageItem and fills the binding.
            MessageType.LoadingIndicator -> BaseViewHolder(
                ListItemLoadingLayoutBinding.inflate(layoutInflater, parent, false)
            )
            MessageType.CollapsedMessage -> CollapsedMessageViewHolder(
                ListItemCollapsedMessageBinding.inflate(layoutInflater, parent, false))
            // Each RecordingItemViewHolder created here adds its own observer on
            // recordingDaysLiveData in its init block. Every emission therefore reaches every
            // recording holder the adapter has created.
            MessageType.MeetingContainer -> RecordingItemViewHolder(
                ListItemMessageRecordingContainerBinding.inflate(layoutInflater, parent, false),
                meetingRecordingActions
            )
            MessageType.OngoingMeetingContent -> MeetingContentItemViewHolder(
                ListItemMessageMeetingContentBinding.inflate(layoutInflater, parent, false),
                isOngoingMeeting = true
            )
            MessageType.FinishedMeetingContent -> MeetingContentItemViewHolder(
                ListItemMessageMeetingContentBinding.inflate(layoutInflater, parent, false),
                isOngoingMeeting = false
            )
            MessageType.ServerFailure -> SmsServerErrorBannerViewHolder(
                ListItemSmsServerErrorBannerBinding.inflate(layoutInflater, parent, false)
            )
            MessageType.ScheduledMessageBanner -> ScheduledMessageBannerViewHolder(
                ListItemScheduledMessageBannerBinding.inflate(layoutInflater, parent, false)
            )
            MessageType.ScheduledMessage -> ScheduledMessageViewHolder(
                ListItemScheduledMessageBinding.inflate(layoutInflater, parent, false)
            )
            MessageType.EmptyBanner -> MessageBlankViewHolder(
                ListItemMessageBlankBinding.inflate(layoutInflater, parent, false)
            )
        }
        return v
    }

    /**
     * The holder fetches its own row by position. Each subclass decides what else to wire.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The previous highlight is cleared first, so at most one row is painted through
     * currentSelectedView. The new root is then remembered and painted with the
     * message_bg_highlight theme attribute colour. MessageTextViewHolder calls this again from
     * bind when the message is being edited or is the initial message.
     */
    private fun setSelectedBackgroundColor(viewBinding: ViewDataBinding) {
        removeSelectedBackgroundColor()
        val root = viewBinding.root
        currentSelectedView = root
        root?.setBackgroundColor(ResourceUtils.getAttrColor(context, R.attr.message_bg_highlight))
    }

    /**
     * Repaints the last highlighted row transparent. If no row has been highlighted yet, nothing
     * happens.
     */
    fun removeSelectedBackgroundColor() {
        currentSelectedView?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Removes the open bar from its parent only when that parent is a ViewGroup, then drops the
     * reference. When no bar is open, both steps do nothing.
     */
    fun dismissReactionBar() {
        (currentOpenReactionBar?.parent as? ViewGroup)?.removeView(currentOpenReactionBar)
        currentOpenReactionBar = null
    }

    fun getItem(index: Int): MessagesListRow? {
        // Both ends of android.util.Range are inclusive, and its constructor throws when the lower
        // bound is above the upper one. The itemCount > 0 check prevents Range(0, -1) on an empty
        // list. Example with 5 rows: index 4 returns the row, while 5 and -1 return null.
        if (itemCount > 0 && Range(0, itemCount - 1).contains(index)) {
            return messagesViewModel.getMessageListRow()[index]
        }
        return null
    }

    /**
     * Picks the row to scroll to in three steps. The new-message banner comes first, then the
     * new-reply banner, then the last Message row. Example: for rows [DateBanner, Message,
     * NewMessageBanner, Message], the banner is at 2 and 3 is returned. If the banner is the last
     * row, its own index is returned instead.
     */
    fun getMessagePositionToFocusOn(): Int {
        val messageListRow = messagesViewModel.getMessageListRow()

        // Focus on the row right after the new message banner, if there is one
        if (messageListRow.any { it.type == MessagesListRowType.NewMessageBanner }) {
            val bannerIndex = messageListRow.indexOfFirst { it.type == MessagesListRowType.NewMessageBanner }
            return if (bannerIndex == messageListRow.lastIndex) bannerIndex else bannerIndex + 1
        }

        // Reached only when there is no new-message banner. The rule is the same: the row after
        // the reply banner, or the banner itself when it is last.
        if (messageListRow.any { it.type == MessagesListRowType.NewReplyBanner }) {
            val bannerIndex = messageListRow.indexOfFirst { it.type == MessagesListRowType.NewReplyBanner }
            return if (bannerIndex == messageListRow.lastIndex) bannerIndex else bannerIndex + 1
        }

        // Returns -1 when the list holds no Message row, for example when it only has banners or a
        // loading indicator.
        return messageListRow.indexOfLast { it.type == MessagesListRowType.Message }
    }

    /**
     * Takes effect only for rows bound after this call, because holders apply the delegate inside
     * bind.
     */
    fun setAccessibilityDelegate(accessibilityDelegate: View.AccessibilityDelegate) {
        this.accessibilityDelegate = accessibilityDelegate
    }

    /**
     * Picks the avatar layout when the info message asks for the avatar, contact name and
     * published time. Otherwise the plain info layout is used.
     */
    private fun resolveInfoMessageView(messagesListRow: MessagesListRow): MessageType {
        if (messagesListRow.messageDetails.infoMessageDetails.showAvatarContactNamePublishedTime) {
            return MessageType.InfoMessageWithAvatar
        }
        return MessageType.InfoMessage
    }

    /**
     * Invokes every handler whose actionButtonType equals buttonType, in list order. Duplicates
     * all fire, and when nothing matches nothing happens.
     */
    internal fun getWelcomeMessageClickHandler(
        buttonType: WelcomeMessageDetailsButtonType,
        handlerList: List<WelcomeMessageAction>
    ) {
        for (action in handlerList) {
            if (buttonType == action.actionButtonType) {
                action.clickHandler.invoke()
            }
        }
    }

    /**
     * Shows the summary row for a collapsed thread with the avatars of its repliers. A tap either
     * expands the thread in place or opens it through the callback.
     */
    inner class CollapsedThreadMessageViewHolder(val binding: ListItemCollapsedThreadMessageBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)
            val messageItem = messageItem ?: return

            // binding.lifecycleOwner is passed to the responders adapter below, so it has to be
            // set before that adapter is built. The base bind sets it too.
            binding.lifecycleOwner = lifecycleOwner

            binding.collapsedThread = CollapsedThreadItem(
                context,
                messageItem.collapsedThreadInfo()
            )
            // A new responders adapter is built on every bind from the current replySenders.
            // setHasFixedSize tells RecyclerView that adapter changes do not resize the list.
            binding.responderList.apply {
                setHasFixedSize(true)
                adapter = CollapsedThreadMessageRespondersAdapter(
                    context, messageItem.collapsedThreadInfo().replySenders,
                    avatarViewModel, binding.lifecycleOwner
                )
            }

            binding.collapsedThreadItemClickListener =
                View.OnClickListener {
                    // The inline-expand setting is read at tap time, not at bind time. With it on,
                    // the parent message id goes to messageActionsViewModel as ExpandThread from
                    // the list. With it off, the whole MessageItem goes to the callback.
                    if (mobileSettingsViewModel.isExpandMessageThreadsInline) {
                        messageActionsViewModel.messageAction(
                            messageItem.parentMessageId(),
                            MessageActionType.ExpandThread,
                            MessageActionSourceType.ViewList
                        )
                    } else {
                        messageActionsCallback.expandThread(messageItem)
                    }
                }
        }
    }

    /**
     * Card for meeting content. Whether the meeting is ongoing or finished sets the status
     * background, the status text and colour, and the shape of the accessibility description.
     */
    inner class MeetingContentItemViewHolder(
        private val binding: ListItemMessageMeetingContentBinding,
        private val isOngoingMeeting: Boolean
    ) : BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return
            val meetingContainerInfo = messageItem.messagesListRow.messageDetails.meetingContainerInfo

            // The card layout receives the whole container info. The rest of this method only
            // overrides the label, the tags, the status and the listeners.
            binding.meetingContentCardLayout.setContainerInfo(meetingContainerInfo)

            val webinarTag = meetingContainerInfo.webinarTagLabel.text
            // A recycled row may hold another meeting's label, so the label shows only when not hidden.
            binding.meetingContentCardLayout.meetingContentWebinarLabel.isVisible = !meetingContainerInfo.webinarTagLabel.isHidden
            // Compose content is set only for a label that is shown. A hidden label keeps any
            // earlier composition but is not drawn. The strategy disposes the composition when the
            // view tree's lifecycle is destroyed.
            if (!meetingContainerInfo.webinarTagLabel.isHidden) {
                binding.meetingContentCardLayout.meetingContentWebinarLabel.apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        WebexTheme {
                            LabelItem(
                                webinarTag,
                                modifier = Modifier.padding(vertical = 4.dp),
                                tag = LabelTag.COBALT,
                                onClick = {},
                            )
                        }
                    }
                }
            }

            // A tap on the card always opens on the summaries tab. The containerId,
            // backingSpaceId, the ongoing flag and the AI-notes flag come from this row's
            // container info.
            binding.messageClickListener =
                View.OnClickListener {
                    messageActionsCallback.openMeetingContent(
                        meetingContainerInfo.containerId,
                        meetingContainerInfo.backingSpaceId,
                        isOngoingMeeting,
                        meetingContainerInfo.isAINotes,
                        MeetingRecapTab.SummariesTab
                    )
                }

            // The tags adapter is new on every bind, so its first submitList has no earlier list
            // to diff against. Each action in meetingContainerInfo.actions becomes one button.
            val adapter = MeetingContentTagsAdapter(
                meetingContainerInfo,
                meetingContainerInfo.backingSpaceId,
                isOngoingMeeting
            )
            val buttonActions = meetingContainerInfo.actions
            adapter.submitList(buttonActions)
            binding.meetingContentCardLayout.meetingContentTags.adapter = adapter

            // Ongoing meetings get the join colour behind the status, and finished ones get the
            // secondary active colour.
            binding.meetingContentCardLayout.meetingContentState.background =
                if (isOngoingMeeting) {
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.color.theme_button_join_normal_ldt
                    )
                } else {
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.color.theme_background_secondary_active_ldt
                    )
                }
            // An ongoing meeting shows the localized in-progress string. A finished one shows its
            // long date-time interval title.
            binding.meetingContentCardLayout.meetingContentStatus.text =
                if (isOngoingMeeting) {
                    context.getString(R_string.LS_InProgress)
                } else {
                    meetingContainerInfo.longDateTimeIntervalTitle
                }
            // The finished colour comes from a theme attribute. resolveAttribute turns it into a
            // colour resource id, and getColor reads that id.
            binding.meetingContentCardLayout.meetingContentStatus.setTextColor(
                if (isOngoingMeeting) {
                    ContextCompat.getColor(context, R.color.theme_outline_join_normal_ldt)
                } else {
                    ContextCompat.getColor(
                        context,
                        context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_team_default_normal)
                    )
                }
            )

            // A long press opens the action menu with this holder as the interaction handler, and
            // consumes the event by returning true.
            binding.messageLongClickListener =
                View.OnLongClickListener {
                    messageActionsCallback.openMessageActionMenu(messageItem, this)
                    true
                }

            binding.messageAvatarClickListener = messageItemAvatarClickListener
            binding.messageHeader.pinnedIcon.imageTintList =
                cobrandingColorsHelper.textAccentColorStates

            // doOnLayout runs once, after the next layout or at once if the view is already laid
            // out. The ellipsized flag is stored on the MessageItem, and invalidateAll makes the
            // binding run again with it. The layout has to exist before isTextViewEllipsized can
            // read it.
            binding.messageHeader.sender.doOnLayout { sender ->
                messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(sender as TextView))
                binding.invalidateAll()
            }

            binding.messageHeader.publishedTime.doOnLayout { publishedTime ->
                messageItem.updatePublishedTimeEllipsizedStatus(isTextViewEllipsized(publishedTime as TextView))
                binding.invalidateAll()
            }

            // Sender and external label go first in both descriptions. The published time, the
            // container title and either an empty string or the interval and actions follow.
            val messageA11yContent = messageItem.sender() + ", " + messageItem.externalLabelText()
            if (isOngoingMeeting) {
                binding.root.contentDescription = context.getString(
                    R.string.meeting_container_accessibility_message_bricklet_open,
                    messageA11yContent,
                    messageItem.publishedDateTimeLabel(),
                    meetingContainerInfo.containerTitle,
                    ""
                )
            } else {
                // Builds the action summary for a finished meeting from the container's actions.
                // Messages adds its phrase, and Recordings adds a space and its phrase with the
                // recording count. Any other action adds nothing. Example: actions [Messages,
                // Recordings] with 2 recordings give "<messages phrase> <recordings phrase for
                // 2>".
                val currentActions = java.lang.StringBuilder()

                for (action in meetingContainerInfo.actions) {
                    when (action.actionType) {
                        MeetingContainerInfoButtonActionType.Messages -> {
                            currentActions.append(
                                context.getString(
                                    R.string.meeting_container_accessibility_message_bricklet_messages
                                )
                            )
                        }
                        MeetingContainerInfoButtonActionType.Recordings -> {
                            currentActions.append(" ").append(
                                context.getString(
                                    R.string.meeting_container_accessibility_message_bricklet_recordings,
                                    meetingContainerInfo.recordings.size
                                )
                            )
                        }
                        else -> {}
                    }
                }
                binding.root.contentDescription = context.getString(
                    R.string.meeting_container_accessibility_message_bricklet_closed,
                    messageA11yContent, messageItem.publishedDateTimeLabel(),
                    meetingContainerInfo.containerTitle,
                    meetingContainerInfo.longDateTimeIntervalTitle, currentActions.toString()
                )
            }
        }

        /**
         * areItemsTheSame uses identity. A rebuilt list of equal but new action objects therefore
         * diffs as removals plus insertions. areContentsTheSame compares actionType first and then
         * buttonInfo through its equals, and returns true only when both match.
         */
        inner class MeetingContainerInfoButtonActionDiffCallback :
            DiffUtil.ItemCallback<MeetingContainerInfoButtonAction>() {
            override fun areContentsTheSame(
                oldItem: MeetingContainerInfoButtonAction,
                newItem: MeetingContainerInfoButtonAction
            ): Boolean {
                if (oldItem.actionType != newItem.actionType) {
                    return false
                }
                if (oldItem.buttonInfo != newItem.buttonInfo) {
                    return false
                }
                return true
            }

            override fun areItemsTheSame(
                oldItem: MeetingContainerInfoButtonAction,
                newItem: MeetingContainerInfoButtonAction
            ): Boolean {
                return oldItem === newItem
            }
        }

        /**
         * Adapter for the action buttons under the meeting card. The constructor keeps the
         * container, its conversation id and the ongoing flag, and each button's tap reads them.
         */
        inner class MeetingContentTagsAdapter(
            private val meetingContainerInfo: MeetingContainerInfo,
            private val conversationId: UUID,
            private val isOngoingMeeting: Boolean
        ) : ListAdapter<MeetingContainerInfoButtonAction, MeetingContentTagsAdapter.MeetingContentTagViewHolder>(
            MeetingContainerInfoButtonActionDiffCallback()
        ) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MeetingContentTagViewHolder {
                // Each holder's view is a bare ComposeView. Its content is set in bind.
                return MeetingContentTagViewHolder(ComposeView(parent.context))
            }

            override fun onBindViewHolder(holder: MeetingContentTagViewHolder, position: Int) {
                val item = getItem(position)
                holder.bind(item)
            }

            /**
             * The composition of a holder that leaves the screen is disposed. The next bind then
             * composes from scratch for the new action.
             */
            override fun onViewRecycled(holder: MeetingContentTagViewHolder) {
                holder.composeView.disposeComposition()
            }

            inner class MeetingContentTagViewHolder(val composeView: ComposeView) :
                RecyclerView.ViewHolder(composeView) {

                /**
                 * Besides the explicit disposal on recycle, the composition is also disposed when
                 * the view tree's lifecycle is destroyed.
                 */
                init {
                    composeView.setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                }

                /**
                 * setContent replaces the button's content on every bind. The click lambda is
                 * built from the action that is bound now.
                 */
                fun bind(item: MeetingContainerInfoButtonAction) {
                    composeView.setContent {
                        WebexTheme {
                            WebexButton.SecondaryOutlinedButton(onClick = buttonClickAction(item), text = item.buttonInfo.text)
                        }
                    }
                }

                /**
                 * Returns a lambda that chooses its branch at tap time from the action type.
                 * Undefined, Join, Start and ContinueTheConversation do nothing. Message and
                 * Messages both open the in-meeting chat. Summaries and Transcript open the
                 * meeting content on the matching tab. Recordings goes to the recordings handler.
                 */
                private fun buttonClickAction(item: MeetingContainerInfoButtonAction): () -> Unit =
                    {
                        when (item.actionType) {
                            MeetingContainerInfoButtonActionType.Undefined -> {}
                            MeetingContainerInfoButtonActionType.Join -> {}
                            MeetingContainerInfoButtonActionType.Start -> {}
                            MeetingContainerInfoButtonActionType.ContinueTheConversation -> {}
                            MeetingContainerInfoButtonActionType.Recordings -> {
                                meetingRecordingActions.onMeetingRecordingsButtonClicked(
                                    meetingContainerInfo
                                )
                            }
                            MeetingContainerInfoButtonActionType.Message,
                            MeetingContainerInfoButtonActionType.Messages -> {
                                messageActionsCallback.openInMeetingChat(
                                    meetingContainerInfo.containerId,
                                    meetingContainerInfo.inMeetingChatConversationId,
                                    isOngoingMeeting()
                                )
                            }
                            MeetingContainerInfoButtonActionType.Summaries -> {
                                meetingRecordingActions.openMeetingContent(
                                    meetingContainerInfo, MeetingRecapTab.SummariesTab
                                )
                            }
                            MeetingContainerInfoButtonActionType.Transcript -> {
                                meetingRecordingActions.openMeetingContent(
                                    meetingContainerInfo, MeetingRecapTab.TranscriptTab
                                )
                            }
                        }
                    }
            }

            /**
             * Returns the ongoing flag given to this tags adapter. The chat buttons forward it to
             * openInMeetingChat.
             */
            fun isOngoingMeeting(): Boolean {
                return isOngoingMeeting
            }
        }
    }

    /**
     * Row standing for several collapsed messages. A tap lists their participants in a bottom
     * sheet, or shows a toast when no participant is left after filtering.
     */
    inner class CollapsedMessageViewHolder(val binding: ListItemCollapsedMessageBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return

            binding.messageClickListener =
                View.OnClickListener {
                    // The reaction bar is closed before the participants are prepared, whether or
                    // not the sheet opens.
                    dismissReactionBar()

                    val participantList = prepareParticipantList(messageItem.collapsedMessageParticipantList())
                    if (participantList.isEmpty()) {
                        Toaster.showShort(context, R.string.error_loading_participants)
                        return@OnClickListener
                    }

                    BSFCollapsedMessage.show(
                        fragmentManager, messageItem.collapsedMessageText(), participantList
                    )
                }
        }

        /**
         * Drops the entries whose contact name and time label are both blank, and keeps the
         * entries that have either one. The rest are sorted by contactName with plain String
         * ordering, which is case-sensitive and stable. Example: "bob", "Amy" and a fully blank
         * entry become ["Amy", "bob"].
         */
        private fun prepareParticipantList(
            collapsedParticipantList: List<CollapsedMessageDetails>
        ): List<CollapsedMessageDetails> {
            return collapsedParticipantList
                .filter { participant -> !(participant.contactName.isBlank() && participant.publishedTimeLabel.isBlank()) }
                .sortedBy { participant -> participant.contactName }
        }
    }

    /**
     * Row showing who has seen a message as a short list of avatars. A tap on the count opens the
     * full list.
     */
    inner class MessageAckViewHolder(val binding: ListItemMessageAckBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return

            binding.lifecycleOwner = lifecycleOwner

            // The list is cut to the first maxNoOfAckToDisplay entries only when unSeenAckCount is
            // above that limit. In that case subList needs ackParticipantList to hold at least
            // that many entries. Example: with a limit of 5 and 8 unseen, entries 0 to 4 are
            // shown. With 5 or fewer unseen, the whole list is shown.
            val ackList = if (messageItem.unSeenAckCount() > messageItem.maxNoOfAckToDisplay()) {
                messageItem.ackParticipantList()
                    .subList(0, messageItem.maxNoOfAckToDisplay())
            } else {
                messageItem.ackParticipantList()
            }

            binding.messageAckList.setHasFixedSize(true)
            binding.messageAckList.adapter =
                MessageAckAdapter(
                    context, ackList, avatarViewModel,
                    binding.lifecycleOwner
                )

            // The count always opens the full participant list, never the trimmed one.
            binding.messageAckCount.setOnClickListener {
                openFullAckList()
            }
            // The "seen by" text is hidden when the trimmed list is empty.
            binding.textViewSeenBy.isVisible = ackList.isNotEmpty()
        }

        /**
         * Reads messageItem at tap time, so it follows the latest bind of this holder.
         */
        private fun openFullAckList() {
            val messageItem = messageItem ?: return
            messageActionsCallback.openFullAckList(messageItem.ackParticipantList())
        }
    }

    /**
     * Row for a meeting recording. A tap opens the recording's player link in a browser.
     */
    inner class MessageRecordingViewHolder(val binding: ListItemMessageRecordingBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            binding.messageLongClickListener = messageItemLongClickListener
            binding.messageContextClickListener = messageItemContextClickListener
            binding.messageAvatarClickListener = messageItemAvatarClickListener
            binding.messageClickListener = View.OnClickListener { openRecordingPlayer() }
            binding.messageHeader.pinnedIcon.imageTintList =
                cobrandingColorsHelper.textAccentColorStates
        }

        /**
         * URLUtil.isValidUrl checks only for a known scheme prefix. A link without one, including
         * an empty link, shows a toast instead of opening.
         */
        private fun openRecordingPlayer() {
            dismissReactionBar()

            val messageItem = messageItem ?: return

            val link = messageItem.meetingRecordingPlayerLink()
            if (URLUtil.isValidUrl(link)) {
                context.openLinkWithBrowser(link)
            } else {
                Toaster.showShort(context, R.string.recording_missing)
            }
        }
    }

    /**
     * Indents the reply banner by the reply indent of 48 dp, with no padding on the other sides.
     */
    inner class MessageNewReplyBannerViewHolder(val binding: ListItemMessageNewReplyBannerBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            binding.newReplyBannerView.setPadding(
                MESSAGE_ITEM_REPLY_INDENT, getDp(0), getDp(0), getDp(0)
            )
        }
    }

    /**
     * Reply date banners show the thread line and use the same 48 dp start indent as reply rows.
     */
    inner class MessageReplyDateBannerViewHolder(val binding: ListItemMessageReplyDateBannerBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            binding.threadedMessageLine.visibility = View.VISIBLE
            binding.replydateBannerView.setPadding(
                MESSAGE_ITEM_REPLY_INDENT, getDp(0), getDp(0), getDp(0)
            )
        }
    }

    /**
     * Needs nothing beyond the base bind. The layout reads everything it shows from the bound
     * MessageItem.
     */
    inner class MessageDateBannerViewHolder(val binding: ListItemMessageDateBannerBinding) :
        BaseViewHolder(binding)

    /**
     * Row for a scheduled meeting. bind assigns meetingInfo, which messageMeetingItemClickListener
     * reads at tap time.
     */
    inner class MessageScheduledMeetingViewHolder(val binding: ListItemMessageScheduledMeetingBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)
            val messageItem = messageItem ?: return
            // Reads the same row again that the base bind wrapped in messageItem. The scheduled
            // meeting info comes from it.
            val messagesListRow = messagesViewModel.getMessageListRow()[position]

            binding.messageLongClickListener = messageItemLongClickListener
            binding.messageAvatarClickListener = messageItemAvatarClickListener
            binding.messageContextClickListener = messageItemContextClickListener
            binding.messageClickListener = messageMeetingItemClickListener

            // meetingInfo is lateinit. It has to be set here before any tap, or the click listener
            // would throw UninitializedPropertyAccessException.
            meetingInfo = messagesListRow.messageDetails.scheduledMeetingInfo
            binding.scheduledMeetingInfo = messagesListRow.messageDetails.scheduledMeetingInfo
            binding.messageHeader.pinnedIcon.imageTintList =
                cobrandingColorsHelper.textAccentColorStates

            binding.messageHeader.sender.doOnLayout { sender ->
                messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(sender as TextView))
                binding.invalidateAll()
            }

            binding.messageHeader.publishedTime.doOnLayout { publishedTime ->
                messageItem.updatePublishedTimeEllipsizedStatus(isTextViewEllipsized(publishedTime as TextView))
                binding.invalidateAll()
            }

            // The description joins the sender, external label and time with the meeting name,
            // date and time into one string. That string fills the chat-message description
            // template.
            binding.root.contentDescription = context.getString(
                R.string.accessibility_chat_message_content_description,
                "${messageItem.sender()}, ${messageItem.externalLabelText()} ${messageItem.publishedDateTimeLabel()}, ${messageItem.meetingDisplayName()}, ${messageItem.meetingPublishedDate()}, ${messageItem.meetingPublishedTime()}"
            )
        }
    }

    /**
     * Info row with avatar, indented like other rows when it is a reply. A tap only closes the
     * reaction bar.
     */
    inner class MessageInfoWithAvatarViewHolder(val binding: ListItemMessageInfoWithAvatarBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            binding.messageClickListener = messageItemClickListener
            // The !! requires binding.message to be non-null here. Nothing in this method sets it,
            // so it has to have been filled before.
            val messageReply = binding.message!!.isMessageReply()

            updateMessageItemView(
                messageReply,
                binding.messageItemView,
                binding.paddingStartGuideline,
                binding.paddingStartBodyGuideline
            )
        }
    }

    inner class NewMessagesBannerViewHolder(val binding: ListItemMessageNewMessageBannerBinding) :
        BaseViewHolder(binding)

    /**
     * Welcome card for a new user's space. It shows a header, a body and up to two item sections.
     */
    inner class NewUserWelcomeSpaceMessageViewHolder(val binding: ListItemMessageNewUserWelcomeSpaceBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return

            binding.welcomeSpaceMessageHeader.text =
                messageItem.messagesListRow.messageDetails.newUserWelcomeSpaceDetails.header
            binding.welcomeSpaceMessageContent.text =
                messageItem.messagesListRow.messageDetails.newUserWelcomeSpaceDetails.content

            // Only entries 0 and 1 are shown. When an entry or one of its fields is null, the view
            // keeps the text it already had from the layout or from an earlier bind.
            messageItem.messagesListRow.messageDetails.newUserWelcomeSpaceDetails.newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[0]?.header?.let {
                binding.welcomeSpaceMessageItemHeader1.text = it
            }

            messageItem.messagesListRow.messageDetails.newUserWelcomeSpaceDetails.newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[0]?.content?.let {
                binding.welcomeSpaceMessageItemContent1.text = it
            }

            messageItem.messagesListRow.messageDetails.newUserWelcomeSpaceDetails.newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[1]?.header?.let {
                binding.welcomeSpaceMessageItemHeader2.text = it
            }

            messageItem.messagesListRow.messageDetails.newUserWelcomeSpaceDetails.newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings[1]?.content?.let {
                binding.welcomeSpaceMessageItemContent2.text = it
            }
        }
    }

    /**
     * Holder for every row type that renders as a blank row. The base bind is all it does.
     */
    inner class MessageBlankViewHolder(binding: ListItemMessageBlankBinding) : BaseViewHolder(binding)

    /**
     * Card for a meeting container with recordings. The row gives only the container id and a few
     * labels. Title, read state, recordings and duration come from the container found in
     * recordingDaysLiveData.
     */
    inner class RecordingItemViewHolder(
        private val binding: ListItemMessageRecordingContainerBinding,
        private val meetingRecordingActions: MeetingRecordingActions,
    ) :
        BaseViewHolder(binding) {

        /**
         * The latest list from recordingDaysLiveData, kept per holder. It is null until the first
         * emission.
         */
        private var meetingContainers: List<MeetingContainerInfo>? = null
        /**
         * The card painted as selected while its option popup is open.
         */
        private var currentlySelectedContainer: CardView? = null

        init {
            // The observer is tied to the adapter's lifecycleOwner, not to this holder. post
            // defers the notify so that it does not run during a layout pass.
            // bindingAdapterPosition is read when the posted block runs.
            messagesViewModel.recordingDaysLiveData.observe(lifecycleOwner) {
                meetingContainers = it
                binding.root.post {
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return

            val meetingContainerId = messageItem.messagesListRow.messageDetails.meetingContainerInfo.containerId
            var meetingContainer: MeetingContainerInfo? = null

            // Finds the container whose containerId matches this row. The first match wins.
            meetingContainers?.let { recordingDays ->
                meetingContainer = recordingDays.find { it.containerId == meetingContainerId }
            }

            // Until the container is in the observed list, each bind asks the view model for it
            // and returns with the card views unchanged. The observer above rebinds the row on
            // every emission.
            if (meetingContainer == null) {
                messagesViewModel.fetchMeetingContainer(meetingContainerId)
                return
            }

            // A var that a lambda writes cannot be smart-cast. This gives a non-null val that the
            // listeners below can capture.
            val meetingContainerFinal = meetingContainer ?: return

            // The recording label and the time line come from the row's own container info. The
            // title, read state, recordings and durations come from the observed container.
            val meetingContainerInfo =
                messageItem.messagesListRow.messageDetails.meetingContainerInfo
            // The card is shown and the shimmer is hidden. INVISIBLE keeps the shimmer's space in
            // the layout.
            binding.recordingCard.root.visibility = View.VISIBLE
            binding.recordingShimmer.visibility = View.INVISIBLE

            binding.meetingRecodingLabel.text =
                messageItem.messagesListRow.messageDetails.meetingContainerInfo.recordingReadyText
            binding.meetingRecordingTime.text = createContainerTimes(meetingContainerInfo)
            binding.recordingCard.recordingTitle.text =
                context.getString(
                    R.string.recording_container_title, meetingContainerFinal.containerTitle,
                    meetingContainerFinal.longDateTimeIntervalTitle
                )

            // The title is bold while the container is unread, and regular once it is read.
            binding.recordingCard.recordingTitle.typeface =
                if (meetingContainerFinal.isRead) {
                    ResourcesCompat.getFont(binding.root.context, R.font.roboto_regular)
                } else {
                    ResourcesCompat.getFont(binding.root.context, R.font.roboto_bold)
                }

            // A container counts as single only with exactly one recording. For zero or several,
            // the count badge is shown.
            val isSingleRecordingContainter = isSingleRecordingContainer(meetingContainerFinal)
            binding.recordingCard.recordingsCount.text =
                meetingContainerFinal.recordings.size.toString()
            binding.recordingCard.recordingsCount.isVisible = isSingleRecordingContainter.not()

            val background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.meeting_recording_item_count_shape
            )
            // mutate gives this view its own drawable state, so the accent tint does not spread to
            // other views that use the same drawable resource.
            background?.mutate()?.let {
                it.colorFilter = PorterDuffColorFilter(
                    cobrandingColorsHelper.buttonAccentColor, PorterDuff.Mode.SRC_IN
                )
            }
            binding.recordingCard.recordingsCount.background = background

            // For several recordings this is the "N recordings" phrase built from the badge text,
            // and for one recording it is empty. Example: 3 recordings add the phrase for 3 to the
            // end of the details description.
            val splitChar =
                if (isSingleRecordingContainter.not()) {
                    context.getString(
                        R.string.recording_container_number_recordings,
                        binding.recordingCard.recordingsCount.text
                    )
                } else {
                    ""
                }

            // Details for a single recording: start and end in HH:mm plus the total duration. For
            // several recordings only the duration is shown.
            val singleRecordingContainerDetails =
                context.getString(
                    R.string.recording_container_details,
                    MeetingUtils.getDateInFormat(meetingContainerFinal.startTime, "HH:mm"),
                    MeetingUtils.getDateInFormat(meetingContainerFinal.endTime, "HH:mm"),
                    MeetingsRecordingsUtils.getDurationStringFromMinutes(
                        context, meetingContainerFinal.totalRecordingsDurationMinutes
                    )
                )

            binding.recordingCard.recordingDetails.text = if (isSingleRecordingContainter) {
                singleRecordingContainerDetails
            } else {
                MeetingsRecordingsUtils.getDurationStringFromMinutes(
                    context,
                    meetingContainerFinal.totalRecordingsDurationMinutes
                )
            }

            binding.recordingCard.recordingDetails.contentDescription = context.getString(
                R.string.accessibility_recording_container_details,
                binding.recordingCard.recordingDetails.text.toString() + " " + splitChar
            )

            binding.messageHeader.pinnedIcon.imageTintList =
                cobrandingColorsHelper.textAccentColorStates

            // A tap asks the view model for the container again and opens its content right away
            // with the container already held.
            binding.messageClickListener =
                View.OnClickListener {
                    messagesViewModel.fetchMeetingContainer(meetingContainerFinal.containerId)
                    meetingRecordingActions.openMeetingContent(meetingContainerFinal)
                }

            // Before the menu opens, the title shown on the card is written back into the row's
            // container info. The card's title text is the formatted title with its interval, so
            // the menu sees that string.
            binding.messageLongClickListener =
                View.OnLongClickListener {
                    messageItem.messagesListRow.messageDetails.meetingContainerInfo.apply {
                        containerTitle = binding.recordingCard.recordingTitle.text.toString()
                    }
                    messageActionsCallback.openMessageActionMenu(messageItem, this)
                    true
                }

            // A long press on the inner card shows the share and open-in-browser popup instead of
            // the message action menu.
            binding.recordingLongClickListener =
                View.OnLongClickListener {
                    showOptionPopup(binding.recordingCard.recordingCard, meetingContainerFinal)
                    true
                }

            binding.recordingCard.recordingCard.contentDescription = context.getString(
                R.string.accessibility_recording_card_tap
            )

            binding.messageHeader.sender.doOnLayout { sender ->
                messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(sender as TextView))
                binding.invalidateAll()
            }

            binding.messageHeader.publishedTime.doOnLayout { publishedTime ->
                messageItem.updatePublishedTimeEllipsizedStatus(isTextViewEllipsized(publishedTime as TextView))
                binding.invalidateAll()
            }
            // Dates in the description use "MMM dd, yyyy". The single-container template takes no
            // recording count, while the multiple-container template takes it as its fourth
            // argument.
            val messageA11yContent = messageItem.sender() + ", " + messageItem.externalLabelText()
            val completeContentDesc =
                if (isSingleRecordingContainter) {
                    context.getString(
                        R.string.accessibility_meeting_recording_single_container,
                        messageA11yContent,
                        messageItem.publishedDateTimeLabel(),
                        meetingContainerFinal.containerTitle,
                        createContainerTimes(meetingContainerInfo, "MMM dd, yyyy"),
                        MeetingsRecordingsUtils.getDurationStringFromMinutes(
                            context,
                            meetingContainerFinal.totalRecordingsDurationMinutes
                        )
                    )
                } else {
                    context.getString(
                        R.string.accessibility_meeting_recording_multiple_container,
                        messageA11yContent,
                        messageItem.publishedDateTimeLabel(),
                        meetingContainerFinal.containerTitle,
                        meetingContainerFinal.recordings.size.toString(),
                        createContainerTimes(meetingContainerInfo, "MMM dd, yyyy"),
                        MeetingsRecordingsUtils.getDurationStringFromMinutes(
                            context,
                            meetingContainerFinal.totalRecordingsDurationMinutes
                        )
                    )
                }
            binding.messageRecordingView.contentDescription = completeContentDesc
        }

        /**
         * Clears any earlier card highlight, shows the popup, and restores the card colour when
         * the popup closes. The anchor is highlighted last, after the menu is shown.
         */
        private fun showOptionPopup(anchorView: CardView, meetingContainer: MeetingContainerInfo) {
            setUnselectedBackgroundColor()

            val popupMenu = WebexPopupMenu(context)
            popupMenu.showAtView(
                getOptionsList(meetingContainer, popupMenu),
                anchorView
            )

            popupMenu.setOnDismissListener {
                setUnselectedBackgroundColor()
            }

            setSelectedBackgroundColor(anchorView)
        }

        /**
         * Remembers the card and paints it with the theme's secondary active background.
         */
        private fun setSelectedBackgroundColor(newSelectedContainer: CardView?) {
            currentlySelectedContainer = newSelectedContainer
            currentlySelectedContainer?.setCardBackgroundColor(
                ResourceUtils.getAttrColor(
                    context,
                    com.daltadex.teams.palette.R.attr.theme_background_secondary_active
                )
            )
        }

        /**
         * Paints the remembered card back to the secondary normal background and forgets it.
         * Nothing happens when no card is selected.
         */
        private fun setUnselectedBackgroundColor() {
            currentlySelectedContainer?.setCardBackgroundColor(
                ResourceUtils.getAttrColor(
                    context,
                    com.daltadex.teams.palette.R.attr.theme_background_secondary_normal
                )
            )
            currentlySelectedContainer = null
        }

        /**
         * Two options, share into a space and open in a browser. Each passes the container to
         * meetingRecordingActions and then closes the popup.
         */
        private fun getOptionsList(
            meetingContainer: MeetingContainerInfo,
            popupMenu: WebexPopupMenu
        ):
            List<WebexPopupMenuOption> {
            return listOf(
                WebexPopupMenuOption(
                    context.getString(R.string.recording_container_share_into_space),
                    com.daltadex.teams.palette.R.drawable.ic_share_c_native_adr_bold,
                    clickAction = {
                        meetingRecordingActions.onRecordingOptionClicked(
                            MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING,
                            meetingContainer
                        )

                        popupMenu.close()
                    }
                ),
                WebexPopupMenuOption(
                    context.getString(R.string.recording_container_open_in_browser),
                    com.daltadex.teams.palette.R.drawable.ic_browser_bold,
                    clickAction = {
                        meetingRecordingActions.onRecordingOptionClicked(
                            MeetingRecordingsAdapter.MeetingContainerOptions.OPEN_IN_BROWSER,
                            meetingContainer
                        )

                        popupMenu.close()
                    }
                )
            )
        }

        private fun isSingleRecordingContainer(meetingContainer: MeetingContainerInfo) =
            meetingContainer.recordings.size == 1

        /**
         * Formats the start in startDateFormat, then the start and end times in HH:mm. Example:
         * "<start date> 09:00-10:30". Only the start date appears, even when the end falls on
         * another day.
         */
        private fun createContainerTimes(
            meetingContainerInfo: MeetingContainerInfo,
            startDateFormat: String = "EEE dd, yyyy"
        ): String {
            return "${
            MeetingUtils.getDateInFormat(
                meetingContainerInfo.startTime,
                startDateFormat
            )} " +
                MeetingUtils.getDateInFormat(meetingContainerInfo.startTime, "HH:mm") +
                "-" +
                MeetingUtils.getDateInFormat(meetingContainerInfo.endTime, "HH:mm")
        }
    }

    /**
     * Header above the scheduled messages. It shows an up or down arrow and toggles the list open
     * or closed.
     */
    inner class ScheduledMessageBannerViewHolder(private val binding: ListItemScheduledMessageBannerBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return
            val scheduledMessageBannerDetails = messageItem.getScheduledMessageBannerDetails()

            // The expand state is taken at bind time. The tap then asks for the opposite state:
            // collapse when the banner is on, expand when it is off.
            val isExpandState = scheduledMessageBannerDetails.expandButton.buttonState == ButtonState.On

            binding.scheduledMessageBannerTitle.text = scheduledMessageBannerDetails.headerText
            binding.scheduledMessageBannerSubtitle.text = scheduledMessageBannerDetails.linkText

            binding.expandCollapseScheduledMessageBanner.setImageResource(
                if (isExpandState) {
                    com.daltadex.teams.palette.R.drawable.ic_arrow_up_bold
                } else {
                    com.daltadex.teams.palette.R.drawable.ic_arrow_down_bold
                }
            )

            binding.scheduledMessageBannerContainer.setOnClickListener {
                messageActionsCallback.scheduledMessageActions(
                    messageItem.spaceId,
                    if (isExpandState) {
                        MessageActionType.CollapseScheduledMessages
                    } else {
                        MessageActionType.ExpandScheduledMessages
                    }
                )
            }
        }
    }

    /**
     * One scheduled message with its time, text and attachments. A long press offers send now,
     * edit, delete and reschedule.
     */
    inner class ScheduledMessageViewHolder(private val binding: ListItemScheduledMessageBinding) :
        BaseViewHolder(binding) {
        val popupMenu = WebexPopupMenu(context)

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return
            val scheduledMessageDetails = messageItem.getScheduledMessageDetails()

            binding.scheduledMessageTitle.text = scheduledMessageDetails.scheduledTimeLabel

            val mentionsText = messageItem.messageText(scheduledMessageDetails.messageText)
            // An empty text clears and hides the view, so a recycled row does not keep another
            // message's text.
            if (mentionsText.isNotEmpty()) {
                binding.scheduledMessageText.text = mentionsText
                binding.scheduledMessageText.isVisible = true
            } else {
                binding.scheduledMessageText.text = ""
                binding.scheduledMessageText.isVisible = false
            }

            // With attachments, a new content adapter and LinearLayoutManager are set on every
            // bind. Without them, the adapter is removed and the list is hidden.
            if (scheduledMessageDetails.sharedContentInfo.isNotEmpty()) {
                val scheduledMessageContentAdapter = ScheduledMessageContentAdapter()
                binding.scheduledMessageContents.adapter = scheduledMessageContentAdapter
                binding.scheduledMessageContents.layoutManager =
                    LinearLayoutManager(context)
                scheduledMessageContentAdapter.scheduledMessageContents = scheduledMessageDetails.sharedContentInfo
                binding.scheduledMessageContents.visibility = View.VISIBLE
            } else {
                binding.scheduledMessageContents.adapter = null
                binding.scheduledMessageContents.visibility = View.GONE
            }

            binding.scheduledMessageContainer.setOnLongClickListener {
                // Each long press builds a new menu. This local shadows the field, so each
                // option's close call reaches the menu that is showing.
                val popupMenu = WebexPopupMenu(context)
                popupMenu.showAtView(
                    listOf(
                        WebexPopupMenuOption(
                            context.getString(R_string.LS_ScheduledMessageSendNowButtonTitle),
                            messageItem = messageItem,
                            clickAction = {
                                takeScheduledMessageAction(
                                    messageItem.getScheduledMessageDetails(),
                                    MessageActionType.SendNow
                                )
                                popupMenu.close()
                            }
                        ),
                        WebexPopupMenuOption(
                            context.getString(R_string.LS_ScheduledMessageEditButtonTitle),
                            messageItem = messageItem,
                            clickAction = {
                                takeScheduledMessageAction(
                                    messageItem.getScheduledMessageDetails(),
                                    MessageActionType.EditScheduledMessage
                                )
                                popupMenu.close()
                            }
                        ),
                        WebexPopupMenuOption(
                            context.getString(R_string.LS_ScheduledMessageDeleteButtonTitle),
                            messageItem = messageItem,
                            clickAction = {
                                takeScheduledMessageAction(
                                    messageItem.getScheduledMessageDetails(),
                                    MessageActionType.DeleteScheduledMessage
                                )
                                popupMenu.close()
                            }
                        ),
                        WebexPopupMenuOption(
                            context.getString(R_string.LS_ScheduledMessageRescheduleButtonTitle),
                            messageItem = messageItem,
                            clickAction = {
                                takeScheduledMessageAction(
                                    messageItem.getScheduledMessageDetails(),
                                    MessageActionType.RetryScheduledMessage
                                )
                                popupMenu.close()
                            }
                        )
                    ),
                    binding.root
                )

                true
            }
        }

        /**
         * Routes by action. Reschedule (RetryScheduledMessage) asks for a new time by id, and edit
         * passes the full details. Every other action, here send now and delete, goes to
         * scheduledMessageActions with the id.
         */
        private fun takeScheduledMessageAction(
            scheduledMessageDetails: ScheduledMessageDetails,
            messageActionType: MessageActionType
        ) {
            if (messageActionType == MessageActionType.RetryScheduledMessage) {
                messageActionsCallback.updateScheduledMessageTime(
                    scheduledMessageDetails.scheduledMessageId
                )
                return
            }

            if (messageActionType == MessageActionType.EditScheduledMessage) {
                messageActionsCallback.editScheduledMessage(scheduledMessageDetails)
                return
            }

            messageActionsCallback.scheduledMessageActions(
                scheduledMessageDetails.scheduledMessageId,
                messageActionType
            )
        }
    }

    /**
     * Info and space-link rows. A tap opens the linked space only when the message is a space
     * link.
     */
    inner class MessageInfoViewHolder(val binding: ListItemMessageInfoBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return

            // Every bind of an info message with cards asks the view model to delete the
            // downloaded card image file for this message id.
            if (messageItem.messageHasCards()) {
                messagesViewModel.deleteCardImageDownloadedFile(
                    messageItem.messageId().toString()
                )
            }

            binding.messageClickListener = View.OnClickListener { openSpaceFromLink() }
        }

        private fun openSpaceFromLink() {
            val messageItem = messageItem ?: return

            if (messageItem.isSpaceLink()) {
                messageActionsCallback.openSpaceLink(messageItem.spaceLinkInfo().conversationId)
            }
        }
    }

    /**
     * The main message row. It wires nested lists for adaptive cards, content, forwarded content,
     * reactions and code blocks, and builds the row's accessibility description.
     */
    inner class MessageTextViewHolder(val binding: ListItemMessageTextBinding) :
        BaseViewHolder(binding) {

        /**
         * One-element array holding the y of the latest ACTION_DOWN on the row. The touch listener
         * set in bind writes it.
         */
        private val lastTouchedMessageYPosition = FloatArray(1)

        /**
         * Each text holder observes card submit status for the adapter's lifecycle.
         * onCardSubmitStatus ignores statuses for other messages.
         */
        init {
            messageActionsViewModel.getAdaptiveCardSubmitStatusLiveData().observe(lifecycleOwner) {
                onCardSubmitStatus(it)
            }
        }

        private fun provideAdaptiveGridLayoutManager(
            context: Context,
            messageItem: MessageItem,
            recyclerView: RecyclerView,
        ): GridLayoutManager {
            // Uses 6 columns. With two or more items, and no take-all flag on the message, each
            // item takes 3, so two fit on a row. Example: 3 images become a row of two, then one
            // half-width image.
            val gridLayoutManager = GridLayoutManager(context, CONTENT_GRID_COLUMN)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A single item fills the row, grouped items share it
                    val contentCount = recyclerView.adapter?.itemCount ?: 0
                    return if (messageItem.isTakeAllGridSpan() || contentCount <= 1) {
                        CONTENT_GRID_COLUMN
                    } else {
                        CONTENT_GRID_COLUMN / 2
                    }
                }
            }

            return gridLayoutManager
        }

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return

            binding.apply {
                // !! requires the binding's message variable to be set before this point.
                val messageReply = binding.message!!.isMessageReply()

                updateMessageItemView(
                    messageReply,
                    messageItemView,
                    paddingStartGuideline,
                    paddingStartBodyGuideline
                )

                // For messages with cards, the card config is read from the raw resource on every
                // bind and passed to a new MessageAdaptiveCardAdapter. Context, fragment manager
                // and lifecycle owner go in as WeakReferences.
                if (binding.message!!.messageHasCards()) {
                    messageCardContentList.setHasFixedSize(true)
                    val config = context.resources.openRawResource(R.raw.adaptivecard_config)
                        .bufferedReader().use {
                            it.readText()
                        }
                    messageCardContentList.adapter = MessageAdaptiveCardAdapter(
                        WeakReference(context),
                        WeakReference(fragmentManager),
                        messageItem.messageGarteLor(),
                        this@MessageTextViewHolder,
                        WeakReference(this@MessageAdapter.lifecycleOwner),
                        config,
                        binding.message!!.messageId().toString(),
                        messageActionsViewModel,
                        messageItemLongClickListener,
                        messageItemContextClickListener,
                        messagesViewModel
                    )
                }

                if (binding.message!!.messageHasContent()) {
                    messageContentList.apply {
                        setHasFixedSize(true)
                        ViewUtils.disableAnimations(messageContentList)
                    }
                    // Adjust the layout manager taking into account whether we are grouping the
                    // content
                    val shouldTakeAllGridSpan = messageItem.isTakeAllGridSpan()
                    // Grouping is used only when the setting is on and the message does not ask
                    // for full-width items. Example: setting on and take-all false gives a grid.
                    val shouldSetGrid: Boolean = mobileSettingsViewModel.isGroupPreviews &&
                        !shouldTakeAllGridSpan
                    // The layout manager is replaced only when its kind does not match the
                    // decision. A recycled row that already has the right kind keeps its manager.
                    val switchGrid = shouldSetGrid && binding.messageContentList.layoutManager !is GridLayoutManager
                    val switchLinearLayout =
                        !shouldSetGrid && binding.messageContentList.layoutManager is GridLayoutManager

                    if (switchGrid) {
                        binding.messageContentList.layoutManager =
                            provideAdaptiveGridLayoutManager(
                                context,
                                messageItem,
                                binding.messageContentList
                            )
                    } else if (switchLinearLayout) {
                        binding.messageContentList.layoutManager = LinearLayoutManager(context)
                    }
                    val messageContentAdapter =
                        binding.messageContentList.adapter as? MessageContentAdapter
                    // Adapter reuse rules: with no adapter, one is created. A change in take-all
                    // forces a new adapter. For the same message id and state, the adapter is
                    // updated only when the main button image types differ. Any other change
                    // updates the existing adapter in place.
                    if (messageContentAdapter == null) {
                        binding.messageContentList.adapter =
                            MessageContentAdapter(
                                context,
                                spaceId,
                                messageItem,
                                messageItemLongClickListener,
                                messageItemContextClickListener,
                                messageActionsCallback,
                                conversationFilesViewModel,
                                mobileSettingsViewModel,
                                this@MessageAdapter.lifecycleOwner,
                                messagesViewModel,
                                cobrandingColorsHelper,
                                false,
                                isDisableGifAnimation
                            )
                    } else {
                        // Create a new content adapter if the layout of the content changes
                        if (messageContentAdapter.messageItem.isTakeAllGridSpan() !=
                            messageItem.isTakeAllGridSpan()
                        ) {
                            // The pool is cleared before the new adapter is set, so views laid out
                            // for the old span rules are not reused.
                            binding.messageContentList.recycledViewPool.clear()
                            binding.messageContentList.adapter =
                                MessageContentAdapter(
                                    context,
                                    spaceId,
                                    messageItem,
                                    messageItemLongClickListener,
                                    messageItemContextClickListener,
                                    messageActionsCallback,
                                    conversationFilesViewModel,
                                    mobileSettingsViewModel,
                                    this@MessageAdapter.lifecycleOwner,
                                    messagesViewModel,
                                    cobrandingColorsHelper,
                                    false,
                                    isDisableGifAnimation
                                )
                        } else if (messageContentAdapter.messageItem.messageId() ==
                            binding.message!!.messageId() &&
                            messageContentAdapter.messageItem.messageState() == binding.message!!.messageState()
                        ) {
                            // Same message in the same state: the content is left alone unless
                            // DlpDiffUtils reports a difference in main button image types.
                            if (!DlpDiffUtils.areMainButtonImageTypesEqual(
                                    messageContentAdapter.messageItem, binding.message!!
                                )
                            ) {
                                messageContentAdapter.updateMessageItem(messageItem)
                            }
                        } else {
                            messageContentAdapter.updateMessageItem(messageItem)
                        }
                    }

                    // Invalidate the current span index for grid span items (if any)
                    (binding.messageContentList.layoutManager as? GridLayoutManager)
                        ?.spanSizeLookup?.invalidateSpanIndexCache()

                    // The forwarded content list goes through the same steps as the main list.
                    // When the adapter is built, the only difference is the boolean argument: true
                    // here, false above.
                    binding.messageForwardItem.forwardContentList.run {
                        setHasFixedSize(true)
                        ViewUtils.disableAnimations(binding.messageForwardItem.forwardContentList)
                    }

                    // Adjust the layout manager taking into account whether we are grouping the
                    // content
                    val shouldSetForwardGrid: Boolean =
                        mobileSettingsViewModel.isGroupPreviews && !messageItem.isTakeAllGridSpan()
                    val switchForwardGrid: Boolean = shouldSetForwardGrid && binding.messageForwardItem.forwardContentList.layoutManager !is GridLayoutManager
                    val switchForwardLinearLayout: Boolean = !shouldSetForwardGrid && binding.messageForwardItem.forwardContentList.layoutManager is GridLayoutManager

                    if (switchForwardGrid) {
                        binding.messageForwardItem.forwardContentList.layoutManager =
                            provideAdaptiveGridLayoutManager(
                                context,
                                messageItem,
                                binding.messageForwardItem.forwardContentList
                            )
                    } else if (switchForwardLinearLayout) {
                        binding.messageForwardItem.forwardContentList.layoutManager = LinearLayoutManager(context)
                    }

                    val messageForwardContentAdapter =
                        binding.messageForwardItem.forwardContentList.adapter as? MessageContentAdapter
                    if (messageForwardContentAdapter == null) {
                        binding.messageForwardItem.forwardContentList.adapter =
                            MessageContentAdapter(
                                context,
                                spaceId,
                                messageItem,
                                messageItemLongClickListener,
                                messageItemContextClickListener,
                                messageActionsCallback,
                                conversationFilesViewModel,
                                mobileSettingsViewModel,
                                this@MessageAdapter.lifecycleOwner,
                                messagesViewModel,
                                cobrandingColorsHelper,
                                true,
                                isDisableGifAnimation
                            )
                    } else {
                        // Create a new content adapter if the layout of the content changes
                        if (messageForwardContentAdapter.messageItem.isTakeAllGridSpan() !=
                            messageItem.isTakeAllGridSpan()
                        ) {
                            binding.messageForwardItem.forwardContentList.recycledViewPool.clear()
                            binding.messageForwardItem.forwardContentList.adapter =
                                MessageContentAdapter(
                                    context,
                                    spaceId,
                                    messageItem,
                                    messageItemLongClickListener,
                                    messageItemContextClickListener,
                                    messageActionsCallback,
                                    conversationFilesViewModel,
                                    mobileSettingsViewModel,
                                    this@MessageAdapter.lifecycleOwner,
                                    messagesViewModel,
                                    cobrandingColorsHelper,
                                    true,
                                    isDisableGifAnimation
                                )
                        } else if (messageForwardContentAdapter.messageItem.messageId() ==
                            binding.message!!.messageId() &&
                            messageForwardContentAdapter.messageItem.messageState() == binding.message!!.messageState()
                        ) {
                            if (!DlpDiffUtils.areMainButtonImageTypesEqual(
                                    messageForwardContentAdapter.messageItem, binding.message!!
                                )
                            ) {
                                messageForwardContentAdapter.updateMessageItem(messageItem)
                            }
                        } else {
                            messageForwardContentAdapter.updateMessageItem(messageItem)
                        }
                    }

                    // Invalidate the current span index for grid span items (if any)
                    (binding.messageForwardItem.forwardContentList.layoutManager as? GridLayoutManager)
                        ?.spanSizeLookup?.invalidateSpanIndexCache()
                }

                // The quote link and long-press listeners on the forwarded part are set on every
                // bind, whether or not the message has content.
                binding.messageForwardItem.apply {
                    setGoToQuoteMessageClickListener(View.OnClickListener { goToQuoteMessage() })
                    forwardMessageText.setOnLongClickListener(messageItemLongClickListener)
                    forwardContentList.setOnLongClickListener(messageItemLongClickListener)
                }

                if (binding.message!!.messageHasReactions()) {
                    // A horizontal Flexbox layout wraps the reaction chips onto new lines. The
                    // reactions adapter is built again on every bind.
                    binding.reactionsList.apply {
                        layoutManager =
                            FlexboxLayoutManager(this@MessageAdapter.context, RecyclerView.HORIZONTAL)
                    }

                    binding.reactionsList.adapter =
                        MessageReactionsAdapter(
                            context, messageItem, fragmentManager,
                            this@MessageTextViewHolder
                        )
                }

                // The background is reset before the possible highlight further down. A recycled
                // row that was highlighted for another message starts out transparent.
                binding.root.setBackgroundColor(Color.TRANSPARENT)

                binding.messageHeader.pinnedIcon.imageTintList =
                    cobrandingColorsHelper.textAccentColorStates

                // The translation icon is a Compose view that gets the item and this adapter. Its
                // composition is disposed with the view tree's lifecycle.
                binding.messageHeader.translationIconCompose.apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        MessageTranslationIcon(
                            messageItem,
                            messageAdapter = this@MessageAdapter
                        )
                    }
                }

                binding.messageLongClickListener = messageItemLongClickListener
                binding.messageContextClickListener = messageItemContextClickListener
                binding.messageAvatarClickListener = messageItemAvatarClickListener
                binding.messageClickListener = messageItemClickListener
                // Returning false lets click and long-press handling go on after the touch y is
                // recorded.
                binding.messageTouchListener =
                    View.OnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            lastTouchedMessageYPosition[0] = event.y
                        }
                        false
                    }

                // The error banner is composed only when the item says the error should show.
                if (messageItem.shouldShowErrorMessage() == View.VISIBLE) {
                    binding.composeErrorBanner.apply {
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent {
                            MessageErrorBanner(
                                messageItem,
                                messageAdapter = this@MessageAdapter
                            )
                        }
                    }
                }

                // Code blocks get a new text adapter with the same click, long-press and context
                // listeners as the row. Nested scrolling is turned off on messageText.
                if (messageItem.isShowMessageCodeBlock() == View.VISIBLE) {
                    val adapter = MessageTextAdapter(
                        messageItem,
                        messageItemClickListener,
                        messageItemLongClickListener,
                        messageItemContextClickListener
                    )
                    binding.messageCodeBlock.adapter = adapter
                    binding.messageText.isNestedScrollingEnabled = false
                }

                // The row is highlighted while its message is being edited, or when it is the view
                // model's initial message.
                if (shouldHaveSelectedBackgroundColor(position, messageItem.messageId())) {
                    setSelectedBackgroundColor(binding)
                }

                // The edited label's tooltip shows the last edited time.
                if (messageItem.isShowEdited() == View.VISIBLE) {
                    binding.messageHeader.editMessageLabel.apply {
                        TooltipCompat.setTooltipText(this, messageItem.lastEditedTimeLabel())
                    }
                }

                binding.messageHeader.sender.doOnLayout { sender ->
                    messageItem.updateSenderEllipsizedStatus(isTextViewEllipsized(sender as TextView))
                    binding.invalidateAll()
                }

                binding.messageHeader.publishedTime.doOnLayout { publishedTime ->
                    messageItem.updatePublishedTimeEllipsizedStatus(isTextViewEllipsized(publishedTime as TextView))
                    binding.invalidateAll()
                }

                // The list is joined with ", ", so the "\n" entries add separators around the line
                // breaks. Example with no role, label or icons: "<sender>, <time>, \n, \n, <text>,
                // \n, <reactions>". When there are no reactions, the last entry is empty.
                val contentList = mutableListOf<Any?>()
                contentList.add(messageItem.sender())
                if (messageItem.isShowParticipantRole() == View.VISIBLE) {
                    contentList.add("\n")
                    contentList.add(messageItem.participantRole())
                    contentList.add("\n")
                }
                if (messageItem.isShowExternalLabel() == View.VISIBLE) {
                    contentList.add(messageItem.externalLabelText())
                }
                contentList.add(messageItem.publishedDateTimeLabel())
                contentList.add("\n")
                // The base bind already ran executePendingBindings, so these visibility checks see
                // this message's header state.
                if (binding.messageHeader.editMessageLabel.isVisible) {
                    contentList.add(binding.messageHeader.editMessageLabel.text)
                }
                if (binding.messageHeader.flagIcon.isVisible) {
                    contentList.add(context.getString(R.string.accessibility_text_flagged))
                }
                if (binding.messageHeader.pinnedIcon.isVisible) {
                    contentList.add(context.getString(R.string.accessibility_text_pinned))
                }
                if (binding.messageHeader.reminderIcon.isVisible) {
                    contentList.add(messageItem.reminderTooltip())
                }
                if (binding.messageHeader.translationIconCompose.isVisible) {
                    when (messageItem.translationStatus()) {
                        TranslationStatus.Processing ->
                            contentList.add(context.getString(R.string.translating_message))
                        TranslationStatus.Translated ->
                            contentList.add(context.getString(R.string.translated_message))
                        TranslationStatus.Failed ->
                            contentList.add(context.getString(R.string.failed_to_translate))
                        TranslationStatus.Original -> {}
                    }
                }
                contentList.add("\n")
                contentList.add(messageItem.messageText())
                contentList.add("\n")
                contentList.add(getReactionDetails())
                var messageCardContentDescription = contentList.joinToString(", ")
                // Replies are wrapped in the replies_from format around the whole joined
                // description.
                if (messageItem.isMessageReply()) {
                    messageCardContentDescription = String.format(
                        context.getString(R.string.replies_from),
                        messageCardContentDescription
                    )
                }
                binding.root.contentDescription = context.getString(
                    R.string.accessibility_chat_message_content_description,
                    messageCardContentDescription
                )

                // Announcements are made only while accessibility is enabled. If both the error
                // and the announce flags are visible, the same state text is announced twice.
                if ((messageItem.shouldShowErrorMessage() == View.VISIBLE) &&
                    AccessibilityUtil.isAccessibilityEnabled(context)
                ) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.root,
                        messageItem.messageStateText()
                    )
                }

                if (messageItem.shouldShowAnnounceMessage() == View.VISIBLE &&
                    AccessibilityUtil.isAccessibilityEnabled(context)
                ) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.root,
                        messageItem.messageStateText()
                    )
                }
            }
        }

        /**
         * Mention taps open the contact card unless the id is the user's own.
         */
        override fun onMentionsClick(contactId: String) {
            openContactCard(contactId)
        }

        override fun onMentionSpaceClick(conversationId: String) {
            messageActionsCallback.openMentionSpaceLink(conversationId.toUuid())
        }

        /**
         * Overrides the base no-op. The picker opens only when the emoji reaction setting is on.
         */
        override fun openReactionsMenu() {
            if (mobileSettingsViewModel.isSendEmojiReactionsEnabled) {
                openReactionsPicker()
            }
        }

        private fun openReactionsPicker() {
            val messageItem = messageItem ?: return
            // The picker is shown as a bottom sheet tagged "EMOJIS" on the adapter's fragment
            // manager.
            EmojiPickerBottomSheet.createEmojiPicker(messageItem)
                .show(fragmentManager, "EMOJIS")
        }

        /**
         * On submit, the failure view is hidden and only its state description is set to the
         * sending text. isError is false, so no text is shown.
         */
        override fun onCardSubmitAction() {
            showAdaptiveCardSubmitState(false, R_string.LS_MessageSending)
        }

        override fun onCardSubmitStatus(status: AdaptiveCardSubmitStatus) {
            // Only the holder showing the message with this id, and only if that message has
            // cards, reacts. A failure shows the failure text. Either way the failure view is
            // hidden 4000 ms later on the main thread.
            if (messageItem?.messageId() == status.messageId && messageItem?.messageHasCards() == true) {
                if (status.success) {
                    showAdaptiveCardSubmitState(false, R_string.LS_AdaptiveCardActionSent)
                } else {
                    showAdaptiveCardSubmitState(true, R.string.AdaptiveCard_Submit_Failed)
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.apply {
                        disableViewVisibility(messageFailure)
                        executePendingBindings()
                    }
                }, 4000)
            }
        }

        /**
         * When a card cannot render, the plain message text is shown in its place.
         */
        override fun onCardRenderFailed() {
            binding.apply {
                messageText.isVisible = true
                executePendingBindings()
            }
        }

        private fun goToQuoteMessage() {
            val messageItem = messageItem ?: return

            // The jump happens only when the quote link is enabled and not hidden. The quoted
            // conversation and message ids go with the current message id.
            if (messageItem.quoteLinkButton().isEnabled &&
                messageItem.quoteLinkButton().isHidden == false
            ) {
                dismissReactionBar()
                messageActionsCallback.goToQuoteMessage(
                    messageItem.quoteLinkButton().quoteConversationId,
                    messageItem.quoteLinkButton().quoteMessageId,
                    messageItem.messageId()
                )
            }
        }

        private fun getReactionDetails(): String {
            val messageItem = messageItem ?: return ""

            if (!messageItem.messageHasReactions()) {
                return ""
            }

            // Each reaction becomes "<countLabel> <emojiReactionName>", and the reactions are
            // joined with ", ". Example: "2 thumbs up, 1 heart". A message without reactions gives
            // "".
            val reactionDetails =
                messageItem.messageReactionsDetails()
                    .joinToString(", ") { reaction ->
                        "${reaction.countLabel} ${reaction.emojiReactionName}"
                    }

            return reactionDetails
        }

        /**
         * The failure view is always hidden first and given the new state description. It is shown
         * with the text only when the state is an error.
         */
        private fun showAdaptiveCardSubmitState(isError: Boolean, messageStateText: Int) {
            binding.apply {
                disableViewVisibility(messageFailure)

                messageFailure.stateDescription = context.getString(messageStateText)

                if (isError) {
                    messageFailure.isVisible = true
                    messageFailure.setText(messageStateText)
                }

                executePendingBindings()
            }
        }

        /**
         * Hides each view that is passed in. It does nothing when called with no views.
         */
        private fun disableViewVisibility(vararg views: View) {
            for (view in views) {
                view.isVisible = false
            }
        }

        /**
         * Telemetry is always sent first. The toggle then uses the emoji code when emoji reactions
         * are on, and the legacy reaction type when they are off.
         */
        override fun addReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem) {
            addReactionTelemetry(messageItem)
            if (mobileSettingsViewModel.isSendEmojiReactionsEnabled) {
                addNewReaction(messageItem, messageReactionItem)
            } else {
                addLegacyReaction(messageItem, messageReactionItem)
            }
        }

        /**
         * The legacy path also clicks the open reaction bar, if there is one, after toggling.
         */
        private fun addLegacyReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem) {
            messageActionsViewModel.toggleReaction(messageItem.messageId(), messageReactionItem.reactionType())
            currentOpenReactionBar?.callOnClick()
        }

        /**
         * Reports a REACT interaction for this message id through the highlights event tracker,
         * together with messageHighlightsViewModel.
         */
        private fun addReactionTelemetry(it: MessageItem) {
            clickedHighlightsEventTracker.sendInSpaceInteractionEventIfQualified(
                it.messageId(),
                ClickedHighlightsEventTracker.InteractionType.REACT,
                messageHighlightsViewModel
            )
        }

        private fun addNewReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem) {
            messageActionsViewModel.toggleReaction(messageItem.messageId(), messageReactionItem.emojiCode())
        }

        /**
         * The first matching case wins. A message being edited is highlighted, and otherwise the
         * row at this position is checked against initialMessageId.
         */
        private fun shouldHaveSelectedBackgroundColor(position: Int, messageId: UUID): Boolean {
            return when {
                messagesViewModel.isMessageBeingEdited(messageId) -> {
                    true
                }
                messagesViewModel.getMessageListRow()[position].messageDetails.messageId ==
                    messagesViewModel.initialMessageId -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Welcome card with header, body, an optional security banner and action chips for the buttons
     * the row lists.
     */
    inner class WelcomeMessageViewHolder(val binding: ListItemMessageWelcomeBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            super.bind(position)

            val messageItem = messageItem ?: return

            binding.apply {
                welcomeMessageHeader.text =
                    messageItem.messagesListRow.welcomeMessageDetails.header

                welcomeMessageContent.text =
                    messageItem.messagesListRow.welcomeMessageDetails.content

                // A blank banner text hides the banner. Otherwise a tap opens the banner link, and
                // LinkMovementMethod lets links inside the text respond.
                if (messageItem.messagesListRow.welcomeMessageDetails.securityBannerText.isNotBlank()) {
                    welcomeSecurityContent.text =
                        messageItem.messagesListRow.welcomeMessageDetails.securityBannerText
                    welcomeSecurityContent.isVisible = true
                    welcomeSecurityContent.setOnClickListener {
                        context.openLinkWithBrowser(messageItem.messagesListRow.welcomeMessageDetails.securityBannerLink)
                    }

                    welcomeSecurityContent.movementMethod = LinkMovementMethod.getInstance()
                    welcomeSecurityContent.contentDescription =
                        messageItem.messagesListRow.welcomeMessageDetails.securityBannerAccessibleName
                } else {
                    welcomeSecurityContent.isVisible = false
                }

                // Chips are only ever made visible here. A chip missing from the buttons keeps the
                // visibility it has from the layout or an earlier bind. Button types other than
                // these three are ignored.
                messageItem.messagesListRow.welcomeMessageDetails.buttons.forEach { button ->
                    when (button.type) {
                        WelcomeMessageDetailsButtonType.AddPeople -> {
                            addPeopleChip.isVisible = true
                            addPeopleChip.setOnClickListener {
                                getWelcomeMessageClickHandler(
                                    WelcomeMessageDetailsButtonType.AddPeople,
                                    welcomeMessageActionEvent
                                )
                            }
                        }
                        WelcomeMessageDetailsButtonType.File -> {
                            shareFileChip.isVisible = true
                            shareFileChip.setOnClickListener {
                                getWelcomeMessageClickHandler(
                                    WelcomeMessageDetailsButtonType.File,
                                    welcomeMessageActionEvent
                                )
                            }
                        }
                        WelcomeMessageDetailsButtonType.Gif -> {
                            sendGifChip.isVisible = true
                            sendGifChip.setOnClickListener {
                                getWelcomeMessageClickHandler(
                                    WelcomeMessageDetailsButtonType.Gif,
                                    welcomeMessageActionEvent
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Error banner rendered in Compose from the raw row. The row is read before the base bind,
     * from the same position.
     */
    inner class SmsServerErrorBannerViewHolder(val binding: ListItemSmsServerErrorBannerBinding) :
        BaseViewHolder(binding) {

        override fun bind(position: Int) {
            val messageListRow = messagesViewModel.getMessageListRow()[position]
            super.bind(position)

            binding.smsChatErrorBanner.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    SmsServerErrorContent(messageListRow)
                }
            }
        }
    }

    /**
     * Base for every holder. bind builds a new MessageItem for the row, and the listeners created
     * once per holder read messageItem at event time. Most MessageInteractionEventHandler
     * callbacks default to no-ops here, and subclasses override the ones they handle.
     */
    open inner class BaseViewHolder(private val viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root), MessageInteractionEventHandler {
        /**
         * Exposes the outer adapter to code that only holds the holder.
         */
        val adapter: MessageAdapter get() = this@MessageAdapter

        /**
         * Null until the first bind, then replaced on every bind. Listeners and callbacks read it
         * when they fire.
         */
        protected var messageItem: MessageItem? = null
        /**
         * Only MessageScheduledMeetingViewHolder assigns this. Any other holder that installed
         * messageMeetingItemClickListener would throw on a tap.
         */
        protected lateinit var meetingInfo: MessageScheduledMeetingInfo

        /**
         * The avatar tap closes the reaction bar and then opens the sender's contact card, except
         * for the user's own messages.
         */
        protected val messageItemAvatarClickListener =
            View.OnClickListener {
                dismissReactionBar()
                openContactCard(messageItem)
            }

        val messageItemLongClickListener =
            View.OnLongClickListener {
                showLongPressActions()
                true
            }

        val messageItemContextClickListener =
            View.OnContextClickListener {
                showLongPressActions()
                true
            }

        /**
         * The meeting detail screen opens only when the meeting id is a valid UUID. Otherwise the
         * tap does nothing.
         */
        val messageMeetingItemClickListener =
            View.OnClickListener {
                if (isValidUuid(meetingInfo.meetingId)) {
                    messageActionsCallback.openMeetingDetailScreen(
                        meetingInfo.meetingId,
                        meetingInfo.eventId
                    )
                }
            }

        val messageItemClickListener =
            View.OnClickListener { dismissReactionBar() }

        /**
         * Subclasses call this first, so messageItem and the binding are filled before they wire
         * their own views. The new MessageItem gets this holder as its event handler, so link and
         * mention taps come back here. The accessibility delegate is applied last, and only when
         * one is set.
         */
        open fun bind(position: Int) {
            messageItem =
                MessageItem(
                    context, spaceId, messagesViewModel.getMessageListRow()[position],
                    avatarViewModel, messagesViewModel, cobrandingColorsHelper, mobileSettingsViewModel,
                    this@BaseViewHolder, isIMC = isIMC
                )

            // Binding variable of the message item
            viewBinding.setVariable(64, messageItem)
            viewBinding.executePendingBindings()
            viewBinding.lifecycleOwner = lifecycleOwner

            accessibilityDelegate?.let {
                viewBinding.root.accessibilityDelegate = it
            }
        }

        override fun openReactionsMenu() {}

        override fun addReaction(messageItem: MessageItem, messageReactionItem: MessageReactionItem) {}

        /**
         * Links are checked in order and the first match wins: VidCastClient links, then
         * whiteboard links, then meeting links or SIP addresses. Anything else opens externally
         * with Browser.EXTRA_APPLICATION_ID set to this package, so the browser can reuse the
         * app's tab.
         */
        override fun onHyperlinkClick(uriString: String) {

            if (VidCastClient.isVidCastLink(uriString)) {
                messageActionsCallback.openLinkPreview(uriString)
            } else if (WhiteboardClient.isWhiteboardLink(uriString)) {
                messageItem?.apply {
                    messageActionsViewModel.onLinkedClicked(messageId().toString(), uriString)
                }
            } else if (requestJoinMeetingViewModel.isWebexMeetingLink(uriString) ||
                requestJoinMeetingViewModel.isWebexSipAddress(uriString)
            ) {
                TeamsLogger.debug("JoinMeeting", "This is a meeting link")
                messageActionsCallback.openWebexMeetingLink(uriString)
            } else {
                TeamsLogger.debug("JoinMeeting", "This is a external link")
                context.startActivitySafely(
                    IntentUtils.browserIntent(uriString).apply {
                        putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                    }
                )
            }
        }

        override fun onWebexMeetingClick(uriString: String) {
            messageActionsCallback.openWebexMeetingLink(uriString)
        }

        override fun onWebexTeamsProtocolClick(uriString: String) {
            messageActionsCallback.processWebexTeamsProtocolAction(uriString)
        }

        override fun onMentionsClick(contactId: String) {}

        override fun onMentionSpaceClick(conversationId: String) {}

        override fun onCardRenderFailed() {}

        override fun onCardSubmitStatus(status: AdaptiveCardSubmitStatus) {}

        override fun onCardSubmitAction() {}

        /**
         * Opens the sender's card for messages from others. A null item or the user's own message
         * does nothing.
         */
        open fun openContactCard(messageItem: MessageItem?) {
            messageItem?.let {
                if (!it.isSelfMessage()) {
                    navigateToContactCard(it.senderContactId().toString())
                }
            }
        }

        protected fun openContactCard(contactId: String) {
            // With a null messageItem, the right-hand side is the string "null", so any real
            // contact id passes the check.
            if (contactId != messageItem?.selfContactId().toString()) {
                navigateToContactCard(contactId)
            }
        }

        /**
         * Reports true when the last laid-out line has ellipsized characters. view.layout must not
         * be null, which is why callers run this inside doOnLayout. Example: a one-line sender
         * that is cut off gives lineCount 1 and getEllipsisCount(0) > 0.
         */
        protected fun isTextViewEllipsized(view: TextView): Boolean {
            val layout: Layout = view.layout

            val lines = layout.lineCount
            return lines > 0 &&
                layout.getEllipsisCount(lines - 1) > 0
        }

        /**
         * A reply gets a 48 dp start padding, its avatar guideline at 12 dp and its body guideline
         * at 62 dp. A top-level message gets 0, 0 and 48 dp.
         */
        open fun updateMessageItemView(
            isMessageReply: Boolean,
            messageItemView: View,
            paddingStartGuideline: Guideline,
            paddingStartBodyGuideline: Guideline,
        ) {
            if (isMessageReply) {
                messageItemView.setPadding(
                    MESSAGE_ITEM_REPLY_INDENT, getDp(0), getDp(0), getDp(0)
                )
                paddingStartGuideline.setGuidelineBegin(MESSAGE_ITEM_REPLY_AVATAR_INDENT)
                paddingStartBodyGuideline.setGuidelineBegin(MESSAGE_ITEM_REPLY_BODY_INDENT)
            } else {
                messageItemView.setPadding(
                    MESSAGE_ITEM_NO_REPLY_INDENT, getDp(0), getDp(0), getDp(0)
                )
                paddingStartGuideline.setGuidelineBegin(MESSAGE_ITEM_NO_REPLY_AVATAR_INDENT)
                paddingStartBodyGuideline.setGuidelineBegin(MESSAGE_ITEM_NO_REPLY_BODY_INDENT)
            }
        }

        /**
         * Does nothing in legacy chat. Otherwise it closes the reaction bar, highlights this row
         * and opens the action menu for the bound item.
         */
        private fun showLongPressActions() {
            // only disable long click actions in case of legacy webex chat
            if (!isLegacyWebexChat) {
                dismissReactionBar()
                setSelectedBackgroundColor(viewBinding)

                messageItem?.apply {
                    messageActionsCallback.openMessageActionMenu(this, this@BaseViewHolder)
                }
            }
        }

        private fun navigateToContactCard(contactId: String) {
            messageActionsCallback.openContactCard(contactId)
        }
    }

    /**
     * CONTENT_GRID_COLUMN is the grid width, and the grouped span is half of it, 6 / 2 = 3. The
     * indents are converted with getDp once, when the companion is first loaded.
     */
    companion object {
        const val CONTENT_GRID_COLUMN = 6
        const val RECYCLER_VIEW_FIXED_SIZED = true

        private val MESSAGE_ITEM_REPLY_INDENT = getDp(48)
        private val MESSAGE_ITEM_NO_REPLY_INDENT = getDp(0)
        private val MESSAGE_ITEM_REPLY_AVATAR_INDENT = getDp(12)
        private val MESSAGE_ITEM_NO_REPLY_AVATAR_INDENT = getDp(0)
        private val MESSAGE_ITEM_REPLY_BODY_INDENT = getDp(62)
        private val MESSAGE_ITEM_NO_REPLY_BODY_INDENT = getDp(48)
    }
}
