/*
 * Keeps a chat input's mention spans in step with its text and finds mention and name-suggestion
 * queries. On a user edit, handleMessageChangeByUser diffs the old and new text with
 * findChangeRanges. adjustMention then shifts mentions after the edit, keeps those before it and
 * drops the rest, checking each with validateMention. insertMention replaces the word at the
 * cursor, adjusts the existing mentions the same way and renders them through
 * buildAnnotatedMessage.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MarkerSearchListItemType
import com.daltadex.scf.commonhead.models.MarkerType
import java.util.Locale

/**
 * Characters that end a word: the query or replaced word stops at the first of these from the
 * cursor, and shouldKeepMention keeps a mention directly followed by one.
 */
internal val allowedCharsAfterWord = charArrayOf('\'', ' ', ',', ';', '.', '\n')
/**
 * Characters that start a word; the word under the cursor begins one past the last of these before
 * it.
 */
internal val allowedCharsBeforeWord = charArrayOf(' ', '\n')

/**
 * Mentions whose range does not fit inside fullString are skipped rather than failing; a null
 * spanColor still adds the annotation but no colour.
 */
internal fun buildAnnotatedMessage(
    fullString: String,
    spanColor: Color? = Color.Yellow,
    mentions: List<ComposeMention>?
): AnnotatedString {
    return buildAnnotatedString {
        append(fullString)
        mentions?.forEach { mention ->
            if (mention.start in 0..<length
                && mention.end in (mention.start + 1)..length
            ) {
                spanColor?.let { color ->
                    addStyle(
                        style = SpanStyle(color = color),
                        start = mention.start,
                        end = mention.end
                    )
                }
                addStringAnnotation(
                    tag = mention.tag.name,
                    annotation = mention.annotation,
                    start = mention.start,
                    end = mention.end
                )
            }
        }
    }
}

internal fun handleMessageChangeByUser(
    newText: TextFieldValue,
    oldText: TextFieldValue,
    mentions: List<ComposeMention>?
): MessageUpdatedByUser {
    // With no mentions there is nothing to adjust; an empty text clears them all, and
    // isMentionChanged then reports whether any existed.
    val updateMentions = !mentions.isNullOrEmpty()

    if (updateMentions && newText.text.isNotEmpty()) {
        // A null result means the text did not change, so the mentions come back as they were.
        val ranges = findChangeRanges(oldText = oldText.text, newText = newText.text)
            ?: return MessageUpdatedByUser(newText, isMentionChanged = false, mentions)
        val (validateNeeded, updatedMentions) = adjustMention(mentions!!, newText.text, ranges)
        return MessageUpdatedByUser(
            newText,
            isMentionChanged = validateNeeded,
            updatedMentions
        )
    }

    return MessageUpdatedByUser(newText, isMentionChanged = updateMentions, mentions = emptyList())
}

internal fun getNameSuggestionState(
    text: String,
    currentState: NameSuggestionState?,
    fullSuggestedName: String?,
    shouldStartSuggestion: Boolean
): NameSuggestionState? {
    // A name of one character after trimming gives no suggestion.
    val suggestedName = fullSuggestedName?.trim()?.takeIf { it.length > 1 }
    if (suggestedName != null) {

        // An existing state is kept while the typed text still leads to a non-empty suffix; a
        // completed or broken match falls through.
        if (currentState != null && !getNameSuggestionSuffix(text, currentState).isNullOrEmpty()) {
            return currentState
        }

        if (!shouldStartSuggestion) {
            return null
        }

        // The stored suffix leaves out the name's first character, e.g. "Alice" gives "lice".
        return NameSuggestionState(
            triggerText = text,
            fullSuggestionSuffix = suggestedName.drop(1)
        )
    }

    return null
}

/**
 * Example: triggerText "Hi A", suffix "lice", text "Hi Al": the typed part "l" matches
 * case-insensitively, so "ice" is returned; "Hi Alice" gives an empty string.
 */
