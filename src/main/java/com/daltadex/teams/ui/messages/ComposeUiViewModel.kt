/*
 * Holds the state of a message compose box as flows that the UI collects: the text with its
 * mentions, attachments, quote, option list, voice clip, schedule-send label and panel and tooltip
 * flags. User edits come in through handleMessageChangedByUser, and mention picks come in through
 * handleMentionAction and handleMentionSelected. Each of these replaces the whole
 * MessageInputState and may post a query to mentionKeyword. The messageContent getter turns that
 * state into an outgoing MessageContent with mention offsets. restoreDraft goes the other way,
 * rebuilding mentions and links from a saved draft. An init collector closes the option panel
 * whenever the soft keyboard comes up.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.ConversationClassificationLevel
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MarkerSearchListItemType
import com.daltadex.scf.commonhead.models.MarkerType
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R.attr as ColorAttrRes
import com.daltadex.teams.palette.R.drawable as DrawableRes
import com.daltadex.teams.ui.messages.nativemessages.MessageViewController
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeAttachment
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeMention
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeQuote
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeViewOption
import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder
import com.daltadex.teams.ui.messages.nativemessages.composeview.MessageInputState
import com.daltadex.teams.ui.messages.nativemessages.composeview.MessageUpdatedByUser
import com.daltadex.teams.ui.messages.nativemessages.composeview.SpaceIndicator
import com.daltadex.teams.ui.messages.nativemessages.composeview.SpaceIndicatorType
import com.daltadex.teams.ui.messages.nativemessages.composeview.VoiceClip
import com.daltadex.teams.ui.messages.nativemessages.composeview.allowedCharsAfterWord
import com.daltadex.teams.ui.messages.nativemessages.composeview.allowedCharsBeforeWord
import com.daltadex.teams.ui.messages.nativemessages.composeview.buildAnnotatedMessage
import com.daltadex.teams.ui.messages.nativemessages.composeview.findMentionQuery
import com.daltadex.teams.ui.messages.nativemessages.composeview.getNameSuggestionState
import com.daltadex.teams.ui.messages.nativemessages.composeview.insertMention
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Abstract base for compose-box view models; the only thing it reads from composeDataHolder is the
 * isSoftKeyboardUp flow. Most backing flows are private, but _composeViewUiState and
 * _composeOptionListState are internal, so other code in the module can write them directly as
 * well.
 */
