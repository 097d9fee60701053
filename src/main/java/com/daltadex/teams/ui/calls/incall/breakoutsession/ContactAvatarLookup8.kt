/*
 * Wraps AvatarViewModel as a function type that takes a contact UUID and image size and returns
 * the view model's LiveData avatar from getContactAvatarByUuid.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.UUID

internal class ContactAvatarLookup8(
    private val viewModel: AvatarViewModel
) : ((UUID, ImageSize) -> LiveData<Avatar>) {
    override fun invoke(uuid: UUID, imageSize: ImageSize): LiveData<Avatar> {
        return viewModel.getContactAvatarByUuid(uuid, imageSize)
    }
}
