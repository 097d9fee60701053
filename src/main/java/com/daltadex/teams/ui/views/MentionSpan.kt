/*
 * Styles a clickable run of mention text by its MentionSpanType. Each draw sets the text colour
 * from getMentionTextColor, then turns bold off for people or underline on for the other types,
 * and finally applies a highlight background read from a theme attribute. A non-null spanColor
 * overrides the theme colour for every type.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.teams.R

class MentionSpan(
    val context: Context,
    val mention: MessageInputMention,
    val spanText: String,
    val spanType: MentionSpanType = MentionSpanType.PeopleMentionSpan,
    val spaceUri: String = "",
    val spanColor: Int? = null
) : ClickableSpan() {

    /**
     * The framework calls this whenever the span is drawn, so the attribute colours are resolved
     * against the theme of the stored context.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = getMentionTextColor()
        // Only people mentions skip the underline; space and embedded-app mentions are underlined.
        if (spanType == MentionSpanType.PeopleMentionSpan) {
            ds.isFakeBoldText = false
        } else {
            ds.isUnderlineText = true
        }
        val bgColor = com.daltadex.teams.util.ResourceUtils.getAttrColor(
            context,
            R.attr.ic_mentions_highlight
        )
        ds.bgColor = bgColor
    }

    /**
     * All three colours are resolved before one is picked. Space and embedded-app mentions share
     * hyperlink_text_color, and people mentions use the message colour. For example, a spanColor
     * of 0xFFFF0000 is returned for every type.
     */
    private fun getMentionTextColor(): Int {
        val spaceMentionColor = spanColor
            ?: com.daltadex.teams.util.ResourceUtils.getAttrColor(context, R.attr.hyperlink_text_color)
        val peopleMentionColor = spanColor ?: com.daltadex.teams.util.ResourceUtils.getAttrColor(
            context,
            R.attr.space_message_view_message_color
        )
        val embeddedAppMentionColor = spanColor
            ?: com.daltadex.teams.util.ResourceUtils.getAttrColor(context, R.attr.hyperlink_text_color)

        // The when covers every enum value, so adding a type needs a branch here.
        return when (spanType) {
            MentionSpanType.SpaceMentionSpan -> spaceMentionColor
            MentionSpanType.PeopleMentionSpan -> peopleMentionColor
            MentionSpanType.EmbeddedAppMentionSpan -> embeddedAppMentionColor
        }
    }

    override fun onClick(widget: View) {
    }

    enum class MentionSpanType {
        PeopleMentionSpan, SpaceMentionSpan, EmbeddedAppMentionSpan
    }
}
