/*
 * Wraps a shared escalation view model so Android UI can observe invitees through LiveData. The
 * constructor registers this object for callbacks. `initialize` then publishes the in-call and
 * added invitee lists. Adding an invitee only sends the request: the added list is re-posted, or
 * an error message is posted, when `onInviteeValidated` reports back. Removal re-posts the added
 * list at once. The two converters map invitees to the UI `Person` type and back, using the
 * contact ID's UUID string form.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.EscalationType
import com.daltadex.scf.commonhead.models.Invitee
import com.daltadex.scf.commonhead.models.ValidateInviteeResult
import com.daltadex.scf.commonhead.models.ValidatedInvitee
import com.daltadex.scf.commonhead.viewmodels.IEscalationInviteAndMeetViewModel
import com.daltadex.scf.commonhead.viewmodels.IEscalationInviteAndMeetingViewModelCallback
import com.daltadex.teams.ui.people.Person
import java.util.ArrayList
import java.util.UUID

open class EscalationInviteAndMeetViewModel(private val scfEscalationInviteAndMeetViewModel: IEscalationInviteAndMeetViewModel) :
    ViewModel(), IEscalationInviteAndMeetingViewModelCallback {

    /**
     * Re-posted after every successful validation or removal, so observers always receive the
     * whole current list and not just the change.
     */
    open var addedInviteesList: MutableLiveData<List<Invitee>> = MutableLiveData()
    open var inCallInviteesList: MutableLiveData<List<Invitee>> = MutableLiveData()
    /**
     * Carries the validation error message for each rejected invitee, one post per failure.
     */
    open var invalidInviteeEvent: MutableLiveData<String> = MutableLiveData()

    init {
        // Registering here means validation callbacks can reach `onInviteeValidated` from the
        // moment this object exists, even before `initialize` is called.
        scfEscalationInviteAndMeetViewModel.register(this)
    }

    /**
     * The core is initialized before its lists are read, so the posted values reflect this call.
     * `UUID.fromString` throws `IllegalArgumentException` for a malformed `callId`, and in that
     * case nothing is posted.
     */
    fun initialize(callId: String) {
        scfEscalationInviteAndMeetViewModel.initialize(UUID.fromString(callId))
        inCallInviteesList.postValue(scfEscalationInviteAndMeetViewModel.incallInvitees)
        addedInviteesList.postValue(scfEscalationInviteAndMeetViewModel.addedInvitees)
    }

    fun escalationMeetNowAction() {
        scfEscalationInviteAndMeetViewModel.escalationMeetNowAction()
    }

    open fun getInCallInvitees(): List<Invitee> {
        return scfEscalationInviteAndMeetViewModel.incallInvitees
    }

    open fun getAddedInvitees(): List<Invitee> {
        return scfEscalationInviteAndMeetViewModel.addedInvitees
    }

    /**
     * Does not touch `addedInviteesList`; the refreshed list, or an error, arrives later through
     * `onInviteeValidated`.
     */
    open fun addInvitee(invitee: Invitee) {
        scfEscalationInviteAndMeetViewModel.addInvitee(invitee.email, invitee.contactId)
    }

    /**
     * Posts straight away because removal has no validation callback. `postValue` delivers
     * asynchronously on the main thread.
     */
    fun removeInvitee(invitee: Invitee) {
        scfEscalationInviteAndMeetViewModel.removeInvitee(invitee.email, invitee.contactId)
        addedInviteesList.postValue(getAddedInvitees())
    }

    /**
     * Any result other than `ValidInvitee` is treated as a failure and surfaces only its
     * `errorMsg`.
     */
    override fun onInviteeValidated(invitee: ValidatedInvitee) {
        if (invitee.result == ValidateInviteeResult.ValidInvitee) {
            addedInviteesList.postValue(getAddedInvitees())
        } else {
            invalidInviteeEvent.postValue(invitee.errorMsg)
        }
    }

    /**
     * Builds the `Person` ID from `contactId.toString()`, which `convertPeopleToInvitees` parses
     * back with `UUID.fromString`.
     */
    fun convertInviteesToPeople(inCallInvitees: List<Invitee>): ArrayList<Person> {
        val uiInCallPeople = arrayListOf<Person>()
        for (invitee in inCallInvitees) {
            val person = Person(invitee.contactId.toString(), invitee.email, invitee.displayName)
            uiInCallPeople.add(person)
        }
        return uiInCallPeople
    }

    /**
     * Every result is marked `addedInvitee`, whatever its source. A `person.id` that is not a UUID
     * string throws `IllegalArgumentException`, and no partial list is returned.
     */
    fun convertPeopleToInvitees(people: List<Person>): ArrayList<Invitee> {
        val addedInvitees = arrayListOf<Invitee>()

        for (person in people) {
            val invitee = Invitee()
            invitee.contactId = UUID.fromString(person.id)
            invitee.displayName = person.displayName
            invitee.email = person.email
            invitee.escalationType = EscalationType.addedInvitee
            addedInvitees.add(invitee)
        }
        return addedInvitees
    }
}
