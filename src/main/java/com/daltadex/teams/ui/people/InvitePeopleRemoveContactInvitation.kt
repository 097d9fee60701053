/*
 * Removes a contact invitation by converting the person's id with toUuid and passing it to the
 * invite view model.
 */
package com.daltadex.teams.ui.people

import com.daltadex.teams.appshared.utils.toUuid

internal class InvitePeopleRemoveContactInvitation(
    private val invitePeopleViewModel: InvitePeopleViewModel,
) : Function1<Person, Unit> {
    override fun invoke(contactInfo: Person) {
        invitePeopleViewModel.removeInvitationByContactId(contactInfo.id.toUuid())
    }
}
