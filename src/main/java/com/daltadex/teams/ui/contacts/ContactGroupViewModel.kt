/*
 * Registers itself as the callback of an IContactGroupViewModel when created and unregisters when
 * cleared. Group commands are forwarded to it, and their results come back through the on*
 * callbacks, which publish them to LiveData fields for the UI to observe. Only successful results
 * are posted, so a failed add, rename or remove leaves its LiveData unchanged.
 */
package com.daltadex.teams.ui.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModelCallback

open class ContactGroupViewModel(
        private val scfGroupViewModel: IContactGroupViewModel
) : ViewModel(), IContactGroupViewModelCallback {
    /**
     * Filled with postValue, so callbacks may arrive on any thread. Observers receive values on
     * the main thread, and if several posts happen before delivery, only the last one is seen.
     */
    val groupAddData = MutableLiveData<AddGroupResult>()
    val groupRenameData = MutableLiveData<GroupInfo>()
    val groupRemoveData = MutableLiveData<List<String>>()

    init {
        scfGroupViewModel.register(this)
    }

    override fun onCleared() {
        scfGroupViewModel.unregister()
    }

    open fun isGroupNameExist(groupName: String): Boolean {
        return scfGroupViewModel.isGroupNameExist(groupName)
    }

    open fun addGroup(groupName: String) {
        scfGroupViewModel.addGroup(groupName)
    }

    open fun renameGroup(groupId: String, newGroupName: String) {
        scfGroupViewModel.renameGroup(groupId, newGroupName)
    }

    open fun getGroupList(): List<GroupInfo> {
        return scfGroupViewModel.getGroupList()
    }

    open fun isContactExistInGroup(contactId: String, groupId: String): Boolean {
        return scfGroupViewModel.isContactExistInGroup(contactId, groupId)
    }

    override fun onGroupAdded(groupId: String, groupName: String, success: Boolean) {
        if (success) {
            groupAddData.postValue(AddGroupResult(groupId, groupName))
        }
    }

    override fun onGroupRenamed(groupId: String, newName: String, success: Boolean) {
        if (success) {
            // Only the id and the new display name are set; the other GroupInfo fields keep their
            // defaults.
            groupRenameData.postValue(GroupInfo().apply {
                this.groupId = groupId
                this.displayName = newName
            })
        }
    }

    override fun onGroupsRemoved(groupIds: List<String>, success: Boolean) {
        if (success) {
            groupRemoveData.postValue(groupIds)
        }
    }
}
