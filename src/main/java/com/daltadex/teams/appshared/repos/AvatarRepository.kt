/*
 * Defines access to avatar LiveData for the current user, optionally tied to a call ID, and for
 * contacts looked up by UUID. Size defaults to Small and the call ID defaults to an empty string.
 */
package com.daltadex.teams.appshared.repos

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import java.util.UUID

interface AvatarRepository {
    fun getSelfAvatarLiveData(size: ImageSize = ImageSize.Small, callId: String = ""): LiveData<Avatar>
    fun updateSelfAvatar(callId: String = "")
    /**
     * Contact lookup may block and throw InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun getContactAvatarLiveData(id: UUID, size: ImageSize = ImageSize.Small): LiveData<Avatar>
}
