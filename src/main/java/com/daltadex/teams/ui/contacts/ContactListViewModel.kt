/*
 * Bridges a shared contact-list view model to Android LiveData that the UI observes. It registers
 * itself as that model's callback in init and unregisters in onCleared. Each callback posts to a
 * matching stream, sometimes wrapping the payload or converting groups into GroupData. Group
 * conversion marks a group as initially expanded if its id is in a comma-separated list kept in
 * Settings, or, when nothing is saved, only if it is a Frequents group. User actions such as
 * removing groups or contacts and hiding or showing presence are forwarded to the shared view
 * model.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.ContactContextMenu
import com.daltadex.scf.commonhead.models.ContactContextMenuItemType
import com.daltadex.scf.commonhead.models.Group
import com.daltadex.scf.commonhead.models.GroupContextMenu
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import java.util.UUID

/**
 * ContactListViewModel used for data preparation in ContactListFragment.
 * @param scfContactListViewModel ContactListViewModel.
 * @param settings Settings.
 */
class ContactListViewModel(
    private val scfContactListViewModel: IContactListViewModel,
    private var settings: Settings
) : ViewModel(), IContactListViewModelCallback {

    /**
     * contacts data.
     */
    val contactsResult = MutableLiveData<List<GroupData>>()

    /**
     * group remove data.
     */
    val groupRemoveData = MutableLiveData<List<String>>()

    /**
     * group add data.
     */
    val groupAddData = MutableLiveData<List<GroupData>>()

    /**
     * group renamed data.
     */
    val groupRenamedData = MutableLiveData<Pair<String, String>>()

    /**
     * contact add data.
     */
    val contactAddData = MutableLiveData<AddContactResult>()

    /**
     * contact remove data.
     */
    val contactRemoveData = MutableLiveData<RemoveContactResult>()

    /**
     * contact change data.
     */
    val contactChangeData = MutableLiveData<List<BuddyContact>>()

    /**
     * Read once, on first access, so ids that savedExpandedInfo writes later in this instance's
     * life do not change how convertGroupData marks groups.
     */
    private val expandableGroupList by lazy {
        getSavedExpandedInfo()
    }

    /**
     * Kept private and exposed only as read-only LiveData through onError, so only the error
     * callback in this class can post alerts.
     */
    private val _onError = SingleLiveEvent<MessageAlert>()

    /**
     * Get onError result.
     */
    val onError: LiveData<MessageAlert> = _onError

    init {
        // Registering in init means callbacks can arrive as soon as construction finishes;
        // onCleared undoes it.
        scfContactListViewModel.register(this)
    }

    override fun onCleared() {
        scfContactListViewModel.unregister()
    }

    /**
     * Get contact list.
     */
    fun getContactList(): List<GroupData> {
        return convertGroupData(scfContactListViewModel.getContactList())
    }

    override fun onContactFetched(contactList: List<Group>) {
        // The contactList argument is ignored; the list is re-read from the shared view model and
        // converted. postValue lets these callbacks run off the main thread.
        contactsResult.postValue(getContactList())
    }

    override fun onGroupsAdded(groups: List<Group>) {
        groupAddData.postValue(convertGroupData(groups))
    }

    override fun onGroupsRemoved(groupIds: List<String>) {
        groupRemoveData.postValue(groupIds)
    }

    override fun onGroupRenamed(groupId: String, newName: String) {
        groupRenamedData.postValue(Pair(groupId, newName))
    }

    override fun onContactsChanged(buddyContacts: List<BuddyContact>) {
        contactChangeData.postValue(buddyContacts)
    }

    override fun onPresenceSettingChanged(buddyContacts: List<BuddyContact>) {
        // Presence setting changes share contactChangeData with contact changes, so observers
        // cannot tell the two apart.
        contactChangeData.postValue(buddyContacts)
    }

    override fun onContactsAddedToGroup(groupId: String, contacts: List<BuddyContact>) {
        contactAddData.postValue(AddContactResult(groupId, contacts))
    }

    override fun onContactsRemovedFromGroup(groupId: String, contactIds: List<String>) {
        contactRemoveData.postValue(RemoveContactResult(groupId, contactIds))
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }

    /**
     * Get contact context menu.
     */
    fun getContactContextMenu(contactId: String, groupId: String): ContactContextMenu {
        return scfContactListViewModel.getContactContextMenu(contactId, groupId)
    }

    /**
     * Get group context menu.
     */
    fun getGroupContextMenu(groupId: UUID): GroupContextMenu {
        // The shared view model takes group ids as strings, so the UUID is passed in string form.
        return scfContactListViewModel.getGroupContextMenu(groupId.toString())
    }

    /**
     * Convert group data.
     */
    fun convertGroupData(groupList: List<Group>?): List<GroupData> {
        // A null group list gives an empty result, not an error.
        val list = ArrayList<GroupData>(groupList?.size ?: 0)
        groupList?.forEach {
            GroupData(it).apply {
                // Example: if "a,b," was saved, the list is ["a","b",""], so groups a and b start
                // expanded and all others collapsed. With nothing saved, only groups of type
                // Frequents start expanded.
                this.initiallyExpanded = (
                    if (expandableGroupList.isNotEmpty()) {
                        expandableGroupList.contains(it.groupId)
                    } else {
                        it.groupType == GroupType.Frequents
                    }
                )
            }.let(list::add)
        }
        return list
    }

    /**
     * Remove group data.
     */
    fun removeGroup(groupId: String) {
        scfContactListViewModel.removeGroup(groupId)
    }

    /**
     * Remove contact data.
     */
    fun removeContact(contactData: BuddyContact, groupId: String) {
        scfContactListViewModel.removeContact(contactData.contactId, groupId)
    }

    /**
     * reset live data.
     */
    fun resetLiveData() {
        // Uses value rather than postValue, so this must run on the main thread. The empty
        // placeholders replace earlier add, remove and rename events, so an observer that attaches
        // again gets the placeholder instead of the last event.
        groupRemoveData.value = emptyList()
        groupAddData.value = ArrayList()
        groupRenamedData.value = Pair("", "")
        contactAddData.value = AddContactResult("", ArrayList())
        contactRemoveData.value = RemoveContactResult("", ArrayList())
        contactChangeData.value = ArrayList()
        // The full list is re-read and converted last, after the incremental streams are cleared.
        contactsResult.value = getContactList()
    }

    private fun getSavedExpandedInfo(): List<String> {
        // A null setting gives an empty list, which makes convertGroupData fall back to the
        // Frequents default.
        return settings.contactExpandedInfo?.split(",") ?: kotlin.collections.emptyList()
    }

    /**
     * saved expanded info.
     */
    fun savedExpandedInfo(groupList: List<Parent<BuddyContact>>) {
        // Builds a comma-terminated string: groups a and b give "a,b,". Items that are not
        // GroupData are skipped, and an empty input stores an empty string.
        var value = ""
        groupList.forEach {
            if (it is GroupData) {
                value += it.group.groupId + ","
            }
        }
        settings.contactExpandedInfo = value
    }

    /**
     * block presence.
     */
    fun blockPresence(contact: BuddyContact) {
        // Presence is hidden per contact, so the group id and the last argument are passed as
        // empty strings.
        scfContactListViewModel.contactContextMenuAction(
            contact.contactId, "",
            ContactContextMenuItemType.HidePresence, ""
        )
    }

    /**
     * unBlock presence.
     */
    fun unBlockPresence(contact: BuddyContact) {
        scfContactListViewModel.contactContextMenuAction(
            contact.contactId, "",
            ContactContextMenuItemType.ShowPresence, ""
        )
    }

    /**
     * is contact permission tip not showed
     */
    fun isContactPermissionTipNotShowed() = settings.isContactPermissionTipNotShowed

    /**
     * set contact permission tip not showed
     * @param value true if you need show again this tip
     */
    fun setContactPermissionTipNotShowed(value: Boolean) {
        // Written straight to Settings, so the value lasts beyond this view model.
        settings.isContactPermissionTipNotShowed = value
    }
}
