package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

import com.daltadex.scf.commonhead.models.WelcomeMessageDetailsButtonType

/**
 * Click Listener for add people button click in welcome message.
 */
internal class WelcomeMessageAddPeopleClickListener(private val holder: MessageAdapter.WelcomeMessageViewHolder) : View.OnClickListener {
    /**
     * The clicked view is ignored; the adapter and its welcomeMessageActionEvent are read from the
     * holder at click time.
     */
    override fun onClick(view: View?) {
        holder.adapter.getWelcomeMessageClickHandler(WelcomeMessageDetailsButtonType.AddPeople, holder.adapter.welcomeMessageActionEvent)
    }
}
