/*
 * Adapts the avatar view model into a function from conversation UUID to observable avatar.
 * Callers can then pass the lookup around without holding the view model itself.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.UUID

internal class ConversationAvatarLookup(
    private val viewModel: AvatarViewModel,
) : (UUID) -> LiveData<Avatar> {
    override fun invoke(conversationUuid: UUID): LiveData<Avatar> {
        return viewModel.getConversationAvatarByUuid(conversationUuid)
    }
}
