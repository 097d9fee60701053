/*
 * Clickable span for a person mention, whose tap handling and color depend on whether it is a self
 * mention or a group mention. Only a plain mention passes contactId to the optional handler.
 */
package com.daltadex.teams.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

class MentionSpan(
    val context: Context,
    val contactId: String,
    private val selfMention: Boolean,
    private val isGroupMention: Boolean,
    private val messageInteractionEventHandler: MessageInteractionEventHandler?,
    private val textColor: Int?
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        if (contactId.isNotEmpty()) {
            // Self and group mentions are not forwarded on tap; only a mention of another single
            // contact reaches onMentionsClick.
            if (!isGroupMention && !selfMention) {
                messageInteractionEventHandler?.onMentionsClick(contactId)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val textAccentColor = textColor ?: ResourceUtils.getAttrColor(context, R.attr.theme_text_accent_normal)
        val textSecondaryColor = ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)
        // Self and group mentions use textColor, or the theme accent when it is null. Other
        // mentions use the theme secondary color, so textColor has no effect on them.
        ds.color = if (selfMention || isGroupMention) {
            textAccentColor
        } else {
            textSecondaryColor
        }
        ds.isUnderlineText = false
        ds.typeface = ResourcesCompat.getFont(context, com.daltadex.teams.R.font.roboto_medium)
    }
}
