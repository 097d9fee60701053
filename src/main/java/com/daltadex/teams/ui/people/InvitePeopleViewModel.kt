/*
 * Adapts an invite-and-remind engine to an Android ViewModel. UI actions are forwarded to the
 * engine, and the engine answers through the callback methods, which post the results into
 * LiveData or one-shot events for the screen to observe. The engine registers this object as its
 * callback when the ViewModel is built and unregisters it in onCleared. The only state kept here
 * is the list of remind items the user has selected, and it is emptied whenever new remind info is
 * published. Combined invite-and-remind updates always publish the header, then publish the body
 * only for the Invite or Remind tab.
 */
package com.daltadex.teams.ui.people

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.GuestInvitedType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.ParticipantListInviteAndRemindHeader
import com.daltadex.scf.commonhead.models.ParticipantListInviteAndRemindInfo
import com.daltadex.scf.commonhead.models.ParticipantListInviteDeviceInfo
import com.daltadex.scf.commonhead.models.ParticipantListInvitePeopleInfo
import com.daltadex.scf.commonhead.models.ParticipantListInvitePhoneInfo
import com.daltadex.scf.commonhead.models.ParticipantListInviteRemindTabType
import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo
import com.daltadex.scf.commonhead.models.ParticipantListRemindInfo
import com.daltadex.scf.commonhead.models.ParticipantListRemindInviteesParam
import com.daltadex.scf.commonhead.models.ParticipantListRemindListItem
import com.daltadex.scf.commonhead.viewmodels.IInvitePeopleViewModel
import com.daltadex.scf.commonhead.viewmodels.IInvitePeopleViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