internal fun getNameSuggestionSuffix(
    text: String,
    state: NameSuggestionState?
): String? {
    when {
        state == null -> return null
        text.startsWith(
            prefix = state.triggerText,
            ignoreCase = true
        ).not() -> return null
        // Whitespace around the part typed after the trigger ends the suggestion.
        text.drop(state.triggerText.length) != text.drop(state.triggerText.length).trim() -> return null
        state.fullSuggestionSuffix.lowercase(Locale.getDefault())
            .startsWith(prefix = text.drop(state.triggerText.length).lowercase(Locale.getDefault()))
            .not() -> return null
    }
    return state.fullSuggestionSuffix.drop(text.drop(state.triggerText.length).length)
}

/**
 * Strips the common prefix, then the common suffix without passing the prefix; oldEnd and newEnd
 * are the last changed indices, inclusive, and equal start - 1 on a pure insert or delete.
 * Example: "abc" to "abXc" gives start 2, oldEnd 1, newEnd 2, changeDelta 1.
 */
private fun findChangeRanges(oldText: String, newText: String): ChangeRanges? {
    if (oldText == newText) return null
    val minLength = minOf(oldText.length, newText.length)

    var commonStart = 0
    while (commonStart < minLength && oldText[commonStart] == newText[commonStart]) {
        commonStart++
    }

    var commonEndOld = oldText.length - 1
    var commonEndNew = newText.length - 1
    while (commonEndOld >= commonStart && commonEndNew >= commonStart &&
        oldText[commonEndOld] == newText[commonEndNew]
    ) {
        commonEndOld--
        commonEndNew--
    }

    return ChangeRanges(
        changeDelta = commonEndNew - commonEndOld,
        start = commonStart,
        oldEnd = commonEndOld,
        newEnd = commonEndNew
    )
}

/**
 * A mention is valid only if its range fits in newText and still covers exactly its own text.
 */
internal fun validateMention(
    mention: ComposeMention,
    newText: String
): Boolean {
    return mention.start in 0 ..< newText.length &&
        mention.end in (mention.start + 1)..newText.length &&
        newText.substring(mention.start, mention.end) == mention.text
}

// Call only when there is a given changeRanges
private fun adjustMention(
    mentions: List<ComposeMention>,
    newText: String,
    changes: ChangeRanges
): Pair<Boolean, List<ComposeMention>> {
    // Becomes true when any mention moves, is dropped or fails validation.
    var validateNeeded = false
    val updatedMentions = mutableListOf<ComposeMention>()
    for (mention in mentions) {
        val updatedMention = when {
            shouldShiftMention(newText, changes, mention) -> {
                validateNeeded = true
                mention.copy(
                    start = mention.start + changes.changeDelta,
                    end = mention.end + changes.changeDelta
                )
            }
            shouldKeepMention(newText, changes, mention) -> {
                mention
            }
            else -> {
                validateNeeded = true
                null
            }
        }
        val validated = if (updatedMention != null) {
            val isValid = validateMention(updatedMention, newText)
            validateNeeded = validateNeeded || !isValid
            if (isValid) updatedMention else null
        } else {
            null
        }
        validated?.let { updatedMentions += it }
    }
    return validateNeeded to updatedMentions
}

/**
 * A mention wholly after the change moves by changeDelta; one starting right after it moves only
 * if the new character before it is a space or newline, otherwise it is dropped.
 */
@VisibleForTesting
internal fun shouldShiftMention(
    newText: String,
    changes: ChangeRanges,
    mention: ComposeMention
): Boolean {
    return when {
        newText.isEmpty() -> false
        mention.start > changes.oldEnd + 1 -> true
        mention.start == changes.oldEnd + 1 -> {
            allowedCharsBeforeWord.contains(newText[changes.newEnd])
        }
        else -> false
    }
}

@VisibleForTesting
internal fun shouldKeepMention(
    newText: String,
    changes: ChangeRanges,
    mention: ComposeMention
): Boolean {
    return when {
        newText.isEmpty() -> false
        mention.end < changes.start -> true
        mention.end == changes.start -> {
            when (changes.start) {
                in 0..< newText.length -> allowedCharsAfterWord.contains(newText[changes.start])
                else -> true
            }
        }
        else -> false
    }
}

/**
 * Takes the word around the cursor and accepts it if it starts with '@', has four or more
 * characters starting with a letter, or three or more starting with an uppercase letter: "hi Bob"
 * at cursor 6 gives "Bob", "hi bob" gives null.
 */
