/*
 * Opens the one-to-one message screen for a contact chosen from the people roster.
 */
package com.daltadex.teams.ui.roster

import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessageFragmentArgs
import java.util.UUID

internal suspend fun PeopleRosterFragment.navigateToOneToOneMessages(
    contactId: UUID,
    actionItem: ParticipantContextMenuItem
) {
    // Suspends while the create-space view model looks up the contact's one-to-one conversation
    // id, so this must run inside a coroutine; that id becomes the message fragment's argument.
    val contactConversationId = createSpaceViewModel.getOneToOneConversationIdFromContactId(contactId)
    TeamsLogger.debug("Roster", "Action choose: ${actionItem.type}, contactConversationId: $contactConversationId")
    val bundle = MessageFragmentArgs.Builder(contactConversationId).build().toBundle()
    TeamsActivity.navigateWithoutIntent(
        findNavController(), R.id.messageFragment, bundle
    )
}
