/*
 * Forwards a tap on the welcome message's file button to the holder's adapter, passing the File
 * button type with the adapter's welcomeMessageActionEvent.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType

/**
 * Click Listener for file button click in welcome message.
 */
internal class WelcomeMessageFileClickListener(private val holder: MessageAdapter.WelcomeMessageViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.adapter.getWelcomeMessageClickHandler(WelcomeMessageDetailsButtonType.File, holder.adapter.welcomeMessageActionEvent)
    }
}
