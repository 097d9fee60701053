/*
 * Marks a link in message text so that a tap passes it to the interaction handler as a meeting
 * link; the link is drawn without underline and in an optional color.
 */
package com.daltadex.teams.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler
import java.util.Locale

class WebexPMRSpan(
    val link: String,
    private val messageInteractionEventHandler: MessageInteractionEventHandler?,
    private val textColor: Int? = null
) : ClickableSpan() {
    /**
     * Normalized once at construction; the public link keeps the caller's original text.
     */
    private val uriString = link.lowercase(Locale.getDefault()).trim()

    override fun onClick(widget: View) {
        messageInteractionEventHandler?.onWebexMeetingClick(uriString)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        textColor?.let { ds.color = it }
    }
}
