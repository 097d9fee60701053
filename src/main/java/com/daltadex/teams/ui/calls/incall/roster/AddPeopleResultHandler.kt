/*
 * Receives the people chosen on the add-people screen and asks the roster view model to add them,
 * members by id and guests by email.
 */
package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.teams.ui.people.Person

internal class AddPeopleResultHandler(
    private val outer: AddPeopleClickListener
) : (List<Person>, List<Person>) -> Unit {

    override fun invoke(personList: List<Person>, guestList: List<Person>) {
        outer.fragment.callRosterViewModel.addParticipants(
            personList.map { it.id },
            guestList.map { it.email }
        )
    }
}
