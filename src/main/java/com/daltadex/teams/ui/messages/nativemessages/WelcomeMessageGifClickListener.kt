/*
 * Forwards a tap on the welcome message's gif button to the holder's adapter, passing the Gif
 * button type with the adapter's welcomeMessageActionEvent.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType

/**
 * Click Listener for gif button click in welcome message.
 */
internal class WelcomeMessageGifClickListener(private val holder: MessageAdapter.WelcomeMessageViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.getWelcomeMessageClickHandler(WelcomeMessageDetailsButtonType.Gif, holder.adapter.welcomeMessageActionEvent)
    }
}
