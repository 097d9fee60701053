/*
 * Applies each conversation info emission to the fragment. Null values are skipped. Group team
 * rooms push their team id. The fragment's stored info, list adapter, bound data and
 * layout-specific header are then refreshed, and one-to-one headers get a click that opens the
 * other participant's contact card.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.scf.commonhead.models.ConversationInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationInfoCollector(private val fragment: ConversationInfoFragment) :
    FlowCollector<ConversationInfo?> {

    override suspend fun emit(value: ConversationInfo?) {
        val conversationInfo = value ?: return
        // Only group conversations in team rooms carry a team id to hand to the team view model.
        if (!conversationInfo.isOneToOne && conversationInfo.roomInfo.isTeamRoom) {
            fragment.teamViewModel.setTeamId(conversationInfo.roomInfo.teamRoomInfo.teamId)
        }
        fragment.conversationInfo = conversationInfo
        // A missing adapter, or one of another type, leaves the list untouched; otherwise the
        // whole list is redrawn with the new info and menu items.
        fragment.binding.conversationInfoList.adapter?.let { adapterObj ->
            (adapterObj as? ConversationInfoFragment.ConversationInfoAdapter)?.apply {
                setConversationInfo(conversationInfo)
                setConversationInfoMenuItems(fragment.conversationInfoViewModel.getConversationMenuItems())
                notifyDataSetChanged()
            }
        }

        fragment.bindData(conversationInfo)

        // Non-portrait, non-dual layouts build their own views; otherwise group spaces hide the
        // one-on-one header, which only the landscape binding holds.
        if (!fragment.isPortraitOrDualMode()) {
            fragment.setupLandscapeViews(conversationInfo)
        } else if (!fragment.isOneToOne) {
            fragment.binding.convInfoOneOnOneHeader?.root?.visibility = View.GONE
        }

        if (conversationInfo.isOneToOne) {
            fragment.binding.convInfoOneOnOneHeader?.root?.setOnClickListener {
                val id: String = conversationInfo.oneToOneInfo.otherId
                fragment.navigateToContactCardFragment(id)
            }
        }
    }
}
