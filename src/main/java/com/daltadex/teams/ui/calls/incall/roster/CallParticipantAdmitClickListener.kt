/*
 * Handles a tap on a lobby participant's let-in button: it logs the contact, switches the row to
 * its second child and sends an admit-from-lobby action for that contact to the roster view model.
 */
package com.daltadex.teams.ui.calls.incall.roster

import android.view.View
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType
import com.daltadex.teams.databinding.ListItemCallRosterBinding
import com.daltadex.teams.logging.TeamsLogger

class CallParticipantAdmitClickListener(
    private val binding: ListItemCallRosterBinding,
    private val holder: CallingRosterFragment.RosterAdapter
        .ViewHolderForCallParticipantItem,
    private val item: RosterListItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The item must be a RosterParticipantItem, or the cast here throws ClassCastException
        // before the switcher or view model is touched.
        TeamsLogger.debug(
            "CallingRosterFragment",
            "tapping the let in button, contactId = ${(item as RosterParticipantItem).participant.contactId}"
        )
        binding.admitPeopleFromLobbySwitcher.displayedChild = 1
        holder.adapter.fragment
            .callRosterViewModel
            .callContextMenuAction(item.participant.contactId, ParticipantContextMenuItemType.AdmitFromLobby)
    }
}
