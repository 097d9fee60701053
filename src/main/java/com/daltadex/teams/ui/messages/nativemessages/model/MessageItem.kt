/*
 * Adapts one message-list row for display. Most accessors read messagesListRow, chiefly its
 * messageDetails, and turn flags into View visibility ints, colors, pixel widths, labels and
 * parsed Spanned text. At construction the raw HTML message text is split into an ordered list of
 * HTML blocks, with a parallel list of text types. This lets messages that hold code blocks be
 * shown block by block instead of as one Spanned; when no code block is found, both lists are
 * emptied. When a translation is present and non-empty, it replaces the original in the text and
 * block accessors, after mentions are restored into it. Header layout also depends on two
 * ellipsized flags that the view reports back through the update methods, so the width and
 * second-line decisions only settle after those calls.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.method.MovementMethod
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CollapsedMessageDetails
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo
import com.daltadex.scf.commonhead.models.MessageAckBannerInfo
import com.daltadex.scf.commonhead.models.MessageDetails
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessageListCollapsedThreadInfo
import com.daltadex.scf.commonhead.models.MessageReaction
import com.daltadex.scf.commonhead.models.MessageReactionType
import com.daltadex.scf.commonhead.models.MessageRecordingInfo
import com.daltadex.scf.commonhead.models.MessageScheduledMeetingInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.scf.commonhead.models.MessageSharedContentInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentType
import com.daltadex.scf.commonhead.models.MessageSpaceLinkInfo
import com.daltadex.scf.commonhead.models.MessageState
import com.daltadex.scf.commonhead.models.MessagesListCollapsedMessageInfo
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.QuoteLinkButton
import com.daltadex.scf.commonhead.models.ScheduleMessageBannerDetails
import com.daltadex.scf.commonhead.models.ScheduledMessageDetails
import com.daltadex.scf.commonhead.models.TranslationStatus
import com.daltadex.scf.commonhead.models.TranslationStatus.Failed
import com.daltadex.scf.commonhead.models.TranslationStatus.Original
import com.daltadex.scf.commonhead.models.TranslationStatus.Processing
import com.daltadex.scf.commonhead.models.TranslationStatus.Translated
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isVideo
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.messages.nativemessages.LinkMovementMethodNoLongPress
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextAdapter
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.HtmlUtils.containsMentions
import com.daltadex.teams.util.HtmlUtils.containsOnlyLinks
import com.daltadex.teams.util.HtmlUtils.getHtmlNodes
import com.daltadex.teams.util.HtmlUtils.isCodeBlock
import com.daltadex.teams.util.HtmlUtils.restoreMentionsInTranslation
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import java.util.UUID
import org.jsoup.nodes.Node

/**
 * smsChatId and isIMC select behaviour rather than data. An smsChatId accepted by isInvalidUuid
 * switches avatar() to the SMS chat avatar, and isIMC switches the external label to the
 * domain-label rule.
 */
