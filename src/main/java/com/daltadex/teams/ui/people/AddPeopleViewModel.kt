/*
 * Tracks the people and devices picked on an add-people screen and hands the picks to a callback.
 * setUp stores the ids to hide and the callback. selectPeople and selectDevice toggle entries in
 * insertion-ordered sets held in LiveData, then reassign the value so observers are notified.
 * execute splits the chosen people into active and pending lists, invokes the callback, then clear
 * resets the selections. Number picks skip the sets and go straight to a separate callback with
 * the current video and blind-transfer flags.
 */
package com.daltadex.teams.ui.people

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.TransferData
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.teams.appshared.utils.isInvalidUuid
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Holds the people, devices and numbers selected while adding people.
 */
open class AddPeopleViewModel(private val meetingContentViewModel: IMeetingContentViewModel) : ViewModel() {
    /**
     * Receives (active, pending) people from execute; while it is non-null, pending() returns
     * true.
     */
    private var addPeopleCallback: ((List<Person>, List<Person>) -> Unit)? = null
    private var numberSelectedCallBack: ((String, Boolean, Boolean) -> Unit)? = null
    /**
     * Holds ids as strings, matched against Person.id in selectPeople and against UUID.toString()
     * in shouldHide.
     */
    var hidePeopleList = hashSetOf<String>()
    val selectedPeopleList = MutableLiveData<LinkedHashSet<Person>>()
    val selectedDeviceList = MutableLiveData<LinkedHashSet<AuxiliaryDevice>>()
    val searchPeopleList = MutableLiveData<List<Any?>>()
    var isBlindTransferSelected = false
    var transferData: TransferData? = null

    /**
     * Each selectPeople or selectDevice call overwrites this, so the most recent pick decides the
     * flag passed to selectNumber.
     */
    var selectedCallIsVideo = true

    var showTwoButtons = false

    fun pending() = addPeopleCallback != null

    /**
     * Returns true for an id that fails isInvalidUuid() or whose string form is in the hide set.
     */
    open fun shouldHide(id: UUID) = id.isInvalidUuid() || hidePeopleList.contains(id.toString())

    open fun setUp(
        contactIdsToHide: HashSet<String> = hashSetOf(),
        lambda: ((List<Person>, List<Person>) -> Unit)?
    ) {
        // The given set replaces the old one rather than being merged with it, and the reference
        // is kept.
        hidePeopleList = contactIdsToHide
        addPeopleCallback = lambda
    }

    open fun clear() {
        // postValue applies later on the main thread, so a read right after clear may still see
        // the old sets, while hidePeopleList is reset at once.
        selectedPeopleList.postValue(linkedSetOf())
        selectedDeviceList.postValue(linkedSetOf())
        searchPeopleList.postValue(emptyList())
        hidePeopleList = hashSetOf()
    }

    fun getMeetingParticipants(meetingContainerId: UUID): List<UUID> =
        meetingContentViewModel.getAttendeeIdsForContinueTheConversation(meetingContainerId)

    open fun execute() {
        val availablePeopleList = arrayListOf<Person>()
        val pendingPeopleList = arrayListOf<Person>()
        // Works on a copy of the set; any type other than Active, such as the Pending entries made
        // by selectEmail, goes to the pending list.
        selectedPeopleList.value?.toList()?.forEach {
            if (it.type == Person.Type.Active) {
                availablePeopleList.add(it)
            } else {
                pendingPeopleList.add(it)
            }
        }
        // The callback is not cleared afterwards, so pending() stays true after execute.
        addPeopleCallback?.invoke(availablePeopleList, pendingPeopleList)
        // Runs after the callback so it receives the lists first; they are separate ArrayLists, so
        // clearing the sets does not empty them.
        clear()
    }

    open fun isPeopleSelected(person: Person) = selectedPeopleList.value?.contains(person) == true

    open fun isDeviceSelected(device: AuxiliaryDevice) = selectedDeviceList.value?.contains(device) == true

    /**
     * @param people       Person instance
     * @param selectedCallIsVideo Whether the call is a video call.
     * @param selectedForTransfer If call is selected for transfer or not
     */
    open fun selectPeople(people: Person, selectedCallIsVideo: Boolean, selectedForTransfer: Boolean = false) {
        // A hidden person is ignored without changing the selection or the video flag.
        if (hidePeopleList.contains(people.id)) return
        // Changes the existing set in place. Selecting A, then B, then A leaves {B}; with
        // selectedForTransfer the set holds only this person.
        val set = selectedPeopleList.value ?: LinkedHashSet()
        if (selectedForTransfer) {
            set.clear()
            set.add(people)
        } else if (set.contains(people))
            set.remove(people)
        else
            set.add(people)
        // Notify
        this.selectedCallIsVideo = selectedCallIsVideo
        // The assignment is what notifies observers; LiveData requires setValue to be called on
        // the main thread.
        selectedPeopleList.value = set
    }

    /**
     * Same toggle and transfer rules as selectPeople, but there is no hide check for devices.
     */
    open fun selectDevice(device: AuxiliaryDevice, selectedCallIsVideo: Boolean, selectedForTransfer: Boolean = false) {
        val set = selectedDeviceList.value ?: LinkedHashSet()
        if (selectedForTransfer) {
            set.clear()
            set.add(device)
        } else if (set.contains(device)) {
            set.remove(device)
        } else
            set.add(device)
        // Notify
        this.selectedCallIsVideo = selectedCallIsVideo
        selectedDeviceList.value = set
    }

    open fun setOnNumberSelectedCallBack(callback: ((String, Boolean, Boolean) -> Unit)?) {
        numberSelectedCallBack = callback
    }

    open fun selectNumber(dialNumber: String) {
        // Does nothing if no callback has been set.
        numberSelectedCallBack?.invoke(dialNumber, selectedCallIsVideo, isBlindTransferSelected)
    }

    open fun selectEmail(email: String) {
        // The email fills all three fields, and the Pending type routes it to the pending list in
        // execute.
        val people = Person(email, email, email, Person.Type.Pending)
        selectPeople(people, true)
    }

    /**
     * Decide if use OLD transfer logic based on transferData
     */
    open fun useOldTransferLogic(): Boolean = transferData?.transferTypeInfoList.isNullOrEmpty()

    /**
     * Drops WebexTeamsCall and UuidSipCall entries. An empty filter keeps every other number; a
     * filter of ["123"] keeps only the numbers equal to "123".
     */
    open fun getSelectedDevicePhoneNumbers(filterPhoneNumbers: Array<String>, phoneNumbers: List<PhoneNumber>): List<PhoneNumber> {
        return phoneNumbers.filter { phoneNumber ->
            phoneNumber.phoneNumberType != PhoneNumberType.WebexTeamsCall &&
                phoneNumber.phoneNumberType != PhoneNumberType.UuidSipCall &&
                (
                    filterPhoneNumbers.isEmpty() || filterPhoneNumbers.contains(
                        phoneNumber.number
                    )
                    )
        }
    }
}