open class InvitePeopleViewModel(
    private val scfIInvitePeopleViewModel: IInvitePeopleViewModel
) : ViewModel(),
    IInvitePeopleViewModelCallback {
    companion object {
        const val TAG = "InvitePeopleViewModel"
    }

    /**
     * Carries the text of each call notification so the screen can show it as a toast.
     */
    val inviteGuestToast = SingleLiveEvent<String>()
    val inviteEmailFailed = SingleLiveEvent<MessageBoxAlert>()
    val inviteInfoLiveData = MutableLiveData<ParticipantListInvitedGuestsInfo>()
    val remindInfoLiveData = MutableLiveData<ParticipantListRemindInfo>()
    val headerInfoLiveData = MutableLiveData<ParticipantListInviteAndRemindHeader>()
    val invitePeopleLiveData = MutableLiveData<ParticipantListInvitePeopleInfo>()
    val inviteDeviceLiveData = MutableLiveData<ParticipantListInviteDeviceInfo>()
    /**
     * This is a Compose snapshot list, so composables that read it through isSelectedItem or
     * hasSelectedItem recompose when it changes. The engine never sees it until remindInvitees
     * copies it.
     */
    private val selectedRemindList = mutableStateListOf<ParticipantListRemindListItem>()
    val accessibilityLiveEvent = SingleLiveEvent<String>()
    val isDeviceBannerClosed = mutableStateOf(false)

    init {
        // Registers this object for engine callbacks as soon as it is built. The matching
        // unregister happens in onCleared.
        scfIInvitePeopleViewModel.register(this)
    }

    fun initialize(callId: UUID) {
        scfIInvitePeopleViewModel.initialize(callId)
    }

    fun addGuestToInvitationByContactId(contactId: UUID) {
        scfIInvitePeopleViewModel.addGuestToInvitationByContactId(contactId)
    }

    fun isSelectedItem(item: ParticipantListRemindListItem): Boolean {
        return selectedRemindList.contains(item)
    }

    fun hasSelectedItem(): Boolean {
        return selectedRemindList.isNotEmpty()
    }

    fun addGuestToInvitationByEmail(email: String) {
        scfIInvitePeopleViewModel.addGuestToInvitationByEmail(email)
    }

    fun addDeviceToInvitationBySipAddress(sipAddress: String) {
        scfIInvitePeopleViewModel.addGuestToDeviceInvitationBySipAddress(sipAddress)
    }

    fun addDeviceToInvitationByContactId(
        contactId: UUID,
        deviceName: String,
        deviceImagePath: String,
        deviceImageType: DeviceImageType
    ) {
        scfIInvitePeopleViewModel.addGuestToDeviceInvitationByContactId(
            contactId,
            deviceName,
            deviceImagePath,
            deviceImageType
        )
    }

    fun removeInvitationByContactId(contactId: UUID) {
        scfIInvitePeopleViewModel.removeInvitationByContactId(contactId)
    }

    fun removeInvitationByEmail(email: String) {
        scfIInvitePeopleViewModel.removeInvitationByEmail(email)
    }

    fun shouldShowAlertBeforeInvite(): Boolean {
        return scfIInvitePeopleViewModel.shouldShowAlertBeforeInvite()
    }

    fun getInviteAlertInfo(): MessageAlert {
        return scfIInvitePeopleViewModel.inviteAlertInfo
    }

    /**
     * Sends the pending guests and then empties the engine's pending invitation list. inviteGuests
     * below sends the guests but keeps that list.
     */
    fun addGuests() {
        scfIInvitePeopleViewModel.addGuests()
        scfIInvitePeopleViewModel.clearAllInvitation()
    }

    fun inviteGuests() {
        scfIInvitePeopleViewModel.addGuests()
    }

    /**
     * Resets the engine's invitations, sets the tab to None, clears the local selection and posts
     * empty defaults to four LiveData so observers drop old data. headerInfoLiveData keeps its
     * last value.
     */
    fun clearInviteAndRemindInfo() {
        scfIInvitePeopleViewModel.clearAllInvitation()
        selectInviteRemindTabType(ParticipantListInviteRemindTabType.None)
        selectedRemindList.clear()
        inviteInfoLiveData.postValue(ParticipantListInvitedGuestsInfo())
        remindInfoLiveData.postValue(ParticipantListRemindInfo())
        invitePeopleLiveData.postValue(ParticipantListInvitePeopleInfo())
        inviteDeviceLiveData.postValue(ParticipantListInviteDeviceInfo())
    }

    fun isInviteGuestByEmailEnabled(): Boolean {
        return scfIInvitePeopleViewModel.isInviteGuestByEmailEnabled
    }

    open fun supportRemindInvitee(): Boolean {
        return scfIInvitePeopleViewModel.supportRemindInvitee()
    }

    fun getNoResultString(inputText: String, isSearchDevice: Boolean): String {
        return scfIInvitePeopleViewModel.getNoResultString(inputText, isSearchDevice)
    }

    override fun onAnnounceAccessibilityMessage(message: String) {
        accessibilityLiveEvent.postValue(message)
    }

    /**
     * showInCallView is ignored, so every notification message becomes a toast here.
     */
    override fun onNotificationArrived(notification: CallNotification, showInCallView: Boolean) {
        TeamsLogger.debug(TAG, "notification is " + notification.message)
        inviteGuestToast.postValue(notification.message)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        inviteEmailFailed.postValue(messageAlert)
    }

    /**
     * The guest's showUnverifiedIndicator flag becomes the person's shouldShowUnverified flag.
     */
    fun convertInviteeToPerson(invitedGuest: ParticipantListInvitedGuest): Person {
        return Person(
            invitedGuest.contactId,
            invitedGuest.email,
            invitedGuest.displayName,
            shouldShowUnverified = invitedGuest.showUnverifiedIndicator,
        )
    }

    fun removeDevice(device: ParticipantListInvitedDevice) {
        // A device with a valid UUID contactId is removed by that id. Otherwise it is removed by
        // its SIP address. The return makes sure only one of the two removals runs.
        if (device.contactId.isValidUuid()) {
            scfIInvitePeopleViewModel.removeDeviceInvitationByContactId(
                device.contactId.toString()
            )
            return
        }
        scfIInvitePeopleViewModel.removeDeviceInvitationBySipAddress(device.sipAddress)
    }

    /**
     * Phone info changes are not used by this ViewModel, so the callback does nothing.
     */
    override fun onParticipantListInvitePhoneInfoChanged(invitePhoneInfo: ParticipantListInvitePhoneInfo) {}

    /**
     * Returns true only if a guest is both unverified and invited by email. For example, an
     * unverified guest invited by contact gives false, and an empty list gives false.
     */
    fun hasExternalUser(selectedGuests: List<ParticipantListInvitedGuest>): Boolean {
        if (selectedGuests.isEmpty()) {
            return false
        }
        for (guest in selectedGuests) {
            if (guest.showUnverifiedIndicator && guest.inviteType == GuestInvitedType.Email) {
                return true
            }
        }
        return false
    }

    fun selectInviteRemindTabType(tabType: ParticipantListInviteRemindTabType) {
        TeamsLogger.debug(TAG, "tabType: ${tabType.name}")
        scfIInvitePeopleViewModel.selectInviteRemindTabType(tabType)
    }

    /**
     * Publishes the remind info fetched from the engine. The selection is then cleared so it
     * cannot refer to items from the old list.
     */
    fun getRemindInfo() {
        remindInfoLiveData.postValue(scfIInvitePeopleViewModel.getRemindInfo(true))
        selectedRemindList.clear()
    }

    /**
     * The contact id comes in as a string and is turned into a UUID with toUuid before it goes to
     * the engine.
     */
    fun remindInvitee(contactId: String) {
        scfIInvitePeopleViewModel.remindInvitee(contactId.toUuid())
    }

    /**
     * Builds one parameter per selected item, copying its contactId and email. The selection is
     * not cleared here. It stays until the engine reports new remind info through a callback that
     * clears it.
     */
    fun remindInvitees() {
        val selectedInvitees = selectedRemindList.map {
            ParticipantListRemindInviteesParam().apply {
                contactId = it.contactId
                email = it.email
            }
        }
        scfIInvitePeopleViewModel.remindInvitees(selectedInvitees)
    }

    open fun getInviteAndRemindHeader(): ParticipantListInviteAndRemindHeader {
        return scfIInvitePeopleViewModel.inviteAndRemindHeader
    }

    /**
     * Selecting adds the item and deselecting removes one matching entry. Because this is a list,
     * selecting the same item twice stores it twice, and a single deselect then leaves one copy
     * behind.
     */
    fun selectRemindListItem(isSelected: Boolean, item: ParticipantListRemindListItem) {
        if (isSelected) {
            selectedRemindList.add(item)
        } else {
            selectedRemindList.remove(item)
        }
    }

    /**
     * Replaces the whole selection. Deselect-all leaves it empty, and select-all keeps only items
     * not yet reminded. For example, five items with two already reminded gives three selected.
     */
    fun selectAllRemindList(
        isSelected: Boolean,
        selectedList: List<ParticipantListRemindListItem>
    ) {
        selectedRemindList.clear()
        if (isSelected) {
            // Only invitees that have not been reminded yet can be selected
            val list = selectedList.filter { !it.isReminded }
            selectedRemindList.addAll(list)
        }
    }

    /**
     * Stops engine callbacks once the ViewModel is cleared. Without this, posts could arrive for a
     * screen that no longer exists.
     */
    override fun onCleared() {
        scfIInvitePeopleViewModel.unregister()
    }

    override fun onParticipantListInviteDeviceInfoChanged(inviteDeviceInfo: ParticipantListInviteDeviceInfo) {
        inviteDeviceLiveData.postValue(inviteDeviceInfo)
    }

    override fun onParticipantListInvitePeopleInfoChanged(invitePeopleInfo: ParticipantListInvitePeopleInfo) {
        invitePeopleLiveData.postValue(invitePeopleInfo)
    }

    override fun onParticipantListInviteAndRemindInfoChanged(inviteAndRemindInfo: ParticipantListInviteAndRemindInfo) {
        processInviteAndRemindInfo(inviteAndRemindInfo)
    }

    /**
     * A new remind list replaces the old one, so earlier selections are dropped.
     */
    override fun onParticipantListRemindInfoChanged(remindInfo: ParticipantListRemindInfo) {
        remindInfoLiveData.postValue(remindInfo)
        selectedRemindList.clear()
    }

    private fun processInviteAndRemindInfo(inviteAndRemindInfo: ParticipantListInviteAndRemindInfo) {
        headerInfoLiveData.postValue(inviteAndRemindInfo.header)
        val currentActiveInfo =
            inviteAndRemindInfo.currentActiveInfo
        // Only the Invite and Remind tabs carry data in this update. People and Device data arrive
        // through their own callbacks.
        when (currentActiveInfo) {
            ParticipantListInviteRemindTabType.Invite -> {
                inviteInfoLiveData.postValue(inviteAndRemindInfo.inviteInfo)
            }
            ParticipantListInviteRemindTabType.Remind -> {
                remindInfoLiveData.postValue(inviteAndRemindInfo.remindInfo)
                // The remind list has been replaced, so selections from the previous list are
                // cleared.
                selectedRemindList.clear()
            }
            ParticipantListInviteRemindTabType.People,
            ParticipantListInviteRemindTabType.Phone,
            ParticipantListInviteRemindTabType.Device,
            ParticipantListInviteRemindTabType.None -> {}
        }
    }
}
