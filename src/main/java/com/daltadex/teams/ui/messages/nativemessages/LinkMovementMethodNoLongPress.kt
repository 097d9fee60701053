package com.daltadex.teams.ui.messages.nativemessages

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * Opens links on a tap like [LinkMovementMethod], but a press held past the long-press timeout opens no
 * link, so the long press reaches the message row (its action menu) instead.
 */
class LinkMovementMethodNoLongPress : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP &&
            event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()
        ) {
            return false
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var instance: LinkMovementMethodNoLongPress? = null

        @JvmStatic
        fun getInstance(): LinkMovementMethodNoLongPress =
            instance ?: LinkMovementMethodNoLongPress().also { instance = it }
    }
}
