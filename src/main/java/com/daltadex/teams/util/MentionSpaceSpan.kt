/*
 * Clickable span for a space mention. A tap forwards contactId to the optional event handler, and
 * drawing uses textColor or the theme accent color, with no underline and the roboto_medium font.
 */
package com.daltadex.teams.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

class MentionSpaceSpan(
    val context: Context,
    val contactId: String,
    private val messageInteractionEventHandler: MessageInteractionEventHandler?,
    private val textColor: Int? = null
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // An empty contactId makes the tap a no-op, as does a null handler.
        if (contactId.isNotEmpty()) {
            messageInteractionEventHandler?.onMentionSpaceClick(contactId)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // textColor wins when given; only a null textColor falls back to the theme accent
        // attribute.
        ds.color = textColor ?: ResourceUtils.getAttrColor(context, R.attr.theme_text_accent_normal)
        ds.isUnderlineText = false
        ds.typeface = ResourcesCompat.getFont(context, com.daltadex.teams.R.font.roboto_medium)
    }
}
