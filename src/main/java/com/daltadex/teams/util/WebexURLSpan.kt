package com.daltadex.teams.util

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

/**
 * This is a custom Span class for being able to handle URL clicks in message TextViews and
 * override the default onClick behavior.
 */
class WebexURLSpan(private val urlString: String, private val messageInteractionEventHandler: MessageInteractionEventHandler?,
                   private val textColor: Int? = null) : URLSpan(urlString) {

    /**
     * Sends the raw URL to the handler instead of URLSpan's default action; a null handler makes
     * the click a no-op.
     */
    override fun onClick(widget: View) {
        messageInteractionEventHandler?.onHyperlinkClick(urlString)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps URLSpan's underline and link color, then replaces just the color when textColor is
        // set.
        super.updateDrawState(ds)
        textColor?.let {
            ds.color = it
        }
    }
}
