/*
 * Supplies an AvatarViewModel with stub collaborators: the repository and avatar view model come
 * from the fake factories, and the presence view model's register and unregister do nothing.
 * Avatar lookups by UUID return a fresh MutableLiveData that never gets a value.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModel
import com.daltadex.scf.commonhead.viewmodels.IPresenceViewModelCallback
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.presence.PresenceManager
import java.util.UUID

/**
 * selfId defaults to a random UUID and is passed only to the fake avatar view model.
 */
internal class FakeAvatarViewModel(
    selfId: UUID = UUID.randomUUID()
) : AvatarViewModel(
    avatarRepository = getFakeAvatarRepository(),
    scfAvatarViewModel = getFakeIAvatarViewModel(selfId),
    presenceManager = PresenceManager(
        scfPresenceViewModel = object : IPresenceViewModel() {
            override fun unregister() {
            }

            override fun register(callback: IPresenceViewModelCallback) {
            }
        }
    )
) {
    override fun getContactAvatarByUuid(id: UUID, size: ImageSize, callId: String)
        : LiveData<Avatar> {
        return MutableLiveData()
    }
}
