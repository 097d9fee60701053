/*
 * Opens the mini profile sheet for a tapped call participant with its contact id and paired flag;
 * any other item type makes the cast throw.
 */
package com.daltadex.teams.ui.calls.incall.roster

import android.view.View

class CallParticipantItemProfileClickListener(
    private val holder: CallingRosterFragment.RosterAdapter
        .ViewHolderForCallParticipantItem,
    private val item: RosterListItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.fragment.showMiniProfileBottomSheetDialog(
            (item as RosterParticipantItem).participant.contactId,
            item.isPairedItem
        )
    }
}