abstract class ComposeUiViewModel(
    val composeDataHolder: IComposeDataHolder
) : ViewModel(), MessageViewController {

    protected var spaceIndicatorJob: Job? = null
    protected var selectedMentionItemJob: Job? = null

    var spanColor: Int? = null
    var isPeekMode: Boolean = true


    /**
     * Replaced as a whole by updateNameSuggestionContext. The default holds no first name and no
     * callback, so shouldStartNameSuggestion returns false until that call is made.
     */
    private var nameSuggestionContext = NameSuggestionContext()
    /**
     * A null value means the input is empty: resetMessageInput sets it, and readers either fall
     * back to a fresh MessageInputState() or treat the text as absent.
     */
    private val _textMessageState = MutableStateFlow<MessageInputState?>(null)
    internal val textMessageState: StateFlow<MessageInputState?> = _textMessageState
    /**
     * Written with postValue, including from IO coroutines, so observers receive the query later
     * on the main thread rather than at the moment of the call.
     */
    val mentionKeyword = MutableLiveData<String>()

    private val _isComposeVisible = MutableStateFlow(true)
    internal val isComposeVisible: StateFlow<Boolean> = _isComposeVisible

    private val _composeScheduleSendState = MutableStateFlow<String?>(null)
    internal val composeScheduleSendState: StateFlow<String?> = _composeScheduleSendState

    internal val _composeViewUiState = MutableStateFlow(ComposeViewUiState())
    internal val composeViewUiState: StateFlow<ComposeViewUiState> = _composeViewUiState

    private val _composeAttachmentState = MutableStateFlow<List<ComposeAttachment>?>(null)
    internal val composeAttachmentState: StateFlow<List<ComposeAttachment>?> =
        _composeAttachmentState

    private val _composeQuoteState = MutableStateFlow<ComposeQuote?>(null)
    internal val composeQuoteState: StateFlow<ComposeQuote?> = _composeQuoteState

    internal val _composeOptionListState = MutableStateFlow<List<ComposeViewOption>?>(null)
    internal val composeOptionListState: StateFlow<List<ComposeViewOption>?> =
        _composeOptionListState

    private val _composeVoiceClipState = MutableStateFlow<VoiceClip?>(null)
    internal val composeVoiceClipState: StateFlow<VoiceClip?> = _composeVoiceClipState

    /**
     * Attached only to the coroutine launched by handleMentionAction, so a failure there is logged
     * and reported instead of propagating through viewModelScope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        TeamsLogger.error("NativeMessage", throwable, "Caught exception in message: ${throwable.message}")
        CrashlyticsLogUtils.logException(throwable, "Exception in ComposeUiViewModel")
    }

    internal fun mentionListChanged(visible: Boolean) {
        _composeViewUiState.update { it.copy(isMentionListOpen = visible) }
    }

    internal fun isAvailableHeightTooSmallChanged(isAvailableHeightTooSmall: Boolean) {
        _composeViewUiState.update { it.copy(isAvailableHeightTooSmall = isAvailableHeightTooSmall) }
    }

    /**
     * Replaces the entire UI state, so it also overwrites fields that other calls maintain, such
     * as isSoftKeyboardUp from the init collector and isMentionListOpen.
     */
    internal fun updateUiState(uiState: ComposeViewUiState) {
        _composeViewUiState.value = uiState
    }

    internal fun updateNameSuggestionContext(
        recipientFullName: String?,
        shouldAutoComplete: ((String) -> Boolean)?
    ) {
        // The first name is trimmed, and a result that is empty after trimming is stored as null,
        // which gives getNameSuggestionState no name to suggest.
        val recipientFirstName = recipientFullName?.let { NameUtils.getFirstName(it) }?.trim()?.takeIf { it.isNotEmpty() }
        nameSuggestionContext = NameSuggestionContext(
            recipientFirstName = recipientFirstName,
            shouldAutoComplete = shouldAutoComplete
        )
    }

    internal fun closeOptionPanel() {
        _composeViewUiState.update { it.copy(isOptionPanelOpen = false) }
    }

    internal fun showWritingToolsTooltip() {
        _composeViewUiState.update { it.copy(showWritingToolsTooltip = true) }
    }

    internal fun dismissWritingToolsTooltip() {
        _composeViewUiState.update { it.copy(showWritingToolsTooltip = false) }
    }

    /**
     * Builds a new VoiceClip each time, so any argument left out becomes null. For example, a call
     * that passes only isAutoVoiceClipEnabled clears the file and the animationEnded callback.
     */
    internal fun updateVoiceClip(
        inProgress: Boolean? = null,
        voiceClipFile: String? = null,
        animationEnded: (() -> Unit)? = null,
        isAutoVoiceClipEnabled: Boolean
    ) {
        _composeVoiceClipState.value = VoiceClip(
            isRecording = inProgress,
            voiceClipFile = voiceClipFile,
            animationEnded = animationEnded,
            isAutoVoiceClipEnabled = isAutoVoiceClipEnabled
        )
    }

    internal fun removeVoiceClip() {
        _composeVoiceClipState.value = null
    }

    /**
     * Adds one indicator per active condition in a fixed order and returns null instead of an
     * empty list. For example, a visible classification at level None in peek mode gives
     * [DataClassification, InPeekMode, PublicSpace], because the PublicSpace check at the end
     * reuses the classification flag.
     */
    internal fun getSpaceIndicators(
        input: MessageInput,
        isMessagePeek: Boolean,
        isOneToOne: Boolean
    ): List<SpaceIndicator>? {
        val spaceIndicators = mutableListOf<SpaceIndicator>()
        if (!input.presenceBlocked.isHidden) {
            spaceIndicators.add(
                SpaceIndicator(
                    SpaceIndicatorType.Blocked,
                    DrawableRes.ic_blocked_bold,
                    R.string.accessibility_block_contact,
                    ColorAttrRes.theme_text_secondary_normal
                )
            )
        }
        if (input.classificationInfo.showClassificationIndicator) {
            spaceIndicators.add(
                SpaceIndicator(
                    SpaceIndicatorType.DataClassification,
                    DrawableRes.ic_shield_bold,
                    R.string.space_policy_classification,
                    ColorAttrRes.theme_text_error_normal
                )
            )
        }
        if (input.showAnnouncementIcon) {
            spaceIndicators.add(
                SpaceIndicator(
                    SpaceIndicatorType.AnnouncementIcon,
                    DrawableRes.ic_announcement_bold,
                    R.string.announcement_mode,
                    ColorAttrRes.theme_text_secondary_normal
                )
            )
        }
        // Uses the isMessagePeek argument, not the isPeekMode field of this class.
        if (isMessagePeek) {
            spaceIndicators.add(
                SpaceIndicator(
                    SpaceIndicatorType.InPeekMode,
                    R.drawable.ic_hide,
                    R.string.accessibility_peek_mode_icon,
                    ColorAttrRes.theme_text_secondary_normal
                )
            )
        }
        // The SMS indicator needs smsChatId to pass isValidUuid; merely being non-empty is not
        // enough.
        if (input.smsChatId.isValidUuid()) {
            spaceIndicators.add(
                SpaceIndicator(
                    SpaceIndicatorType.Sms,
                    DrawableRes.ic_sms_message_bold,
                    R.string.accessibility_sms_icon,
                    ColorAttrRes.theme_text_secondary_normal
                )
            )
        }
        if (input.hasExternalParticipant) {
            spaceIndicators.add(
                SpaceIndicator(
                    SpaceIndicatorType.ExternalParticipant,
                    DrawableRes.ic_external_user_bold,
                    if (isOneToOne) R.string.external_user_present_direct_chat else R.string.external_users_present,
                    ColorAttrRes.theme_text_warning_normal
                )
            )
        }
        if (input.classificationInfo.showClassificationIndicator &&
            input.classificationInfo.level == ConversationClassificationLevel.None
        ) {
            spaceIndicators.add(
                SpaceIndicator(
                    SpaceIndicatorType.PublicSpace,
                    DrawableRes.ic_contact_group_bold,
                    R.string.accessibility_public_space_input_icon,
                    ColorAttrRes.theme_text_accent_normal
                )
            )
        }
        return spaceIndicators.ifEmpty { null }
    }

    internal fun toggleOptionPanel() {
        _composeViewUiState.update { it.copy(isOptionPanelOpen = !it.isOptionPanelOpen) }
    }

    /**
     * Inserts an "@" at the cursor, moves the cursor past it, shifts later mentions, and then
     * posts the word after the cursor as the mention query. By default the work runs on
     * Dispatchers.IO.
     */
    internal fun handleMentionAction(dispatchers: CoroutineDispatcher? = null) {
        viewModelScope.launch((dispatchers ?: Dispatchers.IO) + exceptionHandler) {
            // The raw value is kept separately from the fallback so that compareAndSet below
            // compares against exactly what was read, including null.
            val initialState = _textMessageState.value
            val currentState = initialState ?: MessageInputState()
            val beforeMentionSelectionStart = currentState.textFieldValue.selection.start
            val beforeMention = currentState.textFieldValue.text

            // Validate selection is within bounds of the text
            if (beforeMentionSelectionStart < 0 || beforeMentionSelectionStart > beforeMention.length) return@launch

            // A space goes before the "@" only when the character before the cursor is not in
            // allowedCharsBeforeWord. For example, with "hi" and the cursor at 2, 'i' gives " @",
            // the text becomes "hi @" and the cursor moves to 4.
            val insertText = if (beforeMentionSelectionStart > 0 && beforeMention.isNotEmpty()) {
                val possibleSpace = beforeMention[beforeMentionSelectionStart - 1]
                when {
                    possibleSpace in allowedCharsBeforeWord -> "@"
                    else -> " @"
                }
            } else {
                "@"
            }
            val newBeforeMention = StringBuilder(beforeMention).insert(
                beforeMentionSelectionStart,
                insertText
            ).toString()
            val selectionStart = beforeMentionSelectionStart + insertText.length
            // Mentions that start at or after the cursor move right by the inserted length (1 or
            // 2); mentions before the cursor keep their offsets.
            val shiftedMentions = currentState.mentions?.map { mention ->
                if (mention.start >= beforeMentionSelectionStart) {
                    mention.copy(start = mention.start + insertText.length, end = mention.end + insertText.length)
                } else {
                    mention
                }
            }
            // Name suggestion is cleared because the text now ends in a mention trigger rather
            // than in typed text.
            val newState = MessageInputState(
                textFieldValue = TextFieldValue(
                    annotatedString = buildAnnotatedMessage(
                        newBeforeMention,
                        mentions = shiftedMentions
                    ),
                    selection = TextRange(selectionStart)
                ),
                mentions = shiftedMentions,
                nameSuggestionState = null
            )
            // MutableStateFlow.compareAndSet compares by equality. If another write changed the
            // state after it was read, this attempt is dropped and a fresh coroutine redoes the
            // insertion against the newer text, so concurrent edits are not overwritten.
            if (!_textMessageState.compareAndSet(initialState, newState)) {
                handleMentionAction(dispatchers)
                return@launch
            }
            // The query is taken from the text before the insertion, starting at the old cursor
            // and ending at the next allowedCharsAfterWord character or the end of the text. For
            // "hi" with the cursor at 2, nothing follows, so the query is the bare "@".
            val endIndex = beforeMention.indexOfAny(
                allowedCharsAfterWord,
                beforeMentionSelectionStart
            )
            val actualEnd = if (endIndex == -1) beforeMention.length else endIndex
            val mentionQuery = if (beforeMentionSelectionStart == actualEnd) {
                "@"
            } else {
                beforeMention.substring(beforeMentionSelectionStart, actualEnd)
            }
            mentionKeyword.postValue(mentionQuery)
        }
    }

    /**
     * Runs on the caller's thread and writes without compareAndSet. A null selection is ignored,
     * and insertMention decides both the new text and the updated mention ranges.
     */
    internal fun handleMentionSelected(mention: MarkerSearchListItem?, markerVM: MarkerViewModel) {
        if (mention != null) {
            val name = getMentionDisplayInfo(mention, markerVM)
            val currentState = _textMessageState.value ?: MessageInputState()
            val insertMention = insertMention(
                currentState.textFieldValue.text,
                currentState.textFieldValue.selection.start,
                currentState.mentions,
                mention,
                name
            )
            val newState = MessageInputState(
                textFieldValue = insertMention.newText,
                mentions = insertMention.mentions,
                nameSuggestionState = null
            )
            _textMessageState.value = newState
        }
    }

    /**
     * For contact and group mentions, the first name is used when markerVM reports it as unique
     * for that participant; otherwise the name goes through getFullNameIfLastFirstFormat. Every
     * other type shows primaryDisplayInfo unchanged.
     */
    private fun getMentionDisplayInfo(mention: MarkerSearchListItem, markerVM: MarkerViewModel) =
        if (mention.type == MarkerSearchListItemType.ContactMention || mention.type == MarkerSearchListItemType.GroupMention) {
            val firstName = NameUtils.getFirstName(mention.info.primaryDisplayInfo)
            val participantId = mention.info.participantId
            if(markerVM.isUniqueFirstName(firstName, participantId)) {
                firstName
            } else {
                NameUtils.getFullNameIfLastFirstFormat(mention.info.primaryDisplayInfo)
            }
        } else {
            mention.info.primaryDisplayInfo
        }

    internal fun handleMessageChangedByUser(
        updatedMessage: MessageUpdatedByUser,
        dispatchers: CoroutineDispatcher? = null
    ) {
        val updatedText = updatedMessage.newText.text
        // The previous suggestion state must be read before the write below replaces it, because
        // getNameSuggestionState continues from that earlier state.
        val previousNameSuggestionState = _textMessageState.value?.nameSuggestionState
        val shouldStartNameSuggestion = shouldStartNameSuggestion(
            updatedText,
            updatedMessage.newText.selection
        )
        val nameSuggestionState = getNameSuggestionState(
            text = updatedText,
            currentState = previousNameSuggestionState,
            fullSuggestedName = nameSuggestionContext.recipientFirstName,
            shouldStartSuggestion = shouldStartNameSuggestion
        )
        // Mentions are taken from the caller as they are; no offset adjustment happens here.
        val newState = MessageInputState(
            textFieldValue = updatedMessage.newText,
            mentions = updatedMessage.mentions,
            nameSuggestionState = nameSuggestionState
        )
        _textMessageState.value = newState
        // If the height is too small, we don't show the mention list
        if (_composeViewUiState.value.isAvailableHeightTooSmall) return
        // The query is based on the new cursor position. When the early return above fires,
        // mentionKeyword keeps whatever it last held.
        val mentionQuery = findMentionQuery(
            updatedMessage.newText.selection.start,
            updatedMessage.newText.text
        )
        mentionKeyword.postValue(mentionQuery)
    }

    internal fun updateComposeAttachmentState(newState: List<ComposeAttachment>) {
        _composeAttachmentState.value = newState
    }

    internal fun updateComposeQuoteState(newState: ComposeQuote?) {
        _composeQuoteState.value = newState
    }

    internal fun updateComposeScheduleSendState(dataAndTime: String?) {
        _composeScheduleSendState.value = dataAndTime
    }

    /**
     * Builds the option list off the main thread. Actions that ComposeViewOption.from cannot map
     * are dropped, and toSet removes duplicates.
     */
    internal fun updateComposeOptionListState(
        newList: List<MessageInputAction>,
        isScheduleSendInSpaceEnabled: Boolean,
        dispatchers: CoroutineDispatcher? = null,
        isGoogleNanoEnabled: Boolean,
        isMobileAiMessageSmartWriterEnabled: Boolean
    ) {
        viewModelScope.launch(dispatchers ?: Dispatchers.IO) {
            // WritingTools requires both flags, while Translate requires only
            // isMobileAiMessageSmartWriterEnabled. So with the smart writer on and the other flag
            // off, Translate is offered but WritingTools is not.
            val shouldEnableWriteskills = (isMobileAiMessageSmartWriterEnabled && isGoogleNanoEnabled)
            val fileShareOptions = newList.mapNotNull { ComposeViewOption.from(it) }
            val additionalOptions = buildList {
                if (isMobileAiMessageSmartWriterEnabled)
                    add(ComposeViewOption.Translate)
                if (shouldEnableWriteskills)
                    add(ComposeViewOption.WritingTools)
                if (isScheduleSendInSpaceEnabled)
                    add(ComposeViewOption.ScheduleSend)
            }
            val combinedOptions = (fileShareOptions + additionalOptions).toSet()
            // The final order comes entirely from composeOptionListInOrder, and any option missing
            // from that list is left out regardless of the inputs.
            val orderedOptions =
                ComposeViewOption.composeOptionListInOrder.filter { it in combinedOptions }
            _composeOptionListState.value = orderedOptions
            // Keeps isWritingToolsEnabled in step with the option list, so the UI state and the
            // option panel agree on whether WritingTools is present.
            _composeViewUiState.update {
                it.copy(isWritingToolsEnabled = shouldEnableWriteskills)
            }
        }
    }

    override fun updateRewrittenText(newText: String) {
        // The rewritten text replaces the input as plain text with the cursor at the end. Mentions
        // are not passed, so MessageInputState's default applies and earlier mention ranges are
        // not carried over.
        val newState = MessageInputState(TextFieldValue(newText, TextRange(newText.length)), nameSuggestionState = null)
        _textMessageState.value = newState
    }

    /**
     * Rebuilt on every read. Mentions are walked in start order, and the text between them is
     * copied unchanged. A mention is skipped if its range clamps to empty or if its text no longer
     * matches the input, for example after the user edited it. A skipped mention is not lost:
     * currentIndex does not advance, so its characters are copied later as plain text.
     */
    override val messageContent: MessageContent get() {
        val messageContent = MessageContent()
        messageContent.messageInputMentions = ArrayList<MessageInputMention>()

        val textContent = _textMessageState.value?.textFieldValue?.text

        // Empty or missing text yields "" with an empty mention list, not a null list.
        if (textContent.isNullOrEmpty()) {
            messageContent.text = ""
            return messageContent
        }

        val mentionsCopy = _textMessageState.value?.mentions?.sortedBy { it.start }

        // Without any mentions, the raw text is sent unchanged.
        if (mentionsCopy == null) {
            messageContent.text = textContent
            return messageContent
        }

        val newText = StringBuilder()
        var currentIndex = 0

        for (mention in mentionsCopy) {
            val start = mention.start.coerceIn(0, textContent.length)
            val end = mention.end.coerceIn(start, textContent.length)

            if (start >= end) continue

            val segmentInText = textContent.substring(start, end)
            if (segmentInText != mention.text) {
                continue
            }

            if (currentIndex < start) {
                val precedingText = textContent.substring(currentIndex, start)
                newText.append(precedingText)
            }

            // Space mentions are written out as their annotation; other mentions keep their text
            // and are recorded as MessageInputMention entries.
            if (mention.tag == MarkerType.Space) {
                // The visible label is replaced by the annotation. For example, with "Hi Room" and
                // Room at [3,7) tagged Space, the output becomes "Hi " plus that annotation, and
                // every later offset moves by the difference in length.
                newText.append(mention.annotation)
            } else {
                val originalSegment = textContent.substring(start, end)
                // Offsets are measured in the output text rather than the input, so they already
                // include any expansion from earlier Space annotations.
                val beforeAppend = newText.length.toLong()
                newText.append(originalSegment)
                val afterAppend = newText.length.toLong()

                val messageInputMention = MessageInputMention()
                messageInputMention.type = mention.tag
                messageInputMention.start = beforeAppend
                messageInputMention.end = afterAppend
                // The annotation is parsed as the contact id, which matches how
                // abstractAllMentionsFromDraft stores contactId.toString() when a draft is
                // restored.
                messageInputMention.contactId = mention.annotation.toUuid()

                messageContent.messageInputMentions.add(messageInputMention)
            }

            currentIndex = end
        }

        if (currentIndex < textContent.length) {
            newText.append(textContent.substring(currentIndex))
        }

        messageContent.text = newText.toString()
        return messageContent
    }

    override fun hasTextMessage(): Boolean {
        val text = _textMessageState.value?.textFieldValue?.text
        return !text.isNullOrEmpty()
    }

    /**
     * Mentions arrive sorted by start. Each Space mention's stored range is replaced with its
     * display text, and messageTextDelta carries the change in length to the mentions after it.
     * For example, a 12-character link at [3,15) shown as "Team" becomes [3,7) with a delta of -8,
     * so a later mention at [20,25) becomes [12,17).
     */
    fun restoreDraft(message: MessageContent, messageInputVM: IMessageInputViewModel) {
        var text = message.text
        val mentions = abstractAllMentionsFromDraft(message, text, messageInputVM)
        val adjustedMentions = mutableListOf<ComposeMention>()
        var messageTextDelta = 0

        mentions.forEach { mention ->
            val newStart = mention.start + messageTextDelta
            val newEnd = mention.end + messageTextDelta
            // Ranges are checked after shifting, against the text as it stands so far; mentions
            // that fall outside it are dropped silently.
            if (newStart < 0 || newEnd > text.length || newStart >= newEnd) return@forEach

            if (mention.tag == MarkerType.Space) {
                text = text.replaceRange(newStart, newEnd, mention.text)
                val spaceEndIndex = newStart + mention.text.length
                messageTextDelta += (mention.text.length - (mention.end - mention.start))
                adjustedMentions.add(mention.copy(start = newStart, end = spaceEndIndex))
            } else {
                adjustedMentions.add(mention.copy(start = newStart, end = newEnd))
            }
        }
        // An empty result becomes null, matching how other state writers represent having no
        // mentions.
        val validAdjustedMentions = adjustedMentions.ifEmpty { null }
        val annotatedString = buildAnnotatedMessage(
            fullString = text,
            mentions = validAdjustedMentions
        )
        // The cursor is placed at the end of the restored text.
        val restoredText = TextFieldValue(
            annotatedString = annotatedString,
            selection = TextRange(text.length)
        )

        val newState = MessageInputState(
            textFieldValue = restoredText,
            mentions = validAdjustedMentions,
            nameSuggestionState = null
        )
        _textMessageState.value = newState
    }

    /**
     * Collects three kinds of ranges: stored mentions (their text sliced from the draft, with the
     * contact id as annotation), space links, and embedded app links. Both kinds of link are
     * tagged Space, so restoreDraft shows their translated text and messageContent later writes
     * the annotation back in its place. Each range is checked against originalText, and the result
     * is sorted so restoreDraft can apply deltas from left to right.
     */
    private fun abstractAllMentionsFromDraft(
        message: MessageContent,
        originalText: String,
        messageInputVM: IMessageInputViewModel
    ): List<ComposeMention> {
        val mentions = mutableListOf<ComposeMention>()
        message.messageInputMentions.forEach { mention ->
            val mentionStart = mention.start.toInt()
            val mentionEnd = mention.end.toInt()
            // Validate mention bounds before adding to mentions list
            if (mentionStart < 0 || mentionEnd > originalText.length || mentionStart >= mentionEnd) return@forEach
            mentions.add(
                ComposeMention(
                    text = originalText.substring(mentionStart, mentionEnd),
                    start = mentionStart,
                    end = mentionEnd,
                    tag = mention.type,
                    annotation = mention.contactId.toString()
                )
            )
        }
        messageInputVM.getMessageInputSpaceLinks(originalText).forEach { messageInputSpaceLink ->
            val mentionStart = messageInputSpaceLink.start.toInt()
            val mentionEnd = messageInputSpaceLink.end.toInt()
            // Validate mention bounds before adding to mentions list
            if (mentionStart < 0 || mentionEnd > originalText.length || mentionStart >= mentionEnd) return@forEach
            mentions.add(
                ComposeMention(
                    text = messageInputSpaceLink.translatedString,
                    start = mentionStart,
                    end = mentionEnd,
                    tag = MarkerType.Space,
                    annotation = "webexteams://im?space=${messageInputSpaceLink.conversationId}"
                )
            )
        }
        messageInputVM.getMessageInputEmbeddedAppLinks(originalText).forEach { messageInputEmbeddedAppLink ->
            val mentionStart = messageInputEmbeddedAppLink.start.toInt()
            val mentionEnd = messageInputEmbeddedAppLink.end.toInt()
            // Validate mention bounds before adding to mentions list
            if (mentionStart < 0 || mentionEnd > originalText.length || mentionStart >= mentionEnd) return@forEach
            mentions.add(
                ComposeMention(
                    text = messageInputEmbeddedAppLink.translatedString,
                    start = mentionStart,
                    end = mentionEnd,
                    tag = MarkerType.Space,
                    annotation = messageInputEmbeddedAppLink.originalString
                )
            )
        }

        return mentions.sortedBy { it.start }
    }

    /**
     * Clears only the text state and the option panel; attachments, quote, voice clip and
     * schedule-send state keep their values.
     */
    override fun resetMessageInput() {
        _textMessageState.value = null
        _composeViewUiState.update {
            it.copy(isOptionPanelOpen = false)
        }
    }

    fun setComposeVisibility(isVisible: Boolean) {
        _isComposeVisible.value = isVisible
    }

    /**
     * A suggestion starts only when nothing is selected, the cursor is at the very end of the
     * text, and the callback returns true; a null callback counts as false.
     */
    private fun shouldStartNameSuggestion(text: String, selection: TextRange): Boolean {
        return selection.collapsed &&
            selection.start == text.length &&
            (nameSuggestionContext.shouldAutoComplete?.invoke(text) == true)
    }

    /**
     * Collects on viewModelScope for the life of the view model. A keyboard that comes up always
     * closes the option panel, while a keyboard going down leaves the panel as it was.
     */
    init {
        viewModelScope.launch {
            composeDataHolder.isSoftKeyboardUp.collectLatest {
                _composeViewUiState.update { currentState ->
                    currentState.copy(
                        isOptionPanelOpen = if (it) false else currentState.isOptionPanelOpen,
                        isSoftKeyboardUp = it
                    )
                }
            }
        }
    }

    /**
     * Replaced as a single value so that the first name and the autocomplete check always come
     * from the same updateNameSuggestionContext call.
     */
    private data class NameSuggestionContext(
        val recipientFirstName: String? = null,
        val shouldAutoComplete: ((String) -> Boolean)? = null
    )
}
