package com.daltadex.teams.util

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

/**
 * This is a custom span class for being able to handle Teams protocol URL clicks
 * in messages which are handled by Android's URLSpan.
 */
class WebexTeamsProtocolSpan(private val link: String, private val messageInteractionEventHandler: MessageInteractionEventHandler?,
                             private val textColor: Int? = null) : URLSpan(link) {

    /**
     * Replaces URLSpan's default of opening the link; with a null handler the click does nothing.
     */
    override fun onClick(widget: View) {
        messageInteractionEventHandler?.onWebexTeamsProtocolClick(link)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies link color and underline first, so textColor overrides only the
        // color.
        super.updateDrawState(ds)
        textColor?.let {
            ds.color = it
        }
    }
}