class MessageItem(
    val context: Context,
    val spaceId: UUID,
    val messagesListRow: MessagesListRow,
    val avatarViewModel: AvatarViewModel,
    val messagesViewModel: MessagesViewModel,
    val cobrandingHelper: CobrandingColorsHelper,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val messageInteractionEventHandler: MessageInteractionEventHandler,
    val smsChatId: UUID = NULL_UUID,
    val isIMC: Boolean = false
) {

    /**
     * Set to true only inside init, once any code node is seen. It decides whether the block lists
     * survive init, and it moves display from the Spanned text views to the block views. These
     * fields must stay declared above init, because Kotlin runs property initializers and init
     * blocks top to bottom, and init writes to them.
     */
    private var doesContainCodeBlock = false
    /**
     * Holds the HTML blocks in display order. Each code node gets its own entry, while consecutive
     * non-code nodes are concatenated into one entry. For example, nodes T1, T2, C1, T3 give
     * [T1T2, C1, T3].
     */
    val list = ArrayList<String>()
    /**
     * Position in list that the next non-code node is appended to. It carries over between the
     * inner-quote and outer-message calls in init.
     */
    var index = 0
    /**
     * Receives one TextType exactly when an entry is added to list, so position i describes
     * list[i]. Merged text does not add an entry.
     */
    val isCodeBlockAtIndex = ArrayList<MessageTextAdapter.TextType>()
    /**
     * Both flags start false and change only through the update methods, so needsSecondLine can
     * only take its ellipsized path after the view has reported.
     */
    private var isSenderEllipsized = false
    private var isPublishedTimeEllipsized = false

    /**
     * For a forwarded message with content, the inner quoted part is split first, so its blocks
     * come before the outer message's blocks in list.
     */
    init {
        val message = unformattedMessage()
        if (isFwMsgWithContent()) {
            val innerMsg = HtmlUtils.extractHtmlInnerQuoteMessage(message)
            val outerMsg = HtmlUtils.extractHtmlOuterQuoteMessage(message)
            val innerMsgList = getHtmlNodes(innerMsg)
            val outerMsgList = getHtmlNodes(outerMsg)
            updateMessageBlocksLists(innerMsgList, true)
            updateMessageBlocksLists(outerMsgList, false)
        } else {
            val nodes = getHtmlNodes(message)
            updateMessageBlocksLists(nodes, false)
        }
        // Messages without code are rendered from messageText(), so the block lists are emptied
        // and getDisplayMessageBlocksList returns an empty list for them.
        if (!doesContainCodeBlock) {
            disposeMessageBlockLists()
        }
    }

    /**
     * Maximum header widths in dp, passed through getDp; headerMaxWidth chooses among them.
     */
    private enum class MaximumHeaderWidth(val dp: Int) {
        SHORT(120.getDp()),
        TALL(140.getDp()),
        GRANDE(165.getDp())
    }

    /**
     * True only when some reaction of the given type has selfIsReactor set; an empty reaction list
     * gives false.
     */
    fun isSelfReacted(reactionType: MessageReactionType): Boolean {
        val reactionsList = messageReactionsDetails()
        return if (reactionsList.isNotEmpty()) {
            reactionsList.firstOrNull {
                it.selfIsReactor && it.type == reactionType
            }?.run {
                true
            } ?: run {
                false
            }
        } else {
            false
        }
    }

    fun isSingleContentMessage(): Boolean {
        // single() throws unless the list has exactly one element, and runCatching turns that
        // failure into a null result. So zero or several items give false.
        val isSingle = runCatching {
            sharedMessageContentDetails().single()
            true
        }
        return isSingle.getOrNull() == true
    }

    private fun isVoiceClip(): Boolean =
        sharedMessageContentDetails()[0].sharedContentType == MessageSharedContentType.VoiceClip

    private fun isSingleNoThumbnailContent(): Boolean =
        isSingleContentMessage() && !sharedMessageContentDetails()[0].sharedFileInfo.showAsThumbnail

    /**
     * Content takes the full grid span when it is a voice clip or a single item not shown as a
     * thumbnail. With two or more items, it also takes the full span unless any item has an Image
     * or Pdf icon or a video file name. For example, two documents give true, while a document
     * plus a photo gives false.
     */
    fun isTakeAllGridSpan(): Boolean {
        val isSingleSpanContent = isVoiceClip() || isSingleNoThumbnailContent()
        val sharedContentInfoList = sharedMessageContentDetails()
        var takeAllGridSpan = false
        if (sharedContentInfoList.size > 1) {
            takeAllGridSpan = true
            sharedContentInfoList.forEach {
                val iconType = it.sharedFileInfo.iconType
                val fileName = it.sharedFileInfo.fileName
                if (iconType == MessageSharedContentIconType.Image ||
                    iconType == MessageSharedContentIconType.Pdf ||
                    fileName.isVideo()
                ) {
                    takeAllGridSpan = false
                    return@forEach
                }
            }
        }
        return isSingleSpanContent || takeAllGridSpan
    }

    /**
     * False for messages without code. Otherwise it is true only if every block type is one of the
     * three code types, so a single text block between code blocks makes it false.
     */
    fun hasOnlyCodeBlocks(): Boolean {
        if (!doesContainCodeBlock) return false
        if (isCodeBlockAtIndex.isEmpty()) return true
        return isCodeBlockAtIndex.all { textType ->
            (textType === MessageTextAdapter.TextType.CODE)
                    || (textType === MessageTextAdapter.TextType.QUOTED_CODE)
                    || (textType === MessageTextAdapter.TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE)
        }
    }

    fun hasMentions(): Boolean = containsMentions(messageDetails().messageText)

    fun hasOnlyLinks(): Boolean = containsOnlyLinks(messageDetails().messageText)

    /**
     * Translation is offered only for messages without cards that are not made purely of code
     * blocks or purely of links.
     */
    fun isTranslationSupported(): Boolean {
        return !messageHasCards() && !hasOnlyCodeBlocks() && !hasOnlyLinks()
    }

    /**
     * Uses the blocks built at init, unless a non-empty translation exists. In that case the
     * translated HTML, with mentions restored from the original, is split again with the same
     * rules. The type list from getDisplayCodeBlockTypes still comes from the original text.
     */
    fun getDisplayMessageBlocksList(): ArrayList<String> {
        if (!doesContainCodeBlock) return list
        val messageDetails = messageDetails()
        val translation = messageDetails.translation
        if (translation.status == Translated && translation.text.isNotEmpty()) {
            val finalTranslatedText = restoreMentionsInTranslation(
                messageDetails.messageText,
                translation.text
            )
            return buildMessageBlocksListFromText(finalTranslatedText)
        }
        return list
    }

    fun getDisplayCodeBlockTypes(): ArrayList<MessageTextAdapter.TextType> = isCodeBlockAtIndex

    /**
     * Called from init when no code block was found, leaving both lists empty.
     */
    private fun disposeMessageBlockLists() {
        list.clear()
        isCodeBlockAtIndex.clear()
    }

    /**
     * Reported by the view after layout, and read by isContentEllipsized for the header-layout
     * decisions.
     */
    fun updateSenderEllipsizedStatus(isSenderEllipsized: Boolean) {
        this.isSenderEllipsized = isSenderEllipsized
    }

    fun updatePublishedTimeEllipsizedStatus(isPublishedTimeEllipsized: Boolean) {
        this.isPublishedTimeEllipsized = isPublishedTimeEllipsized
    }

    fun messageId(): UUID = messageDetails().messageId

    fun parentMessageId(): UUID = messageDetails().parentMessageId

    fun spaceLinkInfo(): MessageSpaceLinkInfo = messageDetails().spaceLinkInfo

    /**
     * When isInvalidUuid rejects smsChatId, the sender's contact avatar is loaded at small size;
     * otherwise the SMS chat's avatar is used.
     */
    fun avatar(): LiveData<Avatar> {
        return when {
            isInvalidUuid(smsChatId) -> avatarViewModel.getContactAvatarByUuid(
                messageDetails().contactId,
                ImageSize.Small
            )
            else -> avatarViewModel.getSmsChatAvatar(id = smsChatId)
        }
    }

    /**
     * A message grouped with the previous one shares its avatar and header, so both are hidden.
     */
    fun isShowAvatar(): Int {
        return if (messageDetails().isGroupedWithPreviousMessage) GONE else VISIBLE
    }

    fun selfContactId(): UUID = avatarViewModel.selfContactId

    fun isShowThreadLine(): Int {
        return if (messageDetails().isReply) VISIBLE else GONE
    }

    fun isShowMessageHeader(): Int = if (messageDetails().isGroupedWithPreviousMessage) GONE
    else VISIBLE

    fun isShowParticipantRole(): Int =
        if (!messageDetails().isGroupedWithPreviousMessage && hasParticipantRole()) {
            VISIBLE
        } else {
            GONE
        }

    /**
     * Lateral and next-line time are exclusive: lateral when the header shows and no second line
     * is needed, next line when both hold. Both are GONE for grouped messages.
     */
    fun isShowPublishTimeLateral(): Int {
        return if (isShowMessageHeader() == GONE || needsSecondLine()) GONE else VISIBLE
    }

    fun isShowPublishTimeNextLine(): Int {
        return if (isShowMessageHeader() == GONE || !needsSecondLine()) GONE else VISIBLE
    }

    /**
     * A second header line is used only on devices that are not medium or expanded, in portrait,
     * and when the labelled header runs out of space.
     */
    private fun needsSecondLine(): Boolean =
        externalUserOrParticipantRoleHeaderNeedsMoreSpace() &&
                !OSUtils.isMediumOrExpandedDevice(context) &&
                !UIUtils.isInLandscapeMode(context)

    /**
     * Needs a label (external sender or participant role) and either an ellipsized sender or time,
     * or at least one header icon together with the edited or reply marker.
     */
    private fun externalUserOrParticipantRoleHeaderNeedsMoreSpace(): Boolean {
        return (isExternalSender() || hasParticipantRole()) && (
            isContentEllipsized() || (
                messageHeaderHasIcons() &&
                    (
                        messageDetails().isEdited ||
                            messageDetails().isReply
                        )
                )
            )
    }

    /**
     * The translation icon counts here, so a Processing translation can by itself count as a
     * header icon.
     */
    private fun messageHeaderHasIcons(): Boolean =
        messageDetails().isFlagged || messageDetails().isPinned ||
            messageDetails().hasReminder || isShowTranslationIcon() == VISIBLE

    private fun isContentEllipsized(): Boolean = isSenderEllipsized || isPublishedTimeEllipsized

    private fun hasParticipantRole(): Boolean = participantRole().isNotEmptyOrBlank()

    fun isProvisionalMessage(): Boolean = messageState() == MessageState.Provisional

    fun isSelfMessage(): Boolean = messageDetails().isSelfMessage

    fun sender(): String = messageDetails().contactName

    fun participantRole(): String = messageDetails().participantRole

    fun senderContactId(): UUID = messageDetails().contactId

    fun movementMethod(): MovementMethod = LinkMovementMethodNoLongPress.getInstance()

    fun publishedTimeLabel(): String =
        DateUtils.formatTimeOnly(context, messageDetails().publishedTime).toString()

    fun publishedDateTimeLabel(): String = messageDetails().publishedTimeLabel

    fun lastEditedTimeLabel(): String = messageDetails().lastEditedTimeLabel

    /**
     * The edited, pinned and reminder markers are hidden on grouped messages. The flagged icon is
     * shown regardless of grouping.
     */
    fun isShowEdited(): Int {
        return if (messageDetails().isEdited && !messageDetails().isGroupedWithPreviousMessage) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun isShowPinnedIcon(): Int {
        return if (messageDetails().isPinned && !messageDetails().isGroupedWithPreviousMessage) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun isShowReminderIcon(): Int {
        return if (messageDetails().hasReminder && !messageDetails().isGroupedWithPreviousMessage) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun isOverdueReminder(): Boolean = messageDetails().isReminderOverdue

    fun reminderTooltip(): String = messageDetails().reminderTooltip

    fun isPinned(): Boolean = messageDetails().isPinned

    fun isShowFlaggedIcon(): Int = if (messageDetails().isFlagged) VISIBLE else GONE

    /**
     * Requires a visible header. With isIMC the server's shouldShowDomainLabel decides; otherwise
     * any external sender gets the label.
     */
    fun isShowExternalLabel(): Int {
        return if (isShowMessageHeader() == VISIBLE &&
            (
                (isIMC && messageDetails().shouldShowDomainLabel) ||
                    (!isIMC && isExternalSender())
                )
        )
            VISIBLE
        else {
            GONE
        }
    }

    fun isExternalSender(): Boolean = messageDetails().isExternalSender

    fun externalLabelText(): String = messageDetails().externalDomain

    fun messageState(): MessageState = messageDetails().state

    fun receiveMessageState(): String = messageDetails().receiveStateMessage

    fun shouldShowAnnounceMessage(): Int {
        // Shown only for an unknown message format that also carries a non-empty receive message.
        return if (messageState() == MessageState.UnknownMessageFormatReceived && receiveMessageState().isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun shouldShowErrorMessage(): Int {
        // Shown only for a Failure state with a non-empty send state message.
        return if (messageState() == MessageState.Failure && messageStateText().isNotEmpty()) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun messageStateText(): String = messageDetails().sendStateMessage

    fun isSpaceLink(): Boolean = messageDetails().messageActivityType == MessageDetailsActivityType.SpaceLink

    fun messageTextColor(): Int {
        // Space-link activity messages use the cobranding accent color instead of the theme's
        // primary text color.
        return if (isSpaceLink()) {
            cobrandingHelper.textAccentColor
        } else {
            ResourceUtils.getAttrColor(context, com.daltadex.teams.palette.R.attr.theme_text_primary_normal)
        }
    }

    fun messageLinkColor(): Int = cobrandingHelper.textAccentColor

    fun context(): Context = context

    private fun unformattedMessage(): String = messageDetails().messageText

    // Offers message text in supported translation from server if exists
    private fun getDisplayMessageText(): String {
        val messageDetails = messageDetails()
        val translation = messageDetails.translation
        // A Translated status with empty text falls back to the original, the same test that
        // isTranslated uses.
        if (translation.status == Translated && translation.text.isNotEmpty()) {
            return restoreMentionsInTranslation(unformattedMessage(), translation.text)
        }
        return unformattedMessage()
    }

    fun messageText(): Spanned {
        // For a forwarded message with content, only the part outside the quote goes to the main
        // text view; quotedMessageText supplies the quoted part.
        val message = if (isFwMsgWithContent()) {
            getOuterQuoteHtmlMessage()
        } else {
            getDisplayMessageText()
        }
        return message.getParsedMessage()
    }

    fun quotedMessageText(): Spanned {
        // Extracts the quote from the display text, so a translation is quoted too.
        val quotedMessage = HtmlUtils.extractHtmlInnerQuoteMessage(getDisplayMessageText())
        return quotedMessage.getParsedMessage()
    }

    private fun getOuterQuoteHtmlMessage() =
        HtmlUtils.extractHtmlOuterQuoteMessage(getDisplayMessageText())

    /**
     * All parsed text shares these settings, so mentions and link handling are colored and routed
     * the same way everywhere.
     */
    private fun String.getParsedMessage(): Spanned {
        return HtmlUtils.fromHtml(
            context = context,
            text = this,
            isSelfMessage = isSelfMessage(),
            selfContactId = selfContactId().toString(),
            messageInteractionEventHandler = messageInteractionEventHandler,
            mentionSpanColor = cobrandingHelper.textAccentColor
        )
    }

    // Offers a customized version of message text
    fun messageText(text: String): Spanned {
        // Applies the same parse settings as getParsedMessage to caller-supplied HTML.
        return HtmlUtils.fromHtml(
            context = context,
            text = text,
            isSelfMessage = isSelfMessage(),
            selfContactId = selfContactId().toString(),
            messageInteractionEventHandler = messageInteractionEventHandler,
            mentionSpanColor = cobrandingHelper.textAccentColor
        )
    }

    /**
     * With a quote present, the copy is the quote header, a blank line and the parsed quote as
     * plain text, for example "Header\n\nQuoted words". Otherwise it is the unparsed display HTML.
     */
    fun copyOfMessageText(): String {
        var messageText = ""
        if (quotedMessageText().isNotBlank()) {
            messageText += "${forwardAuthor()}\n\n${quotedMessageText()}"
        } else {
            messageText = getDisplayMessageText()
        }
        return messageText
    }

    fun isTranslated(): Boolean {
        val details = messageDetails()
        val translation = details.translation
        return (translation.status == Translated) && (translation.text.isNotEmpty())
    }

    fun translationStatus(): TranslationStatus {
        val details = messageDetails()
        val translation = details.translation
        return translation.status
    }

    /**
     * Code-only messages never show the icon. Otherwise it shows while a translation is
     * Processing, or when it is Translated with non-empty text.
     */
    fun isShowTranslationIcon(): Int {
        val status = translationStatus()
        val details = messageDetails()
        val translation = details.translation
        return when {
            hasOnlyCodeBlocks() -> GONE
            status == Processing -> VISIBLE
            status == Translated && translation.text.isNotEmpty() -> VISIBLE
            else -> GONE
        }
    }

    /**
     * Same as isShowTranslationIcon, but a Failed translation also shows the icon.
     */
    fun isShowTranslationIconForSpaceTranslation(): Int {
        val status = translationStatus()
        val details = messageDetails()
        val translation = details.translation
        return when {
            hasOnlyCodeBlocks() -> GONE
            status == Processing -> VISIBLE
            status == Failed -> VISIBLE
            status == Original -> GONE
            status == Translated && translation.text.isNotEmpty() -> VISIBLE
            else -> GONE
        }
    }

    fun collapsedMessageText(): String {
        return collapsedMessageIno().messageText
    }

    @Suppress("unused")
    fun getScheduledMessageBannerDetails(): ScheduleMessageBannerDetails {
        return messagesListRow.scheduleMessageBannerDetails
    }

    fun getScheduledMessageDetails(): ScheduledMessageDetails {
        return messagesListRow.scheduledMessageDetails
    }

    @Suppress("unused")
    fun collapsedMessageParticipantList(): List<CollapsedMessageDetails> {
        return collapsedMessageIno().collapsedDetailsList
    }

    private fun collapsedMessageIno(): MessagesListCollapsedMessageInfo {
        return messagesListRow.collapsedMessageInfo
    }

    private fun messageAckBannerInfo(): MessageAckBannerInfo = messagesListRow.ackBannerInfo

    private fun meetingRecordingDetails(): MessageRecordingInfo = messageDetails().recordingInfo

    private fun scheduledMeetingDetails(): MessageScheduledMeetingInfo = messageDetails().scheduledMeetingInfo

    fun activityTextWithTimeStamp(): String {
        val activityLabelFormat = context.getString(com.daltadex.teams.R.string.activity_stream_label)
        // The format string receives the Spanned message, which a %s placeholder renders as plain
        // text, and the time-only label.
        return String.format(activityLabelFormat, messageText(), publishedTimeLabel())
    }

    fun unSeenAckCount(): Int = messageAckBannerInfo().ackParticipants.size

    fun maxNoOfAckToDisplay(): Int = messageAckBannerInfo().maxNumberOfDisplayedParticipants

    fun ackParticipantList(): List<MessageAckAvatarInfo> = messageAckBannerInfo().ackParticipants

    /**
     * For example, 7 ack participants with a display limit of 5 give "+2". ackCountVisibility
     * hides it unless the count exceeds the limit, so zero or negative values are never shown.
     */
    fun ackCountToDisplay(): String = "+${unSeenAckCount() - maxNoOfAckToDisplay()}"

    fun ackCountVisibility(): Int = if (unSeenAckCount() > maxNoOfAckToDisplay()) VISIBLE else GONE

    fun bannerName(): String = messagesListRow.bannerInfo.bannerText

    fun meetingPublishedDate(): String = scheduledMeetingDetails().primaryDateLabel

    fun meetingPublishedTime(): String = scheduledMeetingDetails().secondaryDateLabel

    fun meetingDisplayName(): String = scheduledMeetingDetails().displayName

    fun meetingRecordingReadyText(): String = meetingRecordingDetails().recordingReadyText

    fun meetingRecordingStartTime(): String = meetingRecordingDetails().startTime

    fun meetingRecordingPassword(): String = meetingRecordingDetails().password

    fun meetingRecordingDuration(): String = meetingRecordingDetails().duration

    fun meetingRecordingTitle(): String = meetingRecordingDetails().recordingTitle

    fun meetingRecordingPlayerLink(): String = meetingRecordingDetails().recordingPlayerLink

    fun messageHasContent(): Boolean = sharedMessageContentDetails().isNotEmpty()

    fun messageHasCards(): Boolean = messageGarteLor().isNotEmpty()

    fun isShowMessageContent(): Int = if (messageHasContent()) VISIBLE else GONE

    fun isShowGarteLor(): Int = if (messageHasCards()) VISIBLE else GONE

    fun messageHasReactions(): Boolean = messageReactionsDetails().isNotEmpty()

    fun isShowMessageReactions(): Int = if (messageHasReactions()) VISIBLE else GONE

    fun bannerTextStyle(): String {
        // Date banners are normal weight; every other row type is bold.
        return if (messagesListRow.type == MessagesListRowType.DateBanner) "normal" else "bold"
    }

    fun bannerTextColor(): Int {
        // Date and reply-date banners use secondary text color. The new-message banner uses the
        // accent only when cobranding colors apply, otherwise the global tint. All other rows use
        // the accent.
        return when (messagesListRow.type) {
            MessagesListRowType.DateBanner, MessagesListRowType.ReplyDateBanner ->
                ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)
            MessagesListRowType.NewMessageBanner ->
                if (cobrandingHelper.shouldUpdateColors()) {
                    cobrandingHelper.textAccentColor
                } else {
                    ResourceUtils.getAttrColor(context, R.attr.theme_global_tint_normal)
                }
            else -> cobrandingHelper.textAccentColor
        }
    }

    /**
     * With no label, an edited message gets TALL and an unedited one GRANDE. With a label that
     * fits on one line it gets TALL. With a label that needs a second line it gets SHORT when
     * isIMC and both role and external status apply, otherwise GRANDE.
     */
    fun headerMaxWidth(): Int {
        val externalSender = isExternalSender()
        val hasParticipantRole = hasParticipantRole()
        val hasHeaderLabel = externalSender || hasParticipantRole
        return when {
            (!hasHeaderLabel && messageDetails().isEdited) || (hasHeaderLabel && !needsSecondLine()) ->
                MaximumHeaderWidth.TALL.dp
            isIMC && hasParticipantRole && externalSender -> MaximumHeaderWidth.SHORT.dp
            else -> MaximumHeaderWidth.GRANDE.dp
        }
    }

    fun publishTimeMaxWidth(): Int {
        val details = messageDetails()
        // Less room for the time label when all header icons are shown
        val widthDp = if (details.isEdited && details.isPinned && details.isFlagged) 100 else 145
        // Converts dp to pixels by the display density, truncating. For example, at density 2.75,
        // 145 dp gives 398 px.
        return (widthDp * context.resources.displayMetrics.density).toInt()
    }

    private fun isFirstContinuousReply(): Boolean = messageDetails().isFirstContinuousReply

    private fun isLastContinuousReply(): Boolean = messageDetails().isLastContinuousReply

    private fun hasEcmEasyShareContent(): Boolean {
        return sharedMessageContentDetails().any {
            it.sharedFileInfo.isECMFile && supportsEasyShare(it.sharedContentType)
        }
    }

    /**
     * Only the three Ecm content types listed here count as supporting easy share.
     */
    private fun supportsEasyShare(contentType: MessageSharedContentType): Boolean {
        return contentType in arrayOf(
            MessageSharedContentType.EcmOneDrivePersonal,
            MessageSharedContentType.EcmOneDriveForBusiness,
            MessageSharedContentType.EcmSharepoint
        )
    }

    /**
     * Continuous replies form one side line. A reply that is both first and last gets a fully
     * rounded piece, the first a rounded top, the last a rounded bottom, and middle replies a
     * rectangle. Each piece is tinted with the unread side-line color.
     */
    fun threadSideLineBackground(): Drawable? {
        val background = when {
            isFirstContinuousReply() && isLastContinuousReply() -> com.daltadex.teams.R.drawable.thread_rounded
            isFirstContinuousReply() -> com.daltadex.teams.R.drawable.thread_rounded_top
            isLastContinuousReply() -> com.daltadex.teams.R.drawable.thread_rounded_bottom
            else -> com.daltadex.teams.R.drawable.thread_rectangle
        }
        return ImageUtils.getTintedImage(
            context,
            background,
            context.resolveAttribute(com.daltadex.teams.R.attr.unread_thread_side_line_color)
        )
    }

    @Suppress("unused")
    fun messageGarteLorImageIndexes(): List<Int> = messageDetails().cardsImageIndexes

    fun messageGarteLor(): List<String> = messageDetails().cards

    private fun messageDetails(): MessageDetails = messagesListRow.messageDetails

    fun sharedMessageContentDetails(): List<MessageSharedContentInfo> {
        return messageDetails().sharedContentInfo
    }

    fun messageReactionsDetails(): List<MessageReaction> {
        return messageDetails().reactionsInfo.reactions
    }

    fun isMessageReply(): Boolean = messageDetails().isReply

    fun forwardAuthor(): String {
        return messageDetails().quoteHeader
    }

    /**
     * A non-empty quote header marks a forwarded message with content; the block split, text views
     * and text types all branch on it.
     */
    private fun isFwMsgWithContent(): Boolean = forwardAuthor().isNotEmpty()

    fun isShowFwMsgWithContent(): Int {
        return if (isFwMsgWithContent()) VISIBLE else GONE
    }

    fun quoteLinkButton(): QuoteLinkButton = messageDetails().quoteLinkButton

    fun isShowQuoteLinkButton(): Int {
        val quoteLinkButton = quoteLinkButton()
        // Hidden when the button's isHidden flag is true.
        return if (quoteLinkButton == null ||
            quoteLinkButton.isHidden == true
        ) {
            GONE
        } else {
            VISIBLE
        }
    }

    fun collapsedThreadInfo(): MessageListCollapsedThreadInfo {
        return messagesListRow.messageListCollapsedThreadInfo
    }

    fun isShowMessageText(): Int {
        // Code-block messages show their text through the block views, and card messages through
        // their cards, so the plain text view is hidden for both.
        return if (messageText().isBlank() || doesContainCodeBlock || messageDetails().isCard) GONE else VISIBLE
    }

    fun isShowQuotedMessageText(): Int {
        return if (quotedMessageText().isBlank() || doesContainCodeBlock) GONE else VISIBLE
    }

    fun isShowMessageCodeBlock(): Int {
        val codeBlockContent = messageDetails().messageText
        // Checks the raw message text, not the translation, and shows the block view only when
        // init found a code block.
        return if (codeBlockContent.isBlank() || !doesContainCodeBlock) GONE else VISIBLE
    }

    /**
     * Appends blocks to the shared list and index fields. For example, nodes T1, C1, T2, T3
     * starting from an empty list give [T1, C1, T2T3] with types TEXT, CODE, TEXT. index ends at
     * 3, so a later call starts a new block.
     */
    private fun updateMessageBlocksLists(nodes: List<Node>, isQuoted: Boolean) {
        var htmlBlockText: String
        for (node in nodes) {
            htmlBlockText = node.outerHtml()
            if (isCodeBlock(node)) {
                isCodeBlockAtIndex.add(getMsgTextType(isQuoted, true))
                list.add(htmlBlockText)
                // If the node is the last node in node list , add to last index to prevent
                // splitting due to empty block add on
                // If not last node ,then we add to off-last index to prevent
                // adding words to the next code block
                index = if (node == nodes.last()) list.lastIndex else list.lastIndex + 1
                doesContainCodeBlock = true
            } else {
                // To prevent appending sub sequential words if
                // current index position has new text added in
                if (list.isNotEmpty() && list.size > index) {
                    // Text after earlier text merges into the block at index. After a code node,
                    // index points past the end, so the next text creates a new block.
                    list[index] = list[index] + htmlBlockText
                } else {
                    isCodeBlockAtIndex.add(getMsgTextType(isQuoted, false))
                    list.add(htmlBlockText)
                }
            }
        }
        // Moving past the current block means the next call's first text node never merges into
        // this call's last block.
        ++index
    }

    private fun getMsgTextType(isQuotedText: Boolean, isCodeBlockText: Boolean): MessageTextAdapter.TextType {
        // Only quoted text of a forwarded message with content gets the FW types. Other quoted
        // text gets the plain quoted types, and unquoted text gets CODE or TEXT.
        return if (isFwMsgWithContent() && isQuotedText) {
            if (isCodeBlockText) {
                MessageTextAdapter.TextType.FW_MSG_WITH_CONTENT_QUOTED_CODE
            } else {
                MessageTextAdapter.TextType.FW_MSG_WITH_CONTENT_QUOTED_TEXT
            }
        } else if (isQuotedText) {
            if (isCodeBlockText) {
                MessageTextAdapter.TextType.QUOTED_CODE
            } else {
                MessageTextAdapter.TextType.QUOTED_TEXT
            }
        } else {
            if (isCodeBlockText) {
                MessageTextAdapter.TextType.CODE
            } else {
                MessageTextAdapter.TextType.TEXT
            }
        }
    }

    /**
     * Splits text with the same rules as init, but into a fresh list without touching the fields
     * or the type list. It is used for translated text.
     */
    private fun buildMessageBlocksListFromText(htmlMessage: String): ArrayList<String> {
        val messageBlocks = ArrayList<String>()
        var index = 0

        if (isFwMsgWithContent()) {
            val innerHtml = HtmlUtils.extractHtmlInnerQuoteMessage(htmlMessage)
            val outerHtml = HtmlUtils.extractHtmlOuterQuoteMessage(htmlMessage)

            val innerMessageBlocks = getHtmlNodes(innerHtml)
            // The returned index continues into the outer blocks, so quoted and outer blocks stay
            // in separate entries.
            index = buildListFromNodes(innerMessageBlocks, messageBlocks, index)

            val outerMessageBlocks = getHtmlNodes(outerHtml)
            buildListFromNodes(outerMessageBlocks, messageBlocks, index)

            return messageBlocks
        }

        val messageBlocksNodes = getHtmlNodes(htmlMessage)
        buildListFromNodes(messageBlocksNodes, messageBlocks, index)

        return messageBlocks
    }

    /**
     * Same merge rule as updateMessageBlocksLists, with a local index and no text types: code
     * nodes get their own entries and consecutive text nodes are concatenated.
     */
    private fun buildListFromNodes(nodes: List<Node>, resultList: ArrayList<String>, startIndex: Int): Int {
        var assignedIndex = startIndex
        for (node in nodes) {
            val htmlBlockText = node.outerHtml()
            if (isCodeBlock(node)) {
                resultList.add(htmlBlockText)
                assignedIndex =
                    if (node == nodes.last()) resultList.lastIndex else resultList.lastIndex + 1
                continue
            }
            if (resultList.isNotEmpty() && resultList.size > assignedIndex) {
                resultList[assignedIndex] = resultList[assignedIndex] + htmlBlockText
            } else {
                resultList.add(htmlBlockText)
            }
        }
        // Returns one past the last target, so the next call's text starts a new entry.
        return ++assignedIndex
    }
}
