/*
 * Removes a person from the invite list by converting them to an invitee through the view model.
 */
package com.daltadex.teams.ui.inviteandmeet

import com.daltadex.teams.ui.people.Person

internal class InviteeRemoveHandler(private val fragment: InviteAndMeetFragment) : (Person) -> Unit {
    override fun invoke(person: Person) {
        val invitees = fragment.inviteAndMeetViewModel.convertPeopleToInvitees(arrayListOf(person))
        fragment.inviteAndMeetViewModel.removeInvitee(invitees[0])
    }
}