@VisibleForTesting
internal fun findMentionQuery(currentCursor: Int, newText: String): String? {
    if (newText.isEmpty() || newText.isBlank()) {
        return null
    }

    if (currentCursor !in 0..newText.length) {
        return null
    }

    val lastWordBreakCursor = newText.lastIndexOfAny(allowedCharsBeforeWord, currentCursor - 1)
    // A break as the text's last character, before the cursor, leaves no word.
    if (lastWordBreakCursor == newText.length - 1) {
        return null
    }

    val firstWordBreakCursor = newText.indexOfAny(allowedCharsAfterWord, currentCursor)
        .takeIf { cursor -> cursor != -1 }
        ?: newText.length

    val queryStartCursor = lastWordBreakCursor + 1
    if (queryStartCursor !in 0..<newText.length || queryStartCursor >= firstWordBreakCursor) {
        return null
    }

    val query = newText.substring(queryStartCursor, firstWordBreakCursor)

    if (query.isEmpty()) {
        return null
    }

    val firstChar = query.first()
    if (firstChar != '@' && !(query.length >= 4 && firstChar.isLetter())
        && !(query.length >= 3 && firstChar.isUpperCase())
    ) {
        return null
    }

    return query
}

internal fun insertMention(
    currentText: String,
    currentCursor: Int,
    currentMentionList: List<ComposeMention>?,
    selectedMention: MarkerSearchListItem,
    displayInfo: String
): MessageUpdatedByUser {
    val lastWordBreakCursor = (
        currentText.lastIndexOfAny(allowedCharsBeforeWord, currentCursor - 1) + 1
    )

    val firstWordBreakInput = currentText.indexOfAny(allowedCharsAfterWord, currentCursor)
    val addTrailingSpace = firstWordBreakInput == -1
    val firstWordBreakCursor = if (firstWordBreakInput != -1) {
        firstWordBreakInput
    } else {
        currentText.length
    }
    val startCursorDiff = displayInfo.length + lastWordBreakCursor
    val pasteDiff = displayInfo.length - (firstWordBreakCursor - lastWordBreakCursor) +
        if (addTrailingSpace) 1 else 0
    // Contacts and groups are annotated with the participant id; any other type gets a space link
    // built from conversationId.
    val (tag, annotation) = when (selectedMention.type) {
        MarkerSearchListItemType.ContactMention -> {
            MarkerType.Contact to selectedMention.info.participantId.toString()
        }
        MarkerSearchListItemType.GroupMention -> {
            MarkerType.GroupAll to selectedMention.info.participantId.toString()
        }
        MarkerSearchListItemType.ContactMentionHeader -> {
            MarkerType.Space to "webexteams://im?space=" + selectedMention.info.conversationId
        }
        else -> {
            MarkerType.Space to "webexteams://im?space=" + selectedMention.info.conversationId
        }
    }

    val rawText = currentText.replaceRange(
        startIndex = lastWordBreakCursor,
        endIndex = firstWordBreakCursor,
        replacement = displayInfo + if (addTrailingSpace) " " else ""
    ).toString()

    val cursor = startCursorDiff + if (addTrailingSpace) 1 else 0
    // Existing mentions overlapping the replaced word are dropped and later ones move by
    // pasteDiff.
    val currentMentionsRenew = currentMentionList?.let { list ->
        val mentionChanges = ChangeRanges(
            changeDelta = pasteDiff,
            start = lastWordBreakCursor,
            oldEnd = firstWordBreakCursor,
            newEnd = firstWordBreakCursor + pasteDiff
        )
        // adjustMention never shift entered mention on 'user pasting' behavior
        adjustMention(list, rawText, mentionChanges).second
    }.orEmpty()

    val updatedMentions = currentMentionsRenew + ComposeMention(
        text = displayInfo,
        start = lastWordBreakCursor,
        end = startCursorDiff,
        tag = tag,
        annotation = annotation
    )

    val text = buildAnnotatedMessage(
        fullString = rawText,
        mentions = updatedMentions
    )
    return MessageUpdatedByUser(
        newText = TextFieldValue(
            annotatedString = text,
            selection = TextRange(cursor, cursor)
        ),
        isMentionChanged = true,
        mentions = updatedMentions
    )
}
