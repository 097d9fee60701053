/*
 * Turns avatar-change callbacks from an IAvatarViewModel into updates on one LiveData for a single
 * space. It registers as the callback when built and unregisters in onCleared. The caller must
 * call getSpaceAvatarLiveDataByUuid first to set which space is watched; until then spaceUuid is
 * NULL_UUID. Change events for other ids are ignored. A fetch for the watched id runs on the IO
 * dispatcher and posts its result back.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditSpaceAvatarViewModel(private val scfAvatarViewModel: IAvatarViewModel) :
    ViewModel(), IAvatarViewModelCallback {

    /**
     * Set only by getSpaceAvatarLiveDataByUuid; both callbacks act on it only when isValidUuid
     * accepts it.
     */
    private var spaceUuid: UUID = NULL_UUID
    private val spaceAvatarLiveData = MutableLiveData<Avatar>()

    init {
        scfAvatarViewModel.register(this)
    }

    override fun onAvatarChanged(id: UUID) {
        if (spaceUuid.isValidUuid() && id == spaceUuid) {
            fetchSpaceAvatar()
        }
    }

    /**
     * A batch update triggers one fetch if the watched id is anywhere in the list; callId is not
     * used.
     */
    override fun onAvatarsChanged(ids: MutableList<UUID>, callId: UUID) {
        if (spaceUuid.isValidUuid() && ids.contains(spaceUuid)) {
            fetchSpaceAvatar()
        }
    }

    /**
     * Every call returns the same LiveData and only switches the target id, so earlier observers
     * start getting the new space's avatar. This call does not load anything; fetchSpaceAvatar
     * must be called to fill it.
     */
    fun getSpaceAvatarLiveDataByUuid(id: UUID): MutableLiveData<Avatar> {
        spaceUuid = id
        return spaceAvatarLiveData
    }

    fun fetchSpaceAvatar() {
        viewModelScope.launch(Dispatchers.IO) {
            val avatar = scfAvatarViewModel.getConversationAvatar(spaceUuid)
            // The fetch runs on an IO thread, so postValue is used to hand the value to the main
            // thread; setValue would throw off the main thread.
            spaceAvatarLiveData.postValue(avatar)
        }
    }

    override fun onCleared() {
        super.onCleared()
        scfAvatarViewModel.unregister()
    }
}
