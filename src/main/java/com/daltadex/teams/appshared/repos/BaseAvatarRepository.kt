package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import java.util.UUID

/**
 * Self-avatar calls go to selfAvatarRepository and contact lookups go to contactAvatarRepository.
 * Subclasses supply both repositories.
 */
abstract class BaseAvatarRepository(protected val selfAvatarRepository: SelfAvatarRepository,
                                    protected val contactAvatarRepository: ContactAvatarRepository) :AvatarRepository {

    override fun getSelfAvatarLiveData(size: ImageSize, callId: String): LiveData<Avatar> {
        return selfAvatarRepository.getAvatarLiveData(size, callId)
    }
    override fun updateSelfAvatar(callId: String) {
        selfAvatarRepository.updateSelfAvatar(callId)
    }

    @Throws(InterruptedException::class)
    override fun getContactAvatarLiveData(id: UUID, size: ImageSize): LiveData<Avatar?> {
        return contactAvatarRepository.getAvatarLiveData(id, size) as LiveData<Avatar?>
    }
}
