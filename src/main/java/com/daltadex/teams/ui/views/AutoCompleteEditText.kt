package com.daltadex.teams.ui.views

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MarkerSearchListItemType
import com.daltadex.scf.commonhead.models.MarkerType
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.views.compose.MessageInputViewEvent
import java.util.UUID
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AutoCompleteEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatEditText(context, attrs, defStyle) {

    companion object {
        const val MAX_LINES = 9
        /**
         * Matches the -1 that getSpanStart and getSpanEnd return for a span not attached to the
         * text.
         */
        const val SPAN_INDEX_NOT_FOUND = -1
        /**
         * The conversationId is appended to form the link sent for a space mention.
         */
        const val WEBEX_SPACE_LINK_URI = "webexteams://im?space="

        // The minimum length of a lowercased prefix string (denoted by the last word of the
        // user input text) that was used as a filtering keyword for searching on the contacts/people list.
        const val MINIMUM_LOWERCASED_PREFIX_LENGTH = 4;
        // The minimum length of a capitalized prefix string (denoted by the last word of the user input text)
        // that was used as a filtering keyword for searching on the contacts/people list.
        const val MINIMUM_CAPITIALIZED_PREFIX_LENGTH = 3;
    }

    var changingSubString : String = ""
    var spanColor : Int? = null

    var liveMentionsPopupState: ((MessageInputViewEvent) -> Unit)? = null

    var heightChangeObserver = SingleLiveEvent<Boolean>()

    var backPressListener: BackPressedListener? = null

    var markerVM : MarkerViewModel? = null
    var messageVM : MessagesViewModel? = null
    var createInputConnectionListener : CreateInputConnectionListener? = null

    fun getMessageContent(): MessageContent {
        val content = MessageContent()
        content.messageInputMentions = ArrayList()

        // Starts from a plain copy, so spans are attached afresh and the field's own text is never
        // changed.
        val editable = Editable.Factory.getInstance().newEditable(text.toString())
        val mentionsSpanned = text

        val spans = mentionsSpanned.getSpans(0, mentionsSpanned.length, MentionSpan::class.java)

        // ensures that spans are sorted before we replace the text with mentions
        if (spans.size > 1) {
            // Spans are handled in text order so the mentions are added in the order they appear.
            // Each position is re-read from the copy after the earlier replacements.
            spans.sortWith(compareBy { it.mention.start })
        }

        spans.forEach {
            editable.setSpan(it, mentionsSpanned.getSpanStart(it), mentionsSpanned.getSpanEnd(it), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spans.forEach {
            try {
                val start = editable.getSpanStart(it)
                val end = editable.getSpanEnd(it)
                if (it.spanType == MentionSpan.MentionSpanType.SpaceMentionSpan) {
                    editable.replace(start, end, it.spaceUri)
                }

                if (it.spanType == MentionSpan.MentionSpanType.EmbeddedAppMentionSpan) {
                    editable.replace(start, end, it.spaceUri)
                }

                // The mention is re-read after replacement so its range matches the outgoing text,
                // not the field.
                it.mention.start = editable.getSpanStart(it).toLong()
                it.mention.end = editable.getSpanEnd(it).toLong()

                // Only people mentions are listed. Space and embedded app mentions travel as the
                // link text put in above.
                if (it.spanType == MentionSpan.MentionSpanType.PeopleMentionSpan) {
                    content.messageInputMentions.add(it.mention)
                }
            } catch (e : IndexOutOfBoundsException) {
                CrashlyticsLogUtils.logException(e)
            }
        }

        content.text = editable.toString()

        return content
    }

    fun replaceSpaceLinksWithTitle(inputText: String, messageInputVM: IMessageInputViewModel) {
        // Link positions refer to inputText, so earlier replacements shift later ones. A
        // 30-character link at 10..40 replaced by a 6-character title gives offset -24, and a next
        // link at 50 becomes 26.
        messageInputVM.getMessageInputSpaceLinks(inputText).fold(0) { offset, link ->
            val start = link.start.toInt() + offset
            val end = link.end.toInt() + offset
            try {
                text.replace(start, end, link.translatedString)
            } catch (e: IndexOutOfBoundsException) {
                TeamsLogger.error("Message", e, "Error while replacing the space link with title")
                // A failed replace keeps the offset unchanged and moves on to the next link.
                return@fold offset
            }
            val spanEnd = start + link.translatedString.length
            val mention = MessageInputMention()
            mention.type = MarkerType.Space
            // conversationId must be a UUID string, otherwise fromString throws.
            mention.contactId = UUID.fromString(link.conversationId)
            mention.start = start.toLong()
            mention.end = spanEnd.toLong()
            val mentionSpan = MentionSpan(context, mention, link.translatedString, MentionSpan.MentionSpanType.SpaceMentionSpan, link.originalString, spanColor)
            try {
                text.setSpan(mentionSpan, start, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
                TeamsLogger.error("Message", e, "Error while setSpan to the space title. start = $start end = $spanEnd length = ${text.length}")
                text.setSpan(mentionSpan, start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This returns from the whole function because fold is inline, so any later links
                // stay unreplaced.
                return
            }
            offset + link.translatedString.length - link.originalString.length
        }
    }

    private fun replaceSidebarEmbeddedAppLinksWithTitle(inputText: String, messageInputVM: IMessageInputViewModel) {
        messageInputVM.getMessageInputEmbeddedAppLinks(inputText).fold(0) { offset, embeddedAppLink ->
            val start = embeddedAppLink.start.toInt() + offset
            val end = embeddedAppLink.end.toInt() + offset
            try {
                text.replace(start, end, embeddedAppLink.translatedString)
            } catch (e: IndexOutOfBoundsException) {
                TeamsLogger.error("Message", e, "Error while replacing the embedded app link with title")
                return@fold offset
            }
            val spanEnd = start + embeddedAppLink.translatedString.length
            val mention = MessageInputMention()
            mention.type = MarkerType.Space
            mention.start = start.toLong()
            mention.end = spanEnd.toLong()

            val mentionSpan = MentionSpan(context, mention, embeddedAppLink.translatedString, MentionSpan.MentionSpanType.EmbeddedAppMentionSpan, embeddedAppLink.originalString, spanColor)
            try {
                text.setSpan(mentionSpan, start, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
                TeamsLogger.error("Message", e, "Error while setSpan to the embeddedApp title. start = $start end = $spanEnd length = ${text.length}")
                text.setSpan(mentionSpan, start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This returns from the whole function, so later embedded app links stay as they
                // are.
                return
            }
            offset + embeddedAppLink.translatedString.length - embeddedAppLink.originalString.length
        }
    }

    fun observeSelectedMentionState(lifecycleOwner: LifecycleOwner, flow: SharedFlow<MarkerSearchListItem?>) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the owner is at least STARTED and restarts when it is
                // started again. Null items are ignored.
                flow.collect { selectedMention ->
                    if (selectedMention != null) {
                        mentionItemSelected(selectedMention)
                    }
                }
            }
        }
    }

    /**
     * Never returns null, so callers can edit the text directly.
     */
    override fun getText() = super.getText() ?:  Editable.Factory.getInstance().newEditable("") /* super.getText() can return null */

    override fun onTextContextMenuItem(id: Int): Boolean {
        // super runs first so the pasted text is already in the field when links are turned into
        // titles.
        val returnValue = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            messageVM?.messageInputVM?.let {
                replaceSpaceLinksWithTitle(text.toString(), it)
                // This reads the text again after the space link pass has changed it.
                replaceSidebarEmbeddedAppLinksWithTitle(text.toString(), it)
            }
        }
        return returnValue
    }

    // Mentions
    private fun showPopup(filterText: String) {
        // The popup is only requested while the field is visible.
        if (visibility == View.VISIBLE) {
            liveMentionsPopupState?.invoke(MessageInputViewEvent.ShowMentionPopup(filterText))
        }
    }

    internal fun mentionItemSelected(mentionable: MarkerSearchListItem) {
        val filter = getFilter() ?: return
        when (mentionable.type) {
            MarkerSearchListItemType.TaskItem -> Unit
            MarkerSearchListItemType.ContactMentionHeader -> Unit
            MarkerSearchListItemType.SpaceMentionHeader -> Unit
            MarkerSearchListItemType.ContactMention,
            MarkerSearchListItemType.GroupMention -> {
                var firstName = NameUtils.getFirstName(mentionable.info.primaryDisplayInfo)
                // A first name shared with another participant is replaced by the full name so the
                // mention stays unambiguous.
                if (markerVM?.isUniqueFirstName(firstName, mentionable.info.participantId) == false) {
                    firstName = NameUtils.getFullNameIfLastFirstFormat(mentionable.info.primaryDisplayInfo)
                }
                val builder = text
                builder.replace(filter.position, filter.position + filter.text.length, firstName)
                val mentionEnd = filter.position + firstName.length
                // A space is added when the name ends the text or is followed by a non-whitespace
                // character. For "hi @jo" the filter "@jo" at 3 becomes "John", mentionEnd 7
                // equals the length, and a space is appended. The span covers only 3..7, not the
                // space.
                val shouldAddTrailingSpace = (text.length == mentionEnd || (text.length > mentionEnd && !Character.isWhitespace(text[mentionEnd])));
                TeamsLogger.info("Message", "should add trailing space = $shouldAddTrailingSpace")
                if (shouldAddTrailingSpace) {
                    text.insert(mentionEnd, " ")
                }

                val mention = MessageInputMention().apply {
                    this.type = when (mentionable.type) {
                        MarkerSearchListItemType.ContactMention -> MarkerType.Contact
                        MarkerSearchListItemType.GroupMention -> MarkerType.GroupAll
                        else -> MarkerType.Invalid
                    }
                    this.contactId = mentionable.info.participantId
                    this.start = filter.position.toLong()
                    this.end = mentionEnd.toLong()
                }

                val mentionSpan = MentionSpan(context, mention, firstName, MentionSpan.MentionSpanType.PeopleMentionSpan, spanColor = spanColor)
                text.setSpan(mentionSpan, mention.start.toInt(), mention.end.toInt(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            MarkerSearchListItemType.SpaceMention -> {
                val spaceName = mentionable.info.primaryDisplayInfo
                val builder = text
                //Replace prefix with space name
                builder.replace(filter.position, filter.position + filter.text.length, spaceName)
                //Get the position right after the space name
                val mentionEnd = filter.position + spaceName.length
                //check if next character is not blank then insert blankspace
                if (text.length == mentionEnd || (text.length > mentionEnd && !Character.isWhitespace(text[mentionEnd]))) {
                    text.insert(mentionEnd, " ")
                }
                val webexSpaceLinkUri = WEBEX_SPACE_LINK_URI + mentionable.info.conversationId

                // Create the mention and add it to the span.
                val mention = MessageInputMention().apply {
                    this.type = MarkerType.Space
                    this.contactId = mentionable.info.conversationId
                    this.start = filter.position.toLong()
                    this.end = mentionEnd.toLong()
                }

                try {
                    val mentionSpan = MentionSpan(context, mention, spaceName, MentionSpan.MentionSpanType.SpaceMentionSpan, webexSpaceLinkUri, spanColor)
                    text.setSpan(mentionSpan, mention.start.toInt(), mention.end.toInt(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: IndexOutOfBoundsException) {
                    TeamsLogger.error("Message", e, "Error while setSpan to the space title. start = ${mention.start.toInt()} end = ${mention.end.toInt()} length = ${text.length}")
                    mention.end = text.length.toLong()
                    val mentionSpan = MentionSpan(context, mention, spaceName.substring(0, text.length), MentionSpan.MentionSpanType.SpaceMentionSpan, webexSpaceLinkUri, spanColor)
                    text.setSpan(mentionSpan, mention.start.toInt(), mention.end.toInt(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    private fun getFilter(): Filter? {

        if (text.isEmpty()) {
            return null
        }
        val cursorPosition = selectionStart
        var start = 0
        // Scans back from the character before the cursor. The filter is the word ending at the
        // cursor: "hello @ann" with the cursor at 10 gives "@ann" at 6.
        for (i in cursorPosition - 1 downTo -1 + 1) {
            if (Character.isWhitespace(text[i])) {
                start = minOf(i+1, cursorPosition)
                break;
            }
        }
        val filter = text.subSequence(start, cursorPosition).toString()
        // Returns null for an empty field or when the cursor sits right after whitespace.
        return if (filter.isNotEmpty()) Filter(filter, start) else null
    }


    fun addTextWatcher(textChanged: (Editable) -> Unit) {
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (text.isNullOrEmpty()) return
                // The slice is clamped to the current length.
                changingSubString = text.subSequence(start, minOf(count + start, text.length)).toString()
            }

            override fun afterTextChanged(s: Editable) {
                updateEditTextMaxLines(!isEmpty())
                textChanged(s)
            }
        })
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Height is re-measured when a trailing newline is typed or the text wraps to more than
        // one line.
        if (!text.isNullOrEmpty() && text.subSequence(text.length - 1, text.length).toString() == "\n") {
            heightChangeObserver.postValue(true)
        }

        if (!text.isNullOrEmpty() && lineCount > 1) {
            heightChangeObserver.postValue(true)
        }

        // Spans are fixed before the filter is read so a selected mention never works on stale
        // ranges.
        if (text != null && (text is Spannable)) {
            updateSpanRanges(text, start, lengthBefore, lengthAfter)
        }
        val filter = getFilter()
        if (filter == null) {
            liveMentionsPopupState?.invoke(MessageInputViewEvent.DismissMentionPopup)
            return
        }
        if (shouldTrigger(filter)) {
            showPopup(filter.text)
        } else {
            liveMentionsPopupState?.invoke(MessageInputViewEvent.DismissMentionPopup)
        }
    }

    private fun shouldTrigger(filter: Filter) = when {
        filter.text.isEmpty() -> false
        // "@" always opens the popup. Without it, any letter needs 4 characters and an uppercase
        // letter needs 3, so "Ann" and "anna" trigger but "ann" does not.
        filter.text[0] == '@' -> true
        filter.text.length >= MINIMUM_LOWERCASED_PREFIX_LENGTH && Character.isLetter(filter.text[0]) -> true
        filter.text.length >= MINIMUM_CAPITIALIZED_PREFIX_LENGTH && Character.isUpperCase(filter.text[0]) -> true
        else -> false
    }

    /**
     * Updates and validates all the MentionSpan objects in the provided text.
     *
     * @param text The CharSequence object which may or may not have MentionSpan objects.
     * @param start The initial position that has been modified.
     * @param before The number of symbols that were changed.
     * @param count The new length.
     */
    private fun updateSpanRanges(text: Spannable, start: Int, before: Int, count: Int) {
        // Spans are shifted by the net length change. Typing one character at index 0 in front of
        // a mention at 3..7 gives change 1, end 0, newEnd 1, and the span moves to 4..8. A
        // replacement of equal length returns early and leaves every span unchanged.
        val changeSymbolCount = count - before
        if (changeSymbolCount == 0) {
            // No symbol has been modified, no span needs to be updated.
            return
        }
        // end is the index of the last replaced character in the old text. For a pure insertion it
        // is the insertion point.
        val end = if (before > 0) start + before - 1 else start
        val newEnd = end + changeSymbolCount
        val spans = text.getSpans(0, text.length, MentionSpan::class.java)

        val pendingRemoveSpans = ArrayList<MentionSpan>()
        for (span in spans) {
            // Spans whose last character lies before the edit keep their positions, so only spans
            // reaching start or later are re-checked.
            if (getSpanEndPos(span) >= start) {
                pendingRemoveSpans.add(span)
            }
        }
        // If newEnd is greater than start that means characters are added.
        var newSpanStartPos = start
        if (newEnd > start) {
            // Compare two strings and determine the start and end position of the first character
            // that differ between them.
            val firstDiffCharPos = text.subSequence(newSpanStartPos, Math.min(newEnd + 1, text.length)).toString()
            // When text is added, the overlap check starts at the first character that differs
            // from the replaced text. A replacement that keeps the same leading characters does
            // not count as touching a span at that common head.
            newSpanStartPos = getFirstDiffCharPosition(firstDiffCharPos, newSpanStartPos)
        }
        for (span in pendingRemoveSpans) {
            // A span is dropped when the field is empty, when the edit overlaps it, or when it has
            // no usable range.
            if (text.length == 0 || isOverlappingWithSpan(span, newSpanStartPos, end) || isSpanEmpty(span)) {
                text.removeSpan(span)
                continue
            }
            val origSpanStart = span.mention.start.toInt()
            val origSpanEnd = getSpanEndPos(span)
            // mention.start and mention.end are the positions kept in sync here. The span is
            // re-set from them, so both must move by the same rules as the text.
            if (end <= origSpanStart) {
                span.mention.start += changeSymbolCount
            }
            if (end < origSpanEnd) {
                span.mention.end += changeSymbolCount
            }
            // We need to remove and then reset the span with the updated start and end positions in
            // order to refresh the span to reflect the update.
            text.removeSpan(span)
            var spanStart = span.mention.start.toInt()
            // The end is clamped so setSpan never gets a range past the text.
            if (span.mention.end > text.length) {
                span.mention.end = text.length.toLong()
            }
            val spanEnd = span.mention.end.toInt()
            try {
                text.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
                TeamsLogger.error(
                    "Message", e,
                    "Error setting span in index range [" + spanStart + ".." + spanEnd +
                        "] on text of length " + text.length
                )
            }
            spanStart = text.getSpanStart(span)
            val spanCheckedEnd = text.getSpanEnd(span)
            if (spanStart == SPAN_INDEX_NOT_FOUND || spanCheckedEnd == SPAN_INDEX_NOT_FOUND) {
                TeamsLogger.debug(
                    "Message",
                    "Unable to find the start and/or end of the span of length " +
                        span.spanText.length + " in the text of length " + text.length + "."
                )
                continue
            }
            if (spanStart > spanCheckedEnd) {
                TeamsLogger.debug(
                    "Message", "The span of length " + span.spanText.length +
                        " in the text of length " + text.length +
                        " has a starting index " + spanStart +
                        " greater than the ending index " + spanCheckedEnd + "."
                )
                continue
            }
            val spanText = text.subSequence(spanStart, spanCheckedEnd).toString()
            // Any change to the characters under the span makes it stale. It is removed rather
            // than left covering different text.
            if (spanText != span.spanText) {
                // The span has been modified. To prevent a duplicated tag, removes it.
                text.removeSpan(span)
                continue
            }
            TeamsLogger.debug("Message", "Result: span = [" + spanStart + ", " + (spanCheckedEnd - 1) + "]")
        }
    }

    /**
     * Returns the index of the last character covered by the given mention span.
     * @param span The mention span to inspect.
     */
    private fun getSpanEndPos(span: MentionSpan) = span.mention.end.toInt() - 1

    /**
     * Checks whether the span is empty. An empty span is a span which contains no characters, span
     * start and end position must be the same.
     *
     * @param span The mention span to check.
     */
    private fun isSpanEmpty(span: MentionSpan): Boolean {
        val spanStart = span.mention.start.toInt()
        val spanEnd = span.mention.end.toInt()
        // Negative positions are treated as empty so they never reach setSpan.
        return spanStart == spanEnd || spanStart < 0 || spanEnd < 0
    }

    /**
     * Compares the new text to the old text and determines the start and end position of
     * the character that differ between the old and new text.
     *
     * @param newSubText The new text to be compared.
     * @param newSubTextStartPos The starting position in the original text where characters are added.
     */
    private fun getFirstDiffCharPosition(newSubText: String, newSubTextStartPos: Int): Int {
        // changingSubString is only written by the watcher from addTextWatcher, in
        // beforeTextChanged. It holds the old characters about to be replaced.
        if (changingSubString.isEmpty()) {
            return newSubTextStartPos
        }
        val oldTextLen = changingSubString.length
        // Returns an absolute index. Replacing "teh" with "the" at 10 differs at offset 1, so it
        // returns 11.
        for (i in 0 until oldTextLen) {
            if (i < newSubText.length) {
                if (changingSubString[i] != newSubText[i]) {
                    return newSubTextStartPos + i // Getting the first differed character index position
                }
            } else {
                return newSubTextStartPos + newSubText.length - 1 // Position of the last character of the new text.
            }
        }
        // If the two texts have the common head but one has extra characters than the other,
        // return the position where the shorter text ends.
        if (newSubText.length > changingSubString.length) {
            return newSubTextStartPos + changingSubString.length - 1
        }
        return newSubTextStartPos
    }

    /**
     * Checks whether the start and/or the end of the mention span overlaps between the given start
     * and end range.
     *
     * @param span The mention span to compare.
     * @param start The starting position of the range.
     * @param end The ending position of the range.
     */
    private fun isOverlappingWithSpan(span: MentionSpan, start: Int, end: Int): Boolean {
        val spanStart = span.mention.start.toInt()
        val spanEnd = getSpanEndPos(span)
        // The range is treated as inclusive, and the span runs from mention.start to its last
        // character. Touching only the first or last character counts as no overlap, and the text
        // check later catches such edits.
        if (start <= spanStart && end <= spanStart) {
            // The range is not intersected with the span.
            return false
        }
        return !(start >= spanEnd && end >= spanEnd)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismisses the popup and drops the view models and listeners so they are not held after
        // detach.
        liveMentionsPopupState?.invoke(MessageInputViewEvent.DismissMentionPopup)
        markerVM = null
        messageVM = null
        createInputConnectionListener = null
        backPressListener = null
    }

    // Without text the field shows a single line truncated with an ellipsis; with text it grows up to MAX_LINES.
    fun updateEditTextMaxLines(hasText: Boolean) {
        maxLines = if (hasText) MAX_LINES else 1
        ellipsize = if (hasText) null else TextUtils.TruncateAt.END
    }

    fun isEmpty() = text.isEmpty()

    fun reset() {
        setText("")
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // we only care about the back button clicks
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            backPressListener?.onImeBack(this)
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        // A set listener can return its own connection in place of the default one.
        createInputConnectionListener?.let { return it.onCreateInputConnection(outAttrs, connection) }
        return connection
    }
}
