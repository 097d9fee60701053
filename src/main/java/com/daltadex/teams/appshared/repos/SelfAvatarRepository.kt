package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SelfAvatarRepository(
    private val appCoroutineScope: CoroutineScope,
    private val scfAvatarViewModel: IAvatarViewModel
) {
    private var isUpdating = false
    private var userSignedOut = false
    private val mutex = Mutex()
    private var selfCallId: String = ""
    private val selfContactId = scfAvatarViewModel.selfId

    private val largeSelfLiveData = MutableLiveData<Avatar>()
    private val smallSelfLiveData = MutableLiveData<Avatar>()

    private val smallSelfInCallLiveData = MutableLiveData<Avatar>()
    private val largeSelfInCallLiveData = MutableLiveData<Avatar>()

    init {
        // Empty call id, so this first load fills the plain streams.
        appCoroutineScope.launch(Dispatchers.IO) { updateSelfAvatar() }
    }

    fun getAvatarLiveData(size: ImageSize, callId: String = ""): LiveData<Avatar> {
        // Any valid UUID selects the in-call streams; the empty default selects the plain ones.
        // Original shares the Large stream.
        return if (isValidUuid(callId)) {
            when (size) {
                ImageSize.Small -> smallSelfInCallLiveData
                ImageSize.Large, ImageSize.Original -> largeSelfInCallLiveData
            }
        } else {
            when (size) {
                ImageSize.Small -> smallSelfLiveData
                ImageSize.Large, ImageSize.Original -> largeSelfLiveData
            }
        }
    }

    fun handleAvatarsChanged(ids: List<UUID>) {
        if (!ids.contains(selfContactId)) return
        // Reuses the last call id, so the refresh targets the same stream set.
        updateSelfAvatar(selfCallId)
    }

    fun updateSelfAvatar(callId: String = "") {
        appCoroutineScope.launch(Dispatchers.IO) {
            selfCallId = callId
            updateAvatar(selfCallId)
        }
    }

    // Claims the update slot; returns false if another update is already running.
    private suspend fun canUpdate() = mutex.withLock {
        if (isUpdating) {
            false
        } else {
            isUpdating = true
            true
        }
    }

    fun onUserSignOut() {
        userSignedOut = true
        try {
            // Nothing relaunches the scope, so all later updates stop.
            appCoroutineScope.cancel()
        } catch (e: Throwable) {
            // Failure to cancel the scope is ignored.
        }
    }

    private suspend fun updateAvatar(callId: String = "") {
        // A call made while another update runs returns at once and is not queued, so only the
        // running update's avatars are posted.
        if (!canUpdate()) return

        val validCallId = callId.toUuid()

        val smallAvatar = scfAvatarViewModel.getSelfAvatar(ImageSize.Small, validCallId)
        val largeAvatar = scfAvatarViewModel.getSelfAvatar(ImageSize.Large, validCallId)

        if (isValidUuid(callId)) {
            updateAvatarIfChanged(smallSelfInCallLiveData, smallAvatar)
            updateAvatarIfChanged(largeSelfInCallLiveData, largeAvatar)
        } else {
            updateAvatarIfChanged(smallSelfLiveData, smallAvatar)
            updateAvatarIfChanged(largeSelfLiveData, largeAvatar)
        }

        mutex.withLock { isUpdating = false }
    }

    private fun updateAvatarIfChanged(liveAvatar: MutableLiveData<Avatar>, avatar: Avatar) {
        // After sign-out no further value is posted, even by updates already in flight.
        if (userSignedOut) return
        val oldAvatar = liveAvatar.value
        // The first avatar is always posted; later ones only when a compared field differs.
        if (oldAvatar == null || isAvatarChanged(oldAvatar, avatar)) {
            // LiveData value may only be set on the main thread, and this code runs on the IO
            // dispatcher.
            appCoroutineScope.launch(Dispatchers.Main) {
                liveAvatar.value = avatar
            }
        }
    }

    private fun isAvatarChanged(oldAvatar: Avatar, newAvatar: Avatar): Boolean {
        return oldAvatar.displayType != newAvatar.displayType ||
                oldAvatar.initials != newAvatar.initials ||
                oldAvatar.backgroundColor != newAvatar.backgroundColor ||
                oldAvatar.backgroundStyle != newAvatar.backgroundStyle ||
                oldAvatar.presence != newAvatar.presence ||
                oldAvatar.image.isImageChanged(newAvatar.image)
    }
}
