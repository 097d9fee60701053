/*
 * Keeps one LiveData per contact id and image size so callers share a stream, and fills each from
 * IAvatarViewModel on an IO coroutine in appCoroutineScope. getAvatarLiveData returns a cached
 * stream or a new empty one that addNewContactAvatar registers and loads; handleAvatarsChanged
 * re-fetches only ids already cached. All avatarList access goes through mutex, held for map reads
 * and writes but not across a fetch.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository for Avatars, it took over the avatar response from [IAvatarViewModel].
 */
class ContactAvatarRepository(
    private val appCoroutineScope: CoroutineScope,
    private val scfAvatarViewModel: IAvatarViewModel,
) {

    private val mutex = Mutex()
    /**
     * Keyed by contact id; each entry holds the streams for the sizes requested so far.
     */
    private val avatarList: MutableMap<UUID, AvatarRepoData> = mutableMapOf()

    /**
     * Get avatar by [id] and [size]. When load the avatar, the live data [Avatar] value will be set.
     */
    fun getAvatarLiveData(
        id: UUID,
        size: ImageSize = ImageSize.Small
    ): LiveData<Avatar> {
        // Blocks the caller until the mutex is free, so the lookup sees entries stored by earlier
        // launched coroutines.
        val contactAvatar = runBlocking {
            mutex.withLock {
                avatarList[id]?.getBySize(size)
            }
        }
        // A new LiveData is returned before it is stored or has a value; observers get the avatar
        // once the launched fetch posts it.
        return contactAvatar
            ?: MutableLiveData<Avatar>().let {
                addNewContactAvatar(id, size, it)
                it
            }
    }

    /**
     * Handle the case of contact avatar changed, will update the related avatars according to [ids].
     */
    fun handleAvatarsChanged(ids: List<UUID>) {
        val existingIds = runBlocking { mutex.withLock { avatarList.keys.toSet() } }
        // Ids never requested are dropped, so no fetch runs for contacts nobody observes.
        val changedIds = existingIds.intersect(ids)
        if (changedIds.isEmpty()) {
            return
        }
        updateAvatar(changedIds.toList())
    }

    private fun addNewContactAvatar(
        id: UUID,
        size: ImageSize,
        newContactAvatar: MutableLiveData<Avatar>
    ) {
        appCoroutineScope.launch(Dispatchers.IO) {
            // Adds this size to an existing entry, or creates the entry if the id is new.
            mutex.withLock {
                avatarList[id]
                    ?.setBySize(size, newContactAvatar)
                    ?: run {
                        avatarList[id] = AvatarRepoData.newInstanceBySize(size, newContactAvatar)
                    }
            }
            // postValue is needed because this runs on an IO thread, not the main thread.
            newContactAvatar.postValue(
                scfAvatarViewModel.getContactAvatar(id, size, NULL_UUID)
            )
        }
    }

    private fun updateAvatar(ids: List<UUID>) {
        appCoroutineScope.launch(Dispatchers.IO) {
            ids.forEach {
                // The lock is held only for the lookup, so slow fetches do not block
                // getAvatarLiveData callers.
                mutex.withLock { avatarList[it] }
                    ?.let { data ->
                        data.small?.postValue(scfAvatarViewModel.getContactAvatar(it, ImageSize.Small, NULL_UUID))
                        data.large?.postValue(scfAvatarViewModel.getContactAvatar(it, ImageSize.Large, NULL_UUID))
                    }
            }
        }
    }
}
