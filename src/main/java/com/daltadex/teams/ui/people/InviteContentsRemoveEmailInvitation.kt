/*
 * Removes an email invitation by passing the person's email to the invite view model's
 * removeInvitationByEmail.
 */
package com.daltadex.teams.ui.people

internal class InviteContentsRemoveEmailInvitation(
    private val invitePeopleViewModel: InvitePeopleViewModel,
) : Function1<Person, Unit> {
    override fun invoke(contactInfo: Person) {
        invitePeopleViewModel.removeInvitationByEmail(contactInfo.email)
    }
}
