/*
 * Builds the text shown in the message input. It styles the mention ranges and can append a styled
 * suggestion after the typed text. The offset mapping keeps cursor positions inside the typed
 * text.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.daltadex.scf.commonhead.models.MarkerType

/**
 * Styles [mentions] according to [mentionStyle]. Can additionally append a
 * [suggestionSuffix] styled according to [suggestionStyle].
 */
internal class MentionVisualTransformation(
    private val mentions: List<ComposeMention>,
    private val mentionStyle: ComposeMentionStyle,
    private val suggestionSuffix: String,
    private val suggestionStyle: SpanStyle
) : VisualTransformation {

    /**
     * The builder starts from text.text, a plain string, so any spans already on the input are
     * dropped. Only the mention styles and the suggestion style appear in the output.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val builder = AnnotatedString.Builder(text.text).apply {
            mentions.forEach { mention ->
                // Skip mentions that no longer fit into the text.
                if (mention.start < text.length && mention.end <= text.length) {
                    addStyle(
                        if (mention.tag == MarkerType.Contact) mentionStyle.contactText else mentionStyle.hyperlinkText,
                        mention.start,
                        mention.end,
                    )
                }
            }
            if (suggestionSuffix.isNotEmpty()) {
                // Only styles have been added so far, so length still equals text.length, and the
                // suffix range runs from there to the new end.
                val startOffset = length
                append(suggestionSuffix)
                addStyle(suggestionStyle, start = startOffset, end = length)
            }
        }

        return TransformedText(
            builder.toAnnotatedString(),
            if (suggestionSuffix.isEmpty()) {
                // Cursor position does not change.
                OffsetMapping.Identity
            } else {
                // Cursor should not be able to go into auto-completed text.
                object : OffsetMapping {
                    /**
                     * The suffix comes after all the original characters, so original offsets are
                     * unchanged in the transformed text.
                     */
                    override fun originalToTransformed(offset: Int): Int = offset
                    /**
                     * For example, with the typed text "ab" and the suffix "cd", transformed
                     * offset 4 maps to 2. A tap inside the suggestion therefore puts the cursor at
                     * the end of the typed text.
                     */
                    override fun transformedToOriginal(offset: Int): Int {
                        return offset.coerceAtMost(text.length)
                    }
                }
            }
        )
    }
}
